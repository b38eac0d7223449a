package fr.pcsoft.wdjava.agenda;

/**
 * @hidden
 * Common interface giving access to the primary and secondary components.
 *
 * @param <T> the component type.
 * @see ComponentNode
 */
interface EntryAccessor<T extends ComponentNode> {
  /**
   * Get the primary component.
   *
   * @return the primary component.
   */
  T getPrimary();

  /**
   * Get the secondary component.
   *
   * @return the secondary component.
   */
  T getSecondary();
}
