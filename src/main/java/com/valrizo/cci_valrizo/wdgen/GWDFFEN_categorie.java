/*
 * Fills a list with the articles of one category and opens a detail window for the selected row.
 * initialiserObjet sizes the window and registers the list and action bar, which creerChamps must
 * have created first, since initialiserObjet calls methods on those fields. declarerGlobale walks
 * the article file and adds one row per matching record. Each row comes from the
 * GWDZM_articles_Ligne1 template, whose two labels are filled by name. The nested activity class
 * hands the platform the single window object held by the project.
 */
package com.valrizo.cci_valrizo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneMultiligne;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

/**
 * Lists the articles of one category, whose id is the window's only parameter. Selecting a row
 * opens FEN_DétailsArticles with that row's idarticle.
 */
public class GWDFFEN_categorie extends WDFenetre
{
	public GWDZM_articles mWD_ZM_articles;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int nNbParam = 0;
		if (WD_tabParam != null)
		{
			nNbParam = WD_tabParam.length;
		}
		// A null or empty parameter array gives a count of 0. That count is reported as a window
		// parameter error expecting 1, and the list is left untouched.
		if (nNbParam < 1)
		{
			erreurPassageParametreFenetre(nNbParam, 1);
			return;
		}
		// The parameter is read as text once, before the browse below moves article.
		String sIdCategorie = WD_tabParam[0].getString();
		WDObjet vWD_Indice = new WDEntier();
		// All rows are removed first, so running this again for another category shows only that
		// category's articles.
		WDAPIZoneMultiligne.zmlSupprimeTout(mWD_ZM_articles);
		IWDParcours parcours1 = null;
		try
		{
			// Every record of the article file is visited and the test below filters them, so the
			// cost grows with the whole file, not with the category.
			parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("article"), null, true);
			while (parcours1.testParcours())
			{
				// Compares the record's idcategorie with the parameter text; records of other
				// categories add no row.
				if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idcategorie").opEgal(sIdCategorie))
				{
					// zmlAjouteLigne returns the index of the new row, and the next two lines use
					// it to fill that row's labels by name.
					vWD_Indice.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_articles));
					mWD_ZM_articles.get(vWD_Indice).get("LIB_titre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("titre"));
					mWD_ZM_articles.get(vWD_Indice).get("LIB_numero").setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
				}
			}
		}
		finally
		{
			// The browse is ended even when filling a row throws; the null check covers a failure
			// inside pourTout before parcours1 is set.
			if (parcours1 != null)
			{
				parcours1.finParcours();
			}
		}
	}

	public void activerEcoute()
	{
	}

	protected void creerChamps()
	{
		mWD_ZM_articles = new GWDZM_articles();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	public void initialiserObjet()
	{
		super.setNom("FEN_categorie");
		super.setType(1);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 480);
		super.setTitre("Catégorie");
		super.setVisibleInitial(true);
		super.setPersistant(true);
		activerEcoute();
		mWD_ZM_articles.initialiserObjet();
		super.ajouter("ZM_articles", mWD_ZM_articles);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	class GWDZM_articles extends WDZoneMultiligne
	{
		protected LigneZMLDynamique creerLigneDynamique()
		{
			return new GWDZM_articles_Ligne1();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_categorie.this.getWDFenetreThis());
			super.setNom("ZM_articles");
			super.setType(97);
			super.setPositionInitiale(3, 8);
			super.setTailleInitiale(312, 464);
			super.setVisibleInitial(true);
			super.setIndiceModeleLigneDynamique(1);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void selectionLigne()
		{
			super.selectionLigne();
			WDAPIFenetre.ouvreFille(GWDPCCI_VALRIZO.ms_Project.mWD_FEN_DetailsArticles, new WDObjet[] {get(this).get("LIB_numero")});
		}

		/**
		 * Enables the selection listener, which is what lets selectionLigne run for a chosen row.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		class GWDZM_articles_Ligne1 extends LigneZMLDynamique
		{
			public GWDLIB_titre mWD_LIB_titre = new GWDLIB_titre();
			public GWDLIB_numero mWD_LIB_numero = new GWDLIB_numero();

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_titre.initialiserObjet();
				super.ajouterChamp(mWD_LIB_titre);
				mWD_LIB_numero.initialiserObjet();
				super.ajouterChamp(mWD_LIB_numero);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				// A row height of 48 leaves room for the title label, which starts at y 8 and is
				// 32 high, so it ends at 40.
				super.setHauteurInitiale(48);
				super.setVisibleInitial(true);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			class GWDLIB_titre extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					this.setFenetre(GWDFFEN_categorie.this.getWDFenetreThis());
					super.setNom("LIB_titre");
					super.setType(3);
					super.setPositionInitiale(8, 8);
					super.setTailleInitiale(296, 32);
					super.setVisibleInitial(true);
					super.terminerInitialisation();
				}
			}

			class GWDLIB_numero extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					this.setFenetre(GWDFFEN_categorie.this.getWDFenetreThis());
					super.setNom("LIB_numero");
					super.setType(3);
					// At x 276 and width 24 this label would end at 300, over the title's span of
					// 8 to 304; that has no effect while it stays hidden.
					super.setPositionInitiale(276, 8);
					super.setTailleInitiale(24, 22);
					// Hidden: it only carries the idarticle that selectionLigne passes on.
					super.setVisibleInitial(false);
					super.terminerInitialisation();
				}
			}
		}
	}

	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_categorie.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setParamBoutonGauche(true, 1, "", "");
			super.terminerInitialisation();
		}
	}

	/**
	 * The activity shows the single window instance held by the project object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPCCI_VALRIZO.ms_Project.mWD_FEN_categorie;
		}
	}
}
