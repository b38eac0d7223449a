// Stand-in for the runtime library: a planning of appointments by resource and day.
package fr.pcsoft.wdjava.ui.champs.time.scheduler;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.rendezvous.WDRendezVous;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.police.WDPolice;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * A column per resource and, for each day that holds an appointment (and today), the visible hours in
 * 30-minute slots; each appointment shows at its hours. A tap on an appointment selects it; a tap on a free
 * slot creates one there; a long press on an appointment, then a tap on a slot, moves it to that time and
 * that column's resource. Each event runs the window's procedure bound to it by name.
 */
public class WDChampPlanning extends WDChamp {

    private static final int MINUTES_CASE = 30;
    private static final int HAUTEUR_CASE = 24;

    private final List<WDRendezVous> rendezVous = new ArrayList<>();
    private String procedureCreation;
    private String procedureSelection;
    private String procedureDeplacement;
    private String procedureReaffectation;
    private int debut = 8 * 60;
    private int fin = 18 * 60;
    private WDRendezVous selection;
    private WDRendezVous aDeplacer;
    private LinearLayout grille;

    // The window overrides these to bind each event to its procedure.

    public void creationRendezVous() {
    }

    public void selectionRendezVous() {
    }

    public void deplacementRendezVous() {
    }

    public void reaffectationRendezVous() {
    }

    public void setCallbackPCodeCreationRendezVous(String procedure) {
        procedureCreation = procedure;
    }

    public void setCallbackPCodeSelectionRendezVous(String procedure) {
        procedureSelection = procedure;
    }

    public void setCallbackPCodeDeplacementRendezVous(String procedure) {
        procedureDeplacement = procedure;
    }

    public void setCallbackPCodeReaffectationRendezVous(String procedure) {
        procedureReaffectation = procedure;
    }

    /** Ends the set-up: binds the events' procedures. */
    @Override
    public void terminerInitialisation() {
        creationRendezVous();
        selectionRendezVous();
        deplacementRendezVous();
        reaffectationRendezVous();
    }

    /** The hours shown each day, as "HHMM". */
    public void setPlageHoraireVisible(String debut, String fin) {
        this.debut = minutes(debut);
        this.fin = minutes(fin);
    }

    // Settings and styles accepted without applying them.

    public void setTailleRessources(int largeur, int hauteur, boolean auto) {
    }

    public void setMasquesAffichage(String masqueJour, String masqueHeure, String masqueRessource, boolean auto) {
    }

    public void setPlageHoraireOuvrable(String debut, String fin) {
    }

    public void setFenetreInterneRDV(String fenetreInterne) {
    }

    public void setPeriodeInitiale(int debut, int duree) {
    }

    public void setParamAffichageRDV(int mode, int duree, int pas) {
    }

    public void setParamEditionRDV(boolean creation, boolean deplacement, boolean redimension, boolean saisie) {
    }

    public void setStyleDefaut(WDCadre cadre, int couleur, int couleurFond, WDPolice police) {
    }

    public void setStyleSamedi(int couleur, int couleurFond, WDPolice police) {
    }

    public void setStyleDimanche(int couleur, int couleurFond, WDPolice police) {
    }

    public void setStyleJourFerie(int couleur, int couleurFond, WDPolice police) {
    }

    public void setStyleAujourdhui(WDCadre cadre, int couleur, int couleurFond, WDPolice police) {
    }

    public void setStyleHoraireOuvrable(int couleur, int couleurFond, WDPolice police) {
    }

    public void setStyleHoraireNonOuvrable(int couleur, int couleurFond, WDPolice police) {
    }

    public void setStyleHoraireSelectionne(int couleur, int couleurFond, WDPolice police) {
    }

    public void setStyleRendezVous(WDCadre cadre, int couleur, WDPolice police, boolean titre, boolean heures) {
    }

    public void setStyleRendezVousSelectionne(WDCadre cadre, int couleur, WDPolice police) {
    }

    public void setStyleLibelleJourSemaine(WDCadre cadre, int couleur, int couleurFond, WDPolice police, int cadrage) {
    }

    public void setStyleRessources(WDCadre cadre, int couleur, int couleurFond, WDPolice police, int cadrage) {
    }

    public void setStyleLibelleHeure(WDCadre cadre, int couleur, int couleurFond, WDPolice police) {
    }

    /** Adds the appointment itself and shows it. */
    public void ajouterRendezVous(WDRendezVous rdv) {
        rendezVous.add(rdv);
        afficher();
    }

    /** Selects an appointment, as a tap does. */
    public void selectionner(WDRendezVous rdv) {
        selection = rdv;
        afficher();
        appeler(procedureSelection, rdv);
    }

