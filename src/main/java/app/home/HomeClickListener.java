/*
 * Routes clicks from the home screen to one of many actions, picked by the integer kind given when
 * the listener is built. The actions fall into groups: opening configured social or website links
 * with a fallback, showing full-screen list dialogs fed by a view model, logging out by clearing
 * local stores and restarting at the splash screen, and launching login, splash or profile-editing
 * screens. Every branch works through the HomeFragment it holds, reading that fragment's stores,
 * view models and view lifecycle owner. The listener itself keeps only the kind and the fragment.
 * The two static helpers start an intent from an Activity or a Fragment and skip a null intent.
 */
package app.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.ActionClickListener;
import app.ads2.DismissDialogListener;
import app.cast.CastAdapter;
import app.genres.ViewModelSearchFunction;
import callbacks.GenreMediaSwitch;
import com.torbetix.R;
import com.torbetix.ui.login.LoginActivity;
import com.torbetix.ui.profile.EditProfileActivity;
import com.torbetix.ui.splash.SplashActivity;
import com.torbetix.ui.viewmodels.CastersViewModel;
import com.torbetix.ui.viewmodels.StreamingGenresViewModel;
import com.facebook.login.LoginManager;
import com.torbetix.util.AppUtils;
import com.safedk.android.utils.Logger;

import java.util.Objects;

/**
 * One instance serves one control. The kind fixed at construction picks the branch in onClick, so
 * this single class backs many unrelated buttons, and a kind with no case of its own opens profile
 * editing.
 */
