/*
 * Allocator that supplies new WDRendezVous objects to the core allocation mechanism, reporting
 * their class, a fixed type code and a constant non-dynamic flag.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.rendezvous.WDRendezVous;

/**
 * Allocateur de {@link WDRendezVous}.
 * <p>
 */
class AgendaAllocator implements IWDAllocateur
{

  @Override
  public WDObjet creerInstance()
  {
    // Each call returns a separate new instance.
    return new WDRendezVous();
  }

  @Override
  public Class getClasseWD()
  {
    return WDRendezVous.class;
  }

  @Override
  public int getTypeWL()
  {
    return 111;
  }

  @Override
  public boolean isDynamique()
  {
    return false;
  }
}
