package com.valrizo.cci_valrizo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPlanning;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.rendezvous.WDRendezVous;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.WDChampPlanning;

/**
 * Création de fenêtre.<br>
 * La classe GWDFFEN_Agenda représente une fenêtre WLangage.<br>
 * 
 */
public class GWDFFEN_Agenda extends WDFenetre
{
	/**
	 * Description de la classe de base de l'activité associée à cette fenêtre.
	 */
	static public class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity creates no window of its own; it returns the window field stored on the
			// project object.
			return GWDPCCI_VALRIZO.ms_Project.mWD_FEN_Agenda ;
		}
	}

	/**
	 * Description du champ Planning "Planning" du modèle de la fenêtre FEN_Agenda.<br>
	 */
	class GWDPLN_RDV extends WDChampPlanning
	{
		/**
		 * Initialise définitivement l'objet WinDev géré par le champ Planning. Cette méthode est exécutée
		 * une fois pour toutes, à la création de la fenêtre.
		 */
		@Override
		public void initialiserObjet()
		{
			// Base initialisation runs first and the parent window is attached before any other
			// property is set; terminerInitialisation closes the sequence.
			super.initialiserObjet() ;
			super.setFenetre(GWDFFEN_Agenda.this.getWDFenetreThis()) ;
			super.setQuid(2979099937777623861L) ;
			super.setChecksum("788010867") ;
			// This name must match the key passed to ajouter when the window registers the
			// planning.
			super.setNom("PLN_RDV") ;
			super.setType(80) ;
			super.setLibelle("Planning") ;
			super.setMenuContextuelSysteme() ;
			super.setNote("") ;
			super.setNavigable(true) ;
			super.setEtatInitial(0) ;
			super.setPositionInitiale(0, 0) ;
			super.setTailleInitiale(480, 247) ;
			super.setPlan(0) ;
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000) ;
			super.setTailleMin(0, 0) ;
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE) ;
			super.setVisibleInitial(true) ;
			super.setAltitude(1) ;
			super.setPresenceLibelle(false) ;
			super.setNumTab(1) ;
			super.setTailleRessources(126, 61, true) ;
			super.setMasquesAffichage("Jjjj JJ Mmmm AAAA", "", null, false) ;
			// The visible and working ranges are identical HHMM strings, 08:00 to 16:30, so every
			// displayed slot uses the working-hours style.
			super.setPlageHoraireVisible("0800", "1630") ;
			super.setPlageHoraireOuvrable("0800", "1630") ;
			super.setFenetreInterneRDV("") ;
			super.setPeriodeInitiale(0, 3) ;
			super.setParamAffichageRDV(0, 30, 30) ;
			super.setParamEditionRDV(false, true, true, false) ;
			super.setTauxParallaxe(0, 0) ;
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 0xFFFFFFFF) ;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 0xF1000000, 0xF3000000, 0xFFFFFFFF, 4, 4, 1, 1)) ;
			super.setStyleDefaut(WDCadreFactory.creerCadre_GEN(13, 0x00E5E5E5, 0x00656565, 0xFFFFFF, 0, 0, 1, 1), 0xFFFFFF, 0, creerPolice_GEN("MS Shell Dlg", -13.0, 0)) ;
			super.setStyleSamedi(0x00F8EEE7, 0x00C0C0C0, creerPolice_GEN("", 0.0, 2, 4)) ;
			super.setStyleDimanche(0x00F8EEE7, 0x00C0C0C0, creerPolice_GEN("", 0.0, 2, 4)) ;
			super.setStyleJourFerie(0x00ACFFD9, 0xFFFFFFFF, null) ;
			super.setStyleAujourdhui(WDCadreFactory.creerCadre_GEN(1, 0x001192EE, 0x0000126E, 0xFFFFFFFF, 4, 4, 1, 1), 0xFFFFFFFF, 0xFFFFFFFF, null) ;
			super.setStyleHoraireOuvrable(0xF1000000, 0xFFFFFFFF, null) ;
			super.setStyleHoraireNonOuvrable(0x00F8EEE7, 0x00C0C0C0, creerPolice_GEN("", 0.0, 2, 4)) ;
			super.setStyleHoraireSelectionne(0xF5000000, 0xFFFFFFFF, null) ;
			super.setStyleRendezVous(WDCadreFactory.creerCadre_GEN(1, 0x001E1E1E, 0x00000000, 0xFFFFFFFF, 8, 8, 1, 1), 0xFFFFFF, creerPolice_GEN("", -9.0, 0, 32), false, true) ;
			super.setStyleRendezVousSelectionne(WDCadreFactory.creerCadre_GEN(28, 0xF5000000, 0x00BF5900, 0xFFFFFFFF, 8, 8, 1, 1), 0xFF000001, null) ;
			super.setStyleLibelleJourSemaine(WDCadreFactory.creerCadre_GEN(1, 0x00E5E5E5, 0x00656565, 0xFFFFFFFF, 4, 4, 1, 1), 0xFFFFFFFF, 0, creerPolice_GEN("", -8.0, 0, 32), 0) ;
			super.setStyleRessources(WDCadreFactory.creerCadre_GEN(1, 0xF1000000, 0xF3000000, 0xFFFFFFFF, 4, 4, 1, 1), 0xFFFFFFFF, 0x00727272, creerPolice_GEN("", -7.0, 0, 32), 0) ;
			super.setStyleLibelleHeure(WDCadreFactory.creerCadre_GEN(13, 0xFFFFFFFF, 0xFFFFFFFF, 0x00E5E5E5, 0, 0, 1, 1), 0x00E5E5E5, 0x00727272, creerPolice_GEN("", -9.0, 0, 32)) ;
			// The override below is empty, so this call registers no listener.
			activerEcoute() ;
			super.terminerInitialisation() ;
		}
		

		@Override
		public void activerEcoute()
		{
		}
		

		@Override
		public void creationRendezVous()
		{
			// The handler is bound by name, so this string must match the method name exactly if
			// either is renamed.
			setCallbackPCodeCreationRendezVous("fWD_creationRendezVous") ;
		}

		

		public WDObjet fWD_creationRendezVous(WDObjet vWD_rdvCree)
		{
			// Checks that parameter 1 is a WDRendezVous; nothing else happens, and a WDVoid is
			// returned.
			WDParametre.traiterParametreClasse(vWD_rdvCree, 1, false, WDRendezVous.class, 111) ;
			return new WDVoid("fWD_creationRendezVous") ;
		}
		

		@Override
		public void selectionRendezVous()
		{
			// Bound by name to the method below.
			setCallbackPCodeSelectionRendezVous("fWD_selectionRendezVous") ;
		}

		

		public void fWD_selectionRendezVous(WDObjet vWD_rdvSelectionne)
		{
			// Only checks that parameter 1 is a WDRendezVous.
			WDParametre.traiterParametreClasse(vWD_rdvSelectionne, 1, false, WDRendezVous.class, 111) ;
		}
		

		@Override
		public void deplacementRendezVous()
		{
			// Bound by name to the method below.
			setCallbackPCodeDeplacementRendezVous("fWD_deplacementRendezVous") ;
		}

		

		public void fWD_deplacementRendezVous(WDObjet vWD_rdvDeplace)
		{
			WDParametre.traiterParametreClasse(vWD_rdvDeplace, 1, false, WDRendezVous.class, 111) ;
		}
		

		@Override
		public void reaffectationRendezVous()
		{
			// Bound by name to the method below.
			setCallbackPCodeReaffectationRendezVous("fWD_reaffectationRendezVous") ;
		}

		

		public void fWD_reaffectationRendezVous(WDObjet vWD_rdvRessourceDeplace)
		{
			WDParametre.traiterParametreClasse(vWD_rdvRessourceDeplace, 1, false, WDRendezVous.class, 111) ;
		}
		
	}

	/**
	 * Description de l'actionBar "ActionBar" du modèle de la fenêtre FEN_Agenda.<br>
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		/**
		 * Initialise définitivement l'objet WinDev géré par l'actionBar. Cette méthode est exécutée
		 * une fois pour toutes, à la création de la fenêtre.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			super.setFenetre(GWDFFEN_Agenda.this.getWDFenetreThis()) ;
			super.setNom("ACTB_ActionBar") ;
			super.setNote("") ;
			super.setParamBoutonGauche(true, 1, "", "") ;
			super.setParamBoutonDroit(false, 0, "", "") ;
			super.setStyleActionBar(0xFFFFFF, 0x00800080, false) ;
			super.setImageFond("") ;
			super.terminerInitialisation() ;
		}
	}

	/**
	 * Description de la fenêtre :
	 * - Nom : FEN_Agenda
	 * - Quid : 2979099937777558325
	 * - Checksum : 790858314
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2979099937777558325L) ;
		super.setChecksum("790858314") ;
		super.setNom("FEN_Agenda") ;
		super.setType(1) ;
		super.setMenuContextuelSysteme() ;
		super.setNote("") ;
		super.setCouleur(0) ;
		super.setCouleurFond(0x00F4F4F4) ;
		super.setPositionInitiale(0, 0) ;
		super.setTailleInitiale(480, 247) ;
		super.setTitre("Agenda") ;
		super.setTailleMin(-1, -1) ;
		super.setTailleMax(20000, 20000) ;
		super.setVisibleInitial(true) ;
		super.setPersistant(true) ;
		super.setGFI(true) ;
		super.setAnimationFenetre(0) ;
		super.setImageFond("", 1, 0, 1) ;
		super.setCouleurTexteAutomatique(0xF4000000) ;
		// Activation de l'écoute des messages (Android)
		activerEcoute() ;
		// Initialisation du champ Planning "Planning"
		mWD_PLN_RDV.initialiserObjet() ;
		// The planning is fully initialised before it is added under this name.
		super.ajouter("PLN_RDV", mWD_PLN_RDV) ;
		// Initialisation de l'action bar
		mWD_ACTB_ActionBar.initialiserObjet() ;
		super.ajouterActionBar(mWD_ACTB_ActionBar) ;
		super.terminerInitialisation() ;
	}
	

	@Override
	protected void creerChamps()
	{
		// Until this runs both fields are null, and initialiserObjet dereferences them.
		mWD_PLN_RDV = new GWDPLN_RDV() ;
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar() ;
	}
	

	@Override
	public boolean isUniteAffichageLogique()
	{
		// Retour false pour avoir des pixels en unité d'affichage
		return false ;
	}
	

	/**
	 * Retourne le mode d'action bar
	 * @return int
	 */
	@Override
	public int getModeActionBar()
	{
		return 1 ;
	}
	

	/**
	 * Retourne si la fenêtre doit être maximisée
	 * @return boolean
	 */
	@Override
	public boolean isMaximisee()
	{
		return true ;
	}
	

	/**
	 * Retourne si la fenêtre doit avoir une barre de titre
	 * @return boolean
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true ;
	}
	

	/**
	 * Retourne le mode de la barre système
	 * @return int
	 */
	@Override
	public int getModeBarreSysteme()
	{
		return 1 ;
	}
	

	/**
	 * Retourne si l'ascenseur doit être affiché au besoin
	 * @return boolean
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false ;
	}
	

	/**
	 * Retourne si les thèmes Dark/Light sont compatibles
	 * @return boolean
	 */
	@Override
	public boolean isThemeDark()
	{
		return false ;
	}
	

	/** 
	 * Retourne si le masquage automatique de l'actionBar sur scroll est activé
	 * @return  boolean
	 */
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false ;
	}
	

	/**
	 * Retourne le nom du gabarit associé à la fenêtre
	 * @return {@link String}
	 */
	@Override
	public String getNomGabarit()
	{
		return "190 Gensteel" ;
	}
	

	/**
	 * Déclaration des globales de la fenêtre, puis initialisation du planning.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam) ;
		if (WD_tabParam!=null) {
			int length=WD_tabParam.length ;
		}
		// Runs after the base class has declared the window globals, so the planning is filled
		// while the window is being set up.
		fWD_initialisePlanning() ;
	}
	

	/** 
	 * Description de la procédure InitialisePlanning :
	 * ajoute au planning un rendez-vous par enregistrement du fichier agendalocal.
	 */
	public void fWD_initialisePlanning() 
	{
		// Paired with finExecProcLocale in the finally block, so the pair stays balanced when an
		// exception escapes.
		initExecProcLocale("InitialisePlanning") ;
		try {
			
			// One appointment object serves every record. All seven properties are reassigned from
			// the current record before each add, so no value carries over from the previous
			// record.
			WDObjet vWD_MonRendezVous=new WDInstance(new WDRendezVous()) ;
			{
				IWDParcours parcoursFichierLocal1=null ;
				try {
					// Iterates every record of agendalocal; the file and field names are resolved
					// ignoring case and accents. With an empty file the loop body never runs and
					// nothing is added.
					parcoursFichierLocal1 = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("agendalocal"), null, true) ;
					while (parcoursFichierLocal1.testParcours()) {
				// Each property is read from the current record of the traversal.
				vWD_MonRendezVous.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_RESSOURCE, WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("resources"));
				vWD_MonRendezVous.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("titre"));
				vWD_MonRendezVous.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CONTENU, WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("contenu"));
				vWD_MonRendezVous.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_DATEDEBUT, WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("datedebut"));
				vWD_MonRendezVous.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_DATEFIN, WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("datfin"));
				vWD_MonRendezVous.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CATEGORIE, WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("categorieagenda"));
				vWD_MonRendezVous.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ID, WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("idagenda"));
						// Adds the appointment built from the current record to the planning
						// field.
						WDAPIPlanning.planningAjouteRendezVous(mWD_PLN_RDV, vWD_MonRendezVous) ;
					}
				}
				finally{
					// The traversal stays null if pourTout threw, so it is only ended when it was
					// actually opened.
					if (parcoursFichierLocal1 != null) {
						parcoursFichierLocal1.finParcours() ;
					}
				}
			}
		}
		finally{
			// Always runs, ending the local procedure context even when the traversal fails.
			finExecProcLocale() ;
		}
	}
	

	/**
	 * Champ Planning "Planning" de la fenêtre FEN_Agenda.
	 * @see GWDFFEN_Agenda.GWDPLN_RDV
	 */
	public GWDPLN_RDV mWD_PLN_RDV ;
	

	/**
	 * ActionBar "ActionBar" de la fenêtre FEN_Agenda.
	 * @see GWDFFEN_Agenda.GWDACTB_ActionBar
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar ;
	

	/**
	 * Empty override, so the window registers no message listener.
	 */
	@Override
	public void activerEcoute()
	{
	}
	
}
