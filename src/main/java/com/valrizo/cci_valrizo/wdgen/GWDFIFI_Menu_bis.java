/*
 * Builds an internal window that lists categories as selectable rows in a multiline zone and
 * routes each selection to an agenda, article or category window. When globals are declared, the
 * hidden BTN_Remplir processing is triggered; its click handler clears ZM_Societe and adds one row
 * per record of the "categorie" data file, putting the label in LIB_SousLibellé and the id in the
 * hidden LIB_num. Selecting a row runs selectionLigne on ZM_Societe. Depending on the row label,
 * it opens the agenda, looks up an "article" record by title and opens its details, or opens the
 * category window with the row's LIB_num. The controls live in the three outer fields and are
 * reached by name through the row objects.
 */
package com.valrizo.cci_valrizo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneMultiligne;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * Internal window whose controls are inner classes, so each can call getWDFenetreInterneThis() on
 * this enclosing instance.
 */
public class GWDFIFI_Menu_bis extends WDFenetreInterne
{
  /**
   * These three fields stay null until creerChamps runs, so initialiserObjet and the click handler
   * rely on creerChamps having run first.
   */
  public GWDZM_Societe mWD_ZM_Societe;
  public GWDBTN_Remplir mWD_BTN_Remplir;
  public GWDBTN_Lien mWD_BTN_Lien;

  /**
   * Forwards the parameters to the base window before triggering BTN_Remplir, so the zone gets
   * filled only after the window's globals exist.
   */
  public void declarerGlobale(WDObjet[] WD_tabParam)
  {
    super.declarerGlobale(WD_tabParam);
    if (WD_tabParam != null)
    {
      int size = WD_tabParam.length;
    }
    // Asks the runtime to run the BTN_Remplir processing identified by 18. The button starts
    // hidden, so at startup this call, not a user tap, is what reaches the button's processing.
    WDAPIVM.executeTraitement(mWD_BTN_Remplir, 18);
  }

  public void activerEcoute()
  {
  }

  /**
   * Only builds the control objects; their properties are applied later in initialiserObjet.
   */
  protected void creerChamps()
  {
    mWD_ZM_Societe = new GWDZM_Societe();
    mWD_BTN_Remplir = new GWDBTN_Remplir();
    mWD_BTN_Lien = new GWDBTN_Lien();
  }

  /**
   * Applies window properties and then, for each child, initialises it before registering it under
   * its runtime name. Those names ("ZM_Societe" and so on) are the ones looked up by string
   * elsewhere.
   */
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setQuid(2975245019933348246L);
    super.setChecksum("774569003");
    super.setNom("FI_Menu_bis");
    super.setMenuContextuelSysteme();
    super.setNote("");

    // Maximum size Integer.MAX_VALUE on both axes leaves the window unbounded; the 0,0 minimum
    // leaves no lower bound.
    super.setTailleInitiale(288, 480);
    super.setTailleMin(0, 0);
    super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
    super.setCouleurFond(-1);

    // The window's own listener hook is empty, so only the child controls react to events.
    activerEcoute();

    mWD_ZM_Societe.initialiserObjet();
    super.ajouter("ZM_Societe", mWD_ZM_Societe);

    mWD_BTN_Remplir.initialiserObjet();
    super.ajouter("BTN_Remplir", mWD_BTN_Remplir);

    mWD_BTN_Lien.initialiserObjet();
    super.ajouter("BTN_Lien", mWD_BTN_Lien);

