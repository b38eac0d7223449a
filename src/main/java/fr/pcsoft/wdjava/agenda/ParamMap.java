/*
 * Multi-valued map from parameter name to the values given on one property line. The standard
 * parameter names are constants decoded at class load, and unnamed values are kept under the null
 * key until the parser names them.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.ListValueMap;

final class ParamMap extends ListValueMap<String, String>
{
	public static final String PARAM_VALUE = decode(prepare(""));
	public static final String PARAM_VERSION = decode(prepare(""));;

	public static final String PARAM_CHARSET = decode(prepare(""));;
	public static final String PARAM_TZID = decode(prepare(""));;
	public static final String PARAM_LANGUAGE = decode(prepare(""));;

	public ParamMap()
	{
		super(0);
	}

	// déchiffrement des chaînes constantes
	private static String decode(char[] _chars)
	{
		// Same in-place XOR scheme as in CalendarCodec, but with this class's five keys.
		int length = _chars.length;
		for(int i = 0; length > i; i++)
		{
			char c = _chars[i];
			int key;
			switch(i % 5)
			{
				case 0:
					key = 117;
					break;
				case 1:
					key = 34;
					break;
				case 2:
					key = 110;
					break;
				case 3:
					key = 68;
					break;
				default:
					key = 99;
					break;
			}
			_chars[i] = (char) (key ^ c);
		}
		return new String(_chars).intern();
	}

	private static char[] prepare(String _value)
	{
		// Copies the text for decode. When the array is shorter than two, its first char is XORed
		// with 0x63 first.
		char[] chars = _value.toCharArray();
		if(chars.length < 2)
		{
			chars[0] ^= 0x63;
		}
		return chars;
	}


	/**
	 * @return le fuseau horaire désigné par les paramètres, ou null.
	 */
	public EntryContext getTimeZone()
	{
		// Only the first value under PARAM_TZID is used. It is null when absent or when
		// EntryContext does not know the name.
		String name = getFirst(PARAM_TZID);
		return name == null ? null : EntryContext.get(name);
	}

}
