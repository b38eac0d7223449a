package fr.pcsoft.wdjava.agenda;

/**
 * @hidden
 * Common interface creating the nodes of one type: an empty one to read into, or a new one
 * pre-populated for writing.
 *
 * @param <T> the component type.
 * @see ComponentNode
 */
interface NodeFactory<T extends ComponentNode> {
  /**
   * Create an empty node.
   *
   * @return the empty node.
   */
  T create();

  /**
   * Create a new node pre-populated with its initial components.
   *
   * @return the new node.
   */
  T createNew();
}
