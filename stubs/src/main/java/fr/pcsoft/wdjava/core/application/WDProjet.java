// Stand-in for the runtime library: the project object; it registers windows, queries, globals and
// associated files, initialises the data and opens the first window.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.database.hf.WDAnalyseHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class WDProjet {

    /** Prefix of the associated files' targets that go to the data files directory. */
    private static final String REPERTOIRE_DONNEES = "##BDD##/";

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
        declarerRessources();
        Context contexte = WDAppManager.getContexte();
        try {
            // Bundled data files go to the files directory at first start; later starts keep the copies.
            for (Object[] fichier : fichiersAssocies) {
                String cible = (String) fichier[2];
                if (!cible.startsWith(REPERTOIRE_DONNEES)) {
                    continue;
                }
                File copie = new File(contexte.getFilesDir(), cible.substring(REPERTOIRE_DONNEES.length()));
                if (!copie.exists()) {
                    try (InputStream ressource = contexte.getResources().openRawResource((Integer) fichier[1])) {
                        Files.copy(ressource, copie.toPath());
                    }
                }
            }
            WDAnalyseHF.ouvrir(contexte, nomAnalyse, creationAutomatique);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        initProjet();
    }

    /**
     * The resource of the associated file at this path, 0 when there is none. The paths used differ from
     * the declared ones in case and by a resolution suffix (@dpi160).
     */
    public int getIdFichierAssocie(String chemin) {
        String cle = chemin.toLowerCase(Locale.ROOT).replaceAll("@dpi\\d+", "");
        for (Object[] fichier : fichiersAssocies) {
            if (!cle.isEmpty() && ((String) fichier[0]).toLowerCase(Locale.ROOT).equals(cle)) {
                return (Integer) fichier[1];
            }
        }
        return 0;
    }

    /** Opens the first registered window. */
    public void lancerProjet() {
        WDContexte.reinitialiser();
        WDAPIFenetre.ouvreFille(fenetres.values().iterator().next());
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