    // Called last so the base class finishes setup after every child has been added.
    super.terminerInitialisation();
  }

  public boolean isUniteAffichageLogique()
  {
    return false;
  }

  /**
   * Multiline zone holding one row per category; its rows are GWDZM_Societe_Ligne1 instances.
   */
  class GWDZM_Societe extends WDZoneMultiligne
  {
    public GWDZM_Societe_Ligne1 mWD_ZM_Societe_Ligne1;

    /**
     * This row instance is the template row; creerLigneDynamique makes a separate instance for
     * every row added at run time.
     */
    GWDZM_Societe()
    {
      mWD_ZM_Societe_Ligne1 = new GWDZM_Societe_Ligne1();
    }

    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
    }

    /**
     * Called by the base zone whenever a dynamic row is needed, such as from zmlAjouteLigne in the
     * BTN_Remplir click, so each row gets its own label and image controls.
     */
    protected WDZoneMultiligne.LigneZMLDynamique creerLigneDynamique()
    {
      return new GWDZM_Societe_Ligne1();
    }

    public void initialiserObjet()
    {
      super.initialiserObjet();
      // Binds the zone to the enclosing internal window instance through the outer-class
      // reference.
      super.setFenetreInterne(GWDFIFI_Menu_bis.this.getWDFenetreInterneThis());
      super.setPresenceLibelle(false);
      super.setQuid(2975245062883358948L);
      super.setChecksum("774936395");
      super.setNom("ZM_Societe");
      super.setType(97);
      super.setLibelle("Zone multiligne");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);

      super.setEtatInitial(0);
      super.setPositionInitiale(0, 42);
      // The 48-pixel height matches the row height set in GWDZM_Societe_Ligne1, so one row fills
      // the zone's initial height.
      super.setTailleInitiale(286, 48);
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setNumTab(3);
      super.setAltitude(1);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      // Selects dynamic row model 1, which creerLigneDynamique supplies.
      super.setIndiceModeleLigneDynamique(1);
      super.setTauxParallaxe(0, 0);
      super.setCouleurTexteAutomatique(-16777215);
      super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1);
      super.setCouleurSeparateur(13290186);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(29, 11446177, 3024673, 16250871, 9, 9, 1, 1));
      super.setStyleSelection(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808,
          WDDegradeFactory.creerDegrade_GEN(new int[]{16092165, 15097345}, 90, null), 4, 4, 
          1, 1));

      // Registers the selection listener before sub-objects are set up; without it selectionLigne
      // would not be called when a row is chosen.
      activerEcoute();
      initialiserSousObjets();

      super.terminerInitialisation();
    }

    // Opens the article matching the selected label; when none is found, opens the category window
    public void selectionLigne()
    {
      super.selectionLigne();
      // get(this) reads the selected row, and its "LIB_SousLibellé" label drives every branch. The
      // agenda case opens FEN_Agenda, and the else branch is skipped entirely.
      if(get(this).get("LIB_SousLibellé").opEgal("PROGRAMME / AGENDA")){
         WDAPIFenetre.ouvreFille(GWDPCCI_VALRIZO.ms_Project.mWD_FEN_Agenda);
      }else{
        if(get(this).get("LIB_SousLibellé").opEgal("INFORMATIONS")){
         // Positions the "article" file on the first record whose titre matches the searched text.
         // hTrouve on the next line checks whether such a record exists.
         WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("titre"), new WDChaineU("Informations"));

            // On a match the article id is passed to the details window and the method returns.
            // Without a match, control falls through the remaining label checks, which cannot
            // match the same label, and ends at the category window.
            if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).getBoolean())
            {
              WDAPIFenetre.ouvreFille(GWDPCCI_VALRIZO.ms_Project.mWD_FEN_DetailsArticles, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle")});
              return;
            }
        }
        // Each block below repeats the same lookup for another label. The searched title is not
        // always the label text; for example, "CANDIDATS/RESULTATS" searches "Candidats /
        // Résultats".
        if(get(this).get("LIB_SousLibellé").opEgal("CANDIDATS/RESULTATS")){
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("titre"), new WDChaineU("Candidats / Résultats"));

           if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).getBoolean())
           {
             WDAPIFenetre.ouvreFille(GWDPCCI_VALRIZO.ms_Project.mWD_FEN_DetailsArticles, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle")});
             return;
           }
        }
        if(get(this).get("LIB_SousLibellé").opEgal("RESTAURANTS")){
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("titre"), new WDChaineU("Restaurants"));

           if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).getBoolean())
           {
             WDAPIFenetre.ouvreFille(GWDPCCI_VALRIZO.ms_Project.mWD_FEN_DetailsArticles, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle")});
             return;
           }
        }
        // Here the label "HÔTELS / RESTAURANTS" searches the title "Hôtel / Restaurants", so the
        // article record must carry that exact wording to be found.
        if(get(this).get("LIB_SousLibellé").opEgal("HÔTELS / RESTAURANTS")){
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("titre"), new WDChaineU("Hôtel / Restaurants"));

           if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).getBoolean())
           {
             WDAPIFenetre.ouvreFille(GWDPCCI_VALRIZO.ms_Project.mWD_FEN_DetailsArticles, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle")});
             return;
           }
        }
        if(get(this).get("LIB_SousLibellé").opEgal("OIPA")){
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("titre"), new WDChaineU("Ordre International des Palmes Académiques"));

           if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).getBoolean())
           {
             WDAPIFenetre.ouvreFille(GWDPCCI_VALRIZO.ms_Project.mWD_FEN_DetailsArticles, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle")});
             return;
           }
        }
        if(get(this).get("LIB_SousLibellé").opEgal("PARTENAIRES")){
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("titre"), new WDChaineU("Partenaires"));

           if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).getBoolean())
           {
             WDAPIFenetre.ouvreFille(GWDPCCI_VALRIZO.ms_Project.mWD_FEN_DetailsArticles, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle")});
             return;
           }
        }
        // Reached for any label other than those above, or when the article search failed. For
        // example, a row labelled "COMMERCE" opens FEN_categorie with that row's LIB_num value,
        // the idcategorie stored by BTN_Remplir.
        WDAPIFenetre.ouvreFille(GWDPCCI_VALRIZO.ms_Project.mWD_FEN_categorie, new WDObjet[] {get(this).get("LIB_num")});
      }
    }

    /**
     * Selection listener that enables selectionLigne for this zone.
     */
    public void activerEcoute()
    {
      super.activerEcouteurSelection();
    }

    /**
     * Row model: a visible label, a thumbnail image and a hidden number label that carries the
     * category id.
     */
    class GWDZM_Societe_Ligne1 extends WDZoneMultiligne.LigneZMLDynamique
    {
      public GWDLIB_SousLibelle mWD_LIB_SousLibelle;

      public GWDIMG_Vignette1 mWD_IMG_Vignette1;

      public GWDLIB_num mWD_LIB_num;

      GWDZM_Societe_Ligne1()
      {
        mWD_LIB_SousLibelle = new GWDLIB_SousLibelle();
        mWD_IMG_Vignette1 = new GWDIMG_Vignette1();
        mWD_LIB_num = new GWDLIB_num();
      }

      /**
       * Each field is initialised and then added as a row control. The names they set
       * ("LIB_SousLibellé", "LIB_num") are the keys used by get(...) in the zone code.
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
      }

      public void initialiserObjet()
      {
        super.initialiserObjet();

        // Row height 48 equals the zone's initial height.
        super.setHauteurInitiale(48);
        super.setVisibleInitial(true);
        // Selection mode -1 is passed unchanged to the base row.
        super.setModeSelection(-1);

        initialiserSousObjets();

        super.terminerInitialisation();
      }

      /**
       * Visible label showing the category libelle. Its name, with the accented "é", must match
       * the strings used in selectionLigne and the fill loop.
       */
      class GWDLIB_SousLibelle extends WDLibelle
      {
        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setFenetreInterne(GWDFIFI_Menu_bis.this.getWDFenetreInterneThis());
          super.setQuid(2975245062883555556L);
          super.setChecksum("775090139");
          super.setNom("LIB_SousLibellé");
          super.setType(3);
          super.setTypeSaisie(0);
          super.setMasqueSaisie(new WDChaineU("0"));
          super.setLibelle("Libellé");
          super.setNote("");

          super.setEtatInitial(0);
          super.setPositionInitiale(38, 13);
          super.setTailleInitiale(238, 27);
          super.setPlan(0);
          super.setCadrageHorizontal(0);
          super.setCadrageVertical(1);
          super.setTailleMin(0, 0);
          super.setTailleMax(134217727, 134217727);
          super.setVisibleInitial(true);
          super.setAltitude(1);
          // Anchoring settings for this label differ from those of the other row controls.
          super.setAncrageInitial(12, 500, 1000, 500, 1000);
          super.setEllipse(32768);
          super.setTauxParallaxe(0, 0);
          super.setPresenceLibelle(true);
          super.setStyleLibelle(8388736, -1, creerPolice_GEN("Verdana", -8.0, 0), 3);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1));
          activerEcoute();
          super.terminerInitialisation();
        }

        public void activerEcoute()
        {
        }
      }

      /**
       * Thumbnail drawn at the left of each row, using the same initial image on every row.
       */
      class GWDIMG_Vignette1 extends WDChampImage
      {
        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setFenetreInterne(GWDFIFI_Menu_bis.this.getWDFenetreInterneThis());
          super.setQuid(2975245634115715342L);
          super.setChecksum("776601970");
          super.setNom("IMG_Vignette1");
          super.setType(30001);
          super.setLibelle("");
          super.setMenuContextuelSysteme();
          super.setNote("");
          super.setNavigable(false);

          super.setEtatInitial(0);
          super.setPositionInitiale(8, 7);
          super.setTailleInitiale(22, 29);
          super.setValeurInitiale("C:\\Mes Projets Mobile\\CCI-VALRIZO\\cames.PNG");
          super.setPlan(0);
          super.setTailleMin(0, 0);
          super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
          super.setVisibleInitial(true);
          super.setAltitude(2);
          super.setAncrageInitial(1, 1000, 1000, 1000, 500);
          super.setTransparence(1);
          super.setParamImage(2097155, 0, true, 100);
          super.setSymetrie(0);
          super.setZoneClicage(true);
          super.setPCodeMultitouch(false);
          super.setChargementEnTacheDeFond(true);
          super.setOrientationExif(true);
          super.setParamAnimation(false, 300, true, false);
          super.setAnimationInitiale(false);
          super.setTauxParallaxe(0, 0);
          super.setPresenceLibelle(false);
          super.setStyleLibelle(5000268, creerPolice_GEN("Roboto", -8.0, 0), -1);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15592941, 7171437, -1, 4, 4, 0, 1));
          activerEcoute();
          super.terminerInitialisation();
        }

        public void activerEcoute()
        {
        }
      }

      /**
       * Label holding idcategorie for the row; selectionLigne reads it to open the category
       * window.
       */
      class GWDLIB_num extends WDLibelle
      {
        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setFenetreInterne(GWDFIFI_Menu_bis.this.getWDFenetreInterneThis());
          super.setQuid(2975260017998355798L);
          super.setChecksum("813769191");
          super.setNom("LIB_num");
          super.setType(3);
          super.setTypeSaisie(0);
          super.setMasqueSaisie(new WDChaineU("0"));
          super.setLibelle("Libellé");
          super.setNote("");

          super.setEtatInitial(0);
          super.setPositionInitiale(246, 17);
          super.setTailleInitiale(28, 19);
          super.setPlan(0);
          super.setCadrageHorizontal(0);
          super.setCadrageVertical(0);
          super.setTailleMin(0, 0);
          super.setTailleMax(134217727, 134217727);
          // Hidden at start, so the id travels with the row without being shown.
          super.setVisibleInitial(false);
          super.setAltitude(3);
          super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
          super.setEllipse(0);
          super.setTauxParallaxe(0, 0);
          super.setPresenceLibelle(true);
          super.setStyleLibelle(5000268, -1, creerPolice_GEN("", -7.0, 0), 3);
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
   * Button whose click fills ZM_Societe from the "categorie" file; declarerGlobale triggers its
   * processing.
   */
  class GWDBTN_Remplir extends WDBouton
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_Menu_bis.this.getWDFenetreInterneThis());
      super.setQuid(2975245062883686643L);
      super.setChecksum("775221682");
      super.setNom("BTN_Remplir");
      super.setType(4);
      super.setLibelle("Remplir le champ");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);

      super.setEtatInitial(0);
      super.setPositionInitiale(0, 10);
      super.setTailleInitiale(115, 24);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      // Invisible at start, so users do not see it.
      super.setVisibleInitial(false);
      super.setAltitude(2);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setNumTab(2);
      super.setLettreAppel(65535);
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
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0, 0, 14408667, 4, 4, 1, 
          1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 0, 0, 14408667, 4, 4, 1, 
          1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 0, 0, 14408667, 4, 4, 1, 
          1));

      super.setImageFond9Images();
      super.setImageFond("C:\\Mes Projets Mobile\\CCI-VALRIZO\\Elegant_Btn_Std.png?E5_A6_2NP", 1, 0, 1, 6);
      activerEcoute();
      super.terminerInitialisation();
    }

    /**
     * Rebuilds the zone's rows from the "categorie" data file. For a file with three records, the
     * zone ends with three rows at the indices returned by zmlAjouteLigne.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      
        // Holds each newly added row index so the following lines write into that same row.
        WDObjet vWD_Indice = new WDEntier();

        // Clears existing rows first, so calling this again replaces the list instead of appending
        // duplicates.
        WDAPIZoneMultiligne.zmlSupprimeTout(mWD_ZM_Societe);

        IWDParcours parcours1 = null;
        try
        {
         // Starts a loop over every record of "categorie"; each testParcours call moves to the
         // next record. For an empty file the loop body never runs and the zone stays empty.
         parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("categorie") , null , true);

          while(parcours1.testParcours())
          {
           // zmlAjouteLigne appends a row, built through creerLigneDynamique, and returns its
           // index.
           vWD_Indice.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZM_Societe));
           // Copies the current record's libelle into the row label that selectionLigne compares
           // against.
           mWD_ZM_Societe.get(vWD_Indice).get("LIB_SousLibellé").setValeur(WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("libelle"));
           // Copies idcategorie into the hidden LIB_num, which becomes the parameter for
           // FEN_categorie.
           mWD_ZM_Societe.get(vWD_Indice).get("LIB_num").setValeur(WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("idcategorie"));


          }
        }finally{
          // The finally block ends the loop even if a row write throws. The null check covers a
          // failure inside pourTout itself.
          if(parcours1 != null)
          {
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
   * Button labelled "Carte" that starts hidden and registers no listener, so it reacts to no click
   * here.
   */
  class GWDBTN_Lien extends WDBouton
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_Menu_bis.this.getWDFenetreInterneThis());
      super.setQuid(2979537350251192144L);
      super.setChecksum("907319263");
      super.setNom("BTN_Lien");
      super.setType(4);
      super.setLibelle("Carte");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);

      super.setEtatInitial(0);
      super.setPositionInitiale(172, 8);
      super.setTailleInitiale(116, 32);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(false);
      super.setAltitude(3);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setNumTab(1);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      // Configured as an on/off button, unlike BTN_Remplir.
      super.setBoutonOnOff(true);
      super.setTauxParallaxe(0, 0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(6);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 1);
      super.setStyleLibelleRepos(4338885, creerPolice_GEN("Roboto", -8.0, 4));
      super.setStyleLibelleSurvol(4338885, creerPolice_GEN("Roboto", -8.0, 4));
      super.setStyleLibelleEnfonce(4338885, creerPolice_GEN("Roboto", -8.0, 4));
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 15592941, 7171437, -1, 4, 4, 0, 
          1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 15592941, 7171437, -1, 4, 4, 0, 
          1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 15592941, 7171437, -1, 4, 4, 0, 
          1));
      super.setImageFond("", 1, 0, 1, 1);
      activerEcoute();
      super.terminerInitialisation();
    }

    /**
     * Left empty, so no click listener is registered for this button.
     */
    public void activerEcoute()
    {
    }
  }
}
