/*
 * Converts a StringPair to and from text. format writes only the pair's second element, preceded
 * by a fixed prefix, and parse keeps the first two pieces of the split text.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.StringUtils;

/**
 * StringPair converter 
 */
final class PairConverter implements Converter<StringPair>
{

	private static final String prefix=decode( toChars( "" ) );

	private static String decode( char[] ac )
	{
		for( int i = 0, j = ac.length; j > i; i++ )
		{
			char c = ac[i];
			int k;
			switch( i % 5 )
			{
				case 0:
					k = 32;
					break;
				case 1:
					k = 63;
					break;

				case 2:
					k = 63;
					break;
				case 3:
					k = 32;
					break;

				default:
					k = 85;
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
			ac[0] ^= 85;
		}
		return ac;
	}

	/**
	 * A null pair or an empty second element yields an empty string, never the prefix alone.
	 */
	public String format( StringPair value )
	{
		String s = "";
		if( value != null )
		{
			s = value.getSecond();
		}

		if( !StringUtils.isEmpty( s ) )
		{
			s = prefix + s;
		}
		else
		{
			s = "";
		}

		return s;
	}

	/**
	 * Pieces beyond the second are ignored and missing pieces become empty strings. For example, a
	 * single piece gives the pair (piece, "").
	 */
	public StringPair parse( String value )
	{
		String ap[] = StringUtils.split( value );
		String s = ap.length > 0 ? ap[0] : "";
		String s1 = ap.length > 1 ? ap[1] : "";
		return new StringPair( s, s1 );
	}

}
