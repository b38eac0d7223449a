package fr.pcsoft.wdjava.agenda;

/**
 * Converter that escapes (and unescapes) text values stored as component
 * properties.
 */
final class TextEscaper implements Converter<String> 
{
  /**
   * Création de l'outil de parsage.
   * <p>
   */
  public TextEscaper()
  {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String format(String _value)
  {
    return escape(_value);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String parse(String _value)
  {
    return unescape(_value);
  }

  /**
   * Protection du texte.
   * 
   * @param _str
   *          Texte à protéger.
   * @return Texte protégé.
   */
  public String escape(String _str)
  {
    return CalendarCodec.escape(_str);
  }

  /**
   * Dé-protection du texte.
   * 
   * @param _str
   *          Texte à dé-protéger.
   * @return Texte dé-protégé.
   */
  public String unescape(String _str)
  {
    return CalendarCodec.unescape(_str);
  }
}
