package fr.pcsoft.wdjava.agenda;

/**
 * @hidden
 */
final class DefaultEntryFactory
    implements ComponentFactory<Repeat> {
  /**
   * Construct an undefined entry.
   *
   * @return an undefined entry.
   */
  @Override
  public Repeat create() {
    return new Repeat();
  }

  @Override
  public Repeat create(String value,
                       EntryContext context,
                       ParamMap parameters) {
    return new Repeat(value,parameters);
  }
}
