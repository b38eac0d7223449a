package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StringHelper;

/**
 * Base property storing a single string value, loaded from and stored to a
 * {@link WDObjet}'s string.
 */
abstract class StringValueProperty extends SingleValueProperty<String> 
{
  /**
   * Création d'une propriété de type chaîne de caractères sans valeur initiale.
   * <p>
   */
  protected StringValueProperty()
  {
    super();
  }

  public StringValueProperty(String _value, ParamMap _entry)
  {
    super(_value,_entry);
  }


  /**
   * Chargement des informations à partir de l'objet WDJava spécifié.
   * <p>
   * 
   * @param _wdObj
   *          l'objet de la famille des WDObjet dont il faut récupérer la chaîne de caractères.
   */
  @Override
  public void load(WDObjet _wdObj)
  {
    setValue(_wdObj.getString());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected Converter<String> getConverter()
  {
    return CalendarCodec.STRING_CONVERTER;
  }

  /**
   * Récupération, et alimentation et l'objet WDJava spécifié, de la chaîne de caractères conservée dans cette propriété de composant.
   * <p>
   * 
   * @param _wdObj
   *          l'objet de la famille des WDObjet à alimenter avec la chaîne de caractères conservée dans cette propriété de composant.
   */
  @Override
  protected void store(WDObjet _wdObj)
  {
    EWDPropriete property = getProperty();
    if(property!=null)
      _wdObj.setProp(property,getValue());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isEmpty()
  {
    return StringHelper.isNullOrEmpty(getValue());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected String createDefault()
  {
    return ""; //$NON-NLS-1$
  }
}
