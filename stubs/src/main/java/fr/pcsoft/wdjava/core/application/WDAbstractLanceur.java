// Stand-in for the runtime library: the launcher activity; it starts the project, then its first window.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

public abstract class WDAbstractLanceur extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WDAppManager.setContexte(this);
        init();
        run();
        finish();
    }

    /** Initialises the project. */
    public abstract void init();

    /** Opens the project's first window. */
    public abstract void run();
}
