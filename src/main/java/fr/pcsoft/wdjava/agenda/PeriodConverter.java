package fr.pcsoft.wdjava.agenda;

/**
 * Converter between strings and {@link DateValue} representations.
 */
final class PeriodConverter implements Converter<DateValue>
{
  public PeriodConverter()
  {
  }

  @Override
  public String format(DateValue value)
  {
    return value.format(value.getMode(),false);
  }

  @Override
  public DateValue parse(String _value)
  {
    return DateValue.parse(_value);
  }
}
