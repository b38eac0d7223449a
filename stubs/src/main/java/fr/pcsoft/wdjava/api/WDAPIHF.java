// Stand-in for the runtime library: the data functions on files and queries (seek, read, add,
// modify, count, run a query), with names found ignoring case and accents.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDAnalyseHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

public final class WDAPIHF {

    private WDAPIHF() {
    }

    /** The data file of this name, or the result of the query of this name. */
    public static WDFichierHF getFichierSansCasseNiAccent(String nom) {
        return WDAnalyseHF.getInstance().getFichier(nom);
    }

    public static WDRequeteHF getRequeteSansCasseNiAccent(String nom) {
        return WDAnalyseHF.getInstance().getRequete(nom);
    }

    /** An item name with no file, as a seek takes it; the file it is used on resolves it. */
    public static String getRubriqueSansCasseNiAccent(String nom) {
        return nom;
    }

    /**
     * Reads the first record whose item equals the value (read before the file moves); hTrouve tells
     * whether there was one. When there is none, the buffer is emptied.
     */
    public static WDObjet hLitRecherche(WDFichierHF fichier, String rubrique, WDObjet valeur) {
        return new WDBooleen(fichier.rechercher(rubrique, valeur == null ? null : valeur.getValeur()));
    }

    public static WDObjet hTrouve(WDFichierHF fichier) {
        return new WDBooleen(fichier.isTrouve());
    }

    /** Adds the file's buffer as a new record. */
    public static void hAjoute(WDFichierHF fichier) {
        fichier.ajouter();
    }

    /** Rewrites the current record with the file's buffer. */
    public static void hModifie(WDFichierHF fichier) {
        fichier.modifier();
    }

    public static WDObjet hNbEnr(WDFichierHF fichier) {
        return new WDEntier(fichier.nbEnr());
    }

    public static void hExecuteRequete(WDRequeteHF requete) {
        requete.executer();
    }

    public static WDObjet hLitPremier(WDFichierHF fichier) {
        return new WDBooleen(fichier.lirePremier());
    }
}
