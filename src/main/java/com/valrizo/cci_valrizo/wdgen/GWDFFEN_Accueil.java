/*
 * Builds the home window, whose list of articles comes from local data and can be refreshed from a
 * second set of tables. When the window starts, init fills the list through the hidden BTN_Remplir
 * and then calls fWD_mAJ. If the device is online and fWD_verifVersion reports more rows in
 * versionhfsql than in version, fWD_mAJ calls fWD_executerMAJ. That method inserts or updates
 * local categorie, article, agendalocal and version records from categoriehfsql, articlehfsql,
 * agenda and versionhfsql. The list is then filled again. Tapping a row opens the details window
 * with that row's hidden article number, and these steps share the framework's current-record
 * buffers of each file.
 */
package com.valrizo.cci_valrizo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneMultiligne;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class. creerChamps must run before initialiserObjet, because initialiserObjet calls
 * methods on every control field without checking for null.
 */
public class GWDFFEN_Accueil extends WDFenetre
{
	/**
	 * Each control field is null until creerChamps assigns it. After initialiserObjet it is
	 * registered with the window under the name given to ajouter, or added as the action bar,
	 * sliding menu or main menu.
	 */
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	public GWDZM_contenu mWD_ZM_contenu;
	public GWDBTN_Remplir mWD_BTN_Remplir;
	public GWDBTN_Lien1 mWD_BTN_Lien1;
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDFEN_Accueil_LeftSliding mWD_FEN_Accueil_LeftSliding;
	public GWDM_Menu mWD__Menu;

	/**
	 * Checks for network access and for a newer version before syncing. It returns at once, with
	 * no message, when there is no internet connection or when fWD_verifVersion is false, so the
	 * list built by init stays as it is.
	 */
	public void fWD_mAJ()
	{
		initExecProcLocale("MAJ");
		// The try/finally keeps finExecProcLocale paired with initExecProcLocale even on the early
		// return when offline.
		try
		{


			// Si (internetConnecte() est faux) alors terminer
			if (WDAPINet.internetConnecte().getBoolean() == false)
				return;
			// FinSi

			// <bNumVer> est un booléen dynamique
			// bNumVer = VérifVersion()
			WDObjet vWD_bNumVer = new WDBooleen();
			// fWD_verifVersion returns a boolean object. Its value is copied into this local
			// boolean, which is then tested with opEgal.
			vWD_bNumVer.setValeur(fWD_verifVersion());

			// Si bNumVer = Vrai alors
			if(vWD_bNumVer.opEgal(true))
			{
				// The toast is shown before the hourglass and before the blocking copy, so the
				// user sees it while the sync runs.
				WDAPIToast.toastAffiche("Mise à jour en cours, merci de patienter");
				// Sablier(Vrai)
				WDAPIDivers.sablier(true);

				// fWD_executerMAJ turns the hourglass on again and shows its own success dialog.
				// That dialog appears before the list is refilled on the next line.
				fWD_executerMAJ();
				// The list was filled from the local data before the sync: it is filled again
				// from the data just copied.
				WDAPIVM.executeTraitement(mWD_BTN_Remplir,18);

				// Sablier(Faux)
				WDAPIDivers.sablier(false);
				// TitreSuivant("")
				WDAPIFenetre.titreSuivant("");
			}

			// FinSi
		}
		finally
		{
			// Runs on every exit path, including the return taken when the device is offline.
			finExecProcLocale();
		}
	}

