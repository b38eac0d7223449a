// Stand-in for the runtime library: a colour gradient used as a frame's background; accepted, not drawn.
package fr.pcsoft.wdjava.ui.style.degrade;

public class WDDegrade {

    WDDegrade() {
    }
}
