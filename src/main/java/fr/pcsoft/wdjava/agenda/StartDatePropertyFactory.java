/*
 * Builds StartDateProperty components, either empty for reading into, or from the read text and
 * its parameters. The entry context argument is ignored.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * @hidden
 */
final class StartDatePropertyFactory
    implements ComponentFactory<StartDateProperty> {
  /**
   * Construct an undefined entry.
   *
   * @return an undefined entry.
   */
  @Override
  public StartDateProperty create() {
    return new StartDateProperty();
  }

  @Override
  public StartDateProperty create(String value,
                       EntryContext context,
                       ParamMap parameters) {
    return new StartDateProperty(value,parameters);
  }
}
