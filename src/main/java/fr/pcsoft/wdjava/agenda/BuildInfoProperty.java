package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.ApplicationInfo;
import fr.pcsoft.wdjava.core.application.InfoType;
import fr.pcsoft.wdjava.core.system.SystemInfo;
import fr.pcsoft.wdjava.core.utils.StringHelper;

/**
 * The property holding the build information, written in the root component of a new entry.
 */
final class BuildInfoProperty extends StringValueProperty
{
  public final static ComponentFactory<BuildInfoProperty> CREATOR = new BuildInfoPropertyFactory();
  public final static String NAME = decodeIdentifier(toKeyChars("")); //$NON-NLS-1$

  /**
   * Constructeur par défaut.
   */
  BuildInfoProperty()
  {
    super();
  }

  protected BuildInfoProperty(String _value,ParamMap _entry)
  {
      super(_value,_entry);
  }

  private final static String[] LOOKUP_KEYS = {
        decodeIdentifier(toKeyChars("")), //$NON-NLS-1$
        decodeIdentifier(toKeyChars("")),//$NON-NLS-1$
        };
  
  public final static BuildInfoProperty createBuildInfo()
  {
    BuildInfoProperty result = new BuildInfoProperty();
    result.setValue(StringHelper.format(BuildInfoProperty.LOOKUP_KEYS[0], 
      new String[] { SystemInfo.getDescription(), ApplicationInfo.getInfo(InfoType.BUILD, BuildInfoProperty.LOOKUP_KEYS[1])}));
    return result;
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
          _param[i] ^= 2;
          break;
        case 1:
          _param[i] ^= 92;
          break;
        case 2:
          _param[i] ^= 110;
          break;
        case 3:
          _param[i] ^= 117;
          break;
        case 4:
          _param[i] ^= 101;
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
    if (result.length<2)result[0]^=101;
    return result;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected String getTypeName()
  {
    return NAME;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected EWDPropriete getProperty()
  {    
    return null;
  }
}
