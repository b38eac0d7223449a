package fr.pcsoft.wdjava.agenda;

import java.io.IOException;

/**
 * Checked parse failure thrown while tokenizing a calendar file, carrying the
 * offending text and its position.
 */
final class CalendarParseException extends IOException
{
  /**
   * Texte à l'origine de l'exception.
   */
  private final String text;
  /**
   * Position où l'erreur est survenue.
   */
  private final int index;

  /**
   * Création d'une exception de parsage.
   * <p>
   * 
   * @param _text
   *          Le texte à l'origine de l'exception.
   * @param _index
   *          La position où l'erreur est survenue.
   */
  public CalendarParseException(String _text, int _index)
  {
    super(""); //$NON-NLS-1$
    text = _text;
    index = _index;
  }

  /**
   * Récupération de la chaine de caractères à l'origine de l'exception.
   * <p>
   * 
   * @return la chaine en erreur.
   */
  public String getText()
  {
    return text;
  }

  /**
   * Récupère la position où a été lancée l'exception.
   * <p>
   * 
   * @return position de l'erreur.
   */
  public int getPosition()
  {
    return index;
  }
}
