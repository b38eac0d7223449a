// Stand-in for the runtime library: an image control, showing the associated file named by its value.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp {

    public void setValeurInitiale(String image) {
        affecter(image);
    }

    // Display settings accepted without applying them.

    public void setTransparence(int transparence) {
    }

    public void setParamImage(int mode, int position, boolean haute, int qualite) {
    }

    public void setSymetrie(int symetrie) {
    }

    public void setZoneClicage(boolean zoneClicage) {
    }

    public void setPCodeMultitouch(boolean multitouch) {
    }

    public void setChargementEnTacheDeFond(boolean tacheDeFond) {
    }

    public void setOrientationExif(boolean exif) {
    }

    public void setParamAnimation(boolean anime, int duree, boolean boucle, boolean inverse) {
    }

    public void setAnimationInitiale(boolean anime) {
    }

    @Override
    protected View creerVue(Context contexte) {
        ImageView image = new ImageView(contexte);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return image;
    }

    @Override
    protected void majVue(View vue) {
        int image = WDProjet.getInstance().getIdFichierAssocie(getString());
        if (image != 0) {
            ((ImageView) vue).setImageResource(image);
        } else {
            ((ImageView) vue).setImageDrawable(null);
        }
    }
}
