// Stand-in for the runtime library: an HTML control; its value is the HTML page it shows.
package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampHTML extends WDChamp {

    private boolean securite = true;

    public WDChampHTML() {
    }

    public void setValeurInitiale(String html) {
        affecter(html);
    }

    /** With the security off, the page's scripts run. */
    public void setSecuriteHTML(boolean securite) {
        this.securite = securite;
    }

    public void setParamZoom(boolean zoom) {
    }

    public void setRectLibelle(int x, int y, int largeur, int hauteur) {
    }

    public void setRectCompPrincipal(int x, int y, int largeur, int hauteur) {
    }

    @Override
    protected View creerVue(Context contexte) {
        WebView page = new WebView(contexte);
        page.getSettings().setJavaScriptEnabled(!securite);
        return page;
    }

    @Override
    protected void majVue(View vue) {
        ((WebView) vue).loadDataWithBaseURL(null, getString(), "text/html", "UTF-8", null);
    }
}
