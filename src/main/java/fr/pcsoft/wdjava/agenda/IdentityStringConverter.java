/*
 * Passes strings through unchanged in both directions. format goes through identity, which a
 * subclass may override.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * Convertisseur de chaîne sans transformation.
 */
class IdentityStringConverter implements Converter<String>
{
	@Override
	public String format(String _value)
	{
		return identity(_value);
	}

	@Override
	public String parse(String _value)
	{
		return _value;
	}

	public String identity(String _value)
	{
		return _value;
	}
}
