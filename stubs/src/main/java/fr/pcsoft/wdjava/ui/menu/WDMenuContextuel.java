// Stand-in for the runtime library: a window's contextual menu, shown on a long press on the window.
package fr.pcsoft.wdjava.ui.menu;

public class WDMenuContextuel extends WDMenu {

    public void setTitreMenu(String titre) {
    }

    public boolean isModeActionBar() {
        return false;
    }
}
