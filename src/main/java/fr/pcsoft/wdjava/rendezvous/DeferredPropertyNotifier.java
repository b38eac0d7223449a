package fr.pcsoft.wdjava.rendezvous;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/***
* Classe de notification retardée des propriétés mises à jour
*/
class DeferredPropertyNotifier implements Runnable
{
	final WDRendezVous          rendezVous;
	final String                oldDate;
	final WDObjet               date;
	final EWDPropriete          propriete;
	final boolean               fromWLangage;
	
	DeferredPropertyNotifier(WDRendezVous pRendezVous,String pOldDate,WDObjet pDate,EWDPropriete pPropriete,boolean pFromWLangage)
	{
		rendezVous=pRendezVous;
		oldDate=pOldDate;
		date=pDate;
		propriete=pPropriete;
		fromWLangage=pFromWLangage;
	}
	
	@Override
	public void run()
	{
		if(!oldDate.equals(date.getString()))
			// Si les deux dates sont différentes, lancement de l'évènement
			rendezVous.listener.onPropertyChanged(rendezVous, propriete, fromWLangage);
	}
}
