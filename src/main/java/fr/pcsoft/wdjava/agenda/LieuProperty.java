package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * String property persisting the "Location" attribute of a calendar entry.
 */
final class LieuProperty extends StringValueProperty 
{
  public final static ComponentFactory<LieuProperty> CREATOR = new LieuCreator();
  public final static String LIEU_NAME = decodeIdentifier(toKeyChars("")); //$NON-NLS-1$

  /**
   * Constructeur par défaut.
   */
  LieuProperty()
  {
    super();
  }

  /**
   * Création d'une propriété de type chaîne de caractères.
   * <p>
   * 
   * @param _entry
   *          Bean contenant les information initiales.
   */
  protected LieuProperty(String _value,ParamMap _entry)
  {
    super(_value,_entry);
  }

  /**
   * XOR-decodes an encoded character array into a string and interns the result.
   */
  private static String decodeIdentifier(char[] _param)
  {
    int len = _param.length;
    for(int i=0;len>i;i++)
    {
      switch(i%5)
      {
        case 0:
          _param[i] ^= 61;
          break;
        case 1:
          _param[i] ^= 87;
          break;
        case 2:
          _param[i] ^= 33;
          break;
        case 3:
          _param[i] ^= 21;
          break;
        case 4:
          _param[i] ^= 30;
          break;
      }
    }
    return (new String(_param)).intern();
  }

  /**
   * Converts an encoded literal to its characters, pre-masking the first one of short literals.
   */
  private static char[] toKeyChars(String id)
  {
    char[] result = id.toCharArray();
    if (result.length<2)result[0]^=30;
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected String getTypeName()
  {
    return LIEU_NAME;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected EWDPropriete getProperty()
  {
    return EWDPropriete.PROP_LIEU;
  }
}