    /**
     * Creates a one-slot appointment for the resource at the start given ("yyyyMMddHHmm"), as a tap on a
     * free slot does; a creation procedure that returns false refuses it.
     */
    public void creer(String ressource, String debutRdv) {
        WDRendezVous rdv = new WDRendezVous();
        rdv.setProp(EWDPropriete.PROP_RESSOURCE, ressource);
        rdv.setProp(EWDPropriete.PROP_DATEDEBUT, debutRdv + "00");
        rdv.setProp(EWDPropriete.PROP_DATEFIN, decaler(debutRdv, MINUTES_CASE) + "00");
        WDObjet resultat = appeler(procedureCreation, rdv);
        if (!(resultat instanceof WDBooleen) || resultat.getBoolean()) {
            rendezVous.add(rdv);
        }
        afficher();
    }

    /** Moves an appointment to the resource and start given ("yyyyMMddHHmm"), keeping its length. */
    public void deplacer(WDRendezVous rdv, String ressource, String debutRdv) {
        String ancienDebut = chiffres(rdv, EWDPropriete.PROP_DATEDEBUT);
        if (!debutRdv.equals(ancienDebut)) {
            rdv.setProp(EWDPropriete.PROP_DATEFIN, decaler(debutRdv, duree(rdv)) + "00");
            rdv.setProp(EWDPropriete.PROP_DATEDEBUT, debutRdv + "00");
        }
        boolean reaffecte = !ressource.equals(rdv.getProp(EWDPropriete.PROP_RESSOURCE).getString());
        rdv.setProp(EWDPropriete.PROP_RESSOURCE, ressource);
        afficher();
        if (!debutRdv.equals(ancienDebut)) {
            appeler(procedureDeplacement, rdv);
        }
        if (reaffecte) {
            appeler(procedureReaffectation, rdv);
        }
    }

