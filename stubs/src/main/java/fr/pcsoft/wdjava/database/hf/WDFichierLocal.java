// Stand-in for the runtime library: a local data file, kept as a text file in the app's files
// directory: a header line of item names, then one record a line, values separated by tabs.
package fr.pcsoft.wdjava.database.hf;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * All records are held in memory once the constructor has read the text file, and each addition or
 * change rewrites the whole file through ecrire, unlike the runtime's HFSQL Classic files, which
 * keep their data and indexes in .fic and .ndx files.
 */
class WDFichierLocal extends WDFichierHF {

    private final File fichier;
    private final List<Object[]> enregistrements = new ArrayList<>();

    /** Opens the file, creating it empty when it is missing and creation is allowed. */
    WDFichierLocal(WDAnalyseHF.Description description, File fichier, boolean creation) throws IOException {
        super(description.nom);
        this.fichier = fichier;
        for (String[] rubrique : description.rubriques) {
            ajouterRubrique(rubrique[0], rubrique[1]);
        }
        if (!fichier.exists()) {
            if (!creation) {
                throw new FileNotFoundException(fichier.getPath());
            }
            ecrire();
            return;
        }
        try (BufferedReader lecteur = Files.newBufferedReader(fichier.toPath(), StandardCharsets.UTF_8)) {
            String[] entete = lecteur.readLine().split("\t", -1);
            WDRubriqueHF[] colonnes = new WDRubriqueHF[entete.length];
            for (int i = 0; i < entete.length; i++) {
                colonnes[i] = getRubriqueSansCasseNiAccent(entete[i]);
            }
            for (String ligne = lecteur.readLine(); ligne != null; ligne = lecteur.readLine()) {
                if (ligne.isEmpty()) {
                    continue;
                }
                vider();
                String[] valeurs = ligne.split("\t", -1);
                for (int i = 0; i < valeurs.length; i++) {
                    colonnes[i].affecter(deproteger(valeurs[i]));
                }
                enregistrements.add(getTampon().clone());
            }
        }
        vider();
    }

    @Override
    public List<Object[]> enregistrements() {
        return enregistrements;
    }

    @Override
    protected void ecrire() {
        try (Writer sortie = Files.newBufferedWriter(fichier.toPath(), StandardCharsets.UTF_8)) {
            List<String> noms = new ArrayList<>();
            for (WDRubriqueHF rubrique : getRubriques()) {
                noms.add(rubrique.getNom());
            }
            sortie.write(String.join("\t", noms) + "\n");
            for (Object[] enregistrement : enregistrements) {
                List<String> valeurs = new ArrayList<>();
                for (Object valeur : enregistrement) {
                    valeurs.add(proteger(WDRubriqueHF.texte(valeur)));
                }
                sortie.write(String.join("\t", valeurs) + "\n");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String proteger(String valeur) {
        return valeur.replace("\\", "\\\\").replace("\t", "\\t").replace("\n", "\\n").replace("\r", "\\r");
    }

    private static String deproteger(String valeur) {
        StringBuilder texte = new StringBuilder();
        for (int i = 0; i < valeur.length(); i++) {
            char c = valeur.charAt(i);
            if (c == '\\' && i + 1 < valeur.length()) {
                char suivant = valeur.charAt(++i);
                c = suivant == 't' ? '\t' : suivant == 'n' ? '\n' : suivant == 'r' ? '\r' : suivant;
            }
            texte.append(c);
        }
        return texte.toString();
    }
}
