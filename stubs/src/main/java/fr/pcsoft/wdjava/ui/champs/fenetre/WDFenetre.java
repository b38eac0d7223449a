// Stand-in for the runtime library: a window shown by its activity: controls, title, menus, sliding menu.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.WDConteneur;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

import java.util.HashMap;
import java.util.Map;

public abstract class WDFenetre extends WDConteneur {

    private String titre = "";
    private Activity activite;
    private boolean ouverte;
    private WDObjet[] parametres;
    private WDActionBar actionBar;
    private WDSlidingMenu slidingMenu;
    private WDMenuPrincipal menuPrincipal;
    private WDMenuContextuel menuContextuel;
    private final Map<String, WDObjet> variablesGlobales = new HashMap<>();
    private View panneau;
    private View sablier;

    public WDFenetre getWDFenetreThis() {
        return this;
    }

    public void init() {
    }

    public void fermetureFenetre() {
    }

    public void setTitre(String titre) {
        this.titre = titre;
        if (activite != null) {
            activite.setTitle(titre);
        }
    }

    public void ajouterActionBar(WDActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void ajouterSlidingMenu(WDSlidingMenu slidingMenu, int cote) {
        this.slidingMenu = slidingMenu;
    }

    public void ajouterMenuPrincipal(WDMenuPrincipal menu) {
        menuPrincipal = menu;
    }

    public void ajouterMenuContextuel(WDMenuContextuel menu) {
        menuContextuel = menu;
    }

    /** Declares a global of the window under this name; the value is kept as given, not copied. */
    public void ajouterVariableGlobale(String nom, WDObjet valeur) {
        variablesGlobales.put(nom, valeur);
    }

    /** Reports a window opened with fewer parameters than it takes; the window still opens. */
    public void erreurPassageParametreFenetre(int recus, int attendus) {
        WDAPIDialogue.info("La fenêtre " + getNom() + " a reçu " + recus + " paramètre(s) alors qu'elle en attend "
                + attendus + ".");
    }

    public void initExecProcLocale(String procedure) {
        WDAppelContexte.getContexte().debutProcedure(procedure);
    }

    public void finExecProcLocale() {
        WDAppelContexte.getContexte().finProcedure();
    }

    /** Fails unless this window is open. */
    public void verifierOuverte() {
        if (!ouverte) {
            throw new IllegalStateException("La fenêtre " + getClass().getSimpleName() + " n'est pas ouverte.");
        }
    }

    // Window settings accepted without applying them.

    public void setCouleur(int couleur) {
    }

    public void setCouleurTexteAutomatique(int couleur) {
    }

    public void setPositionInitiale(int x, int y) {
    }

    public void setVisibleInitial(boolean visible) {
    }

    public void setPersistant(boolean persistant) {
    }

    public void setGFI(boolean gfi) {
    }

    public void setAnimationFenetre(int animation) {
    }

    public void setImageFond(String image, int mode, int x, int y) {
    }

    public int getModeActionBar() {
        return 1;
    }

    public boolean isMaximisee() {
        return true;
    }

    public boolean isAvecBarreDeTitre() {
        return true;
    }

    public int getModeBarreSysteme() {
        return 1;
    }

    public boolean isAvecAscenseurAuto() {
        return true;
    }

    public boolean isThemeDark() {
        return false;
    }

    public boolean isMasquageAutomatiqueActionBar() {
        return false;
    }

    public String getNomGabarit() {
        return "";
    }

    /** The activity class declared for this window: its nested WDActivite. */
    public Class<?> getClasseActivite() {
        for (Class<?> classe : getClass().getClasses()) {
            if (WDActivite.class.isAssignableFrom(classe)) {
                return classe;
            }
        }
        throw new IllegalStateException(getClass().getSimpleName() + " n'a pas d'activité");
    }

    /** Keeps the parameters (the callers' objects) for the next opening. */
    public void preparerOuverture(WDObjet[] parametres) {
        this.parametres = parametres;
    }

    /**
     * Opens this window in its activity: creates and initialises the controls, declares the globals with the
     * parameters, runs init, then shows it. A window is open in one activity at a time.
     */
    public void ouvrir(Activity activite) {
        if (this.activite != null && this.activite != activite) {
            this.activite.finish();
        }
        this.activite = activite;
        ouverte = true;
        WDContexte.setFenetreEnCours(this);
        WDObjet[] recus = parametres;
        parametres = null;
        variablesGlobales.clear();
        actionBar = null;
        slidingMenu = null;
        menuPrincipal = null;
        menuContextuel = null;
        creer();
        String titreSuivant = WDAPIFenetre.prendreTitreSuivant();
        if (titreSuivant != null) {
            titre = titreSuivant;
        }
        declarerGlobale(recus);
        init();
        afficher();
    }

    private void afficher() {
        activite.setTitle(titre);
        FrameLayout racine = new FrameLayout(activite);
        racine.addView(creerVueChamps(activite));
        panneau = null;
        if (slidingMenu != null) {
            WDFenetreInterne fenetreInterne = slidingMenu.getFenetreInterne();
            panneau = fenetreInterne.ouvrir(this, activite);
            panneau.setLayoutParams(new FrameLayout.LayoutParams(WDChamp.dp(activite, fenetreInterne.getLargeur()),
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
            panneau.setBackgroundColor(Color.WHITE);
            panneau.setElevation(WDChamp.dp(activite, 8));
            panneau.setVisibility(View.GONE);
            racine.addView(panneau);
        }
        sablier = new ProgressBar(activite);
        sablier.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        racine.addView(sablier);
        afficherSablier(WDAPIDivers.isSablier());
        activite.setContentView(racine);
        ActionBar barre = activite.getActionBar();
        if (barre != null) {
            barre.setDisplayHomeAsUpEnabled(actionBar != null && actionBar.isBoutonGauche());
        }
        if (menuContextuel != null) {
            activite.registerForContextMenu(racine);
        }
        activite.invalidateOptionsMenu();
    }

    public void afficherSablier(boolean actif) {
        if (sablier != null) {
            sablier.setVisibility(actif ? View.VISIBLE : View.GONE);
        }
    }

    /** The action bar's left button: shows or hides the sliding menu; with none, closes the window. */
    public void boutonGauche() {
        if (panneau != null) {
            panneau.setVisibility(panneau.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {
            fermer();
        }
    }

    public void remplirMenuOptions(Menu menu) {
        if (menuPrincipal != null) {
            menuPrincipal.remplir(menu);
        }
    }

    public boolean choisirOption(int id) {
        return menuPrincipal != null && menuPrincipal.choisir(id);
    }

    public void remplirMenuContextuel(ContextMenu menu) {
        if (menuContextuel != null) {
            menuContextuel.remplir(menu);
        }
    }

    public boolean choisirOptionContextuelle(int id) {
        return menuContextuel != null && menuContextuel.choisir(id);
    }

    public Activity getActivite() {
        return activite;
    }

    /** Closes this window: finishes its activity and runs its closing code. */
    public void fermer() {
        if (!ouverte) {
            return;
        }
        ouverte = false;
        Activity fermee = activite;
        activite = null;
        if (!fermee.isFinishing()) {
            fermee.finish();
        }
        fermetureFenetre();
        if (WDContexte.getFenetreEnCours() == this) {
            WDContexte.setFenetreEnCours(null);
        }
    }
}
