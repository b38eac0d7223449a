package com.valrizo.cci_valrizo.wdgen;

import com.valrizo.cci_valrizo.R;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Project object for the Android application: one static instance owns the windows, queries, web
 * service declaration and global variables, and WDLanceur starts it.
 */
public class GWDPCCI_VALRIZO extends WDProjet
{
	/**
	 * Variable globale gbEncreation
	 */
	public static WDObjet vWD_gbEncreation = WDVarNonAllouee.ref ;

	/**
	 * Instance projet.
	 */
	public static GWDPCCI_VALRIZO ms_Project = new GWDPCCI_VALRIZO() ;

	/**
	 * Fenêtre FEN_Accueil.
	 */
	public GWDFFEN_Accueil mWD_FEN_Accueil = new GWDFFEN_Accueil() ;

	/**
	 * Fenêtre FEN_categorie.
	 */
	public GWDFFEN_categorie mWD_FEN_categorie = new GWDFFEN_categorie() ;

	/**
	 * Fenêtre FEN_DétailsArticles.
	 */
	public GWDFFEN_DetailsArticles mWD_FEN_DetailsArticles = new GWDFFEN_DetailsArticles() ;

	/**
	 * Fenêtre FEN_Agenda.
	 */
	public GWDFFEN_Agenda mWD_FEN_Agenda = new GWDFFEN_Agenda() ;

	/**
	 * Fenêtre FEN_Médiathèque.
	 */
	public GWDFFEN_Mediatheque mWD_FEN_Mediatheque = new GWDFFEN_Mediatheque() ;

	/**
	 * Fenêtre interne FI_Menu_bis.
	 */
	public GWDFIFI_Menu_bis mWD_FI_Menu_bis = new GWDFIFI_Menu_bis() ;

	/**
	 * Static initializers run in textual order, so ms_Project has already been created above when
	 * this block configures it.
	 */
	static
	{
		/*
		 * Définition de la langue du projet.
		 */
		ms_Project.setLangueProjet(new int[] {1}, new int[] {0}, 1, false) ;
		/*
		 * Nom de l'analyse du projet.
		 */
		ms_Project.setNomAnalyseProjet("cci2017") ;

		/*
		 * Initialisation du mode de gestion des fichiers du projet.
		 */
		ms_Project.setModeGestionFichier(true) ;
		// Missing data files are created automatically, alongside the Article and Categorie files
		// copied in declarerRessources.
		ms_Project.setCreationAutomatiqueFichierDonnees(true) ;

		// The procedure names passed in initProjet ("COL_Push.ActivationNotifPush" and
		// "COL_Push.RéceptionNotifPush") belong to this collection, so renaming it breaks push
		// setup.
		ms_Project.setNomCollectionProcedure(new String[] {"GWDCPCOL_Push"}) ;
	}

	/**
	 * Constructeur du projet.
	 */
	public GWDPCCI_VALRIZO()
	{
		super() ;

		/* ajout des fenêtres */
		ajouterFenetre("FEN_Accueil", mWD_FEN_Accueil) ;
		ajouterFenetre("FEN_categorie", mWD_FEN_categorie) ;
		ajouterFenetre("FEN_DétailsArticles", mWD_FEN_DetailsArticles) ;
		ajouterFenetre("FEN_Agenda", mWD_FEN_Agenda) ;
		ajouterFenetre("FEN_Médiathèque", mWD_FEN_Mediatheque) ;
		// The internal window is registered by name only, so getFI_Menu_bis looks up the live
		// instance through the context by that same name.
		ajouterFenetreInterne("FI_Menu_bis") ;

		/* déclaration des requetes */
		ajouterRequeteWDR(new GWDRREQ_affiche_agenda()) ;
		ajouterRequeteWDR(new GWDRREQ_SansNom1()) ;
		ajouterRequeteWDR(new GWDRREQ_informations()) ;
		ajouterRequeteWDR(new GWDRREQ_categorie()) ;
		ajouterRequeteWDR(new GWDRREQ_actualite()) ;

		// "wssenelec" is the name the web service is known by, and its WSDL is also bound to
		// R.raw.wssenelec_9 in declarerRessources.
		WDWSManager.declarerWebService("wssenelec", "http://203.0.113.10/CCICAMES_WEB/awws/wssenelec.awws?wsdl") ;
	}

