// Stand-in for the runtime library: a query and its result, which reads like a file whose items are
// the SELECT list's aliases; running it evaluates the tree of its description.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

import java.util.ArrayList;
import java.util.List;

/**
 * The query runs in memory, on executer or on the first read of its rows, by trying every
 * combination of the FROM files' records against the WHERE conditions, and its rows are then kept
 * until executer runs again.
 */
public class WDRequeteHF extends WDFichierHF {

    private final WDDescRequeteWDR.Requete arbre;
    private List<WDDescRequeteWDR.Fichier> aliasFichiers;
    private List<WDFichierHF> fichiers;
    private List<Object[]> resultat;

    WDRequeteHF(WDDescRequeteWDR description) {
        super(description.getNomLogique());
        try {
            arbre = description.initArbre();
        } catch (WDInvalidSQLException e) {
            throw new IllegalStateException(getNom() + " : " + e.getMessage(), e);
        }
        for (WDDescRequeteWDR.Element element : arbre.getSelect().getElements()) {
            ajouterRubrique(element.getAlias(), null);
        }
    }

    /** Runs the query: every combination of the FROM files' records that meets the WHERE clause gives a row. */
    public void executer() {
        aliasFichiers = arbre.getFrom().getFichiers();
        fichiers = new ArrayList<>();
        List<List<Object[]>> sources = new ArrayList<>();
        for (WDDescRequeteWDR.Fichier fichier : aliasFichiers) {
            fichiers.add(WDAnalyseHF.getInstance().getFichier(fichier.getNom()));
            sources.add(fichiers.get(fichiers.size() - 1).enregistrements());
        }
        List<Object[]> lignes = new ArrayList<>();
        try {
            combiner(sources, new Object[sources.size()][], 0, lignes);
        } catch (WDInvalidSQLException e) {
            throw new IllegalStateException(getNom() + " : " + e.getMessage(), e);
        }
        resultat = lignes;
        vider();
    }

    /** The result's rows; a query not run yet is run first. */
    @Override
    public List<Object[]> enregistrements() {
        if (resultat == null) {
            executer();
        }
        return resultat;
    }

    private void combiner(List<List<Object[]>> sources, Object[][] courant, int n, List<Object[]> lignes)
            throws WDInvalidSQLException {
        if (n < sources.size()) {
            for (Object[] enregistrement : sources.get(n)) {
                courant[n] = enregistrement;
                combiner(sources, courant, n + 1, lignes);
            }
            return;
        }
        if (arbre.getWhere() != null) {
            for (WDDescRequeteWDR.Expression condition : arbre.getWhere().getConditions()) {
                if (!Boolean.TRUE.equals(evaluer(condition, courant))) {
                    return;
                }
            }
        }
        List<WDDescRequeteWDR.Element> colonnes = arbre.getSelect().getElements();
        Object[] ligne = new Object[colonnes.size()];
        for (int i = 0; i < ligne.length; i++) {
            ligne[i] = evaluer(colonnes.get(i), courant);
        }
        lignes.add(ligne);
    }

    /** The value of an element for the current records of the FROM files. */
    private Object evaluer(WDDescRequeteWDR.Element element, Object[][] courant) throws WDInvalidSQLException {
        if (element instanceof WDDescRequeteWDR.Rubrique) {
            WDDescRequeteWDR.Rubrique rubrique = (WDDescRequeteWDR.Rubrique) element;
            String nom = rubrique.getNom().substring(rubrique.getNom().lastIndexOf('.') + 1);
            for (int i = 0; i < aliasFichiers.size(); i++) {
                if (WDAnalyseHF.normaliser(aliasFichiers.get(i).getAlias())
                        .equals(WDAnalyseHF.normaliser(rubrique.getAliasFichier()))) {
                    return courant[i][fichiers.get(i).getRubriqueSansCasseNiAccent(nom).indice];
                }
            }
            throw new WDInvalidSQLException("Fichier absent du FROM : " + rubrique.getAliasFichier());
        }
        if (element instanceof WDDescRequeteWDR.Literal) {
            WDDescRequeteWDR.Literal literal = (WDDescRequeteWDR.Literal) element;
            switch (literal.getTypeWL()) {
                case 8:
                    return Long.valueOf(literal.getValeur().trim());
                case 19:
                    return literal.getValeur();
                default:
                    throw new WDInvalidSQLException("Type de constante non pris en charge : " + literal.getTypeWL());
            }
        }
        WDDescRequeteWDR.Expression expression = (WDDescRequeteWDR.Expression) element;
        List<WDDescRequeteWDR.Element> elements = expression.getElements();
        switch (expression.getCode()) {
            case 24:
                for (WDDescRequeteWDR.Element condition : elements) {
                    if (!Boolean.TRUE.equals(evaluer(condition, courant))) {
                        return false;
                    }
                }
                return true;
            case 9:
                return WDRubriqueHF.egal(evaluer(elements.get(0), courant), evaluer(elements.get(1), courant));
            case 10:
                return !WDRubriqueHF.egal(evaluer(elements.get(0), courant), evaluer(elements.get(1), courant));
            case 42:
                String texte = WDRubriqueHF.texte(evaluer(elements.get(0), courant));
                long longueur = (long) WDRubriqueHF.nombre(evaluer(elements.get(1), courant));
                return texte.substring(0, (int) Math.min(longueur, texte.length()));
            // Any other operator, such as OR or <, gives WDInvalidSQLException in this stub,
            // unlike the runtime's query engine, which evaluates them.
            default:
                throw new WDInvalidSQLException("Opérateur non pris en charge : " + expression.getTexte());
        }
    }
}
