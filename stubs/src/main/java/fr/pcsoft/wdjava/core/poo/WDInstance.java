// Stand-in for the runtime library: a variable holding an object instance (such as an appointment);
// property reads and writes go to the object.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet {

    private final WDObjet objet;

    public WDInstance(WDObjet objet) {
        this.objet = objet;
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete) {
        return objet.getProp(propriete);
    }

    @Override
    public void setProp(EWDPropriete propriete, WDObjet valeur) {
        objet.setProp(propriete, valeur);
    }

    /** The object held, when it is of the given class. */
    @Override
    public <T> T checkType(Class<T> classe) {
        return objet.checkType(classe);
    }
}
