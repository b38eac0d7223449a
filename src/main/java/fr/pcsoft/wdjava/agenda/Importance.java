/*
 * Holds an item's importance as an integer clamped to the range 0 to 9. Values loaded from a
 * WLanguage object and values passed straight to setValue go through the same clamp before
 * reaching the IntegerProperty base. The type maps to the importance property, which the base
 * store method uses when writing the value back.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Item importance property (an Integer property clamped between 0 and 9)
 */
final class Importance extends IntegerProperty
{
	/**
	 * Internal constructor
	 */
	Importance()
	{
		super();
	}

	/**
	 * Internal creation constructor
	 * @param value the value
	 * @param params the parameters map
	 */
	protected Importance( String value, ParamMap params )
	{
		super( value, params );
	}

	/**
	 * The type name
	 */
	public final static String name=decode( toChars( "" ) );

	/**
	 * Internal creation factory
	 */
	public final static ComponentFactory<Importance> CREATOR=new ImportanceFactory();

	/**
	 * XORs each character in place with one of five keys chosen by its position modulo 5. The
	 * result is then interned, so equal names share one String instance.
	 */
	private static String decode( char[] ac )
	{
		for( int i = 0, j = ac.length; j > i; i++ )
		{
			char c = ac[i];
			int k;
			switch( i % 5 )
			{
				case 0:
					k = 11;
					break;

				case 1:
					k = 65;
					break;

				case 2:
					k = 59;
					break;

				case 3:
					k = 8;
					break;

				default:
					k = 67;
					break;
			}
			ac[i] = (char)(k ^ c);
		}

		return new String( ac ).intern();
	}

	private static char[] toChars( String value )
	{
		char ac[] = value.toCharArray();
		if( ac.length < 2 )
		{
			ac[0] ^= 67;
		}
		return ac;
	}

	@Override
	public void load( WDObjet obj )
	{
		// Goes through setValue so that loaded values are clamped as well.
		setValue( Integer.valueOf( obj.getInt() ) );
	}

	@Override
	public void setValue( Integer newValue )
	{
		// For example, 12 becomes 9, -3 becomes 0 and 5 is kept. A null newValue throws
		// NullPointerException when it is unboxed here.
		if( newValue.intValue() < 0 )
		{
			newValue = Integer.valueOf( 0 );
		}
		else if( newValue.intValue() > 9 )
		{
			newValue = Integer.valueOf( 9 );
		}
		super.setValue( newValue );
	}

	@Override
	protected String getTypeName()
	{
		return name;
	}

	@Override
	protected EWDPropriete getProperty()
	{
		return EWDPropriete.PROP_IMPORTANCE;
	}

}
