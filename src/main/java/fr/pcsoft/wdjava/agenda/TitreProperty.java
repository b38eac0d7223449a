package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * String property persisting the "Title" attribute of a calendar entry.
 */
final class TitreProperty extends StringValueProperty 
{
  public final static ComponentFactory<TitreProperty> CREATOR = new TitrePropertyFactory();
  public final static String TITRE_NAME = decodeIdentifier(toKeyChars("")); //$NON-NLS-1$

  /**
   * Constructeur par défaut.
   */
  public TitreProperty()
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
  protected TitreProperty(String _value, ParamMap _entry)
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
          _param[i] ^= 27;
          break;
        case 1:
          _param[i] ^= 34;
          break;
        case 2:
          _param[i] ^= 25;
          break;
        case 3:
          _param[i] ^= 111;
          break;
        case 4:
          _param[i] ^= 22;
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
    if (result.length<2)result[0]^=22;
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected String getTypeName()
  {
    return TITRE_NAME;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected EWDPropriete getProperty()
  {
    return EWDPropriete.PROP_TITRE;
  }
}
