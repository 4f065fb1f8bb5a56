package media;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.adsbase.StartAppAd;

import settings.SettingsProvider;

/**
 * State shared by the rows of a media list: the context the rows start screens from, the settings
 * the external players read, and the StartApp interstitial shown once AdReceiveListener hears it
 * has loaded. Each row reaches it through castDialogState.
 */
public class MediaAdapter {
    public final Context context;
    public final SettingsProvider settingsProvider;
    public StartAppAd interstitialAd;

    public MediaAdapter(Context context, SettingsProvider settingsProvider) {
        this.context = context;
        this.settingsProvider = settingsProvider;
    }

    public class MediaListViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter castDialogState = MediaAdapter.this;

        public MediaListViewHolder(View itemView) {
            super(itemView);
        }
    }
}
