// Stand-in for the runtime library: the dialog functions; a message shows in a dialog that does not block.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.context.WDContexte;

public final class WDAPIDialogue {

    private WDAPIDialogue() {
    }

    /** Shows the message over the current window; with no window shown, as a toast. */
    public static void info(String message) {
        Context contexte = WDContexte.getContexteAndroid();
        if (contexte instanceof Activity) {
            new AlertDialog.Builder(contexte).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
        } else {
            Toast.makeText(contexte, message, Toast.LENGTH_LONG).show();
        }
    }
}
