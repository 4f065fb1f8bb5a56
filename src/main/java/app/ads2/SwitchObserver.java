/*
 * Dispatches values from an androidx Observer to one of thirty type codes, each tied to one screen
 * object. Each constructor stores its argument as target and fixes a code. onChanged switches on
 * that code, casts target and the emitted value to what the case expects, and then updates lists,
 * spinners, dialogs or menus on the target. The Observer is raw, so a value of the wrong type only
 * shows up as a ClassCastException when it is emitted. Codes 0–19 work on the target's fields
 * directly. Codes 20–28 and the default only forward the pair to a static method on a
 * payment-library class.
 */
package app.ads2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.GenresByID;
import com.torbetix.data.model.networks.Network;
import com.torbetix.data.model.upcoming.Upcoming;
import com.torbetix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.torbetix.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.torbetix.ui.downloadmanager.ui.settings.SettingsActivity;
import com.torbetix.ui.payment.PaymentDetails;
import com.torbetix.ui.payment.PaymentPaypal;
import com.torbetix.ui.payment.PaymentStripe;
import com.torbetix.ui.player.activities.PlayerEpisodesHelper;
import com.torbetix.ui.player.activities.PlayerMoviesListener;
import com.torbetix.ui.player.activities.PlayerSeriesListener;
import com.torbetix.ui.player.activities.PlayerRelatedListener;
import com.torbetix.ui.upcoming.UpcomingTitlesActivity;
import com.torbetix.util.AppUtils;
import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.googlepaylauncher.GooglePayLauncherResult;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.ui.GooglePayButton;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

import app.ads2.EpisodesFragment.GenresListener;
import app.genres.GenreClickListener;
import app.genres.GenreSelectionListener;
import app.genres.GenresFilterFragment;
import app.genres.NetworkSelectedListener;
import app.genres.NetworksFragment;
import app.genres.NetworkBrowseFragment;
import app.genres.NetworksAdapter;
import app.model2.UserProfile;
import network.Resource;
import app.payment.listeners.PaymentDetailsClickListener;
import app.payment.listeners.PaymentPaypalClickListener;
import app.payment.listeners.PaymentStripeClickListener;
import repository.MediaRepository;
import app.streaming.listeners.GenreSpinnerListener;
import app.streaming.listeners.StreamingFragment;
import app.ui.browse.FavouriteMoviesFragment;
import app.ui.browse.MediaAdapter;
import helpers.ActivityHelper;
import decoration.GridSpacingDecoration;

import java.util.List;
import java.util.Objects;

/**
 * One instance serves one target. The type and target pair is fixed at construction and never
 * reassigned, so an instance must be made with the constructor whose code matches the values its
 * source will emit.
 */
public final class SwitchObserver implements Observer {
    // Selects which callback onChanged dispatches to.
    public final int type;
    // The object the selected callback acts on.
    public final Object target;

    /**
     * Code 2. Its case expects BrowserViewModel.BrowserState values.
     */
    public SwitchObserver(BrowserActivity browserActivity) {
        this.type = 2;
        this.target = browserActivity;
    }

    /**
     * Code 3. Its case expects a String that becomes the title.
     */
    public SwitchObserver(SettingsActivity settingsActivity) {
        this.type = 3;
        this.target = settingsActivity;
    }

    /**
     * Codes 11–13 expect a Resource. They decide between the success dialog and the error from its
     * status alone.
     */
    public SwitchObserver(PaymentDetails paymentDetails) {
        this.type = 11;
        this.target = paymentDetails;
    }

    public SwitchObserver(PaymentPaypal paymentPaypal) {
        this.type = 12;
        this.target = paymentPaypal;
    }

    public SwitchObserver(PaymentStripe paymentStripe) {
        this.type = 13;
        this.target = paymentStripe;
    }

    /**
     * Codes 14–17 all expect PagedList values. They fill recyclers on the activity they reach
     * through a chain of outer fields.
     */
    public SwitchObserver(PlayerMoviesListener playerMoviesListener) {
        this.type = 14;
        this.target = playerMoviesListener;
    }

    public SwitchObserver(PlayerSeriesListener playerSeriesListener) {
        this.type = 15;
        this.target = playerSeriesListener;
    }

