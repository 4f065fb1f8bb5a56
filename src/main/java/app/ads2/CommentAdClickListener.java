/*
 * Routes one click to one of nineteen actions, chosen by the kind value that each constructor
 * fixes. The actions are sending a report, posting a comment, showing a rewarded ad from the
 * configured network, starting a stream or a download, and playing the first entry of a media
 * list. Each constructor stores its owner in target and up to three arguments in input, data and
 * dialog, so each case in onClick must cast them back to exactly the types its constructor
 * accepted. Report and comment cases read an EditText and send its text through a repository,
 * passing the result to an observer built from the owner. Ad cases read a network name from
 * settings and register a listener that carries the history, media or episode needed once the ad
 * ends.
 */
package app.ads2;

import android.app.Dialog;
import com.torbetix.data.model.MediaSource;
import media.MediaItem2;
import app.seasons.MediaGroup;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.data.model.report.Report;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.base.BaseActivity;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.torbetix.ui.viewmodels.AnimeViewModel;
import com.torbetix.ui.viewmodels.MovieDetailViewModel;
import com.torbetix.ui.viewmodels.SerieDetailViewModel;
import com.torbetix.ui.viewmodels.StreamingDetailViewModel;
import com.torbetix.util.AppUtils;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.media.actions.AdErrorCallback;
import app.media.actions.AdClosedAction;
import app.media.listeners.AdReceiveListener;
import app.media.listeners.MaxRewardListener;
import app.media.listeners.SearchAdapter;
import episodeadapter.AdapterAppodealCallbacks;
import episodeadapter.AdapterFacebookAdListener;
import episodeadapter.AdapterFullScreenCallback;
import episodeadapter.AdapterIronSourceListener;
import episodeadapter.AdapterUnityShowListener;
import episodeadapter.AdapterVungleLoadCallback;
import episodeadapter.AdapterVunglePlayCallback;
import app.player.callbacks.MultiCallback;
import app.playback.listeners.AdsController;
import app.moviedetails.ads.StreamingDetailsCallback;
import app.ui.download.DownloadAdapter;
import repository.MediaRepository;
import app.vallevo.CommentObserver;
import app.vallevo.CommentsLoadObserver;
import app.vallevo.EpisodeAdDisplayListener;
import app.vallevo.EpisodeAdShowListener;
import app.vallevo.EpisodeFullScreenAdCallback;
import app.vallevo.EpisodeInterstitialListener;
import app.vallevo.EpisodeRewardCallback;
import app.vallevo.EpisodeVungleLoadCallback;
import app.vallevo.InterstitialHelper;
import app.vallevo.MaxPlayCallback;
import app.vallevo.RewardedAdListener;
import app.vallevo.RewardedEpisodeCallback;
import app.vallevo.SerieFullScreenCallback;
import app.vallevo.SerieInterstitialListener;
import app.vallevo.SerieUnityAdsListener;
import app.vallevo.ValleVoRewardListener;
import app.vallevo.VungleLoadCallback;
import app.vallevo.VunglePlayCallback;
import app.vallevo.VunglePlayListener;
import app.episodes.EpisodeItem;
import callbacks.AnimeErrorConsumer;
import callbacks.LiveDataPoster;
import callbacks.LiveDataValuePoster;
import callbacks.MovieDetailErrorConsumer;
import callbacks.SerieDetailErrorConsumer;
import callbacks.StreamingDetailErrorConsumer;

import java.util.Objects;
import java.util.Random;

/**
 * Click listener shared by the report, comment, rewarded-ad and history dialogs;
 * {@code kind} selects the action and the other fields hold its arguments.
 */
