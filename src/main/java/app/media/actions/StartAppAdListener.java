/*
 * StartApp ad listener that shows the host's StartApp ad as soon as it is received. If loading
 * fails, it shows a short can't-show toast.
 */
package app.media.actions;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.torbetix.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {

    public final ConfigContainer2.ItemActions owner;

    public StartAppAdListener(ConfigContainer2.ItemActions owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveAd(@NonNull Ad ad) {
        // Muestra el anuncio cuando est√° cargado
        owner.host.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // Mensaje cuando falla
        Toast.makeText(owner.host.context, R.string.cant_show, Toast.LENGTH_SHORT).show();
    }
}
