package fr.pcsoft.wdjava.agenda;

/**
 * Node factory creating an empty appointment or a new appointment
 * pre-populated with its identifier and initial components.
 */
final class AppointmentFactory  implements NodeFactory<Appointment>
{
  /**
   * {@inheritDoc}
   */
  @Override
  public Appointment createNew()
  {
    Appointment result = new Appointment();
    result.addComponent(IdProperty.newWithRandomId());
    result.addComponent(new TimestampProperty());
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Appointment create()
  {
    return new Appointment();
  }
}