    /**
     * Code 16. The nested Callback reaches its activity through outer.activity, one step shorter
     * than codes 14, 15 and 17.
     */
    public SwitchObserver(PlayerEpisodesHelper.Callback callback) {
        this.type = 16;
        this.target = callback;
    }

    public SwitchObserver(PlayerRelatedListener playerRelatedListener) {
        this.type = 17;
        this.target = playerRelatedListener;
    }

    /**
     * Code 19. It expects a single Upcoming and closes the activity once that value is shown.
     */
    public SwitchObserver(UpcomingTitlesActivity upcomingTitlesActivity) {
        this.type = 19;
        this.target = upcomingTitlesActivity;
    }

    /**
     * Codes 20–28 only forward the target and value to static methods, so this class holds no
     * logic of its own for them.
     */
    public SwitchObserver(PYPLHomeActivity pYPLHomeActivity) {
        this.type = 20;
        this.target = pYPLHomeActivity;
    }

    public SwitchObserver(GooglePayLauncherActivity googlePayLauncherActivity) {
        this.type = 21;
        this.target = googlePayLauncherActivity;
    }

    public SwitchObserver(GooglePayPaymentMethodLauncherActivity googlePayPaymentMethodLauncherActivity) {
        this.type = 22;
        this.target = googlePayPaymentMethodLauncherActivity;
    }

    public SwitchObserver(StripeGooglePayActivity stripeGooglePayActivity) {
        this.type = 23;
        this.target = stripeGooglePayActivity;
    }

    public SwitchObserver(PaymentLauncherConfirmationActivity paymentLauncherConfirmationActivity) {
        this.type = 24;
        this.target = paymentLauncherConfirmationActivity;
    }

    public SwitchObserver(BaseAddPaymentMethodFragment baseAddPaymentMethodFragment) {
        this.type = 25;
        this.target = baseAddPaymentMethodFragment;
    }

    public SwitchObserver(PaymentOptionsActivity paymentOptionsActivity) {
        this.type = 26;
        this.target = paymentOptionsActivity;
    }

    public SwitchObserver(PaymentSheetAddPaymentMethodFragment paymentSheetAddPaymentMethodFragment) {
        this.type = 28;
        this.target = paymentSheetAddPaymentMethodFragment;
    }

    /**
     * Code 29 has no case label of its own. onChanged reaches it through default, which casts
     * target to GooglePayButton.
     */
    public SwitchObserver(GooglePayButton googlePayButton) {
        this.type = 29;
        this.target = googlePayButton;
    }

    /**
     * Code 27 stores a PrimaryButton as target. Its case still calls a static method of
     * PaymentOptionsActivity, not one of PrimaryButton.
     */
    public SwitchObserver(PrimaryButton primaryButton) {
        this.type = 27;
        this.target = primaryButton;
    }

    /**
     * Code 0. Case 0 hands each paged list to the serversAdapter on this listener's activity.
     */
    public SwitchObserver(AnimeSpinnerListener moviesFragment) {
        this.type = 0;
        this.target = moviesFragment;
    }

    public SwitchObserver(GenresListener genresListener) {
        this.type = 1;
        this.target = genresListener;
    }

    /**
     * Codes 5, 6 and 8 expect PagedList values. They set up a three-column grid on the recycler of
     * the fragment the listener holds.
     */
    public SwitchObserver(GenreSelectionListener genreSelectionListener) {
        this.type = 5;
        this.target = genreSelectionListener;
    }

    /**
     * Codes 4, 7, 9 and 18 expect GenresByID. Each reads a different list from it: genres,
     * networks, networks and streaming genres.
     */
    public SwitchObserver(GenresFilterFragment genresFilterFragment) {
        this.type = 4;
        this.target = genresFilterFragment;
    }

    public SwitchObserver(GenreClickListener genreClickListener) {
        this.type = 6;
        this.target = genreClickListener;
    }

    public SwitchObserver(NetworkSelectedListener networkSelectedListener) {
        this.type = 8;
        this.target = networkSelectedListener;
    }

    public SwitchObserver(NetworksFragment networksFragment) {
        this.type = 9;
        this.target = networksFragment;
    }

    public SwitchObserver(NetworkBrowseFragment networkBrowseFragment) {
        this.type = 7;
        this.target = networkBrowseFragment;
    }

