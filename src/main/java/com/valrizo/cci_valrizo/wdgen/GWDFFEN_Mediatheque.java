/*
 * Builds a mobile window for the fr.pcsoft.wdjava runtime that lists media entries in a multiline
 * zone, with an action bar and a one-option context menu. The zone holds one static header row and
 * creates rows from a four-control template (caption, thumbnail, hidden number label, HTML view)
 * when rows are added. creerChamps must run before initialiserObjet, because initialiserObjet
 * dereferences the control fields it fills. declarerGlobale passes the hidden button to
 * WDAPIVM.executeTraitement, and that button's click handler clears the zone and fills three rows
 * by control name. Each control's initialiserObjet calls super.initialiserObjet first and
 * terminerInitialisation last, with its property setters in between.
 */
package com.valrizo.cci_valrizo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneMultiligne;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Mediatheque extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Only opens and closes the runtime frame for the local procedure "RemplirZR" and runs nothing
	 * in between, so the two calls must stay paired; the rows are filled by the button handler,
	 * not here.
	 */
	public void fWD_remplirZR()
	{
		initExecProcLocale("RemplirZR");
		finExecProcLocale();
	}
	/**
	 * The activity finds its window through the project singleton's mWD_FEN_Mediatheque field, so
	 * that field must be assigned before the activity asks for its window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCCI_VALRIZO.ms_Project.mWD_FEN_Mediatheque;
		}
	}
	/**
	 * Both fields stay null until creerChamps assigns them.
	 */
	public GWDZM_ProduitService mWD_ZM_ProduitService;
	public GWDBTN_Remplir mWD_BTN_Remplir;
	/**
	 * Inner (non-static) class, so each zone belongs to one window instance and reaches it through
	 * GWDFFEN_Mediatheque.this.
	 */
	class GWDZM_ProduitService extends fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne
	{
		public GWDLIB_Produits_et_Services mWD_LIB_Produits_et_Services = new GWDLIB_Produits_et_Services();
		/**
		 * Fixed header row, added once in the zone's initialiserSousObjets; it holds only the
		 * zone's title label.
		 */
		class GWDZM_ProduitService_Ligne1 extends fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne.LigneZMLStatique
		{
			/**
			 * The label is initialised before ajouterChamp, so the row only ever receives a fully
			 * configured control.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Produits_et_Services.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Produits_et_Services);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Height 48 leaves room for the header label, which sits at y 8 with height 27 (8
				// + 27 = 35).
				super.setHauteurInitiale(48);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Row template for added rows; each instance builds its own four controls through field
		 * initialisers, so no two rows share a control object.
		 */
		class GWDZM_ProduitService_Ligne2 extends fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne.LigneZMLDynamique
		{
			public GWDLIB_SousLibelle mWD_LIB_SousLibelle = new GWDLIB_SousLibelle();
			/**
			 * The name set below, "LIB_SousLibellé", is the exact key clicSurBoutonGauche passes
			 * to get(...), so renaming one requires renaming the other.
			 */
			class GWDLIB_SousLibelle extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					// Binds the label to the enclosing window instance; this only works because
					// the class is an inner class nested inside the window.
					super.setFenetre(GWDFFEN_Mediatheque.this.getWDFenetreThis());
					super.setQuid(2977570251116817017L);
					super.setChecksum("1089020975");
					super.setNom("LIB_SousLibellé");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Libellé");
					super.setNote("");
					super.setEtatInitial(0);
					// At x 46 the caption starts just right of the thumbnail, which spans x 8 to
					// 36.
					super.setPositionInitiale(46, 7);
					super.setTailleInitiale(256, 27);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(134217727, 134217727);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(12, 500, 1000, 500, 1000);
					super.setEllipse(0x8000);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0x800000, -1, creerPolice_GEN("Verdana", -7.0, 1), 2);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1));
					this.activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			public GWDIMG_Vignette1 mWD_IMG_Vignette1 = new GWDIMG_Vignette1();
			/**
			 * Thumbnail shown at the left of each row; its initial value is an image file path
			 * string.
			 */
			class GWDIMG_Vignette1 extends WDChampImage
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Mediatheque.this.getWDFenetreThis());
					super.setQuid(2977570251116882553L);
					super.setChecksum("1089088791");
					super.setNom("IMG_Vignette1");
					super.setType(30001);
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("");
					super.setNavigable(false);
					super.setEtatInitial(0);
					// Placed at (8, 10) with size 28 by 22, so it ends at x 36, left of the
					// caption at x 46.
					super.setPositionInitiale(8, 10);
					super.setTailleInitiale(28, 22);
					super.setValeurInitiale("C:\\Mes Projets Mobile\\CCI-VALRIZO\\cames.PNG");
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(0x7fffffff, 0x7fffffff);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(1, 1000, 1000, 1000, 500);
					super.setTransparence(1);
					super.setParamImage(0x200003, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(true);
					super.setPCodeMultitouch(false);
					// Image loading is requested in the background, so the row can show before the
					// picture is ready.
					super.setChargementEnTacheDeFond(true);
					super.setOrientationExif(true);
					super.setParamAnimation(false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(0x4c4c4c, creerPolice_GEN("Roboto", -8.0, 0), -1);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xededed, 0x6d6d6d, -1, 4, 4, 0, 1));
					this.activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			public GWDLIB_num mWD_LIB_num = new GWDLIB_num();
			/**
			 * Number label that starts hidden; the handler writes 24 or 13 into it for each row.
			 */
			class GWDLIB_num extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Mediatheque.this.getWDFenetreThis());
					super.setQuid(2977570251116948089L);
					super.setChecksum("1089152047");
					super.setNom("LIB_num");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Libellé");
					super.setNote("");
					super.setEtatInitial(0);
					// At x 267 with width 11, it ends at x 278, inside the 316-wide zone.
					super.setPositionInitiale(267, 7);
					super.setTailleInitiale(11, 19);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(134217727, 134217727);
					// Starts hidden, so a value written here is stored but not displayed unless
					// the label is made visible.
					super.setVisibleInitial(false);
					super.setAltitude(3);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0x4c4c4c, -1, creerPolice_GEN("Roboto", -8.0, 0), 3);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xededed, 0x6d6d6d, -1, 4, 4, 1, 1));
					this.activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			public GWDHTM_SansNom1 mWD_HTM_SansNom1 = new GWDHTM_SansNom1();
			/**
			 * HTML view that gets an iframe markup string per row from the button handler.
			 */
			class GWDHTM_SansNom1 extends WDChampHTML
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Mediatheque.this.getWDFenetreThis());
					// The caption rectangle takes the top 17 pixels and the main component the
					// next 216, and 17 + 216 = 233 matches the height given to setTailleInitiale
					// below.
					super.setRectLibelle(0, 0, 304, 17);
					super.setRectCompPrincipal(0, 17, 304, 216);
					super.setQuid(2977570581830096630L);
					super.setChecksum("1089827993");
					super.setNom("HTM_SansNom1");
					super.setType(23);
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("");
					super.setNavigable(true);
					super.setEtatInitial(0);
					// Starts at y 38 with height 233, so it ends at y 271, inside the row height
					// of 280 set in initialiserObjet.
					super.setPositionInitiale(4, 38);
					super.setTailleInitiale(304, 233);
					super.setValeurInitiale("");
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(0x7fffffff, 0x7fffffff);
					super.setVisibleInitial(true);
					super.setAltitude(4);
					super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
					super.setSecuriteHTML(false);
					super.setParamZoom(false);
					super.setTauxParallaxe(500, 500);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 2);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));
					this.activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			/**
			 * Controls are initialised and added in a fixed order (caption, image, number, HTML);
			 * each one is configured before ajouterChamp receives it.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_SousLibelle.initialiserObjet();
				super.ajouterChamp(mWD_LIB_SousLibelle);
				mWD_IMG_Vignette1.initialiserObjet();
				super.ajouterChamp(mWD_IMG_Vignette1);
				mWD_LIB_num.initialiserObjet();
				super.ajouterChamp(mWD_LIB_num);
				mWD_HTM_SansNom1.initialiserObjet();
				super.ajouterChamp(mWD_HTM_SansNom1);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Row height 280 holds the tallest child, the HTML view, which ends at y 271.
				super.setHauteurInitiale(280);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Both row objects are built when the zone is constructed, before initialiserObjet runs.
		 */
		public GWDZM_ProduitService_Ligne1 mWD_ZM_ProduitService_Ligne1 = new GWDZM_ProduitService_Ligne1();
		public GWDZM_ProduitService_Ligne2 mWD_ZM_ProduitService_Ligne2 = new GWDZM_ProduitService_Ligne2();
		/**
		 * Returns a new template instance on each call, so every added row gets fresh controls
		 * instead of reusing mWD_ZM_ProduitService_Ligne2.
		 */
		protected LigneZMLDynamique creerLigneDynamique()
		{
			return new GWDZM_ProduitService_Ligne2();
		}
		/**
		 * Only the static header row is added at start; later rows come from zmlAjouteLigne
		 * through creerLigneDynamique.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ZM_ProduitService_Ligne1.initialiserObjet();
			super.ajouterLigne(mWD_ZM_ProduitService_Ligne1);
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mediatheque.this.getWDFenetreThis());
			super.setPresenceLibelle(false);
			super.setQuid(2977570251116554873L);
			super.setChecksum("1088801695");
			super.setNom("ZM_ProduitService");
			super.setType(97);
			super.setLibelle("Zone multiligne");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 8);
			// The zone is 316 by 328 at (2, 8), which fits inside the 320 by 408 window.
			super.setTailleInitiale(316, 328);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setNumTab(2);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setIndiceModeleLigneDynamique(2);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1);
			super.setCouleurSeparateur(0xcacaca);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(29, 0xaea7a1, 0x2e2721, 0xf7f7f7, 9, 9, 1, 1));
			super.setStyleSelection(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory.creerDegrade_GEN(new int[]{0xf58c05,0xe65e01}, 90, null), 4, 4, 1, 1));
			this.activerEcoute();
			// Sub-objects are built after the zone's own properties and before
			// terminerInitialisation, so the rows are in place when initialisation ends.
			this.initialiserSousObjets();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		/**
		 * Header label text that shows above the dynamic rows; it is a member of the zone, and the
		 * static row adds it.
		 */
		class GWDLIB_Produits_et_Services extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mediatheque.this.getWDFenetreThis());
				super.setQuid(2977570251116685945L);
				super.setChecksum("1088889903");
				super.setNom("LIB_Produits_et_Services");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Médiathèques");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(17, 8);
				super.setTailleInitiale(277, 27);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x4c4c4c, -1, creerPolice_GEN("", -7.0, 1), 3);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xededed, 0x6d6d6d, -1, 4, 4, 1, 1));
				this.activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
	}
	/**
	 * Button that starts hidden; its x of 425 lies past the 320-wide window and its y of -48 is
	 * above it, so it serves to run its handler, not to be tapped.
	 */
	class GWDBTN_Remplir extends WDBouton
	{
		/**
		 * Rebuilds the list: clears the zone, then three times adds a row and writes caption,
		 * number and HTML into that row's controls by name.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			var vWD_Indice=new WDEntier();
			var vWD_I=new WDEntier();
			// Clearing first keeps repeated runs from stacking duplicate rows.
			WDAPIZoneMultiligne.zmlSupprimeTout(mWD_ZM_ProduitService);
			// zmlAjouteLigne returns the new row's index, which vWD_Indice holds for the three
			// writes below; it is reassigned before each new row so the writes never land in the
			// previous one.
			vWD_Indice.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_ProduitService));
			mWD_ZM_ProduitService.get(vWD_Indice).get("LIB_SousLibellé").setValeur("Soirée Gala du jubilé d’or du VALRIZO au Burkina Faso");
			// The number label is hidden, so this value is stored on the row but not shown.
			mWD_ZM_ProduitService.get(vWD_Indice).get("LIB_num").setValeur(24);
			// The string begins with "<HTML>" and carries an iframe sized 307 by 227, close to the
			// HTML view's 304 by 216 component area.
			mWD_ZM_ProduitService.get(vWD_Indice).get("HTM_SansNom1").setValeur("<HTML> <iframe width=\"307\" height=\"227\" src=\"https://www.youtube.com/watch?v=alYtTZcoa_s\" frameborder=\"0\" allowfullscreen></iframe>");
			// Second row: same steps with a new index.
			vWD_Indice.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_ProduitService));
			mWD_ZM_ProduitService.get(vWD_Indice).get("LIB_SousLibellé").setValeur("Lancement du Jubilé du VALRIZO - Interview du Secrétaire Général du VALRIZO");
			mWD_ZM_ProduitService.get(vWD_Indice).get("LIB_num").setValeur(13);
			mWD_ZM_ProduitService.get(vWD_Indice).get("HTM_SansNom1").setValeur("<HTML> <iframe width=\"307\" height=\"227\" src=\"https://www.youtube.com/watch?v=kP6bT8WeQL8\" frameborder=\"0\" allowfullscreen></iframe>");
			// Third row: same steps again.
			vWD_Indice.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_ProduitService));
			mWD_ZM_ProduitService.get(vWD_Indice).get("LIB_SousLibellé").setValeur("Spot jubilé du VALRIZO 2018");
			mWD_ZM_ProduitService.get(vWD_Indice).get("LIB_num").setValeur(24);
			mWD_ZM_ProduitService.get(vWD_Indice).get("HTM_SansNom1").setValeur("<HTML> <iframe width=\"307\" height=\"227\" src=\"https://www.youtube.com/watch?v=LcVwhILfYxg\" frameborder=\"0\" allowfullscreen></iframe>");
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mediatheque.this.getWDFenetreThis());
			super.setQuid(2977570861004149847L);
			super.setChecksum("1090998371");
			super.setNom("BTN_Remplir");
			super.setType(4);
			super.setLibelle("Remplir le champ");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(425, -48);
			super.setTailleInitiale(115, 24);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			// Mnemonic letter value; the other setters set the hidden, off-screen state described
			// above.
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0, 0, 0xdbdbdb, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 0, 0, 0xdbdbdb, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 0, 0, 0xdbdbdb, 4, 4, 1, 1));
			super.setImageFond9Images();
			super.setImageFond("C:\\Mes Projets Mobile\\CCI-VALRIZO\\Elegant_Btn_Std.png?E5_A6_2NP", 1, 0, 1, 6);
			this.activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Unlike the other controls' empty activerEcoute, this one registers a click listener.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Action bar with the left button enabled and the right button disabled, as the boolean flags
	 * show.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mediatheque.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("");
			// Left-button parameters, passed as constants to the runtime.
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(0xffffff, 0x800080, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}
	/**
	 * Context menu that reports action-bar mode through isModeActionBar and holds one option.
	 */
	class GWDMMENU_SansNom1 extends WDMenuContextuel
	{
		/**
		 * The option object already exists from its field initialiser; it is configured before
		 * ajouterMenu receives it.
		 */
		public void initialiserSousObjets()
		{
			mWD_OPT_SansNom1.initialiserObjet();
			super.ajouterMenu(mWD_OPT_SansNom1);
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mediatheque.this.getWDFenetreThis());
			super.setQuid(2968427283534724809L);
			super.setNom("MENU_SansNom1");
			super.setType(40001);
			super.setTitreMenu("Menu");
			super.setStyleOptionRepos(-16777215, -16777215, GWDFFEN_Mediatheque.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			super.setStyleOptionSurvol(-16777215, -16777215, GWDFFEN_Mediatheque.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			// Calls the window's activerEcoute, which is empty, not a method of the menu itself.
			GWDFFEN_Mediatheque.this.activerEcoute();
			this.initialiserSousObjets();
		}
		public boolean isModeActionBar()
		{
			return true;
		}
		class GWDMOPT_SansNom1 extends WDOptionMenu
		{
			/**
			 * Passes the flag straight to WDOptionMenu; the field below always passes true.
			 */
			public GWDMOPT_SansNom1(boolean b)
			{
				super(b);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mediatheque.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_SansNom1.this);
				super.setQuid(2968427283534790345L);
				super.setNom("OPT_SansNom1");
				super.setType(40001);
				super.setLibelle("Option de menu");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				// Asks for this option to appear in the action bar, in line with the menu's
				// action-bar mode.
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				GWDFFEN_Mediatheque.this.activerEcoute();
			}
		}
		/**
		 * Built when the menu is constructed, so it exists before initialiserSousObjets uses it.
		 */
		public GWDMOPT_SansNom1 mWD_OPT_SansNom1 = new GWDMOPT_SansNom1(true);
	}
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDMMENU_SansNom1 mWD_MENU_SansNom1;
	/**
	 * Runs the superclass declaration with the parameters first, then hands the hidden button to
	 * WDAPIVM.executeTraitement with code 18, so the button's processing runs while the window is
	 * being set up.
	 */
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// A null parameter array is skipped; otherwise only its length is read into a local.
		if (WD_tabParam != null)
		{
		int vWD_Nb=WD_tabParam.length;
		}
		WDAPIVM.executeTraitement(mWD_BTN_Remplir,18);
	}
	/**
	 * Closing only delegates to the superclass.
	 */
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}
	public void activerEcoute()
	{
	}
	/**
	 * Instantiates the four top-level controls; initialiserObjet dereferences these fields, so
	 * calling it before this method would throw a NullPointerException.
	 */
	protected void creerChamps()
	{
		mWD_ZM_ProduitService = new GWDZM_ProduitService();
		mWD_BTN_Remplir = new GWDBTN_Remplir();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU_SansNom1 = new GWDMMENU_SansNom1();
	}
	/**
	 * Sets the window's own properties, then initialises and registers each control in order; the
	 * names given to ajouter match the names each control sets through setNom.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2968427283534528201L);
		super.setChecksum("974936885");
		super.setNom("FEN_Médiathèque");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		// 320 by 408 window that frames the 316 by 328 zone.
		super.setTailleInitiale(320, 408);
		super.setTitre("Médiathèques");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-184549376);
		// The window's activerEcoute is empty, so this call registers nothing.
		this.activerEcoute();
		// The zone is registered under "ZM_ProduitService", and the button under "BTN_Remplir",
		// only after each initialiserObjet has run.
		mWD_ZM_ProduitService.initialiserObjet();
		super.ajouter("ZM_ProduitService",mWD_ZM_ProduitService);
		mWD_BTN_Remplir.initialiserObjet();
		super.ajouter("BTN_Remplir",mWD_BTN_Remplir);
		// Action bar and menu go through their dedicated registration calls rather than ajouter.
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU_SansNom1.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_SansNom1);
		super.terminerInitialisation();
	}
	/**
	 * These overrides return fixed display settings that the runtime reads about the window;
	 * changing a return value changes the window's behaviour with no other code involved.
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
	 * Returns the name of the visual template the window uses.
	 */
	public String getNomGabarit()
	{
		return "210 Material Design Blue";
	}
}