public final class CommentAdClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It is set once by a constructor to a value from 0 to 18 and
     * never changes, so one listener instance always performs the same action.
     */
    public final int kind;
    /**
     * Owner of the action, such as an activity, a view holder or a comments observer, whose fields
     * onClick reads. Its runtime type must match the cast in the case for kind, or onClick throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Depending on kind, this holds the EditText, History, Media, EpisodeItem, LatestEpisodes or
     * MediaGroup argument.
     */
    public final Object input;
    /**
     * Holds the item id as a String, an episode number as an Integer, or, for kinds 2, 15, 17 and
     * 18, a Media or History object.
     */
    public final Object data;
    /**
     * Despite its name this holds a RecyclerView for the comment kinds 1, 4, 6, 10 and 14, and a
     * Dialog for every other kind.
     */
    public final Object dialog;

    /**
     * The view argument is never read. Every case returns at its end, so no case falls through
     * into the next one.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Anime report. It sends the typed text as a report for this id under the user id
                // from settings, then hands the dialog to a ReportSentObserver that watches the
                // view model's reportLiveData.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                EditText editText = (EditText) input;
                String id = (String) data;
                Dialog dialog1 = (Dialog) dialog;
                {

                    editText.getText();
                    // Only a null Editable skips the report. An empty text still passes this check
                    // and is sent as an empty report text, unlike the comment cases, which reject
                    // empty input.
                    if (editText.getText() != null) {
                        AnimeViewModel animeViewModel = activity.viewModel;
                        // The user id is read from the app settings at click time, so a settings
                        // change made before the click is used.
                        String userId = activity.appConfig.getSettings().userId;
                        String text = editText.getText().toString();
                        ld.a_2 disposables = animeViewModel.disposables;
                        // Goes through the repository's api field. The movie, series and streaming
                        // reports call report on their repository directly.
                        kd.h_2 subscribe =
                                animeViewModel.repository
                                        .api
                                        .report(userId, id, text)
                                        .g(be.a_2.b)
                                        .d(jd.b_2.a())
                                        .c();
                        MutableLiveData<Report> mutableLiveData = animeViewModel.reportLiveData;
                        // requireNonNull makes a missing reportLiveData fail here with
                        // NullPointerException, before anything is wrapped around it.
                        Objects.requireNonNull(mutableLiveData);
                        // The observer is built from a LiveDataPoster over reportLiveData and an
                        // AnimeErrorConsumer bound to the view model. The integer arguments passed
                        // to each are used as they are.
                        qd.d_2<Report> observer =
                                new qd.d_2<Report>(
                                        new LiveDataPoster(mutableLiveData, 4),
                                        new AnimeErrorConsumer(animeViewModel, 4),
                                        pd.a_2.c,
                                        pd.a_2.d);
                        subscribe.b(observer);
                        // The same observer object is passed both to the request chain and to the
                        // view model's disposables field.
                        disposables.b(observer);
                        // Each click adds another ReportSentObserver to the same LiveData, tied to the
                        // activity's lifecycle. Repeated clicks leave several observers, each
                        // holding its own dialog, until the activity is destroyed.
                        activity
                                .viewModel
                                .reportLiveData
                                .observe(
                                        activity,
                                        new ReportSentObserver(
                                                activity,
                                                dialog1));
                    }
                    return;
                }
            case 1:
                // Anime comment. Non-empty text is posted for the anime id, and
                // CommentPostObserver receives the EditText, id and RecyclerView to use once the
                // post returns.
                AnimeDetailsActivity activity2 = (AnimeDetailsActivity) target;
                EditText editText2 = (EditText) input;
                String id2 = (String) data;
                RecyclerView recyclerView = (RecyclerView) dialog;
                {

                    // toString runs before isEmpty, so a null Editable would throw here instead of
                    // counting as empty. Text made only of spaces, such as "  " with length 2, is
                    // not empty and is posted.
                    if (!TextUtils.isEmpty(editText2.getText().toString())) {
                        MediaRepository repository = activity2.repository;
                        String comment = editText2.getText().toString();
                        // Uses the activity's own repository service rather than going through a
                        // view model as the report in case 0 does.
                        repository.service.addAnimeComment(comment, id2)
                                .g(be.a_2.c)
                                .d(jd.b_2.a())
                                .b(new CommentPostObserver(activity2, editText2, id2, recyclerView));
                    } else {
                        // Empty text shows the type_comment string resource through AppUtils,
                        // using the application context rather than the activity.
                        AppUtils.showToast(
                                activity2.getApplicationContext(),
                                activity2.getString(R.string.type_comment));
                    }
                    return;
                }
            case 2:
                // Anime rewarded ad. The chosen network's listener receives the history and media,
                // and the dialog is dismissed after the ad request is issued.
                AnimeDetailsActivity activity3 = (AnimeDetailsActivity) target;
                History history = (History) input;
                Media media = (Media) data;
                Dialog dialog2 = (Dialog) dialog;
                {

                    // Network names are compared as exact, case-sensitive literals. A name that
                    // matches no branch shows no ad but still reaches the dismiss at the end.
                    String adNetwork = activity3.appConfig.getSettings().getAdNetwork();
                    if ("StartApp".equals(adNetwork)) {
                        throw null;
                    }
                    if ("UnityAds".equals(adNetwork)) {
                        // Unity is given the game id from settings together with a
                        // UnityAdsShowListener that holds the history and media.
                        UnityAds.show(
                                activity3,
                                activity3.appConfig.getSettings().getUnityGameId(),
                                new UnityAdsShowListener(activity3, history, media));
                    } else if ("Admob".equals(adNetwork)) {
                        activity3.showAdmobReward(history, media);
                    } else if ("Facebook".equals(adNetwork)) {
                        activity3.showFacebookReward(history, media);
                    } else if ("Appodeal".equals(adNetwork)) {
                        // Appodeal.show is called first and the rewarded callbacks are set only
                        // afterwards. The callbacks hold the history and media.
                        Appodeal.show(activity3, 128);
                        Appodeal.setRewardedVideoCallbacks(
                                new RewardedVideoListener2(activity3, history, media));
                    } else if ("Auto".equals(adNetwork)) {
                        // nextInt(4) gives 0 to 3 with equal odds. 1 picks UnityAds, 3 picks
                        // Facebook, and 0 and 2 go to AdMob.
                        int nextInt = new Random().nextInt(4);
                        // Values 0 and 2 both go to AdMob, through this branch and the final else
                        // below.
                        if (nextInt == 0) {
                            activity3.showAdmobReward(history, media);
                        } else if (nextInt != 1) {
                            if (nextInt == 3) {
                                activity3.showFacebookReward(history, media);
                            } else {
                                activity3.showAdmobReward(history, media);
                            }
                        } else {
                            UnityAds.show(
                                    activity3,
                                    activity3.appConfig.getSettings().getUnityGameId(),
                                    new UnityAdsShowListener(activity3, history, media));
                        }
                    }
                    // The dialog is dismissed as soon as the ad request is made, without waiting
                    // for the ad's outcome. The listeners keep the history and media for later.
                    dialog2.dismiss();
                    return;
                }
            case 3:
                // Episode report from a ServersAdapter view holder. Settings and repository come
                // from the enclosing adapter through this$0.
                ServersAdapter.ServerHolder animeEpisodeViewHolder =
                        (ServersAdapter.ServerHolder) target;
                EditText editText3 = (EditText) input;
                String id3 = (String) data;
                Dialog dialog3 = (Dialog) dialog;
                {

                    editText3.getText();
                    // As in case 0, only a null Editable stops the report, so empty text is sent.
                    if (editText3.getText() != null) {
                        ServersAdapter animeEpisodeAdapter = animeEpisodeViewHolder.this$0;
                        String userId2 = animeEpisodeAdapter.settingsProvider.getSettings().userId;
                        String comment2 = editText3.getText().toString();
                        // The repository result goes straight to a ReportObserver holding the view
                        // holder and the dialog, with no LiveData in between, unlike the activity
                        // reports.
                        animeEpisodeAdapter.repository
                                .report(userId2, id3, comment2)
                                .g(be.a_2.b)
                                .d(jd.b_2.a())
                                .b(new ReportObserver(animeEpisodeViewHolder, dialog3));
                    }
                    return;
                }
            case 4:
                // Anime episode comment. The repository and context are reached through
                // owner.outer of the CommentsListObserver.
                CommentsListObserver animeEpisodeComments = (CommentsListObserver) target;
                EditText editText4 = (EditText) input;
                Integer num = (Integer) data;
                RecyclerView recyclerView2 = (RecyclerView) dialog;
                {

                    // Because of toString, a null Editable throws here, while whitespace-only text
                    // counts as non-empty.
                    if (!TextUtils.isEmpty(editText4.getText().toString())) {
                        MediaRepository repository2 = animeEpisodeComments.owner.outer.repository;
                        String comment3 = editText4.getText().toString();
                        // The episode number is sent as its decimal string, so 12 becomes "12".
                        // This resolves to String.valueOf(Object), so a null Integer would be sent
                        // as the text "null".
                        String valueOf = String.valueOf(num);
                        repository2.service.addAnimeEpisodeComment(comment3, valueOf)
                                .g(be.a_2.b)
                                .d(jd.b_2.a())
                                .b(new CommentPostObserver2(animeEpisodeComments, editText4, num, recyclerView2));
                    } else {
                        // Duration 0 equals Toast.LENGTH_SHORT. This message is a hard-coded
                        // string, while the activity comment cases use the type_comment resource.
                        Toast.makeText(
                                        animeEpisodeComments.owner.outer.context,
                                        "Type a word to able to comment !",
                                        0)
                                .show();
                    }
                    return;
                }
            case 5:
                // Movie report. It follows case 0, but the user id comes from the view model's own
                // settings field and report is called on the repository directly.
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                EditText editText5 = (EditText) input;
                String id4 = (String) data;
                Dialog dialog4 = (Dialog) dialog;
                {

                    editText5.getText();
                    // Again only null blocks sending, so an empty report is passed on.
                    if (editText5.getText() != null) {
                        MovieDetailViewModel movieDetailViewModel = movieDetailsActivity.viewModel;
                        String userId3 = movieDetailViewModel.settings.getSettings().userId;
                        String text2 = editText5.getText().toString();
                        ld.a_2 disposables2 = movieDetailViewModel.disposables;
                        kd.h_2 subscribe2 =
                                movieDetailViewModel.repository
                                        .report(userId3, id4, text2)
                                        .g(be.a_2.b)
                                        .d(jd.b_2.a())
                                        .c();
                        MutableLiveData<Report> mutableLiveData2 =
                                movieDetailViewModel.reportLiveData;
                        // Fails early with NullPointerException if the view model has no
                        // reportLiveData.
                        Objects.requireNonNull(mutableLiveData2);
                        qd.d_2<Report> observer =
                                new qd.d_2<Report>(
                                        new LiveDataPoster(mutableLiveData2, 24),
                                        new MovieDetailErrorConsumer(movieDetailViewModel, 7),
                                        pd.a_2.c,
                                        pd.a_2.d);
                        subscribe2.b(observer);
                        disposables2.b(observer);
                        // Each click registers another ReportSentObserver on the same LiveData for
                        // the activity's lifecycle, as in the anime report.
                        movieDetailsActivity
                                .viewModel
                                .reportLiveData
                                .observe(
                                        movieDetailsActivity,
                                        new ReportSentObserver(
                                                movieDetailsActivity,
                                                dialog4));
                    }
                    return;
                }
            case 6:
                // Movie comment. It posts through the activity's detailRepository service, and
                // StreamingDetailsCallback receives the activity, EditText, id and RecyclerView.
                MovieDetailsActivity movieDetailsActivity2 = (MovieDetailsActivity) target;
                EditText editText6 = (EditText) input;
                String id5 = (String) data;
                RecyclerView recyclerView3 = (RecyclerView) dialog;
                {

                    // A null Editable throws at toString, and whitespace-only text is posted.
                    if (!TextUtils.isEmpty(editText6.getText().toString())) {
                        MediaRepository detailRepository = movieDetailsActivity2.detailRepository;
                        String comment4 = editText6.getText().toString();
                        detailRepository.service.addMovieComment(comment4, id5)
                                .g(be.a_2.c)
                                .d(jd.b_2.a())
                                .b(new StreamingDetailsCallback(
                                        movieDetailsActivity2, editText6, id5, recyclerView3));
                    } else {
                        // Empty input shows the type_comment resource and nothing is sent.
                        AppUtils.showToast(
                                movieDetailsActivity2.getApplicationContext(),
                                movieDetailsActivity2.getString(R.string.type_comment));
                    }
                    return;
                }
            case 7:
                // Starts streaming the chosen EpisodeItem for this id through
                // AppUtils.startStreaming, using the activity's settingsManager.
                MovieNotificationLaunchActivity movieNotificationLaunchActivity =
                        (MovieNotificationLaunchActivity) target;
                String id6 = (String) data;
                EpisodeItem stream = (EpisodeItem) input;
                Dialog dialog5 = (Dialog) dialog;
                {

                    AppUtils.startStreaming(
                            movieNotificationLaunchActivity,
                            id6,
                            movieNotificationLaunchActivity.settingsManager,
                            stream);
                    // hide keeps the dialog and its window for a later show, whereas the other
                    // cases call dismiss, which removes it.
                    dialog5.hide();
                    return;
                }
            case 8:
                // Download from a link row. startDownload runs before dismiss, so if it throws,
                // the dialog stays open.
                DownloadAdapter.DownloadViewHolder linkViewHolder = (DownloadAdapter.DownloadViewHolder) target;
                EpisodeItem stream2 = (EpisodeItem) input;
                String id7 = (String) data;
                Dialog dialog6 = (Dialog) dialog;
                {

                    linkViewHolder.startDownload(stream2, id7);
                    dialog6.dismiss();
                    return;
                }
            case 9:
                // Rewarded ad from a search result row. Network names are compared against string
                // resources read from the adapter's context, rather than against literals as in
                // cases 2 and 12.
                SearchAdapter.MediaListViewHolder episodeViewHolder = (SearchAdapter.MediaListViewHolder) target;
                Media media2 = (Media) input;
                String id8 = (String) data;
                Dialog dialog7 = (Dialog) dialog;
                // The network is read once, and every branch below uses the adapter reached
                // through this$0.
                String adNetwork2 = episodeViewHolder.this$0.configHolder.getSettings().getAdNetwork();
                if (episodeViewHolder.this$0.context.getString(R.string.applovin).equals(adNetwork2)) {
                    // AppLovin: showAd runs only when the shared MaxRewardedAd reports ready, but
                    // the listener holding the id and media is set whether or not the ad was
                    // shown.
                    if (episodeViewHolder.this$0.rewardedVideo.isReady()) {
                        episodeViewHolder.this$0.rewardedVideo.showAd();
                    }
                    MaxRewardedAd maxRewardedAd = episodeViewHolder.this$0.rewardedVideo;
                    MaxRewardListener maxAdListener = new MaxRewardListener(episodeViewHolder, id8, media2);
                    maxRewardedAd.setListener(maxAdListener);
                } else if (episodeViewHolder.this$0.context.getString(R.string.vungle).equals(adNetwork2)) {
                    SearchAdapter adapter = episodeViewHolder.this$0;
                    // Vungle: loadAd and playAd are issued back to back with the same id, so
                    // playAd does not wait for the load callback. The play callback carries the id
                    // and media.
                    Vungle.loadAd(
                            adapter.configHolder.getSettings().getVungleId(),
                            new AdapterVungleLoadCallback(episodeViewHolder));
                    String vungleId = episodeViewHolder.this$0.configHolder.getSettings().getVungleId();
                    AdapterVunglePlayCallback playCallback = new AdapterVunglePlayCallback(episodeViewHolder, id8, media2);
                    Vungle.playAd(vungleId, new AdConfig(), playCallback);
                } else if (episodeViewHolder.this$0.context.getString(R.string.ironsource).equals(adNetwork2)) {
                    // IronSource: the show call comes first, and the listener with the id and
                    // media is set right after it.
                    IronSource.showRewardedVideo(
                            episodeViewHolder.this$0.configHolder.getSettings().getIronSourceId());
                    AdapterIronSourceListener ironSourceListener = new AdapterIronSourceListener(episodeViewHolder, id8, media2);
                    IronSource.setRewardedVideoListener(ironSourceListener);
                } else if (episodeViewHolder.this$0.context.getString(R.string.appnext).equals(adNetwork2)) {
                    SearchAdapter adapter = episodeViewHolder.this$0;
                    // Appnext: a new RewardedVideo is built on each click. loadAd and showAd are
                    // called before any callback is attached.
                    final RewardedVideo rewardedVideo = new RewardedVideo(adapter.context, adapter.configHolder.getSettings().getAppnextId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(AdLoadedHandler.LOADED_4);
                    rewardedVideo.setOnAdOpenedCallback(AdOpenedHandler.defaultAdOpened);
                    rewardedVideo.setOnAdClickedCallback(AdClickHandler.DEFAULT);
                    // Only the close callback gets the holder, the video, the id and the media.
                    // The other callbacks are shared constants, apart from the error callback,
                    // which holds just the holder.
                    rewardedVideo.setOnAdClosedCallback(new app.media.listeners.AdClosedListener(episodeViewHolder, rewardedVideo, id8, media2));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorCallback(episodeViewHolder));
                    rewardedVideo.setOnVideoEndedCallback(androidx.constraintlayout.core.state.e_2.z);
                } else if (episodeViewHolder.this$0.context.getString(R.string.startapp).equals(adNetwork2)) {
                    // StartApp: here the video listener is set before loadAd. AdReceiveListener
                    // gets only the holder, while the listener gets the id and media with mode 0.
                    episodeViewHolder.this$0.interstitialAd.setVideoListener(new app.media.listeners.RewardedVideoListener2(episodeViewHolder, id8, media2, 0));
                    episodeViewHolder.this$0.interstitialAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdReceiveListener(episodeViewHolder));
                } else if (episodeViewHolder.this$0.context.getString(R.string.unityads).equals(adNetwork2)) {
                    SearchAdapter adapter = episodeViewHolder.this$0;
                    // The adapter's context is cast to BaseActivity, so a context of any other
                    // type throws ClassCastException here.
                    BaseActivity baseActivity = (BaseActivity) adapter.context;
                    UnityAds.show(
                            baseActivity,
                            adapter.configHolder.getSettings().getUnityGameId(),
                            new AdapterUnityShowListener(episodeViewHolder, id8, media2));
                } else if (episodeViewHolder.this$0.context.getString(R.string.admob).equals(adNetwork2)) {
                    SearchAdapter adapter = episodeViewHolder.this$0;
                    // With admobAd null, only a toast is shown and no callbacks are set. The
                    // dialog is still dismissed below.
                    if (adapter.admobAd == null) {
                        Toast.makeText(
                                        adapter.context,
                                        "The rewarded ad wasn't ready yet",
                                        0)
                                .show();
                    } else {
                        adapter.admobAd.setFullScreenContentCallback(new AdapterFullScreenCallback(episodeViewHolder));
                        // Passes 1 as the last argument, where the StartApp branch passes 0 to the
                        // same listener class.
                        app.media.listeners.RewardedVideoListener2 rewardCallback = new app.media.listeners.RewardedVideoListener2(episodeViewHolder, id8, media2, 1);
                        episodeViewHolder.this$0.admobAd.show((BaseActivity) episodeViewHolder.this$0.context, rewardCallback);
                    }
                } else if (episodeViewHolder.this$0.context.getString(R.string.facebook).equals(adNetwork2)) {
                    SearchAdapter adapter = episodeViewHolder.this$0;
                    // Facebook: a fresh InterstitialAd is created each time, and its listener
                    // receives the ad itself along with the id and media.
                    final com.facebook.ads.InterstitialAd interstitialAd =
                            new com.facebook.ads.InterstitialAd(
                                    adapter.context,
                                    adapter.configHolder.getSettings().getFacebookId());
                    AdapterFacebookAdListener facebookAdListener = new AdapterFacebookAdListener(episodeViewHolder, interstitialAd, id8, media2);
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig().withAdListener(facebookAdListener).build());
                } else if (episodeViewHolder.this$0.context.getString(R.string.appodeal).equals(adNetwork2)) {
                    // The adapter's context is cast to BaseActivity before Appodeal.show, and the
                    // callbacks are registered after it.
                    Appodeal.show(
                            (BaseActivity) episodeViewHolder.this$0.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AdapterAppodealCallbacks(episodeViewHolder, id8, media2));
                }
                // Reached after every branch, including a network that matches none of the names.
                dialog7.dismiss();
                return;
            case 10:
                // Series episode comment. The repository and context come from the
                // CommentsLoadObserver's helper.
                CommentsLoadObserver serieEpisodeComments = (CommentsLoadObserver) target;
                EditText editText7 = (EditText) input;
                Integer num2 = (Integer) data;
                RecyclerView recyclerView4 = (RecyclerView) dialog;
                {

                    // Here isEmpty receives the Editable itself, so a null Editable counts as
                    // empty and shows the toast instead of throwing as in case 4.
                    if (!TextUtils.isEmpty(editText7.getText())) {
                        MediaRepository repository4 = serieEpisodeComments.helper.repository;
                        String comment5 = editText7.getText().toString();
                        // The number is sent as a string, so 7 becomes "7", and a null Integer
                        // would become "null".
                        String valueOf2 = String.valueOf(num2);
                        repository4.service.addEpisodeComment(comment5, valueOf2)
                                .g(be.a_2.b)
                                .d(jd.b_2.a())
                                .b(new app.vallevo.CommentPostObserver(serieEpisodeComments, editText7, num2, recyclerView4));
                    } else {
                        // Uses the same hard-coded message and short duration as case 4.
                        Toast.makeText(
                                        serieEpisodeComments.helper.context,
                                        "Type a word to able to comment !",
                                        0)
                                .show();
                    }
                    return;
                }
            case 11:
                // Series episode report from an InterstitialHelper holder. The adapter reached
                // through this$0 provides settings and repository.
                InterstitialHelper.CastResumeHolder serieEpisodeViewHolder =
                        (InterstitialHelper.CastResumeHolder) target;
                EditText editText8 = (EditText) input;
                String id9 = (String) data;
                Dialog dialog8 = (Dialog) dialog;
                {

                    editText8.getText();
                    // Only a null Editable stops the report, so empty text is sent.
                    if (editText8.getText() != null) {
                        InterstitialHelper serieEpisodeAdapter = serieEpisodeViewHolder.this$0;
                        String userId4 = serieEpisodeAdapter.settingsProvider.getSettings().userId;
                        String comment6 = editText8.getText().toString();
                        // The result goes straight to the vallevo ReportObserver with the holder
                        // and the dialog.
                        serieEpisodeAdapter.repository
                                .report(userId4, id9, comment6)
                                .g(be.a_2.b)
                                .d(jd.b_2.a())
                                .b(new app.vallevo.ReportObserver(serieEpisodeViewHolder, dialog8));
                    }
                    return;
                }
            case 12:
                // Rewarded ad before showing an episode from the latest list. The listeners carry
                // the LatestEpisodes item, and the id string is never read here.
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) target;
                LatestEpisodes latestEpisodes = (LatestEpisodes) input;
                String id10 = (String) data;
                Dialog dialog9 = (Dialog) dialog;
                {

                    // Reads the episode ad network, a setting separate from the getAdNetwork value
                    // used by cases 2, 9 and 15.
                    String adNetwork3 =
                            episodeDetailsActivity.appConfig.getSettings().getEpisodeAdNetwork();
                    // The literals here are case-sensitive, so a setting of "IronSource" or
                    // "Appnext" matches no branch and only dismisses the dialog.
                    if ("Vungle".equals(adNetwork3)) {
                        // The load and play requests go out together, and playAd does not wait for
                        // the load callback.
                        Vungle.loadAd(
                                episodeDetailsActivity.appConfig.getSettings().getVungleId(),
                                new EpisodeVungleLoadCallback(episodeDetailsActivity));
                        String vungleId2 =
                                episodeDetailsActivity.appConfig.getSettings().getVungleId();
                        VunglePlayListener playCallback = new VunglePlayListener(
                                episodeDetailsActivity, latestEpisodes);
                        Vungle.playAd(vungleId2, new AdConfig(), playCallback);
                    } else if ("Ironsource".equals(adNetwork3)) {
                        // The listener with the episode is set only after the show call.
                        IronSource.showRewardedVideo(
                                episodeDetailsActivity.appConfig.getSettings().getIronSourceId());
                        RewardedAdListener ironSourceListener = new RewardedAdListener(
                                episodeDetailsActivity, latestEpisodes);
                        IronSource.setRewardedVideoListener(ironSourceListener);
                    } else if ("AppNext".equals(adNetwork3)) {
                        // A new RewardedVideo is made per click and loaded and shown before its
                        // callbacks are set. Only the close action carries the episode.
                        final RewardedVideo rewardedVideo2 = new RewardedVideo(
                                episodeDetailsActivity, episodeDetailsActivity.appConfig.getSettings().getAppnextId());
                        rewardedVideo2.loadAd();
                        rewardedVideo2.showAd();
                        AdLoadedHandler loadedCallback = AdLoadedHandler.LOADED_2;
                        rewardedVideo2.setOnAdLoadedCallback(loadedCallback);
                        AdOpenedHandler openedCallback = AdOpenedHandler.episodeDetailsAdOpened;
                        rewardedVideo2.setOnAdOpenedCallback(openedCallback);
                        AdClickHandler clickedCallback = AdClickHandler.EPISODE;
                        rewardedVideo2.setOnAdClickedCallback(clickedCallback);
                        AdClosedAction closedCallback = new AdClosedAction(
                                episodeDetailsActivity, latestEpisodes);
                        rewardedVideo2.setOnAdClosedCallback(closedCallback);
                        AdErrorCallback errorCallback = new AdErrorCallback(
                                episodeDetailsActivity);
                        rewardedVideo2.setOnAdErrorCallback(errorCallback);
                        rewardedVideo2.setOnVideoEndedCallback(androidx.constraintlayout.core.state.b_2.z);
                    } else if ("StartApp".equals(adNetwork3)) {
                        // StartApp uses the activity's existing startAppAd, with a display
                        // listener that carries the episode.
                        episodeDetailsActivity.startAppAd.showAd(
                                new EpisodeAdDisplayListener(episodeDetailsActivity, latestEpisodes));
                    } else if ("UnityAds".equals(adNetwork3)) {
                        UnityAds.show(
                                episodeDetailsActivity,
                                episodeDetailsActivity.appConfig.getSettings().getUnityGameId(),
                                new EpisodeAdShowListener(episodeDetailsActivity, latestEpisodes));
                    } else if ("Admob".equals(adNetwork3)) {
                        RewardedAd rewardedAd = episodeDetailsActivity.admobAd;
                        // With no loaded rewarded ad, a toast is shown and the dialog is still
                        // dismissed.
                        if (rewardedAd == null) {
                            Toast.makeText(
                                            episodeDetailsActivity,
                                            "The rewarded ad wasn't ready yet",
                                            0)
                                    .show();
                        } else {
                            rewardedAd.setFullScreenContentCallback(new EpisodeFullScreenAdCallback(episodeDetailsActivity));
                            // MultiCallback receives the reward together with the activity and the
                            // episode.
                            episodeDetailsActivity.admobAd.show((episodeDetailsActivity), new MultiCallback(
                                    episodeDetailsActivity, latestEpisodes));
                        }
                    } else if ("Facebook".equals(adNetwork3)) {
                        final com.facebook.ads.InterstitialAd interstitialAd2 =
                                new com.facebook.ads.InterstitialAd(
                                        episodeDetailsActivity,
                                        episodeDetailsActivity.appConfig.getSettings().getFacebookId());
                        EpisodeInterstitialListener facebookAdListener = new EpisodeInterstitialListener(
                                episodeDetailsActivity, interstitialAd2, latestEpisodes);
                        // The Facebook listener holds both the new InterstitialAd and the episode,
                        // and receives the result of this load.
                        interstitialAd2.loadAd(
                                interstitialAd2.buildLoadAdConfig().withAdListener(facebookAdListener).build());
                    } else if ("Appodeal".equals(adNetwork3)) {
                        // Appodeal is shown before its rewarded callbacks are set.
                        Appodeal.show((episodeDetailsActivity), 128);
                        Appodeal.setRewardedVideoCallbacks(new RewardedEpisodeCallback(
                                episodeDetailsActivity, latestEpisodes));
                    }
                    // Dismissed right after the request, without waiting for the ad's outcome.
                    dialog9.dismiss();
                    return;
                }
            case 13:
                // Series report. It goes through serieViewModel, with its settings, repository and
                // reportLiveData.
                ValleVoActivity valleVoActivity = (ValleVoActivity) target;
                EditText editText9 = (EditText) input;
                String id11 = (String) data;
                Dialog dialog10 = (Dialog) dialog;
                {

                    editText9.getText();
                    // Only a null Editable blocks the report, so an empty text is sent.
                    if (editText9.getText() != null) {
                        SerieDetailViewModel serieDetailViewModel = valleVoActivity.serieViewModel;
                        String userId5 = serieDetailViewModel.settings.getSettings().userId;
                        String text3 = editText9.getText().toString();
                        ld.a_2 disposables3 = serieDetailViewModel.disposables;
                        kd.h_2 subscribe3 =
                                serieDetailViewModel.repository
                                        .report(userId5, id11, text3)
                                        .g(be.a_2.b)
                                        .d(jd.b_2.a())
                                        .c();
                        MutableLiveData<Report> mutableLiveData3 =
                                serieDetailViewModel.reportLiveData;
                        Objects.requireNonNull(mutableLiveData3);
                        // Uses LiveDataValuePoster, where the anime and movie reports use
                        // LiveDataPoster.
                        qd.d_2<Report> observer =
                                new qd.d_2<Report>(
                                        new LiveDataValuePoster(mutableLiveData3, 12),
                                        new SerieDetailErrorConsumer(serieDetailViewModel, 4),
                                        pd.a_2.c,
                                        pd.a_2.d);
                        subscribe3.b(observer);
                        disposables3.b(observer);
                        // Adds one more lifecycle-bound ReportSentObserver on each click, as the
                        // other activity reports do.
                        valleVoActivity
                                .serieViewModel
                                .reportLiveData
                                .observe(
                                        valleVoActivity,
                                        new ReportSentObserver(
                                                valleVoActivity,
                                                dialog10));
                    }
                    return;
                }
            case 14:
                // Series comment. It posts through the activity's repository service, and
                // CommentObserver receives the activity, EditText, id and RecyclerView.
                ValleVoActivity valleVoActivity2 = (ValleVoActivity) target;
                EditText editText10 = (EditText) input;
                String id12 = (String) data;
                RecyclerView recyclerView5 = (RecyclerView) dialog;
                {

                    // A null Editable throws at toString, and whitespace-only text is posted.
                    if (!TextUtils.isEmpty(editText10.getText().toString())) {
                        MediaRepository repository3 = valleVoActivity2.repository;
                        String comment7 = editText10.getText().toString();
                        repository3.service.addSerieComment(comment7, id12)
                                .g(be.a_2.c)
                                .d(jd.b_2.a())
                                .b(new CommentObserver(
                                        valleVoActivity2,
                                        editText10,
                                        id12,
                                        recyclerView5));
                    } else {
                        AppUtils.showToast(
                                valleVoActivity2.getApplicationContext(),
                                valleVoActivity2.getString(R.string.type_comment));
                    }
                    return;
                }
            case 15:
                // Series rewarded ad for a history entry. The listeners carry the history and
                // media, and the dialog is dismissed at the end.
                ValleVoActivity valleVoActivity3 = (ValleVoActivity) target;
                History history2 = (History) input;
                Media media3 = (Media) data;
                Dialog dialog11 = (Dialog) dialog;
                {

                    String adNetwork4 =
                            valleVoActivity3.appConfig.getSettings().getAdNetwork();
                    // The first four networks are matched against string resources and the rest
                    // against literals, so the two groups depend on different sources for their
                    // names.
                    if (valleVoActivity3.getString(R.string.applovin).equals(adNetwork4)) {
                        // The listener is set even when the ad is not ready and showAd was
                        // skipped.
                        if (valleVoActivity3.maxRewardedAd.isReady()) {
                            valleVoActivity3.maxRewardedAd.showAd();
                        }
                        MaxRewardedAd maxRewardedAd2 = valleVoActivity3.maxRewardedAd;
                        MaxPlayCallback maxAdListener = new MaxPlayCallback(
                                valleVoActivity3, history2, media3);
                        maxRewardedAd2.setListener(maxAdListener);
                    } else if (valleVoActivity3.getString(R.string.vungle).equals(adNetwork4)) {
                        // Vungle load and play share the id from settings and are issued together.
                        Vungle.loadAd(
                                valleVoActivity3.appConfig.getSettings().getVungleId(),
                                new VungleLoadCallback(valleVoActivity3));
                        String vungleId3 =
                                valleVoActivity3.appConfig.getSettings().getVungleId();
                        VunglePlayCallback playCallback = new VunglePlayCallback(
                                        valleVoActivity3, history2, media3);
                        Vungle.playAd(vungleId3, new AdConfig(), playCallback);
                    } else if (valleVoActivity3.getString(R.string.ironsource).equals(adNetwork4)) {
                        // The IronSource listener is registered after the show request.
                        IronSource.showRewardedVideo(
                                valleVoActivity3.appConfig.getSettings().getIronSourceId());
                        ValleVoRewardListener ironSourceListener = new ValleVoRewardListener(
                                valleVoActivity3, history2, media3);
                        IronSource.setRewardedVideoListener(ironSourceListener);
                    } else if (valleVoActivity3.getString(R.string.appnext).equals(adNetwork4)) {
                        // A new RewardedVideo is created per click, with loadAd and showAd called
                        // before any callback is attached.
                        final RewardedVideo rewardedVideo3 = new RewardedVideo(
                                valleVoActivity3, valleVoActivity3.appConfig.getSettings().getAppnextId());
                        rewardedVideo3.loadAd();
                        rewardedVideo3.showAd();
                        AdLoadedHandler loadedCallback = AdLoadedHandler.LOADED_3;
                        rewardedVideo3.setOnAdLoadedCallback(loadedCallback);
                        AdOpenedHandler openedCallback = AdOpenedHandler.valleVoAdOpened;
                        rewardedVideo3.setOnAdOpenedCallback(openedCallback);
                        AdClickHandler clickedCallback = AdClickHandler.SERIE;
                        rewardedVideo3.setOnAdClickedCallback(clickedCallback);
                        app.media.actions.AdClosedListener closedCallback = new app.media.actions.AdClosedListener(
                                valleVoActivity3, history2, media3);
                        rewardedVideo3.setOnAdClosedCallback(closedCallback);
                        // The error callback is the shared SERIE_DETAILS constant, not an object
                        // holding this activity.
                        AdErrorHandler errorCallback = AdErrorHandler.SERIE_DETAILS;
                        rewardedVideo3.setOnAdErrorCallback(errorCallback);
                        rewardedVideo3.setOnVideoEndedCallback(androidx.constraintlayout.core.state.g_2.x);
                    } else if ("StartApp".equals(adNetwork4)) {
                        throw null;
                    } else if ("UnityAds".equals(adNetwork4)) {
                        UnityAds.show(
                                valleVoActivity3,
                                valleVoActivity3.appConfig.getSettings().getUnityGameId(),
                                new SerieUnityAdsListener(
                                        valleVoActivity3, history2, media3));
                    } else if ("Admob".equals(adNetwork4)) {
                        RewardedAd rewardedAd2 = valleVoActivity3.rewardedAd;
                        // A null rewardedAd shows a toast through AppUtils with the application
                        // context. The dialog is still dismissed.
                        if (rewardedAd2 == null) {
                            AppUtils.showToast(
                                    valleVoActivity3.getApplicationContext(),
                                    "The rewarded ad wasn't ready yet");
                        } else {
                            rewardedAd2.setFullScreenContentCallback(new SerieFullScreenCallback(valleVoActivity3));
                            // The reward listener gets the history, the media and mode 1.
                            valleVoActivity3.rewardedAd.show(valleVoActivity3, new app.vallevo.RewardedVideoListener2(
                                    valleVoActivity3,
                                    history2,
                                    media3,
                                    1));
                        }
                    } else if ("Facebook".equals(adNetwork4)) {
                        final com.facebook.ads.InterstitialAd interstitialAd3 =
                                new com.facebook.ads.InterstitialAd(
                                        valleVoActivity3,
                                        valleVoActivity3.appConfig.getSettings().getFacebookId());
                        // The Facebook listener holds the interstitial together with the history
                        // and media.
                        SerieInterstitialListener facebookAdListener = new SerieInterstitialListener(
                                valleVoActivity3, interstitialAd3, history2, media3);
                        interstitialAd3.loadAd(
                                interstitialAd3.buildLoadAdConfig().withAdListener(facebookAdListener).build());
                    } else if ("Appodeal".equals(adNetwork4)) {
                        // Appodeal is shown first, and its callbacks carrying the history and
                        // media are set after.
                        Appodeal.show(
                                valleVoActivity3,
                                128);
                        Appodeal.setRewardedVideoCallbacks(
                                new EpisodeRewardCallback(
                                        valleVoActivity3,
                                        history2,
                                        media3));
                    }
                    // Reached by every branch except the StartApp one.
                    dialog11.dismiss();
                    return;
                }
            case 16:
                // Streaming report. It goes through detailViewModel, using its settings,
                // repository and reportLiveData.
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                EditText editText11 = (EditText) input;
                String id13 = (String) data;
                Dialog dialog12 = (Dialog) dialog;
                {

                    editText11.getText();
                    // As in the other reports, only null blocks sending.
                    if (editText11.getText() != null) {
                        StreamingDetailViewModel streamingDetailViewModel =
                                streamingetailsActivity.detailViewModel;
                        String userId6 = streamingDetailViewModel.settings.getSettings().userId;
                        String text4 = editText11.getText().toString();
                        ld.a_2 disposables4 = streamingDetailViewModel.disposables;
                        kd.h_2 subscribe4 =
                                streamingDetailViewModel.repository
                                        .report(userId6, id13, text4)
                                        .g(be.a_2.b)
                                        .d(jd.b_2.a())
                                        .c();
                        MutableLiveData<Report> mutableLiveData4 =
                                streamingDetailViewModel.reportLiveData;
                        Objects.requireNonNull(mutableLiveData4);
                        // Uses LiveDataValuePoster with a StreamingDetailErrorConsumer bound to
                        // this view model.
                        qd.d_2<Report> observer =
                                new qd.d_2<Report>(
                                        new LiveDataValuePoster(mutableLiveData4, 23),
                                        new StreamingDetailErrorConsumer(streamingDetailViewModel, 2),
                                        pd.a_2.c,
                                        pd.a_2.d);
                        subscribe4.b(observer);
                        disposables4.b(observer);
                        // Each click adds a further ReportSentObserver, tied to this activity's
                        // lifecycle.
                        streamingetailsActivity
                                .detailViewModel
                                .reportLiveData
                                .observe(
                                        streamingetailsActivity,
                                        new ReportSentObserver(
                                                streamingetailsActivity,
                                                dialog12));
                    }
                    return;
                }
            case 17:
                AdsController.AdsCallback.AdsMediaHolder movieDetailsObserver =
                        (AdsController.AdsCallback.AdsMediaHolder) target;
                // Here input holds the Media and data holds the History, the reverse of cases 2
                // and 15.
                Media media6 = (Media) input;
                History history3 = (History) data;
                Dialog dialog17 = (Dialog) dialog;
                {

                    // Always plays the first entry of the episodes list at position 0. An empty
                    // list throws IndexOutOfBoundsException, and the first entry must be a
                    // EpisodeItem or the cast fails.
                    AdsController.AdsCallback.playMedia(
                            movieDetailsObserver.callback,
                            media6,
                            0,
                            history3,
                            ((EpisodeItem) media6.getEpisodes().get(0)).getStreamUrl());
                    // hide is used rather than dismiss, so the dialog object stays attached for
                    // reuse.
                    dialog17.hide();
                    return;
                }
            // Handles kind 18 and any other value. A value no constructor sets lands here, and the
            // cast to ValleVoObserver then throws ClassCastException.
            default:
                AdsController.AdsCallback.AdsItemHolder valleVoObserver =
                        (AdsController.AdsCallback.AdsItemHolder) target;
                // Plays the first source URL of the first item in the season. The first item must
                // be a MediaItem2 and its first source a MediaSource, and an empty list at either
                // level throws IndexOutOfBoundsException.
                MediaGroup season = (MediaGroup) input;
                History history5 = (History) data;
                Dialog dialog21 = (Dialog) dialog;
                {

                    // This playMedia takes the history before the 0 index, the reverse of the
                    // order used in case 17.
                    AdsController.AdsCallback.playMedia(
                            valleVoObserver.callback,
                            season,
                            history5,
                            0,
                            ((MediaSource) ((MediaItem2) season.getItems().get(0)).getSources().get(0)).getUrl());
                    // Hidden rather than dismissed, as in case 17.
                    dialog21.hide();
                    return;
                }
        }
    }

    /**
     * Kind 0, an anime report. The dialog is handed to a ReportSentObserver once the report is
     * sent.
     */
    public CommentAdClickListener(AnimeDetailsActivity animeDetailsActivity, EditText editText, String str, Dialog dialog) {
        this.kind = 0;
        this.target = animeDetailsActivity;
        this.input = editText;
        this.data = str;
        this.dialog = dialog;
    }

    /**
     * Kind 1, an anime comment. The RecyclerView is stored in the dialog field and handed to
     * CommentPostObserver.
     */
    public CommentAdClickListener(AnimeDetailsActivity animeDetailsActivity, EditText editText, String str, RecyclerView recyclerView) {
        this.kind = 1;
        this.target = animeDetailsActivity;
        this.input = editText;
        this.data = str;
        this.dialog = recyclerView;
    }

    /**
     * Kind 2, an anime rewarded ad. The history and media are passed on to whichever ad listener
     * is chosen.
     */
    public CommentAdClickListener(AnimeDetailsActivity animeDetailsActivity, History history, Media media, Dialog dialog) {
        this.kind = 2;
        this.target = animeDetailsActivity;
        this.input = history;
        this.data = media;
        this.dialog = dialog;
    }

    /**
     * Kind 5, a movie report through the movie view model.
     */
    public CommentAdClickListener(MovieDetailsActivity movieDetailsActivity, EditText editText, String str, Dialog dialog) {
        this.kind = 5;
        this.target = movieDetailsActivity;
        this.input = editText;
        this.data = str;
        this.dialog = dialog;
    }

    /**
     * Kind 6, a movie comment. The RecyclerView goes to StreamingDetailsCallback through the
     * dialog field.
     */
    public CommentAdClickListener(MovieDetailsActivity movieDetailsActivity, EditText editText, String str, RecyclerView recyclerView) {
        this.kind = 6;
        this.target = movieDetailsActivity;
        this.input = editText;
        this.data = str;
        this.dialog = recyclerView;
    }

    /**
     * Kind 7 takes the id before the stream, but stores the stream in input and the id in data,
     * matching the casts in case 7.
     */
    public CommentAdClickListener(MovieNotificationLaunchActivity movieNotificationLaunchActivity, String str, EpisodeItem stream, Dialog dialog) {
        this.kind = 7;
        this.target = movieNotificationLaunchActivity;
        this.data = str;
        this.input = stream;
        this.dialog = dialog;
    }

    /**
     * Kind 12, a rewarded ad on the episode details screen. The id is stored but not read by its
     * case.
     */
    public CommentAdClickListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes, String str, Dialog dialog) {
        this.kind = 12;
        this.target = episodeDetailsActivity;
        this.input = latestEpisodes;
        this.data = str;
        this.dialog = dialog;
    }

    /**
     * Kind 13, a series report through serieViewModel.
     */
    public CommentAdClickListener(ValleVoActivity valleVoActivity, EditText editText, String str, Dialog dialog) {
        this.kind = 13;
        this.target = valleVoActivity;
        this.input = editText;
        this.data = str;
        this.dialog = dialog;
    }

    /**
     * Kind 14, a series comment. The RecyclerView travels in the dialog field.
     */
    public CommentAdClickListener(ValleVoActivity valleVoActivity, EditText editText, String str, RecyclerView recyclerView) {
        this.kind = 14;
        this.target = valleVoActivity;
        this.input = editText;
        this.data = str;
        this.dialog = recyclerView;
    }

    /**
     * Kind 15, a series rewarded ad, carrying the history and media.
     */
    public CommentAdClickListener(ValleVoActivity valleVoActivity, History history, Media media, Dialog dialog) {
        this.kind = 15;
        this.target = valleVoActivity;
        this.input = history;
        this.data = media;
        this.dialog = dialog;
    }

    /**
     * Kind 16, a streaming report through detailViewModel.
     */
    public CommentAdClickListener(StreamingetailsActivity streamingetailsActivity, EditText editText, String str, Dialog dialog) {
        this.kind = 16;
        this.target = streamingetailsActivity;
        this.input = editText;
        this.data = str;
        this.dialog = dialog;
    }

    /**
     * Kind 17 plays the first episode of the media. The media must have at least one episode when
     * the click happens.
     */
    public CommentAdClickListener(AdsController.AdsCallback.AdsMediaHolder movieDetailsObserver, Media media, History history, Dialog dialog) {
        this.kind = 17;
        this.target = movieDetailsObserver;
        this.input = media;
        this.data = history;
        this.dialog = dialog;
    }

    /**
     * Kind 18 is handled by the default branch. The season must have at least one item with at
     * least one source.
     */
    public CommentAdClickListener(AdsController.AdsCallback.AdsItemHolder valleVoObserver, MediaGroup season, History history, Dialog dialog) {
        this.kind = 18;
        this.target = valleVoObserver;
        this.input = season;
        this.data = history;
        this.dialog = dialog;
    }

    /**
     * Kind 3, an episode report from a server row. The holder's enclosing adapter supplies
     * settings and repository.
     */
    public CommentAdClickListener(ServersAdapter.ServerHolder animeEpisodeViewHolder, EditText editText, String str, Dialog dialog) {
        this.kind = 3;
        this.target = animeEpisodeViewHolder;
        this.input = editText;
        this.data = str;
        this.dialog = dialog;
    }

    /**
     * Kind 4, an anime episode comment keyed by an Integer episode number.
     */
    public CommentAdClickListener(CommentsListObserver animeEpisodeComments, EditText editText, Integer num, RecyclerView recyclerView) {
        this.kind = 4;
        this.target = animeEpisodeComments;
        this.input = editText;
        this.data = num;
        this.dialog = recyclerView;
    }

    /**
     * Kind 8, a download of the given EpisodeItem for the id.
     */
    public CommentAdClickListener(DownloadAdapter.DownloadViewHolder linkViewHolder, EpisodeItem stream, String str, Dialog dialog) {
        this.kind = 8;
        this.target = linkViewHolder;
        this.input = stream;
        this.data = str;
        this.dialog = dialog;
    }

    /**
     * Kind 9, a rewarded ad from a search row. The network is chosen from the adapter's settings
     * at click time.
     */
    public CommentAdClickListener(SearchAdapter.MediaListViewHolder episodeViewHolder, Media media, String str, Dialog dialog) {
        this.kind = 9;
        this.target = episodeViewHolder;
        this.input = media;
        this.data = str;
        this.dialog = dialog;
    }

    /**
     * Kind 10, a series episode comment keyed by an Integer number.
     */
    public CommentAdClickListener(CommentsLoadObserver serieEpisodeComments, EditText editText, Integer num, RecyclerView recyclerView) {
        this.kind = 10;
        this.target = serieEpisodeComments;
        this.input = editText;
        this.data = num;
        this.dialog = recyclerView;
    }

    /**
     * Kind 11, a series episode report from an InterstitialHelper holder.
     */
    public CommentAdClickListener(InterstitialHelper.CastResumeHolder serieEpisodeViewHolder, EditText editText, String str, Dialog dialog) {
        this.kind = 11;
        this.target = serieEpisodeViewHolder;
        this.input = editText;
        this.data = str;
        this.dialog = dialog;
    }
}
