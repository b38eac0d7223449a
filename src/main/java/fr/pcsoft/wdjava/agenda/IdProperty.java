/*
 * Identifier component of an appointment: a string property tagged TYPE_NAME that maps to PROP_ID.
 * newWithRandomId fills a fresh instance with a random UUID string, as
 * AppointmentFactory.createNew does for each new appointment.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

import java.util.UUID;

/**
 * <p>
 * Identifiant d'un rendez-vous.
 * </p>
 */
final class IdProperty extends StringValueProperty
{
	public static final String TYPE_NAME = decode(prepare(""));

	public static final ComponentFactory<IdProperty> CREATOR = new IdPropertyFactory();
	
	IdProperty()
	{
	}
	
	IdProperty(IntegerConverter _tag)
	{
		this();
	}
	
	protected IdProperty(String _value, ParamMap _params)
	{
		super(_value, _params);
	}
	

	
	/**
	 * Crée un identifiant aléatoire.
	 */
	public static final IdProperty newWithRandomId()
	{
		IdProperty item = new IdProperty();
		// UUID.randomUUID gives a version 4 UUID, written as 36 characters with hyphens.
		item.setValue(UUID.randomUUID().toString());
		return item;
	}

	// déchiffrement des chaînes constantes
	private static String decode(char[] _chars)
	{
		// Each char is XORed in place with a key chosen by its index modulo 5. The input array is
		// therefore changed, and the interned result is returned.
		int length = _chars.length;
		for(int i = 0; length > i; i++)
		{
			char c = _chars[i];
			int key;
			switch(i % 5)
			{
				case 0:
					key = 4;
					break;
				case 1:
					key = 84;
					break;
				case 2:
					key = 54;
					break;
				case 3:
					key = 5;
					break;
				default:
					key = 103;
					break;
			}
			_chars[i] = (char) (key ^ c);
		}
		return new String(_chars).intern();
	}

	private static char[] prepare(String _value)
	{
		char[] chars = _value.toCharArray();
		if(chars.length < 2)
		{
			chars[0] ^= 0x67;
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
		return EWDPropriete.PROP_ID;
	}

}