    /** Runs the window's procedure of this name with the appointment; null when none is bound. */
    private WDObjet appeler(String procedure, WDRendezVous rdv) {
        if (procedure == null) {
            return null;
        }
        for (Class<?> classe = getClass(); classe != null; classe = classe.getSuperclass()) {
            try {
                Method methode = classe.getDeclaredMethod(procedure, WDObjet.class);
                methode.setAccessible(true);
                WDContexte.setFenetreEnCours(getFenetreHote());
                Object resultat = methode.invoke(this, rdv);
                return resultat instanceof WDObjet ? (WDObjet) resultat : null;
            } catch (NoSuchMethodException e) {
                // declared higher up
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                        : new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("Procédure inconnue : " + procedure);
    }

    @Override
    protected View creerVue(Context contexte) {
        ScrollView defilement = new ScrollView(contexte);
        grille = new LinearLayout(contexte);
        grille.setOrientation(LinearLayout.VERTICAL);
        defilement.addView(grille);
        return defilement;
    }

    @Override
    protected void majVue(View vue) {
        afficher();
    }

    private void afficher() {
        if (grille == null) {
            return;
        }
        Context contexte = grille.getContext();
        grille.removeAllViews();
        List<String> ressources = new ArrayList<>();
        TreeSet<String> jours = new TreeSet<>();
        jours.add(new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()));
        for (WDRendezVous rdv : rendezVous) {
            String ressource = rdv.getProp(EWDPropriete.PROP_RESSOURCE).getString();
            if (!ressources.contains(ressource)) {
                ressources.add(ressource);
            }
            jours.add(chiffres(rdv, EWDPropriete.PROP_DATEDEBUT).substring(0, 8));
        }
        if (ressources.isEmpty()) {
            ressources.add("");
        }
        LinearLayout entete = new LinearLayout(contexte);
        for (String ressource : ressources) {
            entete.addView(texte(contexte, ressource), new LinearLayout.LayoutParams(0, -2, 1));
        }
        grille.addView(entete);
        for (String jour : jours) {
            grille.addView(texte(contexte, libelleJour(jour)));
            LinearLayout colonnes = new LinearLayout(contexte);
            int hauteur = dp(contexte, (fin - debut + MINUTES_CASE - 1) / MINUTES_CASE * HAUTEUR_CASE);
            for (String ressource : ressources) {
                colonnes.addView(colonne(contexte, jour, ressource), new LinearLayout.LayoutParams(0, hauteur, 1));
            }
            grille.addView(colonnes);
        }
    }

    private FrameLayout colonne(Context contexte, String jour, String ressource) {
        FrameLayout colonne = new FrameLayout(contexte);
        for (int minute = debut; minute < fin; minute += MINUTES_CASE) {
            View creneau = new View(contexte);
            String debutCreneau = jour + String.format(Locale.ROOT, "%02d%02d", minute / 60, minute % 60);
            creneau.setOnClickListener(v -> toucherCreneau(ressource, debutCreneau));
            colonne.addView(creneau, place(contexte, minute, MINUTES_CASE));
        }
        for (WDRendezVous rdv : rendezVous) {
            String debutRdv = chiffres(rdv, EWDPropriete.PROP_DATEDEBUT);
            if (!debutRdv.startsWith(jour) || !ressource.equals(rdv.getProp(EWDPropriete.PROP_RESSOURCE).getString())) {
                continue;
            }
            int minute = minutes(debutRdv.substring(8));
            String heures = heure(debutRdv) + " - " + heure(decaler(debutRdv, duree(rdv)));
            String titre = rdv.getProp(EWDPropriete.PROP_TITRE).getString();
            TextView vue = texte(contexte, heures + "\n" + titre);
            vue.setContentDescription(titre + ", " + libelleJour(jour) + " " + heures + ", " + ressource);
            vue.setBackgroundColor(rdv == selection ? 0xFFBF5900 : rdv == aDeplacer ? 0xFF8A8A8A : 0xFF1E1E1E);
            vue.setTextColor(Color.WHITE);
            vue.setTag(rdv);
            vue.setOnClickListener(v -> selectionner(rdv));
            vue.setOnLongClickListener(v -> {
                aDeplacer = rdv;
                afficher();
                return true;
            });
            int debutVisible = Math.max(debut, Math.min(minute, fin - MINUTES_CASE));
            int dureeVisible = Math.max(MINUTES_CASE, Math.min(duree(rdv), fin - debutVisible));
            colonne.addView(vue, place(contexte, debutVisible, dureeVisible));
        }
        return colonne;
    }

    private void toucherCreneau(String ressource, String debutCreneau) {
        if (aDeplacer != null) {
            WDRendezVous rdv = aDeplacer;
            aDeplacer = null;
            deplacer(rdv, ressource, debutCreneau);
        } else {
            creer(ressource, debutCreneau);
        }
    }

    private FrameLayout.LayoutParams place(Context contexte, int minute, int duree) {
        FrameLayout.LayoutParams place = new FrameLayout.LayoutParams(-1,
                dp(contexte, duree * HAUTEUR_CASE / MINUTES_CASE));
        place.topMargin = dp(contexte, (minute - debut) * HAUTEUR_CASE / MINUTES_CASE);
        return place;
    }

    private static TextView texte(Context contexte, String texte) {
        TextView vue = new TextView(contexte);
        vue.setText(texte);
        return vue;
    }

    private static int minutes(String heure) {
        return Integer.parseInt(heure.substring(0, 2)) * 60 + Integer.parseInt(heure.substring(2, 4));
    }

    /** A date of the appointment as "yyyyMMddHHmm"; one that can't be read is now. */
    private static String chiffres(WDRendezVous rdv, EWDPropriete propriete) {
        String chiffres = rdv.getProp(propriete).getString().replaceAll("\\D", "");
        return chiffres.length() >= 12 ? chiffres.substring(0, 12)
                : new SimpleDateFormat("yyyyMMddHHmm", Locale.ROOT).format(new Date());
    }

    /** The appointment's length in minutes; at least one slot. */
    private static int duree(WDRendezVous rdv) {
        Date debutRdv = date(chiffres(rdv, EWDPropriete.PROP_DATEDEBUT));
        Date finRdv = date(chiffres(rdv, EWDPropriete.PROP_DATEFIN));
        return (int) Math.max(MINUTES_CASE, (finRdv.getTime() - debutRdv.getTime()) / 60000);
    }

    private static Date date(String chiffres) {
        try {
            return new SimpleDateFormat("yyyyMMddHHmm", Locale.ROOT).parse(chiffres);
        } catch (ParseException e) {
            throw new IllegalArgumentException(chiffres, e);
        }
    }

    private static String decaler(String chiffres, int minutes) {
        Calendar calendrier = Calendar.getInstance();
        calendrier.setTime(date(chiffres));
        calendrier.add(Calendar.MINUTE, minutes);
        return new SimpleDateFormat("yyyyMMddHHmm", Locale.ROOT).format(calendrier.getTime());
    }

    private static String heure(String chiffres) {
        return chiffres.substring(8, 10) + ":" + chiffres.substring(10, 12);
    }

    /** A day "yyyyMMdd" as the planning's header shows it, e.g. "Jeudi 02 Mai 2024". */
    private static String libelleJour(String jour) {
        String libelle = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.FRENCH).format(date(jour + "0000"));
        StringBuilder majuscules = new StringBuilder(libelle);
        for (int i = 0; i < majuscules.length(); i++) {
            if (i == 0 || majuscules.charAt(i - 1) == ' ') {
                majuscules.setCharAt(i, Character.toUpperCase(majuscules.charAt(i)));
            }
        }
        return majuscules.toString();
    }
}