	/**
	 * Copies four source files into their local counterparts, one browse each, in a fixed order:
	 * categories, articles, agenda entries, then versions. For each source record it searches the
	 * target by primary id. A miss copies every listed field, id included, and calls hAjoute; a
	 * hit copies all but the id and calls hModifie. Local records with no matching source record
	 * are neither changed nor deleted. Because versions are copied last, the local version count
	 * that fWD_verifVersion compares grows only after the three data passes have run in this call.
	 */
	public void fWD_executerMAJ()
	{
		initExecProcLocale("ExécuterMAJ");
		try
		{

			// Sablier(Vrai)
			WDAPIDivers.sablier(true);

			// Chaque enregistrement de CATEGORIEHFSQL
			IWDParcours parcours2 = null;
			try {
				// Browses every record of categoriehfsql. For each iteration the file's current
				// record holds the values read below. The finally block ends the browse even if
				// the loop body throws.
				parcours2 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("categoriehfsql"),null,true);
				while (parcours2.testParcours()) {
					// Si (HTrouve(CATEGORIE, CATEGORIEHFSQL.idcategorie) = Faux) Alors
					{

						// Looks up the local categorie record whose idcategorie equals the current
						// source record's idcategorie, which loads it into the categorie buffer.
						// hTrouve on the next line tells an exact match from a miss. For example,
						// a source id of 7 that is absent locally takes the add branch, and one
						// that is present takes the modify branch.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("categorie"),WDAPIHF.getRubriqueSansCasseNiAccent("idcategorie"),WDAPIHF.getFichierSansCasseNiAccent("categoriehfsql").getRubriqueSansCasseNiAccent("idcategorie"));

						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("categorie")).opEgal(false))
						{
							// The id is set only on the add path; on the modify path the buffer
							// already holds the record found with that same id. The seven
							// assignments cover idcategorie, libelle, categorieparente, icone,
							// parent, type and ordre.
							WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("idcategorie").setValeur(WDAPIHF.getFichierSansCasseNiAccent("categoriehfsql").getRubriqueSansCasseNiAccent("idcategorie"));
							WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("libelle").setValeur(WDAPIHF.getFichierSansCasseNiAccent("categoriehfsql").getRubriqueSansCasseNiAccent("libelle"));
							WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("categorieparente").setValeur(WDAPIHF.getFichierSansCasseNiAccent("categoriehfsql").getRubriqueSansCasseNiAccent("categorieparente"));
							WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("icone").setValeur(WDAPIHF.getFichierSansCasseNiAccent("categoriehfsql").getRubriqueSansCasseNiAccent("icone"));
							WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("parent").setValeur(WDAPIHF.getFichierSansCasseNiAccent("categoriehfsql").getRubriqueSansCasseNiAccent("parent"));
							WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("type").setValeur(WDAPIHF.getFichierSansCasseNiAccent("categoriehfsql").getRubriqueSansCasseNiAccent("type"));
							WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("ordre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("categoriehfsql").getRubriqueSansCasseNiAccent("ordre"));
							// Writes a new categorie record from the buffer filled just above.
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("categorie"));

						} else {

							// Only the six non-key fields are overwritten, so the found record
							// keeps its idcategorie.
							WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("libelle").setValeur(WDAPIHF.getFichierSansCasseNiAccent("categoriehfsql").getRubriqueSansCasseNiAccent("libelle"));
							WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("categorieparente").setValeur(WDAPIHF.getFichierSansCasseNiAccent("categoriehfsql").getRubriqueSansCasseNiAccent("categorieparente"));
							WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("icone").setValeur(WDAPIHF.getFichierSansCasseNiAccent("categoriehfsql").getRubriqueSansCasseNiAccent("icone"));
							WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("parent").setValeur(WDAPIHF.getFichierSansCasseNiAccent("categoriehfsql").getRubriqueSansCasseNiAccent("parent"));
							WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("type").setValeur(WDAPIHF.getFichierSansCasseNiAccent("categoriehfsql").getRubriqueSansCasseNiAccent("type"));
							WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("ordre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("categoriehfsql").getRubriqueSansCasseNiAccent("ordre"));
							// Saves the changes back to the categorie record located by
							// hLitRecherche.
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("categorie"));

						}
					}

				}
			} finally {
				if (parcours2 != null) {
					parcours2.finParcours();
				}
			}



			// Chaque enregistrement de ARTICLEHFSQL
			IWDParcours parcours3 = null;
			try {
				// Second pass: browses every articlehfsql record, after the categories have been
				// written, and ends the browse in finally.
				parcours3 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql"),null,true);
				while (parcours3.testParcours()) {
					// Si (HTrouve(ARTICLE, ARTICLEHFSQL.idarticle) = Faux) Alors

					{
						// Positions the article buffer on the local record with the same idarticle
						// as the current source record. The following hTrouve decides between add
						// and modify.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("idarticle"));

						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).opEgal(false))
						{

							// Add path: copies idarticle, titre, contenu, dateheure, publie,
							// idcategorie and idutilisateur into a fresh article record.
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("idarticle"));
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("titre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("titre"));
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("contenu").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("contenu"));
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("dateheure").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("dateheure"));
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("publie").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("publie"));
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idcategorie").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("idcategorie"));
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idutilisateur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("idutilisateur"));
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("article"));

						} else {

							// Modify path: overwrites the six non-key fields of the article found
							// by hLitRecherche and keeps its idarticle.
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("titre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("titre"));
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("contenu").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("contenu"));
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("dateheure").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("dateheure"));
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("publie").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("publie"));
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idcategorie").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("idcategorie"));
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idutilisateur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlehfsql").getRubriqueSansCasseNiAccent("idutilisateur"));
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("article"));

						}
					}

				}
			} finally {
				if (parcours3 != null) {
					parcours3.finParcours();
				}
			}



			// Chaque enregistrement de AGENDA
			IWDParcours parcours4 = null;
			try {
				// Third pass: here the source file is agenda and the target is agendalocal, the
				// reverse of the *hfsql naming used by the other passes.
				parcours4 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("agenda"),null,true);
				while (parcours4.testParcours()) {
					// Si (HTrouve(AGENDALOCAL, AGENDA.idagenda) = Faux) Alors

					{
						// Looks up agendalocal by the current agenda record's idagenda.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("agendalocal"),WDAPIHF.getRubriqueSansCasseNiAccent("idagenda"),WDAPIHF.getFichierSansCasseNiAccent("agenda").getRubriqueSansCasseNiAccent("idagenda"));

						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("agendalocal")).opEgal(false))
						{

							// Add path: copies idagenda, datedebut, datfin, categorieagenda,
							// titre, resources and contenu under these exact field names.
							WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("idagenda").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agenda").getRubriqueSansCasseNiAccent("idagenda"));
							WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("datedebut").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agenda").getRubriqueSansCasseNiAccent("datedebut"));
							WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("datfin").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agenda").getRubriqueSansCasseNiAccent("datfin"));
							WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("categorieagenda").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agenda").getRubriqueSansCasseNiAccent("categorieagenda"));
							WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("titre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agenda").getRubriqueSansCasseNiAccent("titre"));
							WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("resources").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agenda").getRubriqueSansCasseNiAccent("resources"));
							WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("contenu").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agenda").getRubriqueSansCasseNiAccent("contenu"));
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("agendalocal"));

						} else {

							// Modify path: same fields except idagenda, then hModifie on the
							// record found above.
							WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("datedebut").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agenda").getRubriqueSansCasseNiAccent("datedebut"));
							WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("datfin").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agenda").getRubriqueSansCasseNiAccent("datfin"));
							WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("categorieagenda").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agenda").getRubriqueSansCasseNiAccent("categorieagenda"));
							WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("titre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agenda").getRubriqueSansCasseNiAccent("titre"));
							WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("resources").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agenda").getRubriqueSansCasseNiAccent("resources"));
							WDAPIHF.getFichierSansCasseNiAccent("agendalocal").getRubriqueSansCasseNiAccent("contenu").setValeur(WDAPIHF.getFichierSansCasseNiAccent("agenda").getRubriqueSansCasseNiAccent("contenu"));
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("agendalocal"));

						}
					}

				}
			} finally {
				if (parcours4 != null) {
					parcours4.finParcours();
				}
			}



			// Chaque enregistrement de VERSIONHFSQL
			IWDParcours parcours5 = null;
			try {
				// Last pass: browses versionhfsql. Once it completes, the local version file holds
				// at least one record per source version id.
				parcours5 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("versionhfsql"),null,true);
				while (parcours5.testParcours()) {
					// Si (HTrouve(VERSION, VERSIONHFSQL.idversion) = Faux) Alors

					{
						// Positions the version buffer on the local record matching the source
						// idversion.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("version"),WDAPIHF.getRubriqueSansCasseNiAccent("idversion"),WDAPIHF.getFichierSansCasseNiAccent("versionhfsql").getRubriqueSansCasseNiAccent("idversion"));

						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("version")).opEgal(false))
						{

							// Add path copies idversion, datecreation and decription; the modify
							// path below copies the last two only.
							WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("idversion").setValeur(WDAPIHF.getFichierSansCasseNiAccent("versionhfsql").getRubriqueSansCasseNiAccent("idversion"));
							WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("datecreation").setValeur(WDAPIHF.getFichierSansCasseNiAccent("versionhfsql").getRubriqueSansCasseNiAccent("datecreation"));
							WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("decription").setValeur(WDAPIHF.getFichierSansCasseNiAccent("versionhfsql").getRubriqueSansCasseNiAccent("decription"));
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("version"));

						} else {

							WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("datecreation").setValeur(WDAPIHF.getFichierSansCasseNiAccent("versionhfsql").getRubriqueSansCasseNiAccent("datecreation"));
							WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("decription").setValeur(WDAPIHF.getFichierSansCasseNiAccent("versionhfsql").getRubriqueSansCasseNiAccent("decription"));
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("version"));

						}
					}

				}
			} finally {
				if (parcours5 != null) {
					parcours5.finParcours();
				}
			}



			// Shown once, after all four browses have finished.
			WDAPIDialogue.info("Données mis à jour avec succès");

			// Sablier(Faux)
			WDAPIDivers.sablier(false);
			// TitreSuivant("")
			WDAPIFenetre.titreSuivant("");

		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Returns a boolean object that is true only when versionhfsql has strictly more records than
	 * version. For example, 5 against 4 gives true, while 4 against 4, or 3 against 4, gives
	 * false. Only record counts are compared, not ids or dates, so equal counts with different
	 * content report no update.
	 */
	public WDObjet fWD_verifVersion()
	{
		initExecProcLocale("VerifVersion");
		try
		{

			// <bVerDispo> est un booléen dynamique
			WDObjet vWD_bVerDispo = new WDBooleen();

			// Si NbHEnr(VERSIONHFSQL) > NbHEnr(VERSION)
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("versionhfsql")).opSup(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("version"))))
			{
				// bVerDispo=Vrai
				vWD_bVerDispo.setValeur(true);

			}
			else
			{

				// bVerDispo=Faux
				vWD_bVerDispo.setValeur(false);

			}

			// The dynamic boolean object is returned; fWD_mAJ copies its value into its own
			// variable.
			return vWD_bVerDispo;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Forwards the window's opening parameters to the base class.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		if (WD_tabParam != null)
		{
			int WD_imax = WD_tabParam.length;
		}
	}

	/**
	 * Start-up sequence: base initialisation, a first fill of the list, then the network-dependent
	 * sync in fWD_mAJ. The hourglass is switched off and the next title cleared afterwards, on
	 * both the update and the no-update paths.
	 */
	@Override
	public void init()
	{
		super.init();
		// Runs processing 18 of the hidden BTN_Remplir before the sync, from the local data as it
		// stands; fWD_mAJ fills it again when the sync applies an update.
		WDAPIVM.executeTraitement(mWD_BTN_Remplir,18);
		// Can block on the success dialog when an update is applied. Otherwise it returns without
		// any user interaction.
		fWD_mAJ();
		// Sablier(Faux)
		WDAPIDivers.sablier(false);
		// TitreSuivant("")
		WDAPIFenetre.titreSuivant("");
	}

	/**
	 * Adds nothing to the base closing behaviour.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}

	public void activerEcoute()
	{
	}
	/**
	 * Creates the control objects only. Their properties and registration with the window are done
	 * later in initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		mWD_ZM_contenu = new GWDZM_contenu();
		mWD_BTN_Remplir = new GWDBTN_Remplir();
		mWD_BTN_Lien1 = new GWDBTN_Lien1();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_FEN_Accueil_LeftSliding = new GWDFEN_Accueil_LeftSliding();
		mWD__Menu = new GWDM_Menu();
	}

	/**
	 * Sets the window properties, then initialises each child control and registers it. The names
	 * passed to ajouter are the keys used by name lookups such as get("LIB_numero").
	 * terminerInitialisation is called last, after all children are in place.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2975214311154240971L);
		super.setChecksum("1015946395");
		super.setNom("FEN_Accueil");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16579836);
		super.setPositionInitiale(0, 0);
		// Initial size is 320 by 402. BTN_Remplir is placed at x 338, outside this width, in
		// addition to being hidden.
		super.setTailleInitiale(320, 402);
		super.setTitre("CCI - VALRIZO");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 5, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		activerEcoute();

		// Each child initialises itself before it is added, so it is fully configured when the
		// window registers it.
		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1",mWD_LIB_SansNom1);

		mWD_ZM_contenu.initialiserObjet();
		super.ajouter("ZM_contenu",mWD_ZM_contenu);

		mWD_BTN_Remplir.initialiserObjet();
		super.ajouter("BTN_Remplir",mWD_BTN_Remplir);

		mWD_BTN_Lien1.initialiserObjet();
		super.ajouter("BTN_Lien1",mWD_BTN_Lien1);

		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1",mWD_IMG_SansNom1);

		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar and the sliding menu are attached through dedicated methods instead of
		// ajouter, so they are not registered by name with the other controls.
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		mWD_FEN_Accueil_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_Accueil_LeftSliding,0);

		mWD__Menu.initialiserObjet();
		// The main menu's initialiserObjet also builds and adds its Fermer option.
		ajouterMenuPrincipal(mWD__Menu);

		super.terminerInitialisation();
	}

	/**
	 * Static label with an empty caption, 60 by 13 at the window's origin. No listener is enabled.
	 */
	class GWDLIB_SansNom1 extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre( GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setQuid(2978207512266862883L);
			super.setChecksum("761638511");
			super.setNom("LIB_SansNom1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(60, 13);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2171169, -1, this.creerPolice_GEN("Roboto", -13, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Multiline zone holding one row per article returned by req_actualite. Rows are added and
	 * cleared by BTN_Remplir, and selecting a row opens the article details.
	 */
	class GWDZM_contenu extends WDZoneMultiligne
	{
		public GWDZM_contenu_Ligne1 mWD_ZM_contenu_Ligne1;

		/**
		 * Builds the row template object. Rows added at run time come from creerLigneDynamique.
		 */
		public GWDZM_contenu()
		{
			mWD_ZM_contenu_Ligne1 = new GWDZM_contenu_Ligne1();
		}

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		/**
		 * Returns a new row object on each call, so every dynamic row has its own LIB_numero,
		 * LIB_titre and HTM_contenu labels.
		 */
		protected LigneZMLDynamique creerLigneDynamique()
		{
			return new GWDZM_contenu_Ligne1();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre( GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setPresenceLibelle(false);
			super.setQuid(3116352717299020972L);
			super.setChecksum("816751549");
			super.setNom("ZM_contenu");
			super.setType(97);
			super.setLibelle("Zone multiligne");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Placed below the image (height 119) and the link button (y 136, height 56).
			super.setPositionInitiale(3, 193);
			super.setTailleInitiale(312, 126);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setNumTab(3);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setIndiceModeleLigneDynamique(1);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleLibelle(0, this.creerPolice_GEN("MS Shell Dlg", -11, 0), -1);
			super.setCouleurSeparateur(8388736);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(29, 11446177, 3024673, 16250871, 9, 9, 1, 1));
			super.setStyleSelection(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -251658240, 4, 4, 1, 1));
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * get(this) indexes the zone by itself, which gives the selected row. Its LIB_numero
		 * value, set to idarticle by BTN_Remplir, is the single parameter passed to the details
		 * window opened as a child.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			WDAPIFenetre.ouvreFille(GWDPCCI_VALRIZO.ms_Project.mWD_FEN_DetailsArticles,new WDObjet []{get(this).get("LIB_numero")});
		}
		/**
		 * Enables selection events; without this, selectionLigne is not triggered.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		/**
		 * Row layout with three labels: a hidden number and two visible text labels.
		 */
		class GWDZM_contenu_Ligne1 extends LigneZMLDynamique
		{
			public GWDLIB_numero mWD_LIB_numero;
			public GWDLIB_titre mWD_LIB_titre;
			public GWDHTM_contenu mWD_HTM_contenu;

			GWDZM_contenu_Ligne1()
			{
				mWD_LIB_numero = new GWDLIB_numero();
				mWD_LIB_titre = new GWDLIB_titre();
				mWD_HTM_contenu = new GWDHTM_contenu();
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_numero.initialiserObjet();
				super.ajouterChamp(mWD_LIB_numero);

				mWD_LIB_titre.initialiserObjet();
				super.ajouterChamp(mWD_LIB_titre);

				mWD_HTM_contenu.initialiserObjet();
				super.ajouterChamp(mWD_HTM_contenu);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Row height 126 equals the zone height, so each row fills the visible area of the
				// zone.
				super.setHauteurInitiale(126);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			/**
			 * Hidden label that carries the article id of its row. It is never shown, and
			 * selectionLigne reads it.
			 */
			class GWDLIB_numero extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					this.setFenetre( GWDFFEN_Accueil.this.getWDFenetreThis());
					super.setQuid(3116352717299348652L);
					super.setChecksum("817036365");
					super.setNom("LIB_numero");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Libellé");
					super.setNote("");
					super.setEtatInitial(0);
					super.setPositionInitiale(276, 78);
					super.setTailleInitiale(24, 22);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(134217727, 134217727);
					// Kept invisible; its value is used only as data.
					super.setVisibleInitial(false);
					super.setAltitude(1);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(2236962, -1, this.creerPolice_GEN("Roboto", -8, 0), 3);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1));
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			/**
			 * Visible title label, 296 by 60, at the top of the row.
			 */
			class GWDLIB_titre extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					this.setFenetre( GWDFFEN_Accueil.this.getWDFenetreThis());
					super.setQuid(3116657913359088434L);
					super.setChecksum("795760742");
					super.setNom("LIB_titre");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Titre de fenêtre");
					super.setNote("");
					super.setEtatInitial(0);
					super.setPositionInitiale(8, 8);
					super.setTailleInitiale(296, 60);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(134217727, 134217727);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(8388736, -1, this.creerPolice_GEN("Roboto", -8, 1), 3);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15592941, 7171437, -1, 4, 4, 1, 1));
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			/**
			 * Despite its prefix this is a WDLibelle. It sits below LIB_titre, at y 78, and is
			 * filled by BTN_Remplir.
			 */
			class GWDHTM_contenu extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					this.setFenetre( GWDFFEN_Accueil.this.getWDFenetreThis());
					super.setQuid(3116705282546862167L);
					super.setChecksum("789237920");
					super.setNom("HTM_contenu");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Titre de fenêtre");
					super.setNote("");
					super.setEtatInitial(0);
					super.setPositionInitiale(8, 78);
					super.setTailleInitiale(296, 38);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(134217727, 134217727);
					super.setVisibleInitial(true);
					super.setAltitude(3);
					super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(5000268, -1, this.creerPolice_GEN("Roboto", -8, 0), 3);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15592941, 7171437, -1, 4, 4, 1, 1));
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
		}
	}
	/**
	 * Hidden button whose click handler rebuilds the article list. init and fWD_mAJ run it through
	 * WDAPIVM.executeTraitement rather than by a tap.
	 */
	class GWDBTN_Remplir extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre( GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setQuid(3116352846148725743L);
			super.setChecksum("817395062");
			super.setNom("BTN_Remplir");
			super.setType(4);
			super.setLibelle("Remplir");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(338, 109);
			super.setTailleInitiale(73, 25);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			// Not visible, and placed outside the 320-wide window.
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, this.creerPolice_GEN("Roboto", -8, 0));
			super.setStyleLibelleSurvol(16777215, this.creerPolice_GEN("Roboto", -8, 0));
			super.setStyleLibelleEnfonce(16777215, this.creerPolice_GEN("Roboto", -8, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] {1,2,1, 2,2,2, 1,2,1},10, 10, 10, 10);
			super.setImageFond("C:\\Mes Projets Mobile\\CCI-VALRIZO\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Rebuilds ZM_contenu from req_actualite: it clears all rows, runs the query, then adds
		 * one row per result. If the query returns nothing, the zone is left empty. For example,
		 * results with idarticle 3 and 8 give two rows whose LIB_numero values are 3 and 8.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_Indice = new WDEntier();

			// Clearing first means the second call, after a sync, replaces the rows instead of
			// adding to those from the first call in init.
			WDAPIZoneMultiligne.zmlSupprimeTout(GWDFFEN_Accueil.this.mWD_ZM_contenu);


			// HExécuteRequête(REQ_actualité)
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_actualite"));
			// HLitPremier(REQ_actualité)
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_actualite"));
			// Chaque enregistrement de REQ_actualité
			IWDParcours parcours1 = null;
			try {
				parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_actualite"),null,true);
				// Each iteration adds a row and keeps its index in vWD_Indice. It then writes the
				// record's titre into HTM_contenu and LIB_titre, and its idarticle into
				// LIB_numero.
				while (parcours1.testParcours()) {
					// Indice = zmlAjouteLigne(ZM_contenu)
					vWD_Indice.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(GWDFFEN_Accueil.this.mWD_ZM_contenu));
					// ZM_contenu[Indice].HTM_contenu = REQ_actualité.titre
					GWDFFEN_Accueil.this.mWD_ZM_contenu.get(vWD_Indice).get("HTM_contenu").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_actualite").getRubriqueSansCasseNiAccent("titre"));
					// ZM_contenu[Indice].LIB_titre = REQ_actualité.titre
					GWDFFEN_Accueil.this.mWD_ZM_contenu.get(vWD_Indice).get("LIB_titre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_actualite").getRubriqueSansCasseNiAccent("titre"));
					// ZM_contenu[Indice].LIB_numero = REQ_actualité.idarticle
					GWDFFEN_Accueil.this.mWD_ZM_contenu.get(vWD_Indice).get("LIB_numero").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_actualite").getRubriqueSansCasseNiAccent("idarticle"));

				}
			} finally {
				// Ends the browse of the query even if filling a row throws.
				if (parcours1 != null) {
					parcours1.finParcours();
				}
			}

		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Visible link button. A tap opens a web address with the device's associated application.
	 */
	class GWDBTN_Lien1 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre( GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setQuid(3116366448342154577L);
			super.setChecksum("849400631");
			super.setNom("BTN_Lien1");
			super.setType(4);
			super.setLibelle("www.lecames.org");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(3, 136);
			super.setTailleInitiale(304, 56);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1);
			super.setStyleLibelleRepos(8388608, this.creerPolice_GEN("Roboto Condensed", -16, 4));
			super.setStyleLibelleSurvol(8388608, this.creerPolice_GEN("Roboto Condensed", -16, 4));
			super.setStyleLibelleEnfonce(8388608, this.creerPolice_GEN("Roboto Condensed", -16, 4));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 15592941, 7171437, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 15592941, 7171437, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 15592941, 7171437, -1, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// Hands the address to whichever application is associated with it; this window stays
			// open.
			WDAPIDiversSTD.lanceAppliAssociee("http://www.lecames.org/");
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Image control, 309 by 119 at the top of the window, showing the image file set as its
	 * initial value. No listener is enabled.
	 */
	class GWDIMG_SansNom1 extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre( GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setQuid(3117039173290088353L);
			super.setChecksum("774953086");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(3, 3);
			super.setTailleInitiale(309, 119);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\CCI-VALRIZO\\50ans.PNG");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(1, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(5000268, this.creerPolice_GEN("Roboto", -8, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15592941, 7171437, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Action bar with its left button enabled and its right button disabled, and search turned
	 * off.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre( GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("");
			super.setParamBoutonGauche(true, 3, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 8388736, true);
			super.setImageFond("");
			super.setParamRecherche(false);
			super.terminerInitialisation();
		}
	}

	/**
	 * Left sliding menu whose contents come from the internal window FI_Menu_bis.
	 */
	class GWDFEN_Accueil_LeftSliding extends WDSlidingMenu
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre( GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Menu_bis");
			super.setParamSlidingMenu(0, true, 0);
			super.terminerInitialisation();
		}
	}

	/**
	 * Main menu containing a single option, Fermer.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		public GWDMOPT_Fermer mWD_OPT_Fermer;

		GWDM_Menu()
		{
			mWD_OPT_Fermer = new GWDMOPT_Fermer(true);
		}

		/**
		 * Initialises the option before adding it, so the menu receives a configured option.
		 */
		public void initialiserSousObjets()
		{
			mWD_OPT_Fermer.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Fermer);
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre( GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Accueil.this.creerPolice_GEN("Tahoma", -11, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Accueil.this.creerPolice_GEN("Tahoma", -11, 0));
			GWDFFEN_Accueil.this.activerEcoute();
			initialiserSousObjets();
		}
		/**
		 * Menu option that closes the window when selected.
		 */
		class GWDMOPT_Fermer extends WDOptionMenu
		{
			public GWDMOPT_Fermer(boolean b)
			{
				super(b,true);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setFenetre( GWDFFEN_Accueil.this.getWDFenetreThis());
				this.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2976918867546428125L);
				super.setNom("OPT_Fermer");
				super.setType(40001);
				super.setLibelle("Fermer");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(12);
				activerEcoute();
			}
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();

				// Closes the window running this code.
				WDAPIFenetre.ferme();
			}
			public void activerEcoute()
			{
				// Enables menu selection events; without this, selectionOptionMenu is not
				// triggered.
				this.activerEcouteurSelectionMenu();
			}
		}
	}
	/**
	 * Constant display settings for this window; each getter from here to
	 * isMasquageAutomatiqueActionBar returns a fixed value.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public int getModeActionBar()
	{
		return 1;
	}

	public boolean isMaximisee()
	{
		return true;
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

	/**
	 * Returns the fixed name of the template applied to the window.
	 */
	public String getNomGabarit()
	{
		return "210 Blueberries";
	}

	/**
	 * Activity for this window. getFenetre returns the window instance held by the project object
	 * GWDPCCI_VALRIZO.ms_Project, rather than creating a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPCCI_VALRIZO.ms_Project.mWD_FEN_Accueil;
		}
	}
}
