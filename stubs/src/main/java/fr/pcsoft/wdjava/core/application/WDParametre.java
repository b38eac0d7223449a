// Stand-in for the runtime library: checks the class of a procedure's parameter.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;

public final class WDParametre {

    private WDParametre() {
    }

    /** The parameter as the class the procedure declares; a parameter of another class is reported and gives null. */
    public static <T> T traiterParametreClasse(WDObjet parametre, int numero, boolean options, Class<T> classe,
            int typeWL) {
        T objet = parametre == null ? null : parametre.checkType(classe);
        if (objet == null) {
            WDAPIDialogue.info("Paramètre " + numero + " : un objet " + classe.getSimpleName() + " est attendu, "
                    + (parametre == null ? "aucun" : parametre.getClass().getSimpleName()) + " a été reçu.");
        }
        return objet;
    }
}
