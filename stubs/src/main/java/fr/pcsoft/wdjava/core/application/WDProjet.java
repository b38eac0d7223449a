// Stand-in for the runtime library: the project object; it registers windows, queries, globals and
// associated files, initialises the data and opens the first window.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class WDProjet {

    private static WDProjet instance;

    /** Windows by name, in the order they were registered: the first one opens at start. */
    private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
    private final List<String> fenetresInternes = new ArrayList<>();
    private final Map<String, WDDescRequeteWDR> requetes = new LinkedHashMap<>();
    private final Map<String, WDObjet> variablesGlobales = new LinkedHashMap<>();
    /** Associated files: path as declared, resource id and target path. */
    private final List<Object[]> fichiersAssocies = new ArrayList<>();
    private String nomAnalyse;
    private boolean creationAutomatique;
    private String[] collectionsProcedures = new String[0];

    protected WDProjet() {
        instance = this;
    }

    public static WDProjet getInstance() {
        return instance;
    }

    /** Whether the device's Android version is at least the given API level. */
    public boolean isVersionCompatible(int version) {
        return android.os.Build.VERSION.SDK_INT >= version;
    }

    public void setLangueProjet(int[] langues, int[] languesAlternatives, int langueDefaut, boolean unicode) {
    }

    public void setNomAnalyseProjet(String nomAnalyse) {
        this.nomAnalyse = nomAnalyse;
    }

    public String getNomAnalyseProjet() {
        return nomAnalyse;
    }

    public void setModeGestionFichier(boolean modeHF) {
    }

    public void setCreationAutomatiqueFichierDonnees(boolean creationAutomatique) {
        this.creationAutomatique = creationAutomatique;
    }

    public boolean isCreationAutomatiqueFichierDonnees() {
        return creationAutomatique;
    }

    public void setNomCollectionProcedure(String[] collections) {
        collectionsProcedures = collections;
    }

    public String[] getNomCollectionProcedure() {
        return collectionsProcedures;
    }

    public void ajouterFenetre(String nom, WDFenetre fenetre) {
        fenetres.put(nom, fenetre);
    }

    public WDFenetre getFenetre(String nom) {
        return fenetres.get(nom);
    }

    public void ajouterFenetreInterne(String nom) {
        fenetresInternes.add(nom);
    }

    public void ajouterRequeteWDR(WDDescRequeteWDR requete) {
        requetes.put(requete.getNomLogique(), requete);
    }

    public Map<String, WDDescRequeteWDR> getRequetes() {
        return requetes;
    }

    public void ajouterVariableGlobale(String nom, WDObjet valeur) {
        variablesGlobales.put(nom, valeur);
    }

    public void ajouterFichierAssocie(String chemin, int idRessource, String cible) {
        fichiersAssocies.add(new Object[] {chemin, idRessource, cible});
    }

    public List<Object[]> getFichiersAssocies() {
        return fichiersAssocies;
    }

    /** Declares the resources, opens the analysis and its files, then runs the project's own init. */
    public void initialiserProjet(String nomProjet, String description, String[] parametres) {
        // TODO(data helper): declarerRessources(), copy the ##BDD## files, open the analysis, initProjet()
    }

    /** Opens the first registered window. */
    public void lancerProjet() {
        // TODO(ui helper)
    }

    public void initProjet() {
    }

    protected void declarerRessources() {
    }

    public String getVersionApplication() {
        return "";
    }

    public String getNomSociete() {
        return "";
    }

    public String getNomAPK() {
        return "";
    }

    public int getIdNomApplication() {
        return 0;
    }

    public boolean isModeAnsi() {
        return false;
    }

    public boolean isAffectationTableauParCopie() {
        return true;
    }

    public boolean isAssistanceAutoHFActive() {
        return false;
    }

    public String getPackageRacine() {
        return "";
    }

    public int getIdIconeApplication() {
        return 0;
    }

    public int getInfoPlateforme(EWDInfoPlateforme info) {
        return 0;
    }

    public boolean isActiveThemeMaterialDesign() {
        return false;
    }

    public boolean isIgnoreErreurCertificatHTTPS() {
        return false;
    }

    public boolean isUniteAffichageLogique() {
        return false;
    }
}
