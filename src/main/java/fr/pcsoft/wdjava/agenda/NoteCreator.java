package fr.pcsoft.wdjava.agenda;

/**
 * Component factory creating {@link NoteProperty} instances, empty or from
 * read values.
 */
final class NoteCreator implements ComponentFactory<NoteProperty> 
{
  /**
   * {@inheritDoc}
   */
  @Override
  public NoteProperty create()
  {
    return new NoteProperty();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public NoteProperty create(String _value, EntryContext _context, ParamMap _params)
  {
    return new NoteProperty(_value,_params);
  }
}
