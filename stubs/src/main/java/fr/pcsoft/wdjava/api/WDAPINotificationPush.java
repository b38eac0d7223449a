// Stand-in for the runtime library and the push service: activation answers at once through the
// activation procedure; a push message that reaches the app's receiver goes to the reception procedure.
package fr.pcsoft.wdjava.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.lang.reflect.Method;
import java.text.Normalizer;
import java.util.UUID;

public final class WDAPINotificationPush {

    private static String procedureReception;

    private WDAPINotificationPush() {
    }

    /** Activates push notifications; the service answers with the device's identifier. */
    public static void notifPushActive(WDChaineU procedureActivation) {
        SharedPreferences preferences = WDAppManager.getContexte().getSharedPreferences("push", Context.MODE_PRIVATE);
        String identifiant = preferences.getString("identifiant", null);
        if (identifiant == null) {
            identifiant = UUID.randomUUID().toString();
            preferences.edit().putString("identifiant", identifiant).apply();
        }
        appeler(procedureActivation.getString(), new WDBooleen(true), new WDChaineU(identifiant));
    }

    /** Names the procedure that receives each notification. */
    public static void notifPushProcedure(WDChaineU procedure) {
        procedureReception = procedure.getString();
    }

    /** Calls "COLLECTION.Procédure": method fWD_procédure (first letter lower case, no accents) of the collection. */
    private static void appeler(String procedure, WDObjet... parametres) {
        int point = procedure.indexOf('.');
        String nom = Normalizer.normalize(procedure.substring(point + 1), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        String methode = "fWD_" + Character.toLowerCase(nom.charAt(0)) + nom.substring(1);
        WDProjet projet = WDProjet.getInstance();
        for (String collection : projet.getNomCollectionProcedure()) {
            if (!collection.endsWith(procedure.substring(0, point))) {
                continue;
            }
            try {
                Class<?> classe = Class.forName(projet.getClass().getPackage().getName() + "." + collection);
                for (Method m : classe.getMethods()) {
                    if (m.getName().equals(methode) && m.getParameterCount() == parametres.length) {
                        m.invoke(null, (Object[]) parametres);
                        return;
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(procedure, e);
            }
        }
        throw new IllegalStateException("Procédure inconnue : " + procedure);
    }

    /** A push message received: its title and message. */
    public static class Notification extends WDObjet {

        private final String titre;
        private final String message;

        Notification(String titre, String message) {
            this.titre = titre;
            this.message = message;
        }

        @Override
        public WDObjet getProp(EWDPropriete propriete) {
            if (propriete == EWDPropriete.PROP_TITRE) {
                return new WDChaineU(titre);
            }
            return propriete == EWDPropriete.PROP_CONTENU ? new WDChaineU(message) : super.getProp(propriete);
        }
    }

    /** The receiver of push messages (extras "titre" and "message"), declared in the manifest. */
    public static class Recepteur extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (procedureReception != null) {
                appeler(procedureReception, new Notification(intent.getStringExtra("titre"), intent.getStringExtra("message")));
            }
        }
    }
}