	/**
	 * Accesseur pour la fenêtre FEN_Accueil.
	 * @return Fenêtre FEN_Accueil.
	 */
	public GWDFFEN_Accueil getFEN_Accueil()
	{
		// Each window accessor checks that the window is open before returning it, rather than
		// handing out the field unchecked.
		mWD_FEN_Accueil.verifierOuverte() ;
		return mWD_FEN_Accueil ;
	}

	/**
	 * Accesseur pour la fenêtre FEN_categorie.
	 * @return Fenêtre FEN_categorie.
	 */
	public GWDFFEN_categorie getFEN_categorie()
	{
		mWD_FEN_categorie.verifierOuverte() ;
		return mWD_FEN_categorie ;
	}

	/**
	 * Accesseur pour la fenêtre FEN_DétailsArticles.
	 * @return Fenêtre FEN_DétailsArticles.
	 */
	public GWDFFEN_DetailsArticles getFEN_DetailsArticles()
	{
		mWD_FEN_DetailsArticles.verifierOuverte() ;
		return mWD_FEN_DetailsArticles ;
	}

	/**
	 * Accesseur pour la fenêtre FEN_Agenda.
	 * @return Fenêtre FEN_Agenda.
	 */
	public GWDFFEN_Agenda getFEN_Agenda()
	{
		mWD_FEN_Agenda.verifierOuverte() ;
		return mWD_FEN_Agenda ;
	}

	/**
	 * Accesseur pour la fenêtre FEN_Médiathèque.
	 * @return Fenêtre FEN_Médiathèque.
	 */
	public GWDFFEN_Mediatheque getFEN_Mediatheque()
	{
		mWD_FEN_Mediatheque.verifierOuverte() ;
		return mWD_FEN_Mediatheque ;
	}

	/**
	 * Accesseur pour la fenêtre interne FI_Menu_bis.
	 * @return Fenêtre interne FI_Menu_bis.
	 */
	public GWDFIFI_Menu_bis getFI_Menu_bis()
	{
		// When no internal window named "FI_Menu_bis" is found in the context, the field instance
		// created with the project is returned instead, so this never returns null.
		GWDFIFI_Menu_bis fi = (GWDFIFI_Menu_bis) WDAppelContexte.getContexte().getFenetreInterne("FI_Menu_bis") ;
		if (fi == null)
		{
			fi = mWD_FI_Menu_bis ;
		}
		return fi ;
	}

	/*
	 * Initialisation des variables globales de projet.
	 */
	@Override
	public void initProjet()
	{
		// Replaces the unallocated placeholder with a real boolean before it is registered under
		// the name "gbEncreation".
		vWD_gbEncreation = new WDBooleen() ;

		/* ajout des variables globales */
		super.ajouterVariableGlobale("gbEncreation", vWD_gbEncreation) ;
		
		/* Initialisation des notifications push */
		if (WDAPINet.internetConnecte().getBoolean() && WDAPIVM.enModeAndroid().getBoolean()){
			WDAPINotificationPush.notifPushActive(new WDChaineU("COL_Push.ActivationNotifPush")) ;
			WDAPINotificationPush.notifPushProcedure(new WDChaineU("COL_Push.RéceptionNotifPush")) ;
		}
	}

	/**
	 * Retourne la version de l'application.
	 */
	@Override
	public String getVersionApplication()
	{
		return "0.0.21.0" ;
	}

	/**
	 * Retourne le nom court de la société.
	 */
	@Override
	public String getNomSociete()
	{
		return "exemplesoc" ;
	}

	/**
	 * Retourne le nom de l'APK de l'application.
	 */
	@Override
	public String getNomAPK()
	{
		return "CCI-VALRIZO" ;
	}

	/**
	 * Retourne l'identifiant de la chaine correspondant au nom de l'application.
	 */
	@Override
	public int getIdNomApplication()
	{
		return R.string.app_name ;
	}

	/**
	 * Indique si l'application est en ANSI(true) ou Unicode (false)
	 */
	@Override
	public boolean isModeAnsi()
	{
		return false ;
	}

	/**
	 * Indique si l'affectation de tableau doit se faire par copie (true) ou par référence(false)
	 */
	@Override
	public boolean isAffectationTableauParCopie()
	{
		return true ;
	}

