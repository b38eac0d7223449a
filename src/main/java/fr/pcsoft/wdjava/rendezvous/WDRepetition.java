package fr.pcsoft.wdjava.rendezvous;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.utils.RepetitionFields;

import java.text.ParseException;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.Map;

/**
 * The repetition of an appointment. PROP_TYPE: 0 daily, 1 weekly, 2 monthly, 3 yearly, 4 expert (the
 * fields PROP_MINUTE, PROP_HEURE, PROP_JOURDUMOIS, PROP_MOIS and PROP_JOURDELASEMAINE); PROP_TYPEFIN:
 * 0 none, 1 after PROP_OCCURRENCE occurrences, 2 at PROP_DATEFIN. An unset property is empty (0).
 */
public class WDRepetition extends WDObjet {

    private final Map<EWDPropriete, WDObjet> proprietes = new EnumMap<>(EWDPropriete.class);

    public WDRepetition() {
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete) {
        WDObjet valeur = proprietes.get(propriete);
        return valeur != null ? valeur : new WDChaineU();
    }

    @Override
    public void setProp(EWDPropriete propriete, WDObjet valeur) {
        proprietes.put(propriete, valeur.getClone());
    }

    public String getMinutes() {
        return getProp(EWDPropriete.PROP_MINUTE).getString();
    }

    public String getHours() {
        return getProp(EWDPropriete.PROP_HEURE).getString();
    }

    public String getDaysOfMonth() {
        return getProp(EWDPropriete.PROP_JOURDUMOIS).getString();
    }

    public String getMonths() {
        return getProp(EWDPropriete.PROP_MOIS).getString();
    }

    public String getDaysOfWeek() {
        return getProp(EWDPropriete.PROP_JOURDELASEMAINE).getString();
    }

    /** The values of the expert fields; the reference date bounds the days of month. */
    public RepetitionFields getExpertFields(WDDateHeure reference) throws ParseException {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(reference.toTimestamp());
        return new RepetitionFields(new String[] {getMinutes(), getHours(), getDaysOfMonth(), getMonths(), getDaysOfWeek()}, c);
    }

    @Override
    public WDObjet getClone() {
        WDRepetition copie = new WDRepetition();
        proprietes.forEach((p, v) -> copie.proprietes.put(p, v.getClone()));
        return copie;
    }
}