public final class HomeClickListener
implements View.OnClickListener {
    /**
     * Selects the onClick branch. Kinds 0 to 3 and 5 to 28 have their own cases. Kind 4 and any
     * other value, for example 29 or -1, reach the code after the switch and open
     * EditProfileActivity.
     */
    public final int actionId;
    /**
     * Host for every branch. The requireActivity calls on it throw IllegalStateException if the
     * fragment is not attached when the click arrives.
     */
    public final HomeFragment fragment;

    /**
     * Stores both values without checks. A null fragment only fails later, when onClick
     * dereferences it.
     */
    public HomeClickListener(HomeFragment homeFragment, int n) {
        this.actionId = n;
        this.fragment = homeFragment;
    }

    /**
     * The log line is written before the null check, so it also appears for a null intent. A null
     * intent is dropped without starting anything.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // If no installed app can handle the intent, startActivity throws
        // ActivityNotFoundException, and this method does not catch it.
        activity.startActivity(intent);
    }

    /**
     * Same steps as the Activity overload, but the intent is started through the fragment, which
     * needs the fragment to be attached to a host.
     */
    public static void startActivitySafely(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in return. Only kind 4 and values with no case leave the switch and run
        // the profile launch after it.
        switch (this.actionId) {
            case 28: {
                HomeFragment homeFragment = this.fragment;
                int n = HomeFragment.ZERO;
                // Small confirmation dialog built from clear_mylist. Feature 1 is
                // Window.FEATURE_NO_TITLE, so there is no title bar. Unlike the list dialogs
                // below, this one is cancelable, so the back key closes it.
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.clear_mylist);
                dialog.setCancelable(true);
                // requireNonNull turns a missing window into a NullPointerException here. The
                // later getWindow calls in this case rely on it having passed.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // The params start as a copy of the window's current attributes. Changing them
                // does nothing to the window until setAttributes is called after show.
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // -2 is WRAP_CONTENT, so the dialog is only as large as its content in both
                // directions.
                layoutParams.width = -2;
                layoutParams.height = -2;
                // The action button gets an ActionClickListener holding both the fragment and this
                // dialog. The close button gets a SwitchDismissListener of kind 13.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ActionClickListener(homeFragment, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SwitchDismissListener(dialog, 13));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 27: {
                HomeFragment homeFragment = this.fragment;
                // The configured value is used only if it is non-null and not blank after trim.
                // Example: a value of three spaces trims to empty, so the fixed fallback page
                // below opens instead. getSettings is called again for each read.
                if (homeFragment.configManager.getSettings().getYoutubeUrl() != null && !homeFragment.configManager.getSettings().getYoutubeUrl().trim().isEmpty()) {
                    // The configured link is started through the activity. The fallback on the
                    // next path is started through the fragment.
                    HomeClickListener.startActivitySafely(homeFragment.requireActivity(), new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.configManager.getSettings().getYoutubeUrl())));
                    return;
                }
                // Fallback when no usable link is configured: a fixed web page, the same one kinds
                // 24 to 26 use.
                HomeClickListener.startActivitySafely(homeFragment, new Intent("android.intent.action.VIEW", Uri.parse("https://codecanyon.net/user/example-author")));
                return;
            }
            case 26: {
                HomeFragment homeFragment = this.fragment;
                // Same blank check and fallback as kind 27, applied to getInstagramUrl.
                if (homeFragment.configManager.getSettings().getInstagramUrl() != null && !homeFragment.configManager.getSettings().getInstagramUrl().trim().isEmpty()) {
                    HomeClickListener.startActivitySafely(homeFragment.requireActivity(), new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.configManager.getSettings().getInstagramUrl())));
                    return;
                }
                HomeClickListener.startActivitySafely(homeFragment, new Intent("android.intent.action.VIEW", Uri.parse("https://codecanyon.net/user/example-author")));
                return;
            }
            case 25: {
                HomeFragment homeFragment = this.fragment;
                // Same blank check and fallback as kind 27, applied to getTwitterUrl.
                if (homeFragment.configManager.getSettings().getTwitterUrl() != null && !homeFragment.configManager.getSettings().getTwitterUrl().trim().isEmpty()) {
                    HomeClickListener.startActivitySafely(homeFragment.requireActivity(), new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.configManager.getSettings().getTwitterUrl())));
                    return;
                }
                HomeClickListener.startActivitySafely(homeFragment, new Intent("android.intent.action.VIEW", Uri.parse("https://codecanyon.net/user/example-author")));
                return;
            }
            case 24: {
                HomeFragment homeFragment = this.fragment;
                // Same blank check and fallback as kind 27, applied to getFacebookUrl.
                if (homeFragment.configManager.getSettings().getFacebookUrl() != null && !homeFragment.configManager.getSettings().getFacebookUrl().trim().isEmpty()) {
                    HomeClickListener.startActivitySafely(homeFragment.requireActivity(), new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.configManager.getSettings().getFacebookUrl())));
                    return;
                }
                HomeClickListener.startActivitySafely(homeFragment, new Intent("android.intent.action.VIEW", Uri.parse("https://codecanyon.net/user/example-author")));
                return;
            }
            case 23: {
                HomeFragment homeFragment = this.fragment;
                // Same trimmed blank check as the social links. Here both paths start through the
                // fragment, and the fallback comes from the string resource yobex instead of a
                // literal.
                if (homeFragment.configManager.getSettings().getWebsiteUrl() != null && !homeFragment.configManager.getSettings().getWebsiteUrl().trim().isEmpty()) {
                    HomeClickListener.startActivitySafely(homeFragment, new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.configManager.getSettings().getWebsiteUrl())));
                    return;
                }
                HomeClickListener.startActivitySafely(homeFragment, new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.getString(R.string.yobex))));
                return;
            }
            case 22: {
                HomeFragment homeFragment = this.fragment;
                // Only null or an empty string selects the fallback here. A value of only spaces
                // is parsed and opened as it stands.
                if (homeFragment.configManager.getSettings().getWebsiteUrl() == null || homeFragment.configManager.getSettings().getWebsiteUrl().isEmpty()) {
                    HomeClickListener.startActivitySafely(homeFragment, new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.getString(R.string.yobex))));
                    return;
                }
                HomeClickListener.startActivitySafely(homeFragment, new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.configManager.getSettings().getWebsiteUrl())));
                return;
            }
            case 21: {
                HomeFragment homeFragment = this.fragment;
                // Unlike the other link kinds, a null or empty value does nothing at all: no
                // fallback page and no message. A value of only spaces passes this check and goes
                // on.
                if (homeFragment.configManager.getSettings().getTelegramUrl() != null && !homeFragment.configManager.getSettings().getTelegramUrl().isEmpty()) {
                    Context context = homeFragment.requireActivity();
                    // Strips the literal link prefix so that only the handle is left. Example:
                    // that prefix followed by news leaves news. A value with any other prefix is
                    // kept whole and then used as if it were the handle.
                    String string2 = homeFragment.configManager.getSettings().getTelegramUrl().replace("https://t.me/", "");
                    Intent intent;
                    // Open in an installed Telegram client, else fall back to the web link
                    try {
                        // getPackageInfo throws NameNotFoundException when a package is absent.
                        // The inner try checks the first client package, and only if it is missing
                        // checks the second.
                        try {
                            context.getPackageManager().getPackageInfo("org.telegram.messenger", 0);
                        }
                        catch (PackageManager.NameNotFoundException nameNotFoundException) {
                            context.getPackageManager().getPackageInfo("org.thunderdog.challegram", 0);
                        }
                        // Reached only when at least one of the two client packages is installed.
                        // The handle is passed as the domain query of the resolve link.
                        intent = new Intent("android.intent.action.VIEW", Uri.parse("tg://resolve?domain=" + string2));
                    }
                    catch (PackageManager.NameNotFoundException nameNotFoundException) {
                        // Reached when both packages are missing, because the second lookup's
                        // exception escapes the inner catch. Builds a web link from the same
                        // handle.
                        intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.telegram.me/" + string2));
                    }
                    // In both outcomes the built intent is started through the activity.
                    HomeClickListener.startActivitySafely(homeFragment.requireActivity(), intent);
                    return;
                }
                return;
            }
            case 20: {
                HomeFragment homeFragment = this.fragment;
                // A null token means no user is logged in, and only a message is shown. Otherwise
                // this click only installs a NavigationClickListener (kind 3) on the drawer's subscribe button and
                // does nothing more.
                if (homeFragment.sessionStore.getSession().getAccessToken() == null) {
                    AppUtils.showToast(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.login_to_subscribe));
                    return;
                }
                homeFragment.drawerHeaderBinding.subscribeButton.setOnClickListener(new NavigationClickListener(homeFragment, 3));
                return;
            }
            case 19: {
                HomeFragment homeFragment = this.fragment;
                // Sign-out starts with three external sessions: the Google sign-in client, with a
                // completion listener bound to the activity; a server logout request on the
                // session repository's API service; and the Facebook LoginManager. All three begin
                // before any local store is cleared.
                homeFragment.googleSignInClient.signOut().addOnCompleteListener(homeFragment.requireActivity(), androidx.constraintlayout.core.state.g_2.w);
                // The logout request's result goes to a SubscriptionSubscriber holding this
                // fragment.
                homeFragment.sessionRepository.apiService.logout().g(be.a_2.c).d(jd.b_2.a()).b(new SubscriptionSubscriber(homeFragment));
                LoginManager.getInstance().logOut();
                // Clears the session, device, config and cache stores, then the history and saved
                // list in the movies view model. After this no session token remains, so the token
                // checks in kinds 0 and 20 fail until the next login.
                homeFragment.sessionStore.clear();
                homeFragment.deviceStore.clear();
                homeFragment.configManager.clear();
                homeFragment.cacheStore.clear();
                homeFragment.moviesListViewModel.clearHistory();
                homeFragment.moviesListViewModel.clearMyList();
                // Restarts at the splash screen. This activity is not finished here.
                HomeClickListener.startActivitySafely(homeFragment, new Intent(homeFragment.requireActivity(), SplashActivity.class));
                return;
            }
            case 18: {
                HomeFragment homeFragment = this.fragment;
                int n = HomeFragment.ZERO;
                // Opens a full-screen list dialog. Every kind from 5 to 18 builds the same
                // dialog_movies_by_genres layout and differs only in title, data source, observer
                // kind and close listener.
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                // Not cancelable, so the back key does not close the dialog; the close button
                // wired below is the way to dismiss it.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the screen and
                // is anchored to the bottom edge.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.rv_movies_genres);
                ((TextView)dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.popular_series));
                // Writes this dialog's key into the type LiveData of genresViewModel before
                // getMovies is observed. Kinds 6 to 9 and 13 to 18 all write into this same field,
                // so the value held is the key from the latest click.
                homeFragment.genresViewModel.type.setValue("popularseries");
                // The observer is bound to the view lifecycle owner, so LiveData removes it when
                // the fragment's view is destroyed. The PagedListObserver gets the dialog's
                // RecyclerView and kind 6.
                homeFragment.genresViewModel.getMovies().observe(homeFragment.getViewLifecycleOwner(), new PagedListObserver(homeFragment, recyclerView, 6));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button gets a SwitchDismissListener holding this dialog and kind 3.
                // The kind passed differs from case to case.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SwitchDismissListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 17: {
                HomeFragment homeFragment = this.fragment;
                int n = HomeFragment.ZERO;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.rv_movies_genres);
                ((TextView)dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.new_releases));
                // Key new, observed by a PagedListObserver of kind 7. The close listener uses
                // SwitchDismissListener kind 5.
                homeFragment.genresViewModel.type.setValue("new");
                homeFragment.genresViewModel.getMovies().observe(homeFragment.getViewLifecycleOwner(), new PagedListObserver(homeFragment, recyclerView, 7));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SwitchDismissListener(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 16: {
                HomeFragment homeFragment = this.fragment;
                int n = HomeFragment.ZERO;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.rv_movies_genres);
                ((TextView)dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.trending_now));
                // Key trending, observed by a PagedListObserver of kind 8. The close listener uses
                // SwitchDismissListener kind 7.
                homeFragment.genresViewModel.type.setValue("trending");
                homeFragment.genresViewModel.getMovies().observe(homeFragment.getViewLifecycleOwner(), new PagedListObserver(homeFragment, recyclerView, 8));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SwitchDismissListener(dialog, 7));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 15: {
                HomeFragment homeFragment = this.fragment;
                int n = HomeFragment.ZERO;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.rv_movies_genres);
                ((TextView)dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.recommended_for_you));
                // Key recommended, observed by a PagedListObserver of kind 3. The close button
                // uses DismissDialogListener kind 25 instead of a SwitchDismissListener.
                homeFragment.genresViewModel.type.setValue("recommended");
                homeFragment.genresViewModel.getMovies().observe(homeFragment.getViewLifecycleOwner(), new PagedListObserver(homeFragment, recyclerView, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 25));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 14: {
                HomeFragment homeFragment = this.fragment;
                int n = HomeFragment.ZERO;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.rv_movies_genres);
                ((TextView)dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.recommended_for_you));
                // Key choosed, observed by a PagedListObserver of kind 5. The title string is the
                // same one kind 15 uses.
                homeFragment.genresViewModel.type.setValue("choosed");
                homeFragment.genresViewModel.getMovies().observe(homeFragment.getViewLifecycleOwner(), new PagedListObserver(homeFragment, recyclerView, 5));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SwitchDismissListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 13: {
                HomeFragment homeFragment = this.fragment;
                int n = HomeFragment.ZERO;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.rv_movies_genres);
                ((TextView)dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.latest_movies_amp_series));
                // Key topteen, observed by a PagedListObserver of kind 0. The close button uses
                // DismissDialogListener kind 22.
                homeFragment.genresViewModel.type.setValue("topteen");
                homeFragment.genresViewModel.getMovies().observe(homeFragment.getViewLifecycleOwner(), new PagedListObserver(homeFragment, recyclerView, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 22));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 12: {
                HomeFragment homeFragment = this.fragment;
                int n = HomeFragment.ZERO;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.rv_movies_genres);
                TextView textView = (TextView)dialog.findViewById(R.id.movietitle);
                // The adapter is built with the fragment's spanCount. It is not attached to the
                // RecyclerView here; it is handed to the LiveDataObserver together with the view.
                CastAdapter castAdapter = new CastAdapter(homeFragment.requireActivity(), homeFragment.spanCount);
                // Uses the resource-id overload of setText, so the string is resolved by the
                // TextView itself.
                textView.setText(R.string.casters);
                // The type is set before switchMap is built, so the first source the mapped
                // LiveData follows is the one for allCasters.
                homeFragment.castersViewModel.type.setValue("allCasters");
                CastersViewModel castersViewModel = homeFragment.castersViewModel;
                // switchMap calls ViewModelSearchFunction whenever castersViewModel.type changes
                // and forwards values from the LiveData it returns. Each click builds a new mapped
                // LiveData and a new LiveDataObserver.
                Transformations.switchMap(castersViewModel.type, new ViewModelSearchFunction(castersViewModel)).observe(homeFragment.getViewLifecycleOwner(), new LiveDataObserver(homeFragment, recyclerView, castAdapter));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SwitchDismissListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 11: {
                HomeFragment homeFragment = this.fragment;
                int n = HomeFragment.ZERO;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.rv_movies_genres);
                ((TextView)dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.streaming_home));
                // Uses streamingGenresViewModel rather than genresViewModel. Kinds 5, 10 and 11
                // share its type field.
                homeFragment.streamingGenresViewModel.type.setValue("streaming");
                StreamingGenresViewModel streamingGenresViewModel = homeFragment.streamingGenresViewModel;
                // Same switchMap pattern as kind 12, with a GenreMediaSwitch of argument 1. Kinds
                // 5 and 10 pass argument 0 with their own keys.
                Transformations.switchMap(streamingGenresViewModel.type, new GenreMediaSwitch(streamingGenresViewModel, 1)).observe(homeFragment.getViewLifecycleOwner(), new PagedListObserver(homeFragment, recyclerView, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 24));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 10: {
                HomeFragment homeFragment = this.fragment;
                int n = HomeFragment.ZERO;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.rv_movies_genres);
                ((TextView)dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.latest_animes));
                // Key animesEpisodesAll with GenreMediaSwitch argument 0, observed by a
                // PagedListObserver of kind 9.
                homeFragment.streamingGenresViewModel.type.setValue("animesEpisodesAll");
                StreamingGenresViewModel streamingGenresViewModel = homeFragment.streamingGenresViewModel;
                Transformations.switchMap(streamingGenresViewModel.type, new GenreMediaSwitch(streamingGenresViewModel, 0)).observe(homeFragment.getViewLifecycleOwner(), new PagedListObserver(homeFragment, recyclerView, 9));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SwitchDismissListener(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 9: {
                HomeFragment homeFragment = this.fragment;
                int n = HomeFragment.ZERO;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.rv_movies_genres);
                ((TextView)dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.latest_animes));
                // Same title resource as kind 10, but the data comes from genresViewModel with key
                // latestanimes and PagedListObserver kind 12.
                homeFragment.genresViewModel.type.setValue("latestanimes");
                homeFragment.genresViewModel.getMovies().observe(homeFragment.getViewLifecycleOwner(), new PagedListObserver(homeFragment, recyclerView, 12));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SwitchDismissListener(dialog, 11));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 8: {
                HomeFragment homeFragment = this.fragment;
                int n = HomeFragment.ZERO;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.rv_movies_genres);
                ((TextView)dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.new_this_week));
                // Key thisweek, observed by a PagedListObserver of kind 10. The close listener
                // uses SwitchDismissListener kind 9.
                homeFragment.genresViewModel.type.setValue("thisweek");
                homeFragment.genresViewModel.getMovies().observe(homeFragment.getViewLifecycleOwner(), new PagedListObserver(homeFragment, recyclerView, 10));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SwitchDismissListener(dialog, 9));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 7: {
                HomeFragment homeFragment = this.fragment;
                int n = HomeFragment.ZERO;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.rv_movies_genres);
                ((TextView)dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.latest_series));
                // Key latestseries, observed by a PagedListObserver of kind 4. The close listener
                // uses SwitchDismissListener kind 1.
                homeFragment.genresViewModel.type.setValue("latestseries");
                homeFragment.genresViewModel.getMovies().observe(homeFragment.getViewLifecycleOwner(), new PagedListObserver(homeFragment, recyclerView, 4));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SwitchDismissListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 6: {
                HomeFragment homeFragment = this.fragment;
                int n = HomeFragment.ZERO;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.rv_movies_genres);
                ((TextView)dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.most_popular));
                // Key popularmovies, observed by a PagedListObserver of kind 11. The close
                // listener uses SwitchDismissListener kind 10.
                homeFragment.genresViewModel.type.setValue("popularmovies");
                homeFragment.genresViewModel.getMovies().observe(homeFragment.getViewLifecycleOwner(), new PagedListObserver(homeFragment, recyclerView, 11));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SwitchDismissListener(dialog, 10));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 5: {
                HomeFragment homeFragment = this.fragment;
                int n = HomeFragment.ZERO;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.rv_movies_genres);
                ((TextView)dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.latest_episodes));
                // Key seriesEpisodesAll on the streaming view model, with GenreMediaSwitch
                // argument 0 and a PagedListObserver of kind 1.
                homeFragment.streamingGenresViewModel.type.setValue("seriesEpisodesAll");
                StreamingGenresViewModel streamingGenresViewModel = homeFragment.streamingGenresViewModel;
                Transformations.switchMap(streamingGenresViewModel.type, new GenreMediaSwitch(streamingGenresViewModel, 0)).observe(homeFragment.getViewLifecycleOwner(), new PagedListObserver(homeFragment, recyclerView, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 23));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 0: {
                HomeFragment homeFragment = this.fragment;
                // Same login check and message as kind 20.
                if (homeFragment.sessionStore.getSession().getAccessToken() == null) {
                    AppUtils.showToast(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.login_to_subscribe));
                    return;
                }
                // With a token present, the settings LiveData is observed with a LiveDataObserver2
                // of kind 2. LiveData delivers the value it already holds, if any, as soon as the
                // observer becomes active.
                homeFragment.settingsViewModel.settingsLiveData.observe(homeFragment.getViewLifecycleOwner(), new LiveDataObserver2(homeFragment, 2));
                return;
            }
            case 3: {
                Fragment homeFragment = this.fragment;
                int n = HomeFragment.ZERO;
                // Opens the login screen through the fragment. The current activity stays in
                // place.
                HomeClickListener.startActivitySafely(homeFragment, new Intent(homeFragment.requireActivity(), LoginActivity.class));
                return;
            }
            case 2: {
                Fragment homeFragment = this.fragment;
                int n = HomeFragment.ZERO;
                // Opens the splash screen without clearing any store, unlike the logout in kind
                // 19.
                HomeClickListener.startActivitySafely(homeFragment, new Intent(homeFragment.requireActivity(), SplashActivity.class));
                return;
            }
            case 1: {
                Fragment homeFragment = this.fragment;
                int n = HomeFragment.ZERO;
                // finishAffinity finishes this activity and the activities below it in the current
                // task that share its affinity.
                homeFragment.requireActivity().finishAffinity();
                return;
            }
            // Kind 4 has no body of its own and shares the default path.
            case 4: 
            default: 
        }
        // Reached only by kind 4 and by kinds with no case; opens profile editing through the
        // fragment.
        Fragment homeFragment = this.fragment;
        int n = HomeFragment.ZERO;
        HomeClickListener.startActivitySafely(homeFragment, new Intent(homeFragment.requireActivity(), EditProfileActivity.class));
    }
}
