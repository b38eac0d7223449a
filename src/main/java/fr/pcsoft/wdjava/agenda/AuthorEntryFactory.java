/*
 * Builds author entries, either empty or from read text. The second create pairs the participant
 * value that ParticipantBase extracts from the text with the first value of the parameter named by
 * key. When no parameter map is given, an empty string takes that value's place. The context
 * argument is not used.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * Author entry creation factory
 */
final class AuthorEntryFactory implements ComponentFactory<AuthorEntry>
{

	private static final String key=decode( toChars( "" ) );

	private static String decode( char[] ac )
	{
		for( int i = 0, j = ac.length; j > i; i++ )
		{
			char c = ac[i];
			int k;
			switch( i % 5 )
			{
				case 0:
					k = 28;
					break;

				case 1:
					k = 14;
					break;

				case 2:
					k = 13;
					break;

				case 3:
					k = 30;
					break;

				default:
					k = 109;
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
			ac[0] ^= 109;
		}
		return ac;
	}

	public AuthorEntry create()
	{
		return new AuthorEntry();
	}

	public AuthorEntry create( String value, EntryContext context, ParamMap params )
	{
		return new AuthorEntry( params == null ? "" : params.getFirst( key ), ParticipantBase.extractValue( value ) );
	}
}
