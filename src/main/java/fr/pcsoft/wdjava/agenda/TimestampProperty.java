package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Property not mapped to a WLanguage property
 */
final class TimestampProperty extends DateProperty
{
	TimestampProperty()
	{
		super();
	}

	/**
	 * The name of the type
	 */
	public final static String TYPE_NAME=decodeString( encodeChars( "" ) );

	private static String decodeString( char[] ac )
	{
		for( int i = 0, j = ac.length; j > i; i++ )
		{
			char c = ac[i];
			int k;
			switch( i % 5 )
			{
				case 0:
					k = 58;
					break;

				case 1:
					k = 39;
					break;

				case 2:
					k = 103;
					break;

				case 3:
					k = 14;
					break;

				default:
					k = 109;
					break;
			}
			ac[i] = (char)(k ^ c);
		}

		return new String( ac ).intern();
	}

	private static char[] encodeChars( String value )
	{
		char ac[] = value.toCharArray();
		if( ac.length < 2 )
		{
			ac[0] ^= 109;
		}
		return ac;
	}

	@Override
	protected String getTypeName()
	{
		return TYPE_NAME;
	}

	/**
	 * Internal constructor
	 * @param value the value
	 * @param params the parameters map
	 */
	protected TimestampProperty( String value, ParamMap params )
	{
		super( value, params );
	}

	@Override
	protected EWDPropriete getProperty()
	{
		return null;
	}

	/**
	 * Internal creation factory
	 */
	public static final ComponentFactory<TimestampProperty> CREATOR=new TimestampPropertyFactory();

}
