package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.rendezvous.WDRepetition;

/**
 * Property storing the recurrence as a {@link RecurrenceRule}, with
 * conversions back and forth to {@link WDRepetition} on load/store.
 */
final class RepetitionProperty extends SingleValueProperty<RecurrenceRule>
{
  public final static ComponentFactory<RepetitionProperty> CREATOR = new RepetitionPropertyFactory();
  public final static String REPETITION_NAME = decodeIdentifier(toKeyChars("")); //$NON-NLS-1$

  /**
   * Constructeur par défaut.
   */
  RepetitionProperty()
  {
    super();
  }

  /**
   * Création d'une répétition à partir des informations présentes dans le bean.
   * <p>
   * 
   * @param _entry
   *          Bean contenant les informations nécessaires à la création de la répétition.
   */
  protected RepetitionProperty(String _value,ParamMap _entry)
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
          _param[i] ^= 17;
          break;
        case 1:
          _param[i] ^= 123;
          break;
        case 2:
          _param[i] ^= 50;
          break;
        case 3:
          _param[i] ^= 84;
          break;
        case 4:
          _param[i] ^= 113;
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
    if (result.length<2)result[0]^=113;
    return result;
  }

  /**
   * Chargement des informations à partir de l'objet WDJava spécifié.
   * <p>
   * 
   * @param _wdObj
   *          l'objet de la famille des WDRepetition dont il faut récupérer la répétition.
   */
  @Override
  public void load(WDObjet _wdObj)
  {
    WDRepetition repetition = _wdObj.checkType(WDRepetition.class);
    if(repetition!=null)
      setValue(new RecurrenceRule(repetition));
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected Converter<RecurrenceRule> getConverter()
  {
    return CalendarCodec.RECURRENCE_CONVERTER;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void store(WDObjet _wdObj)
  {
    EWDPropriete property = getProperty();
    if(property!=null)
    {
      RecurrenceRule rule = getValue();
      if(rule!=null)
      {
        ComponentNode parent = getComponent();
        if(parent!=null)
        {
          StartDateProperty startDate = parent.getComponent(StartDateProperty.class);
          if(startDate!=null)
          {
            WDRepetition repetition = rule.toRepetition(startDate.getValue());
            if(repetition!=null)
            {
              _wdObj.setProp(EWDPropriete.PROP_AVECREPETITION,true);
              _wdObj.setProp(property,repetition);
            }
          }
        }
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isEmpty()
  {
    return value==null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected String getTypeName()
  {
    return REPETITION_NAME;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected EWDPropriete getProperty()
  {
    return EWDPropriete.PROP_REPETITION;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected RecurrenceRule createDefault()
  {
    return new RecurrenceRule();
  }
}
