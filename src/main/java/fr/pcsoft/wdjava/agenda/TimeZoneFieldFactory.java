package fr.pcsoft.wdjava.agenda;

/**
 * Component factory creating {@link TimeZoneField} instances, empty or from
 * read values.
 */
final class TimeZoneFieldFactory implements ComponentFactory<TimeZoneField> 
{
  /**
   * {@inheritDoc}
   */
  @Override
  public TimeZoneField create()
  {
    return new TimeZoneField();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public TimeZoneField create(String _value, EntryContext _context,
      ParamMap _params)
  {
    return new TimeZoneField(_value,_params);
  }   
}
