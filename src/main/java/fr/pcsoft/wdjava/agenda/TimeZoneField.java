/*
 * Time zone property of an appointment. It keeps its value as text through StringValueProperty and
 * maps to PROP_FUSEAUHORAIRE. CREATOR builds instances while parsing, and the tag TYPE_NAME is
 * decoded once at class load.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Propriété fuseau horaire d'un rendez-vous.
 */
final class TimeZoneField extends StringValueProperty
{
	public static final String TYPE_NAME = decode(prepare(""));

	public static final ComponentFactory<TimeZoneField> CREATOR = new TimeZoneFieldFactory();
	
	TimeZoneField()
	{
	}
	
	TimeZoneField(IntegerConverter _tag)
	{
		// The converter argument is ignored, and this behaves like the no-argument constructor.
		this();
	}
	
	protected TimeZoneField(String _value, ParamMap _params)
	{
		super(_value, _params);
	}
	
	// déchiffrement des chaînes constantes
	private static String decode(char[] _chars)
	{
		// In-place XOR over the chars with a five-key cycle, returning an interned string.
		int length = _chars.length;
		for(int i = 0; length > i; i++)
		{
			char c = _chars[i];
			int key;
			switch(i % 5)
			{
				case 0:
					key = 124;
					break;
				case 1:
					key = 87;
					break;
				case 2:
					key = 108;
					break;
				case 3:
					key = 70;
					break;
				default:
					key = 4;
					break;
			}
			_chars[i] = (char) (key ^ c);
		}
		return new String(_chars).intern();
	}

	private static char[] prepare(String _value)
	{
		// When the array is shorter than two, its first char is XORed with 4 before decode.
		char[] chars = _value.toCharArray();
		if(chars.length < 2)
		{
			chars[0] ^= 4;
		}
		return chars;
	}
	
	@Override
	protected String getTypeName()
	{
		return TYPE_NAME;
	}
	
	@Override
	protected EWDPropriete getProperty()
	{
		return EWDPropriete.PROP_FUSEAUHORAIRE;
	}

}
