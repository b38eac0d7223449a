// Stand-in for the runtime library: the project's analysis (its data files, their items and keys, and
// the server of the remote files), read from a text resource; it opens the files and queries by name.
package fr.pcsoft.wdjava.database.hf;

import android.content.Context;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WDAnalyseHF {

    /** A data file as the analysis describes it. */
    static final class Description {
        String nom;
        boolean distant;
        String cle;
        /** Name and type of each item. */
        final List<String[]> rubriques = new ArrayList<>();
    }

    private static WDAnalyseHF instance;

    private final Map<String, Description> descriptions = new LinkedHashMap<>();
    private final Map<String, WDFichierHF> ouverts = new HashMap<>();
    private final File repertoire;
    private final boolean creationAutomatique;
    private String url;
    private String utilisateur;
    private String motDePasse;

    private WDAnalyseHF(File repertoire, boolean creationAutomatique) {
        this.repertoire = repertoire;
        this.creationAutomatique = creationAutomatique;
    }

    /**
     * Reads the analysis from the raw resource of this name. Local files live in the app's files
     * directory; missing ones are created on first use when creation is allowed.
     */
    public static void ouvrir(Context contexte, String nomAnalyse, boolean creationAutomatique) throws IOException {
        WDAnalyseHF analyse = new WDAnalyseHF(contexte.getFilesDir(), creationAutomatique);
        int id = contexte.getResources().getIdentifier(nomAnalyse, "raw", contexte.getPackageName());
        try (BufferedReader lecteur = new BufferedReader(new InputStreamReader(
                contexte.getResources().openRawResource(id), StandardCharsets.UTF_8))) {
            Description description = null;
            for (String ligne = lecteur.readLine(); ligne != null; ligne = lecteur.readLine()) {
                String[] mots = ligne.trim().split("\\s+");
                if (mots[0].isEmpty() || mots[0].startsWith("#")) {
                    continue;
                }
                if (mots[0].equals("connexion")) {
                    analyse.url = "jdbc:mariadb://" + mots[1] + ":" + mots[2] + "/" + mots[3];
                    analyse.utilisateur = mots[4];
                    analyse.motDePasse = mots[5];
                } else if (mots[0].equals("fichier")) {
                    description = new Description();
                    description.nom = mots[1];
                    description.distant = mots[2].equals("distant");
                    description.cle = mots[3];
                    analyse.descriptions.put(normaliser(mots[1]), description);
                } else {
                    description.rubriques.add(new String[] {mots[0], mots[1]});
                }
            }
        }
        instance = analyse;
    }

    public static WDAnalyseHF getInstance() {
        return instance;
    }

    /** A name without case or accents, the form under which files, items and queries are found. */
    public static String normaliser(String nom) {
        return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** A connection to the server of the remote files. */
    public Connection connecter() throws SQLException {
        return DriverManager.getConnection(url, utilisateur, motDePasse);
    }

    /** The data file of this name, or else the query of this name (its result). */
    public WDFichierHF getFichier(String nom) {
        String cle = normaliser(nom);
        WDFichierHF fichier = ouverts.get(cle);
        if (fichier == null) {
            Description description = descriptions.get(cle);
            if (description == null) {
                WDFichierHF requete = chercherRequete(cle);
                if (requete == null) {
                    throw new IllegalArgumentException("Fichier inconnu : " + nom);
                }
                return requete;
            }
            try {
                fichier = description.distant ? new WDFichierDistant(this, description)
                        : new WDFichierLocal(description, new File(repertoire, cle + ".fic"), creationAutomatique);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            ouverts.put(cle, fichier);
        }
        return fichier;
    }

    /** The query registered in the project under this name. */
    public WDRequeteHF getRequete(String nom) {
        WDRequeteHF requete = chercherRequete(normaliser(nom));
        if (requete == null) {
            throw new IllegalArgumentException("Requête inconnue : " + nom);
        }
        return requete;
    }

    private WDRequeteHF chercherRequete(String cle) {
        if (ouverts.get(cle) instanceof WDRequeteHF) {
            return (WDRequeteHF) ouverts.get(cle);
        }
        for (WDDescRequeteWDR description : WDProjet.getInstance().getRequetes().values()) {
            if (normaliser(description.getNomLogique()).equals(cle)) {
                WDRequeteHF requete = new WDRequeteHF(description);
                ouverts.put(cle, requete);
                return requete;
            }
        }
        return null;
    }
}
