// Stand-in for the runtime library: a data file (local, remote or a query's result) with its items,
// its records and the buffer that holds the current record.
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;

public abstract class WDFichierHF {

    private final String nom;
    private final List<WDRubriqueHF> rubriques = new ArrayList<>();
    private Object[] tampon = new Object[0];
    /** Index of the current record in enregistrements(); -1 when there is none. */
    private int position = -1;
    private boolean trouve;

    protected WDFichierHF(String nom) {
        this.nom = nom;
    }

    public String getNom() {
        return nom;
    }

    protected void ajouterRubrique(String nomRubrique, String type) {
        rubriques.add(new WDRubriqueHF(this, nomRubrique, type, rubriques.size()));
        vider();
    }

    protected List<WDRubriqueHF> getRubriques() {
        return rubriques;
    }

    Object[] getTampon() {
        return tampon;
    }

    /** The records in the file's order; each one holds the items' plain values in item order. */
    public abstract List<Object[]> enregistrements();

    /** Saves the records after an addition or a change. */
    protected void ecrire() {
        throw new UnsupportedOperationException(nom + " : fichier en lecture seule");
    }

    /** The item of this name, ignoring case and accents. */
    public WDRubriqueHF getRubriqueSansCasseNiAccent(String nomRubrique) {
        String cle = WDAnalyseHF.normaliser(nomRubrique);
        for (WDRubriqueHF rubrique : rubriques) {
            if (WDAnalyseHF.normaliser(rubrique.getNom()).equals(cle)) {
                return rubrique;
            }
        }
        throw new IllegalArgumentException("Rubrique inconnue : " + nom + "." + nomRubrique);
    }

    /** Makes the record at this index of the given records the current one and copies it into the buffer. */
    public void lire(List<Object[]> enregistrements, int indice) {
        tampon = enregistrements.get(indice).clone();
        position = indice;
        trouve = true;
    }

    /** Empties the buffer: every item gets its type's empty value, and there is no current record. */
    void vider() {
        tampon = new Object[rubriques.size()];
        for (WDRubriqueHF rubrique : rubriques) {
            tampon[rubrique.indice] = rubrique.convertir(null);
        }
        position = -1;
        trouve = false;
    }

    /**
     * Reads the first record whose item equals the value. When none does, the buffer is emptied, so a
     * record added next holds only what the caller puts in it.
     */
    public boolean rechercher(String nomRubrique, Object valeur) {
        int indice = getRubriqueSansCasseNiAccent(nomRubrique).indice;
        List<Object[]> enregistrements = enregistrements();
        for (int i = 0; i < enregistrements.size(); i++) {
            if (WDRubriqueHF.egal(enregistrements.get(i)[indice], valeur)) {
                lire(enregistrements, i);
                return true;
            }
        }
        vider();
        return false;
    }

    public boolean lirePremier() {
        List<Object[]> enregistrements = enregistrements();
        if (enregistrements.isEmpty()) {
            vider();
            return false;
        }
        lire(enregistrements, 0);
        return true;
    }

    public boolean isTrouve() {
        return trouve;
    }

    /** Adds the buffer as a new record, which becomes the current one. */
    public void ajouter() {
        List<Object[]> enregistrements = enregistrements();
        enregistrements.add(tampon.clone());
        position = enregistrements.size() - 1;
        ecrire();
    }

    /** Rewrites the current record with the buffer. */
    public void modifier() {
        if (position < 0) {
            throw new IllegalStateException(nom + " : pas d'enregistrement en cours");
        }
        enregistrements().set(position, tampon.clone());
        ecrire();
    }

    public int nbEnr() {
        return enregistrements().size();
    }
}
