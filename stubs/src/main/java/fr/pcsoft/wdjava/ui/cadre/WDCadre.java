// Stand-in for the runtime library: a control's frame; accepted, not drawn.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadre {

    WDCadre() {
    }
}
