package fr.pcsoft.wdjava.agenda;

/**
 * Entry accessor creating the root component of a calendar entry (primary) or
 * a pre-populated root for a new entry (secondary, with the build-info property).
 */
final class RootComponentFactory implements EntryAccessor<RootComponent>  
{
  /**
   * {@inheritDoc}
   */
  @Override
  public RootComponent getSecondary()
  {
    RootComponent result = new RootComponent();
    result.addComponent(BuildInfoProperty.createBuildInfo());
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RootComponent getPrimary()
  {
    return new RootComponent();
  }
}
