package fr.pcsoft.wdjava.rendezvous;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Interface de notification du fonctionnement des propriétés du rendez-vous.
 *
 */
public interface PropertyChangeListener
{
	/**
	 * Méthode invoquée lorsqu'une propriété du RDV change de valeur.
	 * 
	 * @param pRendezVous RDV concerné
	 * @param pPropriete Propriété ayant changé
	 * @param pFromWL 
	     <br>Vrai si la propriété du RDV a été modifiée depuis le W-Langage
	 */
	public abstract void onPropertyChanged(WDRendezVous pRendezVous, EWDPropriete pPropriete, boolean pFromWL);
}