	/**
	 * Indique si l'assistance automatique HF est active.
	 * @return <code>true</code> si l'assistance est activée, <code>false</code>
	 * sinon
	 */
	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true ;
	}

	/**
	 * Retourne le nom du package racine générée pour l'application.
	 */
	@Override
	public String getPackageRacine()
	{
		return "com.valrizo.cci_valrizo" ;
	}

	/**
	 * Identifiant de l'icône du projet.
	 */
	@Override
	public int getIdIconeApplication()
	{
		return R.drawable.valrizo_2 ;
	}

	/**
	 * Accesseur pour une information de la plateforme.
	 * @param info Information demandée.
	 * @return Valeur de l'information.
	 */
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme info)
	{
		switch(info)
		{
			case LARGEUR_ECRAN:
				// Reference screen is 320 x 480 at 160 dpi.
				return 320 ;
			case HAUTEUR_ECRAN:
				return 480 ;
			case HAUTEUR_BARRE_TITRE:
				return 48 ;
			case HAUTEUR_BARRE_SYSTEME:
				return 24 ;
			case HAUTEUR_BARRE_BAS:
				return 0 ;
			case DPI_ECRAN:
				return 160 ;
			case HAUTEUR_ACTION_BAR:
				return 48 ;
		}
		// Any other value gives 0.
		return 0 ;
	}

	/**
	 * Indique si le projet est configuré pour utiliser le design material.
	 * @return true si le projet utilise le design material, false sinon.
	 */
	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true ;
	}

	/**
	 * Indique si le projet est configuré pour ignorer les erreurs de certificats HTTPs.
	 * @return true si le projet ignore les erreurs de certifcats HTTPs, false sinon.
	 */
	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false ;
	}

	/**
	 * Indique si le projet est en unité logique (true) ou pas :-) (false)
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false ;
	}

	/**
	 * Déclaration des ressources.
	 */
	@Override
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CCI-VALRIZO\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_blue_btn_std_12_np3_10_10_10_10_selector, "") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CCI-VALRIZO\\50ANS.PNG", R.drawable.a0ans_11, "") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CCI-VALRIZO\\ELEGANT_BTN_STD.PNG?E5_A6_2NP", R.drawable.elegant_btn_std_10_np2_selector_anim, "") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CCI-VALRIZO\\ELEGANT_BTN_STD.PNG?E5_A6_2NP", R.drawable.elegant_btn_std_10_np2_selector_anim, "") ;
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CCI-VALRIZO\\ELEGANT_BTN_STD.PNG?E5_A6_2NP", R.drawable.elegant_btn_std_10_np2_selector_anim, "") ;
		super.ajouterFichierAssocie("http://203.0.113.10/CCICAMES_WEB/awws/wssenelec.awws?wsdl", R.raw.wssenelec_9, "") ;
		// The ##BDD## prefix in the target path marks where the bundled data, index and memo files
		// are placed.
		super.ajouterFichierAssocie("Article.FIC", R.raw.article_8, "##BDD##/article.fic") ;
		super.ajouterFichierAssocie("Categorie.ndx", R.raw.categorie_7, "##BDD##/categorie.ndx") ;
		super.ajouterFichierAssocie("Article.ndx", R.raw.article_6, "##BDD##/article.ndx") ;
		super.ajouterFichierAssocie("Categorie.mmo", R.raw.categorie_5, "##BDD##/categorie.mmo") ;
		super.ajouterFichierAssocie("Article.mmo", R.raw.article_4, "##BDD##/article.mmo") ;
		super.ajouterFichierAssocie("Categorie.FIC", R.raw.categorie_3, "##BDD##/categorie.fic") ;
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\CCI-VALRIZO\\cames.PNG", R.drawable.valrizo_2, "") ;
	}

	/**
	 * Initialisation du projet.
	 * @param param Paramètre d'initialisation.
	 */
	static void GWDPCCI_VALRIZO_InitProjet(String[] param)
	{
		ms_Project.initialiserProjet("CCI-VALRIZO","Application Android",param) ;
	}

	protected static void GWDPCCI_VALRIZO_TermineProjet()
	{
		// Any access to ms_Project after this, including WDLanceur.run, throws
		// NullPointerException.
		ms_Project = null ;
	}

	/**
	 * Classe pour le lancement du projet.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		/**
		 * Méthode appelée lors du lancement du projet.
		 */
		@Override
		public void init()
		{
			// Starts the project with no launch parameters.
			GWDPCCI_VALRIZO.GWDPCCI_VALRIZO_InitProjet(null) ;
		}

		/**
		 * Démarre le projet.
		 */
		@Override
		public void run()
		{
			GWDPCCI_VALRIZO.ms_Project.lancerProjet() ;
		}
	}
}
