/*
 * Shows one article in a window, chosen by the single parameter passed when the window opens.
 * declarerGlobale stores that parameter in vWD_gMoniDArt, looks the key up in the local "article"
 * file, and fills the window title, the HTML field and the fields bound to that file. The
 * "Actualiser" menu option repeats this after pulling the same record from "articlehfsql" into
 * "article". creerChamps must build the nested controls before initialiserObjet configures and
 * registers them.
 */
package com.valrizo.cci_valrizo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_DetailsArticles extends WDFenetre
{
	/**
	 * Holds the article key for the whole window; it stays unallocated until declarerGlobale sets
	 * it, and becomes null when no parameter is passed.
	 */
	public WDObjet vWD_gMoniDArt = WDVarNonAllouee.ref;
	class GWDM_Menu extends WDMenuPrincipal
	{
		class GWDMOPT_Actualiser extends WDOptionMenu
		{

			/**
			 * setAffichageDansActionBar(true) puts the option in the action bar, and activerEcoute
			 * registers the selection listener so that selectionOptionMenu runs when the user taps
			 * it.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_DetailsArticles.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2916684794477514871L);
				super.setNom("OPT_Actualiser");
				super.setType(40001);
				super.setLibelle("Actualiser");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(11);
				activerEcoute();
			}

			public GWDMOPT_Actualiser(boolean bParamHerite)
			{
				super(bParamHerite,true);
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			/**
			 * Refreshes the displayed article from the server copy, then redisplays it with the
			 * same steps as declarerGlobale.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Both branches below turn the hourglass off again: the offline branch before its
				// message, the online branch after redisplay.
				WDAPIDivers.sablier(true);
				// When no connection is reported, the user only gets a message; neither file is
				// read nor changed.
				if (WDAPINet.internetConnecte().opEgal(false))
				{
					WDAPIDivers.sablier(false);
					WDAPIDialogue.info("Vous devez-vous connecter à l'internet");
				}
				else
				{
					// Copy the server record into the local file, then redisplay it
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), vWD_gMoniDArt);
					// If the key is missing from "articlehfsql", nothing is copied, but the local
					// record is still re-read and redisplayed.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql")).getBoolean())
					{
						// Six fields are copied one by one; idarticle is not among them, so the
						// key stays the same.
						WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("titre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("titre"));
						WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("contenu").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("contenu"));
						WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("dateheure").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("dateheure"));
						WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("publie").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("publie"));
						WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idcategorie").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("idcategorie"));
						WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idutilisateur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("idutilisateur"));
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("article"));
					}
					// The key is looked up again so that the screen shows the values just written
					// to "article".
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), vWD_gMoniDArt);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).getBoolean())
					{
						GWDPCCI_VALRIZO.ms_Project.mWD_FEN_DetailsArticles.setTitre(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("titre").getString());
						// The content is wrapped in HTML tags: for contenu "<p>Hi</p>" the field
						// gets "<HTML> <p>Hi</p> </HTML>".
						mWD_HTM_SansNom1.setValeur(new WDChaineU("<HTML> ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("contenu")).opPlus(" ").opPlus("</HTML>"));
						// Copies the current "article" record into the window's controls that are
						// linked to that file.
						WDAPIFenetre.fichierVersEcran(GWDPCCI_VALRIZO.ms_Project.mWD_FEN_DetailsArticles, WDAPIHF.getFichierSansCasseNiAccent("article"));
					}
					WDAPIDivers.sablier(false);
					WDAPIFenetre.titreSuivant("");
				}
			}
		}
		public GWDM_Menu()
		{
			super();
		}

		/**
		 * The option object is built with the menu but configured only later, in
		 * initialiserSousObjets.
		 */
		public GWDMOPT_Actualiser mWD_OPT_Actualiser = new GWDMOPT_Actualiser(true);

		/**
		 * Calls the window's activerEcoute, which is empty, and then sets up and adds the single
		 * option.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailsArticles.this.getWDFenetreThis());
			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos( ( -150994944 ),  ( -16777215 ), GWDFFEN_DetailsArticles.this.creerPolice_GEN("Tahoma", -11.0,0));
			super.setStyleOptionSurvol( ( -150994944 ),  ( -16777215 ), GWDFFEN_DetailsArticles.this.creerPolice_GEN("Tahoma", -11.0,0));
			GWDFFEN_DetailsArticles.this.activerEcoute();
			initialiserSousObjets();
		}

		public void initialiserSousObjets()
		{
			mWD_OPT_Actualiser.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Actualiser);
		}

	}
	public GWDM_Menu mWD__Menu;

	/**
	 * Left button enabled, right button disabled; terminerInitialisation ends the setup.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public GWDACTB_ActionBar()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailsArticles.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215,  ( 8388736 ), true);
			super.setImageFond("");
			super.terminerInitialisation();
		}

	}
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Shows the article content. It sits at 1,5 with size 321 by 399, has HTML security and zoom
	 * on, and shows no label.
	 */
	class GWDHTM_SansNom1 extends WDChampHTML
	{
		public GWDHTM_SansNom1()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailsArticles.this.getWDFenetreThis());
			super.setQuid(2915871937542665681L);
			super.setChecksum("809115869");
			super.setNom("HTM_SansNom1");
			super.setType(23);
			super.setLibelle("HTML");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(1,5);
			super.setTailleInitiale(321,399);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			// The largest int value is used for both dimensions.
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000,1000, 500,1000);
			super.setSecuriteHTML(true);
			super.setParamZoom(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}
	public GWDHTM_SansNom1 mWD_HTM_SansNom1;

	/**
	 * These fixed answers set the window to maximised, with a title bar, automatic scrolling, a
	 * light theme and an action bar that does not hide itself.
	 */
	public int getModeActionBar()
	{
		return 1;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "210 Material Design Blue";
	}

	/**
	 * Must run before initialiserObjet, which dereferences these three fields and would throw
	 * NullPointerException if they were still null.
	 */
	protected void creerChamps()
	{
		mWD_HTM_SansNom1 = new GWDHTM_SansNom1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}

	/**
	 * Resolves its window through the project-wide instance, the same one that the display code
	 * titles and fills.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPCCI_VALRIZO.ms_Project.mWD_FEN_DetailsArticles;
		}
	}

	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}

	/**
	 * Example: with tabParam {42}, gMoniDArt becomes 42 and that article is shown. With a null or
	 * empty array, gMoniDArt becomes null, erreurPassageParametreFenetre(0, 1) reports that one
	 * parameter was expected, and the lookup below still runs with null.
	 */
	public void declarerGlobale(WDObjet[] tabParam)
	{
		super.declarerGlobale(tabParam);
		int nNbParam = 0;
		if (tabParam != null)
		{
			nNbParam = tabParam.length;
		}
		if (nNbParam > 0)
		{
			vWD_gMoniDArt=tabParam[0];
		}
		else
		{
			vWD_gMoniDArt = null;
			erreurPassageParametreFenetre(nNbParam, 1);
		}
		// Registers the key under the name "gMoniDArt" so it can be reached by that name as a
		// window global.
		super.ajouterVariableGlobale("gMoniDArt",vWD_gMoniDArt );
		// Repeats the display steps of selectionOptionMenu; a change to how an article is shown
		// must be made in both places.
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), vWD_gMoniDArt);
		if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).getBoolean())
		{
			GWDPCCI_VALRIZO.ms_Project.mWD_FEN_DetailsArticles.setTitre(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("titre").getString());
			mWD_HTM_SansNom1.setValeur(new WDChaineU("<HTML> ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("contenu")).opPlus(" ").opPlus("</HTML>"));
			WDAPIFenetre.fichierVersEcran(GWDPCCI_VALRIZO.ms_Project.mWD_FEN_DetailsArticles, WDAPIHF.getFichierSansCasseNiAccent("article"));
		}
	}

	/**
	 * Sets up the window, then each child in order (HTML field, action bar, menu) and registers
	 * it, and finally calls terminerInitialisation.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2915653766169009395L);
		super.setChecksum("894253219");
		super.setNom("FEN_DétailsArticles");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,480);
		super.setTitre("");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique( ( -201326592 ));
		activerEcoute();
		mWD_HTM_SansNom1.initialiserObjet();
		super.ajouter("HTM_SansNom1",mWD_HTM_SansNom1);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}

	/**
	 * Empty; it is called both here and from the menu's setup, so the window itself registers no
	 * listeners.
	 */
	public void activerEcoute()
	{
	}



}
