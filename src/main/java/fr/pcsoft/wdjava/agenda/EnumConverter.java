package fr.pcsoft.wdjava.agenda;

class EnumConverter implements Converter<Frequency>
{
  /**
   * Parseur parent.
   */
  final PropertyParser parser;
  /**
   * Création du support de conversion sur les énumérés.
   * <p>
   * 
   * @param _this
   *          Le parseur parent.
   */
  EnumConverter(PropertyParser _this)
  {
    parser = _this;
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
