package androidx.navigation;

import android.view.View;

import com.torbetix.ui.vallevo.ValleVoActivity;

import app.genres.NetworkBrowseFragment;
import app.media.listeners.SearchFragment;
import app.streaming.listeners.StreamingFragment;
import app.vallevo.InterstitialHelper;

/**
 * The app's click handlers, picked by the receiver: the networks back button goes back, the search
 * clear button empties the query, the streaming filter button opens the genre list, and the series
 * screen's logo closes the task (it is clicked when the VPN check blocks the screen); an episode's play sheet
 * downloads the row's episode as the row's own download button does.
 */
public final class d_2 implements View.OnClickListener {
    private final Object receiver;

    public d_2(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onClick(View view) {
        if (receiver instanceof NetworkBrowseFragment) {
            ((NetworkBrowseFragment) receiver).requireActivity().onBackPressed();
        } else if (receiver instanceof SearchFragment) {
            ((SearchFragment) receiver).binding.searchInput.getText().clear();
        } else if (receiver instanceof StreamingFragment) {
            ((StreamingFragment) receiver).binding.genreSpinner.performClick();
        } else if (receiver instanceof ValleVoActivity) {
            ((ValleVoActivity) receiver).finishAffinity();
        } else if (receiver instanceof InterstitialHelper.CastResumeHolder) {
            ((InterstitialHelper.CastResumeHolder) receiver).binding.downloadEpisode.performClick();
        }
    }
}
