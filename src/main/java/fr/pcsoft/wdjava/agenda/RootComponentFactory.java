package fr.pcsoft.wdjava.agenda;

/**
 * Node factory creating the root component of a calendar entry or
 * a pre-populated root for a new entry (with the build-info property).
 */
final class RootComponentFactory implements NodeFactory<RootComponent>  
{
  /**
   * {@inheritDoc}
   */
  @Override
  public RootComponent createNew()
  {
    RootComponent result = new RootComponent();
    result.addComponent(BuildInfoProperty.createBuildInfo());
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RootComponent create()
  {
    return new RootComponent();
  }
}
