// Stand-in for the runtime library: the activity of a window: it opens the window and passes it the menu events.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity {

    private WDFenetre fenetre;

    /** The window this activity shows. */
    protected abstract WDFenetre getFenetre();

    @Override
    protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        WDAppManager.setContexte(this);
        fenetre = getFenetre();
        fenetre.ouvrir(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fenetre.getActivite() == this) {
            WDContexte.setFenetreEnCours(fenetre);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        fenetre.remplirMenuOptions(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            fenetre.boutonGauche();
            return true;
        }
        return fenetre.choisirOption(item.getItemId()) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View vue, ContextMenu.ContextMenuInfo info) {
        fenetre.remplirMenuContextuel(menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return fenetre.choisirOptionContextuelle(item.getItemId()) || super.onContextItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (fenetre.getActivite() == this) {
            fenetre.fermer();
        }
        super.onDestroy();
    }
}
