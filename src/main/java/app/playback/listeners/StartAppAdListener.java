/*
 * Shows the controller's ad as soon as one is received; on failure it shows a short toast with the
 * cant_show string instead.
 */
package app.playback.listeners;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.torbetix.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {

      public final AdsController.AdsCallback owner;

                public StartAppAdListener(AdsController.AdsCallback owner) {this.owner = owner;}
                @Override
                public void onReceiveAd(@NonNull Ad ad) { owner.controller.startAppAd.showAd(); }
    @Override
    public void onFailedToReceiveAd(Ad ad) { Toast.makeText(owner.controller.context, R.string.cant_show, Toast.LENGTH_SHORT).show(); }
}
