// Stand-in for the runtime library: a font (name, size, bold/italic/underline style) applied to a text view.
package fr.pcsoft.wdjava.ui.police;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class WDPolice {

    private final String nom;
    private final double taille;
    private final int style;

    public WDPolice(String nom, double taille, int style) {
        this.nom = nom;
        this.taille = taille;
        this.style = style;
    }

    /** Sets this font on a text view; a size of 0 or an empty name keeps the view's own. */
    public void appliquer(TextView vue) {
        if (taille != 0) {
            vue.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) Math.abs(taille));
        }
        Typeface famille = nom.isEmpty() ? vue.getTypeface() : Typeface.create(nom, Typeface.NORMAL);
        vue.setTypeface(famille, ((style & 1) != 0 ? Typeface.BOLD : 0) | ((style & 2) != 0 ? Typeface.ITALIC : 0));
        if ((style & 4) != 0) {
            vue.setPaintFlags(vue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }
}
