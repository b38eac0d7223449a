// Stand-in for the runtime library: a remote data file, read from its table on the database server
// named by the analysis (MariaDB through JDBC); the app only reads these files.
package fr.pcsoft.wdjava.database.hf;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Records are read by a fresh SELECT over a new connection on each call, and ecrire is not
 * overridden, so ajouter, and modifier on a current record, throw UnsupportedOperationException
 * here, unlike the runtime, which writes to a client/server file.
 */
class WDFichierDistant extends WDFichierHF {

    private final WDAnalyseHF analyse;
    private final String cle;

    WDFichierDistant(WDAnalyseHF analyse, WDAnalyseHF.Description description) {
        super(description.nom);
        this.analyse = analyse;
        this.cle = description.cle;
        for (String[] rubrique : description.rubriques) {
            ajouterRubrique(rubrique[0], rubrique[1]);
        }
    }

    /** The table's rows as they are now on the server, in key order. */
    @Override
    public List<Object[]> enregistrements() {
        List<String> colonnes = new ArrayList<>();
        for (WDRubriqueHF rubrique : getRubriques()) {
            colonnes.add("`" + rubrique.getNom() + "`");
        }
        String sql = "SELECT " + String.join(", ", colonnes) + " FROM `" + getNom() + "` ORDER BY `" + cle + "`";
        List<Object[]> enregistrements = new ArrayList<>();
        try (Connection connexion = analyse.connecter();
             Statement requete = connexion.createStatement();
             ResultSet lignes = requete.executeQuery(sql)) {
            while (lignes.next()) {
                Object[] enregistrement = new Object[colonnes.size()];
                for (WDRubriqueHF rubrique : getRubriques()) {
                    enregistrement[rubrique.indice] = rubrique.convertir(lignes.getObject(rubrique.indice + 1));
                }
                enregistrements.add(enregistrement);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(getNom() + " : " + e.getMessage(), e);
        }
        return enregistrements;
    }

    @Override
    public int nbEnr() {
        try (Connection connexion = analyse.connecter();
             Statement requete = connexion.createStatement();
             ResultSet ligne = requete.executeQuery("SELECT COUNT(*) FROM `" + getNom() + "`")) {
            ligne.next();
            return ligne.getInt(1);
        } catch (SQLException e) {
            throw new IllegalStateException(getNom() + " : " + e.getMessage(), e);
        }
    }
}
