package app.vallevo;

import com.torbetix.ui.vallevo.ValleVoActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class ValleVoAdListener2 extends AdListener {
    /**
     * The activity is ignored, and a failed load has no visible effect.
     */
    public ValleVoAdListener2(ValleVoActivity activity){

    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError adError) {
        // Code to be executed when an ad request fails.
    }
}
