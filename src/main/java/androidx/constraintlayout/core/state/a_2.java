/*
 * Each callback casts the single receiver to the type it expects, so the object passed in must
 * match the callback it serves, or a ClassCastException follows. Tab naming reads the pager's own
 * adapter, preference observation ties a listener's life to the subscription, and the download
 * action inserts at run time.
 */
package androidx.constraintlayout.core.state;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torbetix.R;

import app.genres.BrowsePagerAdapter;
import app.genres.GenresFilterFragment;
import app.genres.GenresFragment;
import app.genres.GenresGridFragment;
import app.preferences2.AppPreferences;
import app.preferences2.PreferenceChangeForwarder;
import app.ui.browse.FavouriteMoviesFragment;
import app.ui.browse.FavouriteMoviesFragment2;
import app.ui.browse.FavouriteMoviesFragment3;
import app.ui.browse.MoviesFragment;
import app.ui.download.DownloadAdapter;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Action;

/**
 * The app's lambdas over one receiver: the browse screens name each tab after its page, the
 * download preferences forward the key of each changed preference while observed, and the
 * download list inserts the download row it has built.
 */
public final class a_2 implements TabLayoutMediator.TabConfigurationStrategy, FlowableOnSubscribe<String>, Action {
    private final Object receiver;

    public a_2(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        BrowsePagerAdapter adapter;
        // Any receiver other than the genres BrowseFragment is taken to be the browse package's
        // BrowseFragment; both reach the pager through binding.
        if (receiver instanceof app.genres.BrowseFragment) {
            adapter = (BrowsePagerAdapter) ((app.genres.BrowseFragment) receiver).binding.viewPager.getAdapter();
        } else {
            adapter = (BrowsePagerAdapter) ((app.ui.browse.BrowseFragment) receiver).binding.viewPager.getAdapter();
        }
        // position indexes the adapter's fragment list, so that list and the pager must keep the
        // same order for labels to match pages.
        Fragment page = adapter.fragments.get(position);
        if (page instanceof GenresFragment) {
            tab.setText(R.string.genres);
        } else if (page instanceof GenresGridFragment) {
            tab.setText(R.string.all_genres);
        } else if (page instanceof GenresFilterFragment) {
            tab.setText(R.string.filter);
        } else if (page instanceof MoviesFragment) {
            tab.setText(R.string.movies);
        } else if (page instanceof FavouriteMoviesFragment3) {
            tab.setText(R.string.series);
        } else if (page instanceof FavouriteMoviesFragment) {
            tab.setText(R.string.animes);
        } else if (page instanceof FavouriteMoviesFragment2) {
            tab.setText(R.string.streaming_home);
        } else {
            // Every page type not matched above is labelled networks.
            tab.setText(R.string.networks);
        }
    }

    @Override
    public void subscribe(FlowableEmitter<String> emitter) {
        SharedPreferences preferences = ((AppPreferences) receiver).preferences;
        PreferenceChangeForwarder listener = new PreferenceChangeForwarder(emitter);
        // Registering only while not cancelled means no listener is left that nothing would
        // unregister. The cancellable lambda removes it on cancel and also keeps a strong
        // reference to it, which SharedPreferences holds only weakly.
        if (!emitter.isCancelled()) {
            preferences.registerOnSharedPreferenceChangeListener(listener);
            emitter.setCancellable(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
        }
    }

    @Override
    public void run() {
        DownloadAdapter adapter = ((DownloadAdapter.DownloadViewHolder) receiver).outer();
        // Inserts the adapter's download field as it is when the action runs, not as it was when
        // the action was created.
        adapter.loader.downloadDao.insert(adapter.download);
    }
}
