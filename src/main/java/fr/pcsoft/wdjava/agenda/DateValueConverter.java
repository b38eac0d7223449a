/*
 * Formats a DateValue in the basic form without '-' or ':', in UTC exactly when the value is UTC.
 * Parsing goes to DateValue.parse, which gives null on bad text.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * Converter between strings and {@link DateValue} representations.
 */
final class DateValueConverter implements Converter<DateValue>
{
  public DateValueConverter()
  {
  }

  @Override
  public String format(DateValue value)
  {
    return value.format(value.isUtc(),false);
  }

  @Override
  public DateValue parse(String _value)
  {
    return DateValue.parse(_value);
  }
}
