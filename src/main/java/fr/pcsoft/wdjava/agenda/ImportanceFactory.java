package fr.pcsoft.wdjava.agenda;

/**
 * @hidden
 */
final class ImportanceFactory
      implements ComponentFactory<Importance> {
  /**
   * Construct an undefined entry.
   *
   * @return an undefined entry.
   */
  @Override
  public Importance create() {
    return new Importance();
  }

  @Override
   public Importance create(String s,
                            EntryContext context,
                            ParamMap parameters) {
    return new Importance(s,parameters);
  }
}
