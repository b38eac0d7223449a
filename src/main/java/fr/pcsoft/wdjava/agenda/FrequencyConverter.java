/*
 * Converts a Frequency to its constant name and back. Parsing upper-cases the text first, so
 * "daily" gives DAILY, and it returns null for a name matching no constant.
 */
package fr.pcsoft.wdjava.agenda;

class FrequencyConverter implements Converter<Frequency>
{
  /**
   * Création du support de conversion sur les énumérés.
   */
  FrequencyConverter()
  {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String format(Frequency _value)
  {
    return _value.toString();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Frequency parse(String _value)
  {
    Frequency result = null;
    try
    {
      result = Frequency.valueOf(_value.toUpperCase());
    }
    catch (IllegalArgumentException _e)
    {
    }
    return result;
  }
}
