/*
 * Converts integer property values. parse unescapes the text and then converts it with
 * Conversions.toInt, while format requires a non-null value.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.Conversions;

final class IntegerConverter implements Converter<Integer>
{
	@Override
	public String format(Integer _value)
	{
		return _value.toString();
	}

	@Override
	public Integer parse(String _value)
	{
		return Conversions.toInt(CalendarCodec.unescape(_value));
	}
}