    /**
     * Code 10 expects a UserProfile and shows its favorites list.
     */
    public SwitchObserver(FavouriteMoviesFragment favouriteMoviesFragment) {
        this.type = 10;
        this.target = favouriteMoviesFragment;
    }

    public SwitchObserver(StreamingFragment streamingFragment) {
        this.type = 18;
        this.target = streamingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each case casts both target and obj before it touches a view. A constructor and code
        // mismatch, or a value of another type, throws ClassCastException at that point.
        switch (this.type) {
            case 0:
                AnimeSpinnerListener moviesFragment = (AnimeSpinnerListener) this.target;
                PagedList pagedList = (PagedList) obj;
                // No null check here, so activity and serversAdapter must already be set when the
                // first list arrives.
                moviesFragment.activity.serversAdapter.submitList(pagedList);
                return;
            case 1:
                GenresListener genresListener = (GenresListener) this.target;
                PagedList pagedList6 = (PagedList) obj;
                // The adapter is reached through the listener's outer instance, which must be set
                // before the first emission.
                genresListener.outer.adapter.submitList(pagedList6);
                return;
            case 2:
                BrowserActivity browserActivity = (BrowserActivity) this.target;
                BrowserViewModel.BrowserState browserState = (BrowserViewModel.BrowserState) obj;
                // The loading flag is cleared only on PAGE_FINISHED and set for any other state.
                // The options menu is recreated for every state, so it follows the flag.
                browserActivity.loading = browserState != BrowserViewModel.BrowserState.PAGE_FINISHED;
                // invalidateOptionsMenu comes after the flag is set, and handlePageFinished comes
                // after both. On PAGE_FINISHED the menu is rebuilt with loading already false.
                browserActivity.invalidateOptionsMenu();
                if (browserState == BrowserViewModel.BrowserState.PAGE_FINISHED) {
                    browserActivity.handlePageFinished();
                }
                return;
            case 3:
                String str = (String) obj;
                // The target is checked before the value, so a null target fails even when the
                // emitted title is null.
                Objects.requireNonNull((SettingsActivity) this.target);
                // A null title keeps the current text, and a null titleView is passed over, so
                // neither case changes the screen.
                if (str != null) {
                    TextView textView = ((SettingsActivity) this.target).titleView;
                    if (textView != null) {
                        textView.setText(str);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                GenresFilterFragment genresFilterFragment = (GenresFilterFragment) this.target;
                GenresByID genresByID = (GenresByID) obj;
                Objects.requireNonNull(genresFilterFragment);
                // getGenres() is called without a null check, so the value and its list must be
                // non-null. A non-empty list hides noResults (8 is GONE) and fills the spinner. An
                // empty list shows noResults (0 is VISIBLE) and leaves the spinner as it was.
                if (!genresByID.getGenres().isEmpty()) {
                    genresFilterFragment.binding.noResults.setVisibility(8);
                    genresFilterFragment.binding.filterSpinner.setItem(genresByID.getGenres());
                    // Each non-empty emission attaches a new GenreSelectionListener bound to this
                    // fragment, replacing the one before.
                    genresFilterFragment.binding.filterSpinner.setOnItemSelectedListener(new GenreSelectionListener(genresFilterFragment));
                    return;
                }
                genresFilterFragment.binding.noResults.setVisibility(0);
                return;
            case 5:
                GenreSelectionListener genreSelectionListener = (GenreSelectionListener) this.target;
                PagedList pagedList7 = (PagedList) obj;
                Objects.requireNonNull(genreSelectionListener);
                // A null list changes nothing. Otherwise the recycler gets a three-column
                // GridLayoutManager and a GridSpacingDecoration for 3 spans built from 0 dp. The
                // list is submitted to the adapter before the adapter is attached.
                if (pagedList7 != null) {
                    genreSelectionListener.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(genreSelectionListener.fragment.requireActivity(), 3));
                    genreSelectionListener.fragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(genreSelectionListener.fragment.requireActivity(), 0), true));
                    genreSelectionListener.fragment.adapter.submitList(pagedList7);
                    genreSelectionListener.fragment.binding.recyclerView.setAdapter(genreSelectionListener.fragment.adapter);
                }
                return;
            case 6:
                GenreClickListener genreClickListener = (GenreClickListener) this.target;
                PagedList pagedList8 = (PagedList) obj;
                Objects.requireNonNull(genreClickListener);
                if (pagedList8 != null) {
                    // Unlike case 5, the layout manager takes getActivity() while the spacing uses
                    // requireActivity(). The recycler also keeps 12 offscreen item views cached.
                    genreClickListener.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(genreClickListener.fragment.getActivity(), 3));
                    genreClickListener.fragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(genreClickListener.fragment.requireActivity(), 0), true));
                    genreClickListener.fragment.binding.recyclerView.setItemViewCacheSize(12);
                    genreClickListener.fragment.adapter.submitList(pagedList8);
                    genreClickListener.fragment.binding.recyclerView.setAdapter(genreClickListener.fragment.adapter);
                }
                return;
            case 7:
                NetworkBrowseFragment networkBrowseFragment = (NetworkBrowseFragment) this.target;
                GenresByID genresByID2 = (GenresByID) obj;
                // The back-button listener is set before the empty check, so it is in place
                // whether or not any networks arrive.
                networkBrowseFragment.binding.backButton.setOnClickListener(new androidx.navigation.d_2(networkBrowseFragment));
                if (!genresByID2.getNetworks().isEmpty()) {
                    networkBrowseFragment.binding.noResults.setVisibility(8);
                    networkBrowseFragment.binding.filterSpinner.setItem(genresByID2.getNetworks());
                    // Index 0 is selected before NetworkSelectedListener is attached, right after
                    // the items are set.
                    networkBrowseFragment.binding.filterSpinner.setSelection(0, true);
                    networkBrowseFragment.binding.filterSpinner.setOnItemSelectedListener(new NetworkSelectedListener(networkBrowseFragment));
                    return;
                }
                networkBrowseFragment.binding.noResults.setVisibility(0);
                return;
            case 8:
                NetworkSelectedListener networkSelectedListener = (NetworkSelectedListener) this.target;
                PagedList pagedList9 = (PagedList) obj;
                Objects.requireNonNull(networkSelectedListener);
                if (pagedList9 != null) {
                    // This follows case 6 with the network list: three columns, a 12-view cache,
                    // and the list submitted before the adapter is attached.
                    networkSelectedListener.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(networkSelectedListener.fragment.getActivity(), 3));
                    networkSelectedListener.fragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(networkSelectedListener.fragment.requireActivity(), 0), true));
                    networkSelectedListener.fragment.binding.recyclerView.setItemViewCacheSize(12);
                    networkSelectedListener.fragment.adapter.submitList(pagedList9);
                    networkSelectedListener.fragment.binding.recyclerView.setAdapter(networkSelectedListener.fragment.adapter);
                }
                return;
            case 9:
                NetworksFragment networksFragment = (NetworksFragment) this.target;
                GenresByID genresByID3 = (GenresByID) obj;
                Objects.requireNonNull(networksFragment);
                // As in case 4, an empty network list only shows noResults. The adapter and
                // recycler keep whatever they held before.
                if (!genresByID3.getNetworks().isEmpty()) {
                    NetworksAdapter networksAdapter = networksFragment.adapter;
                    List<Network> networks = genresByID3.getNetworks();
                    FragmentActivity activity = networksFragment.requireActivity();
                    MediaRepository mediaRepository = networksFragment.settings;
                    // The adapter's fields are assigned directly, so it keeps the list reference
                    // from GenresByID itself. notifyDataSetChanged then redraws every row, because
                    // no finer change is reported.
                    networksAdapter.networks = networks;
                    networksAdapter.context = activity;
                    networksAdapter.settings = mediaRepository;
                    networksAdapter.notifyDataSetChanged();
                    networksFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(networksFragment.requireActivity(), 3));
                    // The grid has 3 columns, while this decoration is built with 1 span and 0 dp.
                    // setHasFixedSize(true) tells RecyclerView that content changes do not resize
                    // the view.
                    networksFragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(networksFragment.requireActivity(), 0), true));
                    networksFragment.binding.recyclerView.setHasFixedSize(true);
                    networksFragment.binding.recyclerView.setAdapter(networksFragment.adapter);
                    return;
                }
                networksFragment.binding.noResults.setVisibility(0);
                return;
            case 10:
                FavouriteMoviesFragment favouriteMoviesFragment = (FavouriteMoviesFragment) this.target;
                UserProfile userProfile = (UserProfile) obj;
                // The profile is used without a null check, so the emitted UserProfile must be
                // non-null. The favorites list replaces the adapter's items on every emission.
                MediaAdapter mediaAdapter = favouriteMoviesFragment.moviesAdapter;
                List<Media> favoritesAnimes = userProfile.getFavoritesAnimes();
                FragmentActivity activity2 = favouriteMoviesFragment.requireActivity();
                mediaAdapter.items = favoritesAnimes;
                mediaAdapter.context = activity2;
                mediaAdapter.notifyDataSetChanged();
                // The adapter is attached again on each emission, and emptyView is registered with
                // mediaList after it.
                favouriteMoviesFragment.binding.mediaList.setAdapter(favouriteMoviesFragment.moviesAdapter);
                favouriteMoviesFragment.binding.mediaList.setEmptyView(favouriteMoviesFragment.binding.emptyView);
                return;
            case 11:
                PaymentDetails paymentDetails = (PaymentDetails) this.target;
                Resource resource = (Resource) obj;
                Objects.requireNonNull(paymentDetails);
                // Only SUCCESS opens the success dialog. Every other status, whatever it is, goes
                // to ActivityHelper.showError.
                if (resource.status == Resource.Status.SUCCESS) {
                    // The dialog has no title (feature 1), a transparent background (color 0) and
                    // setCancelable(false). Its start-watching button gets
                    // PaymentDetailsClickListener with code 1.
                    final Dialog dialog = new Dialog(paymentDetails);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    int size = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.width = size;
                    layoutParams.height = size;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentDetailsClickListener(paymentDetails, 1));
                    dialog.show();
                    // The WRAP_CONTENT width and height are copied from the window's attributes
                    // and applied only after show().
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                ActivityHelper.showError(paymentDetails);
                return;
            case 12:
                PaymentPaypal paymentPaypal = (PaymentPaypal) this.target;
                Resource resource2 = (Resource) obj;
                Objects.requireNonNull(paymentPaypal);
                if (resource2.status == Resource.Status.SUCCESS) {
                    // The loader is hidden on both the success and failure paths.
                    paymentPaypal.loader.setVisibility(8);
                    final Dialog dialog2 = new Dialog(paymentPaypal);
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(R.layout.dialog_success_payment);
                    dialog2.setCancelable(false);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                    // Gravity 80 is Gravity.BOTTOM, and MATCH_PARENT makes the dialog fill the
                    // window width and height.
                    layoutParams2.gravity = 80;
                    int size2 = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams2.width = size2;
                    layoutParams2.height = size2;
                    // start-watching uses PaymentPaypalClickListener code 0 and bt_close uses code
                    // 1 on the same PaymentPaypal.
                    dialog2.findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentPaypalClickListener(paymentPaypal, 0));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    // show() and setAttributes run a second time here, after bt_close gets its
                    // listener, on the same dialog.
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new PaymentPaypalClickListener(paymentPaypal, 1));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    return;
                }
                paymentPaypal.loader.setVisibility(8);
                ActivityHelper.showError(paymentPaypal);
                return;
            case 13:
                PaymentStripe paymentStripe = (PaymentStripe) this.target;
                Resource resource3 = (Resource) obj;
                Objects.requireNonNull(paymentStripe);
                if (resource3.status == Resource.Status.SUCCESS) {
                    // Success hides the form and the loader (8 is GONE). Failure shows the form
                    // again (0 is VISIBLE), hides the loader and reports the error.
                    paymentStripe.formContainer.setVisibility(8);
                    paymentStripe.loader.setVisibility(8);
                    final Dialog dialog3 = new Dialog(paymentStripe);
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(R.layout.dialog_success_payment);
                    dialog3.setCancelable(false);
                    dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
                    layoutParams3.copyFrom(dialog3.getWindow().getAttributes());
                    int size3 = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams3.width = size3;
                    layoutParams3.height = size3;
                    // This button gets PaymentStripeClickListener code 1. The dialog then uses
                    // WRAP_CONTENT sizing, as in case 11.
                    dialog3.findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentStripeClickListener(paymentStripe, 1));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(layoutParams3);
                    return;
                }
                paymentStripe.formContainer.setVisibility(0);
                paymentStripe.loader.setVisibility(8);
                ActivityHelper.showError(paymentStripe);
                return;
            case 14:
                PlayerMoviesListener playerMoviesListener = (PlayerMoviesListener) this.target;
                PagedList pagedList2 = (PagedList) obj;
                // A null list skips the layout and submission, but setAdapter below still runs, so
                // mediaRecycler is attached to webController either way. In LinearLayoutManager,
                // orientation 0 is horizontal and false means not reversed.
                if (pagedList2 != null) {
                    playerMoviesListener.parent.outer.handler.activity.binding.mediaRecycler.setLayoutManager(new LinearLayoutManager(playerMoviesListener.parent.outer.handler.activity, 0, false));
                    playerMoviesListener.parent.outer.handler.activity.binding.mediaRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(playerMoviesListener.parent.outer.handler.activity, 0), true));
                    playerMoviesListener.parent.outer.handler.activity.webController.submitList(pagedList2);
                }
                playerMoviesListener.parent.outer.handler.activity.binding.mediaRecycler.setAdapter(playerMoviesListener.parent.outer.handler.activity.webController);
                return;
            case 15:
                PlayerSeriesListener playerSeriesListener = (PlayerSeriesListener) this.target;
                PagedList pagedList3 = (PagedList) obj;
                if (pagedList3 != null) {
                    // This matches case 14, but resetHelper is the adapter that gets the list and
                    // is attached.
                    playerSeriesListener.parent.outer.handler.activity.binding.mediaRecycler.setLayoutManager(new LinearLayoutManager(playerSeriesListener.parent.outer.handler.activity, 0, false));
                    playerSeriesListener.parent.outer.handler.activity.binding.mediaRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(playerSeriesListener.parent.outer.handler.activity, 0), true));
                    playerSeriesListener.parent.outer.handler.activity.resetHelper.submitList(pagedList3);
                }
                playerSeriesListener.parent.outer.handler.activity.binding.mediaRecycler.setAdapter(playerSeriesListener.parent.outer.handler.activity.resetHelper);
                return;
            case 16:
                PlayerEpisodesHelper.Callback callback = (PlayerEpisodesHelper.Callback) this.target;
                PagedList pagedList4 = (PagedList) obj;
                if (pagedList4 != null) {
                    // This matches case 14 on episodesRecycler with downloadHelper. The activity
                    // is reached through callback.outer.activity.
                    callback.outer.activity.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(callback.outer.activity, 0, false));
                    callback.outer.activity.binding.episodesRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(callback.outer.activity, 0), true));
                    callback.outer.activity.downloadHelper.submitList(pagedList4);
                }
                callback.outer.activity.binding.episodesRecycler.setAdapter(callback.outer.activity.downloadHelper);
                return;
            case 17:
                PlayerRelatedListener playerRelatedListener = (PlayerRelatedListener) this.target;
                PagedList pagedList5 = (PagedList) obj;
                Objects.requireNonNull(playerRelatedListener);
                // Unlike cases 14–16, a null list leaves relatedRecycler untouched. Here adsHelper
                // is attached before the list is submitted.
                if (pagedList5 != null) {
                    playerRelatedListener.parent.outer.handler.activity.binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(playerRelatedListener.parent.outer.handler.activity, 0, false));
                    playerRelatedListener.parent.outer.handler.activity.binding.relatedRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(playerRelatedListener.parent.outer.handler.activity, 0), true));
                    playerRelatedListener.parent.outer.handler.activity.binding.relatedRecycler.setAdapter(playerRelatedListener.parent.outer.handler.activity.adsHelper);
                    playerRelatedListener.parent.outer.handler.activity.adsHelper.submitList(pagedList5);
                    return;
                }
                return;
            case 18:
                StreamingFragment streamingFragment = (StreamingFragment) this.target;
                GenresByID genresByID4 = (GenresByID) obj;
                Objects.requireNonNull(streamingFragment);
                // getStreamingGenres() must be non-null. A non-empty list shows spinnerLayout,
                // fills the spinner and selects index 0, and only then attaches a new
                // GenreSpinnerListener. An empty list shows noResults and hides contentLayout.
                if (!genresByID4.getStreamingGenres().isEmpty()) {
                    streamingFragment.binding.spinnerLayout.setVisibility(0);
                    streamingFragment.binding.filterSpinner.setItem(genresByID4.getStreamingGenres());
                    streamingFragment.binding.filterSpinner.setSelection(0);
                    streamingFragment.binding.filterSpinner.setOnItemSelectedListener(new GenreSpinnerListener(streamingFragment));
                    return;
                }
                streamingFragment.binding.noResults.setVisibility(0);
                streamingFragment.binding.contentLayout.setVisibility(8);
                return;
            case 19:
                UpcomingTitlesActivity upcomingTitlesActivity = (UpcomingTitlesActivity) this.target;
                Upcoming upcoming = (Upcoming) obj;
                Objects.requireNonNull(upcomingTitlesActivity);
                // A null Upcoming is ignored and the activity stays open. Otherwise title,
                // overview and release date are set, and the poster path goes to the image load
                // for posterImage.
                if (upcoming != null) {
                    String posterPath = upcoming.getPosterPath();
                    String title = upcoming.getTitle();
                    String overview = upcoming.getOverview();
                    String releaseDate = upcoming.getReleaseDate();
                    upcomingTitlesActivity.binding.titleText.setText(title);
                    com.bumptech.glide.c_2.e(upcomingTitlesActivity.getApplicationContext()).i().L(posterPath).d().O(g1.g_2.d()).g(z0.k_2.a).J(upcomingTitlesActivity.binding.posterImage);
                    upcomingTitlesActivity.binding.overviewText.setText(overview);
                    upcomingTitlesActivity.binding.releaseDateText.setText(releaseDate);
                    // getTrailerUrl() is passed twice, as the second and the last argument.
                    // finish() runs as soon as startTrailer returns, so the activity closes on
                    // each non-null value.
                    AppUtils.startTrailer(upcomingTitlesActivity, upcoming.getTrailerUrl(), upcoming.getTitle(), upcoming.getBackdropPath(), upcomingTitlesActivity.settingsManager, upcoming.getTrailerUrl());
                    upcomingTitlesActivity.finish();
                    return;
                }
                return;
            case 20:
                // From here on, each case only casts and forwards. The cast shows the value each
                // expects: Boolean for 20, 25, 27 and the default; a result or selection type for
                // the rest.
                PYPLHomeActivity.h((PYPLHomeActivity) this.target, (Boolean) obj);
                return;
            case 21:
                GooglePayLauncherActivity.h((GooglePayLauncherActivity) this.target, (GooglePayLauncher.Result) obj);
                return;
            case 22:
                GooglePayPaymentMethodLauncherActivity.h((GooglePayPaymentMethodLauncherActivity) this.target, (GooglePayPaymentMethodLauncher.Result) obj);
                return;
            case 23:
                StripeGooglePayActivity.i((StripeGooglePayActivity) this.target, (GooglePayLauncherResult) obj);
                return;
            case 24:
                PaymentLauncherConfirmationActivity.h((PaymentLauncherConfirmationActivity) this.target, (PaymentResult) obj);
                return;
            case 25:
                BaseAddPaymentMethodFragment.h((BaseAddPaymentMethodFragment) this.target, (Boolean) obj);
                return;
            case 26:
                PaymentOptionsActivity.q((PaymentOptionsActivity) this.target, (PaymentOptionResult) obj);
                return;
            case 27:
                // The target is cast to PrimaryButton, matching the code-27 constructor, and
                // passed to PaymentOptionsActivity's static method.
                PaymentOptionsActivity.p((PrimaryButton) this.target, (Boolean) obj);
                return;
            case 28:
                PaymentSheetAddPaymentMethodFragment.k((PaymentSheetAddPaymentMethodFragment) this.target, (PaymentSelection) obj);
                return;
            default:
                // Reached for code 29 and any code without a case. Another target type here fails
                // the cast to GooglePayButton.
                PaymentSheetAddPaymentMethodFragment.m((GooglePayButton) this.target, (Boolean) obj);
                return;
        }
    }
}
