package fr.pcsoft.wdjava.agenda;

/**
 * Component factory creating {@link LieuProperty} instances, empty or from
 * read values.
 */
final class LieuCreator implements ComponentFactory<LieuProperty> 
{
  /**
   * {@inheritDoc}
   */
  @Override
  public LieuProperty create()
  {
    return new LieuProperty();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LieuProperty create(String _value, EntryContext _context, ParamMap _params)
  {
    return new LieuProperty(_value,_params);
  }
}
