// Stand-in for the runtime library: a date-time variable, "yyyyMMddHHmmssSSS" in local time.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.DateConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.DateTimeUtils;

import java.util.Calendar;
import java.util.TimeZone;

public class WDDateHeure extends WDValeur {

    public WDDateHeure() {
        this(DateTimeUtils.now());
    }

    public WDDateHeure(String valeur) {
        super(valeur);
    }

    @Override
    protected Object convertir(Object valeur) {
        return chaine(valeur);
    }

    private Calendar calendrier() {
        Calendar c = Calendar.getInstance();
        c.setTime(DateConverter.parse(getString(), TimeZone.getDefault()));
        return c;
    }

    private void changer(int champ, int valeur, boolean ajout) {
        Calendar c = calendrier();
        if (ajout) {
            c.add(champ, valeur);
        } else {
            c.set(champ, valeur);
        }
        affecter(DateConverter.convert(c.getTime(), TimeZone.getDefault()));
    }

    public void setMinute(int minute) {
        changer(Calendar.MINUTE, minute, false);
    }

    public void setSeconde(int seconde) {
        changer(Calendar.SECOND, seconde, false);
    }

    public void setMilliSeconde(int milliSeconde) {
        changer(Calendar.MILLISECOND, milliSeconde, false);
    }

    public void addHours(int heures) {
        changer(Calendar.HOUR_OF_DAY, heures, true);
    }

    /** The instant, in milliseconds since 1970. */
    public long toTimestamp() {
        return calendrier().getTimeInMillis();
    }

    @Override
    public WDObjet getClone() {
        return new WDDateHeure(getString());
    }
}
