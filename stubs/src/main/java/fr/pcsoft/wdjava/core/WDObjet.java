// Stand-in for the runtime library: base of every value, item and control; its value is a plain Java
// value (String, Long, Double, Boolean or null) that the operators and conversions work on.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

public abstract class WDObjet {

    /** The plain Java value held: String, Long, Double, Boolean or null. */
    public Object getValeur() {
        return null;
    }

    /** Stores a copy of a plain Java value; types that hold none refuse it. */
    protected void affecter(Object valeur) {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public void setValeur(WDObjet valeur) {
        affecter(valeur == null ? null : valeur.getValeur());
    }

    public void setValeur(String valeur) {
        affecter(valeur);
    }

    public void setValeur(int valeur) {
        affecter((long) valeur);
    }

    public void setValeur(boolean valeur) {
        affecter(valeur);
    }

    public String getString() {
        return chaine(getValeur());
    }

    /** A plain Java value as text: whole numbers without decimals, booleans as 1 and 0. */
    protected static String chaine(Object v) {
        if (v == null) {
            return "";
        }
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v) && !((Double) v).isInfinite()) {
            return Long.toString(((Double) v).longValue());
        }
        if (v instanceof Boolean) {
            return ((Boolean) v) ? "1" : "0";
        }
        return v.toString();
    }

    public double getDouble() {
        Object v = getValeur();
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        if (v instanceof Boolean) {
            return ((Boolean) v) ? 1 : 0;
        }
        try {
            return Double.parseDouble(getString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getInt() {
        return (int) getDouble();
    }

    public boolean getBoolean() {
        Object v = getValeur();
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        if (v instanceof Number) {
            return ((Number) v).doubleValue() != 0;
        }
        String s = getString().trim();
        return !s.isEmpty() && !s.equals("0") && !s.equalsIgnoreCase("false");
    }

    private boolean isNumerique() {
        Object v = getValeur();
        return v instanceof Number || v instanceof Boolean;
    }

    public boolean opEgal(boolean valeur) {
        return getBoolean() == valeur;
    }

    public boolean opEgal(String valeur) {
        return getString().equals(valeur);
    }

    public boolean opSup(WDObjet valeur) {
        if (isNumerique() || valeur.isNumerique()) {
            return getDouble() > valeur.getDouble();
        }
        return getString().compareTo(valeur.getString()) > 0;
    }

    public WDObjet opPlus(WDObjet valeur) {
        return new WDChaineU(getString() + valeur.getString());
    }

    public WDObjet opPlus(String valeur) {
        return new WDChaineU(getString() + valeur);
    }

    /** A sub-element by name (a row's control, a file's item); none here. */
    public WDObjet get(String nom) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + "." + nom);
    }

    /** An element by index (a zone's row); none here. */
    public WDObjet get(WDObjet indice) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + "[" + indice.getString() + "]");
    }

    public WDObjet getProp(EWDPropriete propriete) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + "." + propriete);
    }

    public void setProp(EWDPropriete propriete, WDObjet valeur) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + "." + propriete);
    }

    public void setProp(EWDPropriete propriete, String valeur) {
        setProp(propriete, new WDChaineU(valeur));
    }

    public void setProp(EWDPropriete propriete, int valeur) {
        setProp(propriete, new WDEntier(valeur));
    }

    public void setProp(EWDPropriete propriete, boolean valeur) {
        setProp(propriete, new WDBooleen(valeur));
    }

    /** This object as the given class, or null when it is not one. */
    public <T> T checkType(Class<T> classe) {
        return classe.isInstance(this) ? classe.cast(this) : null;
    }

    /** A copy holding the same value. */
    public WDObjet getClone() {
        return new WDChaineU(getString());
    }

    @Override
    public String toString() {
        return getString();
    }
}
