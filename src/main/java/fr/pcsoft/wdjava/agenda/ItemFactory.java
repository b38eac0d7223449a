package fr.pcsoft.wdjava.agenda;

/**
 * Entry accessor creating an empty appointment (primary) or a new appointment
 * pre-populated with its identifier and initial components (secondary).
 */
final class ItemFactory  implements EntryAccessor<Appointment>
{
  /**
   * {@inheritDoc}
   */
  @Override
  public Appointment getSecondary()
  {
    Appointment result = new Appointment();
    result.addComponent(IdentifiedItem.newWithRandomId());
    result.addComponent(new StringProperty());
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Appointment getPrimary()
  {
    return new Appointment();
  }
}
