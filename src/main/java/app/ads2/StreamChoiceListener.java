/*
 * Routes a tap on a server or quality list, shown in an Android dialog, to one of several
 * outcomes: an embed screen, a link resolver that produces a quality list, a Cast session, a
 * bottom sheet of player choices, a download, or direct playback. Each of thirteen constructors
 * fixes kind and stores its owner, source, position and extra in shared Object fields. onClick
 * casts those fields back according to kind, so a kind must only be paired with the argument types
 * its constructor takes. Server lists (kinds 0, 3, 7, 10) use which to index the media's sources,
 * and quality lists (all other kinds) use it to index the QualityOption list held in extra. Kinds
 * 0, 3 and 10 write the chosen server's name and URL into static AppConstants fields, and kinds 0,
 * 7 and 10 set LinkResolver's static user agents before resolving.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads.EpisodesAdapter;
import app.ads.MediaListAdapter;
import app.ads.QualitySelectionCallback;
import app.constants.AppConstants;
import app.episodes.EpisodeItem;
import app.media.actions.CastersAdapter;
import app.media.listeners.DialogDismissClickListener;
import app.settings.handlers.DismissClickListener;
import app.model.PlayerViewState;
import app.model3.PlaybackItem;
import app.player.callbacks.ResolverCallback;
import plans.PlansResponse;
import quality.QualityOption;
import resolver.LinkResolver;
import app.vallevo.DialogActionListener;
import app.vallevo.DialogOptionClickListener;
import app.vallevo.InterstitialHelper;
import app.vallevo.StreamOptionClickListener;
import app.vallevo.StreamResolveHandler;
import media.MediaItem2;
import com.torbetix.data.model.MediaSource;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.player.activities.EmbedActivity;
import com.torbetix.util.AppUtils;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

/**
 * Shared click handler for the server / quality choice dialogs; {@link #kind} selects the owning screen.
 */
public final class StreamChoiceListener implements DialogInterface.OnClickListener {
   /**
    * Selects the onClick branch and cannot change after construction. The constructors set values
    * 0 to 12, and 12 falls to the default branch.
    */
   public final int kind;
   /**
    * The object whose methods and outer references (this$0, this$1) the chosen branch calls. Its
    * runtime type must match the one that kind expects, or the cast in onClick throws
    * ClassCastException.
    */
   public final Object owner;
   /**
    * The listed media. It is a MediaItem2 for most kinds, a Media for kinds 4, 5 and 9, and a
    * PlansResponse for kind 3, whose first item supplies the sources.
    */
   public final Object source;
   /**
    * An index supplied by the owner, separate from the tapped row. Depending on kind it selects an
    * episode of a Media, selects the MediaSource sent with playback, or is only forwarded to the
    * owner's methods.
    */
   public final int position;
   /**
    * Kind-specific data: the resolved QualityOption list for quality kinds, a CastSession captured
    * when the listener was built for kinds 0 and 10, a LatestEpisodes for kind 3, and a Context
    * for kind 7.
    */
   public final Object extra;

   /**
    * which is the index of the tapped row and is used without a bounds check, so the list behind
    * the dialog must be the list the branch indexes; a shorter list makes get(which) throw
    * IndexOutOfBoundsException. Every branch ends in return, so exactly one runs per tap.
    */
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.kind) {
      // Kind 0: a server was tapped, and which indexes source.getSources().
      case 0: {
         AdManager2.AdManagerCallback holder = (AdManager2.AdManagerCallback) this.owner;
         MediaItem2 source = (MediaItem2) this.source;
         CastSession castSession = (CastSession) this.extra;
         int position = this.position;
         // A null or empty server name or URL leaves the previous AppConstants value in place. For
         // example, after picking a server named "A" and then one with an empty name, serverName
         // stays "A" while serverUrl may still change.
         if (((MediaSource) source.getSources().get(which)).getServerName() != null && !((MediaSource) source.getSources().get(which)).getServerName().isEmpty()) {
            AppConstants.serverName = ((MediaSource) source.getSources().get(which)).getServerName();
         }

         if (((MediaSource) source.getSources().get(which)).getServerUrl() != null && !((MediaSource) source.getSources().get(which)).getServerUrl().isEmpty()) {
            AppConstants.serverUrl = ((MediaSource) source.getSources().get(which)).getServerUrl();
         }

         // The checks run in a fixed order. An embed source (getKind() == 1) opens EmbedActivity
         // with the link under the "link" extra and never reaches the resolver, Cast or the
         // player. Only non-embed sources with resolver kind 1 go through LinkResolver.
         if (((MediaSource) source.getSources().get(which)).getKind() == 1) {
            Intent intent = new Intent(holder.this$0.context, EmbedActivity.class);
            intent.putExtra("link", ((MediaSource) source.getSources().get(which)).getLink());
            startActivitySafely(holder.this$0.context, intent);
         } else if (((MediaSource) source.getSources().get(which)).getResolverKind() == 1) {
            // A new resolver replaces any earlier one held on holder.this$0. The static custom
            // user agent is only overwritten when the setting is non-empty, so an empty setting
            // keeps whatever an earlier pick left, while userAgent is reset to the default on
            // every pick.
            holder.this$0.linkResolver = new LinkResolver(holder.this$0.context);
            if (holder.this$0.settingsProvider.getSettings().getCustomUserAgent() != null && !holder.this$0.settingsProvider.getSettings().getCustomUserAgent().isEmpty()) {
               LinkResolver.customUserAgent = holder.this$0.settingsProvider.getSettings().getCustomUserAgent();
            }

            LinkResolver.userAgent = AppConstants.defaultUserAgent;
            LinkResolver resolver = holder.this$0.linkResolver;
            // The callback is attached before resolve() is called and is given which along with
            // the holder and source. QualityPickerCallback is also the owner type that kind 2
            // casts to.
            resolver.callback = new QualityPickerCallback(holder, source, which);
            resolver.resolve(((MediaSource) source.getSources().get(which)).getLink());
         } else if (castSession != null && castSession.isConnected()) {
            holder.castStream(source, castSession, ((MediaSource) source.getSources().get(which)).getLink());
         } else if (holder.this$0.settingsProvider.getSettings().getDialogMode() == 1) {
            final Dialog listDialog = new Dialog(holder.this$0.context);
            // Feature 1 is Window.FEATURE_NO_TITLE, and the ColorDrawable(0) background below is
            // fully transparent, so only the layout's own drawing shows.
            listDialog.requestWindowFeature(1);
            listDialog.setContentView(R.layout.dialog_bottom_stream);
            listDialog.setCancelable(false);
            listDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // lp starts as a copy of the window's current attributes, then takes gravity 80
            // (Gravity.BOTTOM) and width and height -1 (MATCH_PARENT), so the sheet fills the
            // window anchored to its bottom edge.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(listDialog.getWindow().getAttributes());
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            final LinearLayout vlc = (LinearLayout) listDialog.findViewById(R.id.vlc);
            final LinearLayout mx = (LinearLayout) listDialog.findViewById(R.id.mxPlayer);
            final LinearLayout easyplex = (LinearLayout) listDialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout cast = (LinearLayout) listDialog.findViewById(R.id.webCast);
            // The vlc, mxPlayer and webCast rows share one listener class told apart by codes 1, 2
            // and 3. The easyplexPlayer row gets DialogButtonClickListener, the only one here also
            // given position; every row listener also receives listDialog.
            vlc.setOnClickListener(new WatchlistDialogClickListener(holder, source, which, listDialog, 1));
            mx.setOnClickListener(new WatchlistDialogClickListener(holder, source, which, listDialog, 2));
            cast.setOnClickListener(new WatchlistDialogClickListener(holder, source, which, listDialog, 3));
            easyplex.setOnClickListener(new DialogButtonClickListener(holder, source, position, which, listDialog));
            // The attributes are applied after show(). The show and setAttributes pair runs again
            // after the close button is wired, and the sheet ends shown with lp in force.
            listDialog.show();
            listDialog.getWindow().setAttributes(lp);
            listDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(listDialog, 12));
            listDialog.show();
            listDialog.getWindow().setAttributes(lp);
         } else {
            // Direct play passes both the link and the MediaSource at the same index which.
            holder.playStream(source, position, ((MediaSource) source.getSources().get(which)).getLink(), (MediaSource) source.getSources().get(which));
         }
         return;
      }
      // Kind 1: a quality from a resolved list was tapped, and which indexes the QualityOption
      // list in extra, not the media's sources.
      case 1: {
         ServersAdapter.ServerHolder.ServerSelectHolder holder = (ServersAdapter.ServerHolder.ServerSelectHolder) this.owner;
         MediaItem2 source = (MediaItem2) this.source;
         ArrayList resolvedSources = (ArrayList) this.extra;
         int position = this.position;
         // Unlike kind 0, the Cast session is fetched from the shared CastContext at tap time, so
         // a session started after the list opened is used.
         CastSession castSession = CastContext.getSharedInstance(holder.this$1.this$0.context).getSessionManager().getCurrentCastSession();
         if (castSession != null && castSession.isConnected()) {
            holder.this$1.castStream(source, castSession, ((QualityOption) resolvedSources.get(which)).url);
         } else if (holder.this$1.this$0.settingsProvider.getSettings().getDialogMode() == 1) {
            final Dialog listDialog = new Dialog(holder.this$1.this$0.context);
            listDialog.requestWindowFeature(1);
            listDialog.setContentView(R.layout.dialog_bottom_stream);
            listDialog.setCancelable(false);
            listDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(listDialog.getWindow().getAttributes());
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            final LinearLayout vlc = (LinearLayout) listDialog.findViewById(R.id.vlc);
            final LinearLayout mx = (LinearLayout) listDialog.findViewById(R.id.mxPlayer);
            final LinearLayout easyplex = (LinearLayout) listDialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout cast = (LinearLayout) listDialog.findViewById(R.id.webCast);
            // ItemActionClickListener numbers the three rows 0, 1 and 2, where the row listeners
            // of the other kinds use 1, 2 and 3. Keep each listener's own numbering when changing
            // rows.
            vlc.setOnClickListener(new ItemActionClickListener(holder, resolvedSources, which, source, listDialog, 0));
            mx.setOnClickListener(new ItemActionClickListener(holder, resolvedSources, which, source, listDialog, 1));
            cast.setOnClickListener(new ItemActionClickListener(holder, resolvedSources, which, source, listDialog, 2));
            // The easyplexPlayer row uses MultiActionClickListener, as kinds 2, 11 and 12 do, with
            // position, the option list and which.
            easyplex.setOnClickListener(new MultiActionClickListener(holder, source, position, resolvedSources, which, listDialog));
            listDialog.show();
            listDialog.getWindow().setAttributes(lp);
            listDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(listDialog, 15));
            listDialog.show();
            listDialog.getWindow().setAttributes(lp);
         } else {
            // Direct play sends the picked quality's url with the media's first MediaSource,
            // whatever quality was picked. A media with no sources makes get(0) throw.
            holder.this$1.playStream(source, position, ((QualityOption) resolvedSources.get(which)).url, (MediaSource) source.getSources().get(0));
         }
         return;
      }
      // Kind 2: a quality from the list resolved for kind 0's QualityPickerCallback was tapped.
      // callback.owner supplies the context, settings and playback methods.
      case 2: {
         QualityPickerCallback callback = (QualityPickerCallback) this.owner;
         MediaItem2 source = (MediaItem2) this.source;
         ArrayList options = (ArrayList) this.extra;
         int position = this.position;
         CastSession castSession = CastContext.getSharedInstance(callback.owner.this$0.context).getSessionManager().getCurrentCastSession();
         if (castSession != null && castSession.isConnected()) {
            // Casting here goes through startCast, while kinds 0, 1, 10, 11 and 12 call
            // castStream.
            callback.owner.startCast(source, castSession, ((QualityOption) options.get(which)).url);
         } else if (callback.owner.this$0.settingsProvider.getSettings().getDialogMode() == 1) {
            final Dialog listDialog = new Dialog(callback.owner.this$0.context);
            listDialog.requestWindowFeature(1);
            listDialog.setContentView(R.layout.dialog_bottom_stream);
            listDialog.setCancelable(false);
            listDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(listDialog.getWindow().getAttributes());
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            final LinearLayout vlc = (LinearLayout) listDialog.findViewById(R.id.vlc);
            final LinearLayout mx = (LinearLayout) listDialog.findViewById(R.id.mxPlayer);
            final LinearLayout easyplex = (LinearLayout) listDialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout cast = (LinearLayout) listDialog.findViewById(R.id.webCast);
            // CastOptionClickListener gets row codes 1, 2 and 3, the same numbering as kinds 0,
            // 10, 11 and 12.
            vlc.setOnClickListener(new CastOptionClickListener(callback, options, which, source, listDialog, 1));
            mx.setOnClickListener(new CastOptionClickListener(callback, options, which, source, listDialog, 2));
            cast.setOnClickListener(new CastOptionClickListener(callback, options, which, source, listDialog, 3));
            easyplex.setOnClickListener(new MultiActionClickListener(callback, source, position, options, which, listDialog));
            listDialog.show();
            listDialog.getWindow().setAttributes(lp);
            listDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(listDialog, 17));
            listDialog.show();
            listDialog.getWindow().setAttributes(lp);
         } else {
            // Here position, not 0 or which, selects the MediaSource sent with the url. For
            // position 2 the third source is sent, so position must be below the number of
            // sources.
            callback.owner.playStream(source, position, ((QualityOption) options.get(which)).url, (MediaSource) source.getSources().get(position));
         }
         return;
      }
      // Kind 3: a server of an episode was tapped. Every source lookup goes through the first item
      // of the PlansResponse, so its item list must not be empty.
      case 3: {
         CastersAdapter.ActivityHolderC.CasterHolder holder = (CastersAdapter.ActivityHolderC.CasterHolder) this.owner;
         PlansResponse plansResponse = (PlansResponse) this.source;
         LatestEpisodes episode = (LatestEpisodes) this.extra;
         int position = this.position;
         if (((MediaSource) ((MediaItem2) plansResponse.getItems().get(0)).getSources().get(which)).getServerName() != null
                 && !((MediaSource) ((MediaItem2) plansResponse.getItems().get(0)).getSources().get(which)).getServerName().isEmpty()) {
            AppConstants.serverName = ((MediaSource) ((MediaItem2) plansResponse.getItems().get(0)).getSources().get(which)).getServerName();
         }

         if (((MediaSource) ((MediaItem2) plansResponse.getItems().get(0)).getSources().get(which)).getServerUrl() != null
                 && !((MediaSource) ((MediaItem2) plansResponse.getItems().get(0)).getSources().get(which)).getServerUrl().isEmpty()) {
            AppConstants.serverUrl = ((MediaSource) ((MediaItem2) plansResponse.getItems().get(0)).getSources().get(which)).getServerUrl();
         }

         // Each genre overwrites host.genreName, so the last genre wins. For genres Drama then
         // Crime, genreName ends as "Crime", and an empty genre list leaves the previous value
         // unchanged.
         for (Genre genre : episode.getGenres()) {
            holder.this$1.host.genreName = genre.getName();
         }

         // Embed and resolver sources go to CastersAdapter.ActivityHolderC's static helpers with
         // holder.this$1. This kind has no dialog-mode check, so it never shows the player sheet.
         if (((MediaSource) ((MediaItem2) plansResponse.getItems().get(0)).getSources().get(which)).getKind() == 1) {
            CastersAdapter.ActivityHolderC.openEmbed(holder.this$1, ((MediaSource) ((MediaItem2) plansResponse.getItems().get(0)).getSources().get(which)).getLink());
         } else if (((MediaSource) ((MediaItem2) plansResponse.getItems().get(0)).getSources().get(which)).getResolverKind() == 1) {
            CastersAdapter.ActivityHolderC.resolveAndPlay(holder.this$1, episode, ((MediaSource) ((MediaItem2) plansResponse.getItems().get(0)).getSources().get(which)).getLink());
         } else {
            // The Cast session is looked up at tap time, and only for sources that are neither
            // embedded nor resolved.
            CastSession castSession = CastContext.getSharedInstance(holder.this$1.host.context).getSessionManager().getCurrentCastSession();
            if (castSession != null && castSession.isConnected()) {
               CastersAdapter.ActivityHolderC.castEpisode(holder.this$1, episode, castSession,
                       ((MediaSource) ((MediaItem2) plansResponse.getItems().get(0)).getSources().get(which)).getLink());
            } else {
               // Without a connected session, the episode, position and link go straight to
               // playEpisode.
               CastersAdapter.ActivityHolderC.playEpisode(holder.this$1, episode, position, ((MediaSource) ((MediaItem2) plansResponse.getItems().get(0)).getSources().get(which)).getLink());
            }
         }
         return;
      }
      // Kind 4: a quality was tapped on the notification launch screen. position selects the
      // episode in media.getEpisodes(), and which selects the QualityOption.
      case 4: {
         MovieNotificationLaunchActivity.ResolveCallback callback = (MovieNotificationLaunchActivity.ResolveCallback) this.owner;
         Media media = (Media) this.source;
         int position = this.position;
         ArrayList options = (ArrayList) this.extra;
         // The session comes from the activity's own castSession field rather than from
         // CastContext.
         Session session = callback.this$0.castSession;
         // The cast branch does not use the picked quality. It sends the media with the video found
         // at the same position, and no genre, as the movie screen's cast does.
         if (session != null && session.isConnected()) {
            AppUtils.startCast(callback.this$0, media, null, ((EpisodeItem) media.getEpisodes().get(position)).getTitle(),
                    callback.this$0.appConfig.getSettings().getUserAgent());
         } else if (callback.this$0.settingsProvider.getSettings().getDialogMode() == 1) {
            // In dialog mode 1 the activity's showStreamDialog takes the url and episode; no sheet
            // is built in this class for this kind.
            callback.this$0.showStreamDialog(media, position, ((QualityOption) options.get(which)).url, (EpisodeItem) media.getEpisodes().get(position));
         } else {
            MovieNotificationLaunchActivity activity = callback.this$0;
            // Direct play passes the activity's context along with the url and the episode at
            // position.
            activity.startStreamPlayback(media, position, activity.context, ((QualityOption) options.get(which)).url, (EpisodeItem) media.getEpisodes().get(position));
         }
         return;
      }
      // Kind 5: a quality was tapped inside the running player. The new request is built and
      // played at once, with no Cast or dialog-mode check.
      case 5: {
         ResolverCallback callback = (ResolverCallback) this.owner;
         Media media = (Media) this.source;
         int position = this.position;
         ArrayList options = (ArrayList) this.extra;
         // The media id is passed twice, as a string. The episode index and seek increment come
         // from the player's current view state, so the new request continues from where the
         // player is now. The title's and the picked video's values fill the slots that
         // DialogClickHandler's server pick fills.
         callback.player.currentRequest = PlaybackItem.create(String.valueOf(media.getId()), String.valueOf(media.getId()), ((EpisodeItem) media.getEpisodes().get(position)).getServer(),
                 "0", media.getTitle(), ((QualityOption) options.get(which)).url, media.getPosterPath(), null, null, null, null, null, null, null, null,
                 null, media.getPremium(), ((EpisodeItem) media.getEpisodes().get(position)).getHls(), null, media.getImdbExternalId(), media.getBackdropPath(),
                 ((PlayerViewState) callback.player.getViewState()).getEpisodeIndex(),
                 ((PlayerViewState) callback.player.getViewState()).getSeekIncrement(), callback.player.genreName, null, media.getVoteAverage(),
                 ((EpisodeItem) media.getEpisodes().get(position)).getDrmLicenseUri(),
                 ((EpisodeItem) media.getEpisodes().get(position)).getDrmUuid(), ((EpisodeItem) media.getEpisodes().get(position)).getDrm());
         // currentRequest is assigned before prepareAndPlay receives the same object, so the field
         // holds the request being started.
         EasyPlexMainPlayer player = callback.player;
         player.prepareAndPlay(player.currentRequest);
         return;
      }
      // Kind 6: the chosen quality's url starts a download through holder.this$1, and nothing is
      // played or cast.
      case 6: {
         MediaListAdapter.MediaViewHolder.AdActionHolder holder = (MediaListAdapter.MediaViewHolder.AdActionHolder) this.owner;
         MediaItem2 source = (MediaItem2) this.source;
         ArrayList options = (ArrayList) this.extra;
         int position = this.position;
         holder.this$1.startDownload(source, ((QualityOption) options.get(which)).url, position);
         return;
      }
      // Kind 7: a server of an episode row was tapped, and extra is the Context used to build the
      // resolver. AppConstants server fields are not written in this kind.
      case 7: {
         EpisodesAdapter.EpisodeViewHolder holder = (EpisodesAdapter.EpisodeViewHolder) this.owner;
         MediaItem2 source = (MediaItem2) this.source;
         Context context = (Context) this.extra;
         int position = this.position;
         // The same order as kind 0 applies: embed first, then resolver, then direct play. There
         // is no Cast or dialog-mode check.
         if (((MediaSource) source.getSources().get(which)).getKind() == 1) {
            holder.openEmbed(((MediaSource) source.getSources().get(which)).getLink());
         } else if (((MediaSource) source.getSources().get(which)).getResolverKind() == 1) {
            // A local resolver is created and not stored on the holder. The custom user agent is
            // only replaced when the setting is non-empty, and userAgent is reset each time.
            LinkResolver resolver = new LinkResolver(context);
            if (holder.adapter.configProvider.getSettings().getCustomUserAgent() != null && !holder.adapter.configProvider.getSettings().getCustomUserAgent().isEmpty()) {
               LinkResolver.customUserAgent = holder.adapter.configProvider.getSettings().getCustomUserAgent();
            }

            LinkResolver.userAgent = AppConstants.defaultUserAgent;
            // The callback is set before resolve() runs and receives position and which along with
            // the holder, context and source.
            resolver.callback = new QualitySelectionCallback(holder, context, source, position, which);
            resolver.resolve(((MediaSource) source.getSources().get(which)).getLink());
         } else {
            // The video is taken at the same index which as the source, so the video list must
            // have at least which + 1 entries or get throws.
            holder.startPlayback(source, ((MediaSource) source.getSources().get(which)).getLink(), position, source.getVideos().get(which));
         }
         return;
      }
      case 8: {
         // Kind 8: a quality for an episode was tapped. It always plays directly, with no Cast or
         // dialog-mode check.
         EpisodesAdapter.EpisodeViewHolder.EpisodeNavHolder holder = (EpisodesAdapter.EpisodeViewHolder.EpisodeNavHolder) this.owner;
         MediaItem2 source = (MediaItem2) this.source;
         ArrayList options = (ArrayList) this.extra;
         int position = this.position;
         // The qualities are those of the episode's first video, as in the callback's direct path.
         holder.this$1.startPlayback(source, ((QualityOption) options.get(which)).url, position, source.getVideos().get(0));
         return;
      }
      case 9: {
         // Kind 9 uses app.ads.QualityPickerCallback, a different type from the
         // QualityPickerCallback of kind 2. The request is built and played with no Cast or
         // dialog-mode check.
         app.ads.QualityPickerCallback callback = (app.ads.QualityPickerCallback) this.owner;
         Media media = (Media) this.source;
         int position = this.position;
         ArrayList options = (ArrayList) this.extra;
         // Unlike case 5, the id is passed as is, with null as the second id, and the two slots
         // after the backdrop stay empty. The title's and the picked video's values fill the slots
         // that DialogClickHandler's movies-panel pick fills.
         callback.adapter.playbackRequest = PlaybackItem.create(media.getId(), null, ((EpisodeItem) media.getEpisodes().get(position)).getServer(), "0", media.getTitle(),
                 ((QualityOption) options.get(which)).url, media.getPosterPath(), null, null, null, null, null, null, null, null, null, media.getPremium(),
                 ((EpisodeItem) media.getEpisodes().get(position)).getHls(), null, media.getImdbExternalId(), media.getBackdropPath(), 0,
                 0, callback.adapter.genre, null, media.getVoteAverage(),
                 ((EpisodeItem) media.getEpisodes().get(position)).getDrmLicenseUri(), ((EpisodeItem) media.getEpisodes().get(position)).getDrmUuid(),
                 ((EpisodeItem) media.getEpisodes().get(position)).getDrm());
         // adapter.context is cast to EasyPlexMainPlayer, so this kind requires the adapter to run
         // inside that activity; any other context throws ClassCastException.
         MediaListAdapter adapter = callback.adapter;
         ((EasyPlexMainPlayer) adapter.context).prepareAndPlay(adapter.playbackRequest);
         return;
      }
      // Kind 10 follows the same flow as kind 0. It differs in that the resolver callback is
      // StreamResolveHandler, which also receives the Cast session current at tap time, the link
      // is logged, and the close button uses DialogDismissClickListener.
      case 10: {
         InterstitialHelper.CastResumeHolder holder = (InterstitialHelper.CastResumeHolder) this.owner;
         MediaItem2 source = (MediaItem2) this.source;
         CastSession castSession = (CastSession) this.extra;
         int position = this.position;
         if (((MediaSource) source.getSources().get(which)).getServerName() != null && !((MediaSource) source.getSources().get(which)).getServerName().isEmpty()) {
            AppConstants.serverName = ((MediaSource) source.getSources().get(which)).getServerName();
         }

         if (((MediaSource) source.getSources().get(which)).getServerUrl() != null && !((MediaSource) source.getSources().get(which)).getServerUrl().isEmpty()) {
            AppConstants.serverUrl = ((MediaSource) source.getSources().get(which)).getServerUrl();
         }

         if (((MediaSource) source.getSources().get(which)).getKind() == 1) {
            Intent intent = new Intent(holder.this$0.context, EmbedActivity.class);
            intent.putExtra("link", ((MediaSource) source.getSources().get(which)).getLink());
            startActivitySafely(holder.this$0.context, intent);
         } else if (((MediaSource) source.getSources().get(which)).getResolverKind() == 1) {
            // This session is fetched fresh for the resolver path only; the later branches use the
            // castSession captured in extra.
            CastSession currentCastSession = CastContext.getSharedInstance(holder.this$0.context).getSessionManager().getCurrentCastSession();
            holder.this$0.linkResolver = new LinkResolver(holder.this$0.context);
            if (holder.this$0.settingsProvider.getSettings().getCustomUserAgent() != null && !holder.this$0.settingsProvider.getSettings().getCustomUserAgent().isEmpty()) {
               LinkResolver.customUserAgent = holder.this$0.settingsProvider.getSettings().getCustomUserAgent();
            }

            // Writes the unresolved link to the debug log under the tag "0000test" before
            // resolving.
            Log.d("0000test", ((MediaSource) source.getSources().get(which)).getLink());
            LinkResolver.userAgent = AppConstants.defaultUserAgent;
            LinkResolver resolver = holder.this$0.linkResolver;
            // StreamResolveHandler is also the owner type that kind 12 casts to.
            resolver.callback = new StreamResolveHandler(holder, source, which, currentCastSession);
            resolver.resolve(((MediaSource) source.getSources().get(which)).getLink());
         } else if (castSession != null && castSession.isConnected()) {
            holder.castStream(source, castSession, ((MediaSource) source.getSources().get(which)).getLink());
         } else if (holder.this$0.settingsProvider.getSettings().getDialogMode() == 1) {
            final Dialog listDialog = new Dialog(holder.this$0.context);
            listDialog.requestWindowFeature(1);
            listDialog.setContentView(R.layout.dialog_bottom_stream);
            listDialog.setCancelable(false);
            listDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(listDialog.getWindow().getAttributes());
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            final LinearLayout vlc = (LinearLayout) listDialog.findViewById(R.id.vlc);
            final LinearLayout mx = (LinearLayout) listDialog.findViewById(R.id.mxPlayer);
            final LinearLayout easyplex = (LinearLayout) listDialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout cast = (LinearLayout) listDialog.findViewById(R.id.webCast);
            vlc.setOnClickListener(new StreamOptionClickListener(holder, source, which, listDialog, 1));
            mx.setOnClickListener(new StreamOptionClickListener(holder, source, which, listDialog, 2));
            cast.setOnClickListener(new StreamOptionClickListener(holder, source, which, listDialog, 3));
            // As in kind 0, the easyplexPlayer row uses DialogButtonClickListener with position
            // and which.
            easyplex.setOnClickListener(new DialogButtonClickListener(holder, source, position, which, listDialog));
            listDialog.show();
            listDialog.getWindow().setAttributes(lp);
            listDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(listDialog, 8));
            listDialog.show();
            listDialog.getWindow().setAttributes(lp);
         } else {
            holder.playStream(source, position, ((MediaSource) source.getSources().get(which)).getLink(), (MediaSource) source.getSources().get(which));
         }
         return;
      }
      // Kind 11 follows the same flow as kind 1. Cast is checked at tap time, the sheet uses
      // DialogOptionClickListener, and direct play sends the first MediaSource.
      case 11: {
         InterstitialHelper.CastResumeHolder.ItemHolder holder = (InterstitialHelper.CastResumeHolder.ItemHolder) this.owner;
         MediaItem2 source = (MediaItem2) this.source;
         ArrayList options = (ArrayList) this.extra;
         int position = this.position;
         CastSession castSession = CastContext.getSharedInstance(holder.this$1.this$0.context).getSessionManager().getCurrentCastSession();
         if (castSession != null && castSession.isConnected()) {
            holder.this$1.castStream(source, castSession, ((QualityOption) options.get(which)).url);
         } else if (holder.this$1.this$0.settingsProvider.getSettings().getDialogMode() == 1) {
            final Dialog listDialog = new Dialog(holder.this$1.this$0.context);
            listDialog.requestWindowFeature(1);
            listDialog.setContentView(R.layout.dialog_bottom_stream);
            listDialog.setCancelable(false);
            listDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(listDialog.getWindow().getAttributes());
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            final LinearLayout vlc = (LinearLayout) listDialog.findViewById(R.id.vlc);
            final LinearLayout mx = (LinearLayout) listDialog.findViewById(R.id.mxPlayer);
            final LinearLayout easyplex = (LinearLayout) listDialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout cast = (LinearLayout) listDialog.findViewById(R.id.webCast);
            vlc.setOnClickListener(new DialogOptionClickListener(holder, options, which, source, listDialog, 1));
            mx.setOnClickListener(new DialogOptionClickListener(holder, options, which, source, listDialog, 2));
            cast.setOnClickListener(new DialogOptionClickListener(holder, options, which, source, listDialog, 3));
            easyplex.setOnClickListener(new MultiActionClickListener(holder, source, position, options, which, listDialog));
            listDialog.show();
            listDialog.getWindow().setAttributes(lp);
            listDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(listDialog, 11));
            listDialog.show();
            listDialog.getWindow().setAttributes(lp);
         } else {
            holder.this$1.playStream(source, position, ((QualityOption) options.get(which)).url, (MediaSource) source.getSources().get(0));
         }
         return;
      }
      // Only the StreamResolveHandler constructor sets kind 12, and no constructor sets a higher
      // value, so this branch runs for kind 12. handler.holder supplies the context, settings and
      // playback methods.
      default: {
         StreamResolveHandler handler = (StreamResolveHandler) this.owner;
         MediaItem2 source = (MediaItem2) this.source;
         ArrayList options = (ArrayList) this.extra;
         int position = this.position;
         CastSession castSession = CastContext.getSharedInstance(handler.holder.this$0.context).getSessionManager().getCurrentCastSession();
         if (castSession != null && castSession.isConnected()) {
            handler.holder.castStream(source, castSession, ((QualityOption) options.get(which)).url);
         } else if (handler.holder.this$0.settingsProvider.getSettings().getDialogMode() == 1) {
            final Dialog listDialog = new Dialog(handler.holder.this$0.context);
            listDialog.requestWindowFeature(1);
            listDialog.setContentView(R.layout.dialog_bottom_stream);
            listDialog.setCancelable(false);
            listDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(listDialog.getWindow().getAttributes());
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            final LinearLayout vlc = (LinearLayout) listDialog.findViewById(R.id.vlc);
            final LinearLayout mx = (LinearLayout) listDialog.findViewById(R.id.mxPlayer);
            final LinearLayout easyplex = (LinearLayout) listDialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout cast = (LinearLayout) listDialog.findViewById(R.id.webCast);
            vlc.setOnClickListener(new DialogActionListener(handler, options, which, source, listDialog, 1));
            mx.setOnClickListener(new DialogActionListener(handler, options, which, source, listDialog, 2));
            cast.setOnClickListener(new DialogActionListener(handler, options, which, source, listDialog, 3));
            easyplex.setOnClickListener(new MultiActionClickListener(handler, source, position, options, which, listDialog));
            listDialog.show();
            listDialog.getWindow().setAttributes(lp);
            listDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(listDialog, 13));
            listDialog.show();
            listDialog.getWindow().setAttributes(lp);
         } else {
            // As in kind 2, the MediaSource sent is the one at position.
            handler.holder.playStream(source, position, ((QualityOption) options.get(which)).url, (MediaSource) source.getSources().get(position));
         }
         return;
      }
      }
   }

   /**
    * Kind 5, for a quality pick inside the running player; position is the episode index in
    * media.getEpisodes().
    */
   public StreamChoiceListener(ResolverCallback owner, Media source, int position, ArrayList extra) {
      this.kind = 5;
      this.owner = owner;
      this.source = source;
      this.position = position;
      this.extra = extra;
   }

   /**
    * Kinds 4, 5 and 9 take position before extra, while the MediaItem2 constructors take extra
    * first. Mind the argument order when adding a call.
    */
   public StreamChoiceListener(app.ads.QualityPickerCallback owner, Media source, int position, ArrayList extra) {
      this.kind = 9;
      this.owner = owner;
      this.source = source;
      this.position = position;
      this.extra = extra;
   }

   /**
    * Kind 6; extra is the quality list, and position is forwarded to the download.
    */
   public StreamChoiceListener(MediaListAdapter.MediaViewHolder.AdActionHolder owner, MediaItem2 source, ArrayList extra, int position) {
      this.kind = 6;
      this.owner = owner;
      this.source = source;
      this.extra = extra;
      this.position = position;
   }

   /**
    * Kind 8; extra is the quality list that which indexes.
    */
   public StreamChoiceListener(EpisodesAdapter.EpisodeViewHolder.EpisodeNavHolder owner, MediaItem2 source, ArrayList extra, int position) {
      this.kind = 8;
      this.owner = owner;
      this.source = source;
      this.extra = extra;
      this.position = position;
   }

   /**
    * Kind 7, the only kind whose extra is a Context rather than a list, session or episode.
    */
   public StreamChoiceListener(EpisodesAdapter.EpisodeViewHolder owner, MediaItem2 source, Context extra, int position) {
      this.kind = 7;
      this.owner = owner;
      this.source = source;
      this.extra = extra;
      this.position = position;
   }

   /**
    * Kind 4; position picks the episode and extra holds the quality list.
    */
   public StreamChoiceListener(MovieNotificationLaunchActivity.ResolveCallback owner, Media source, int position, ArrayList extra) {
      this.kind = 4;
      this.owner = owner;
      this.source = source;
      this.position = position;
      this.extra = extra;
   }

   /**
    * Kind 2, built with the app.ads2 QualityPickerCallback; extra is the quality list it resolved.
    */
   public StreamChoiceListener(QualityPickerCallback owner, MediaItem2 source, ArrayList extra, int position) {
      this.kind = 2;
      this.owner = owner;
      this.source = source;
      this.extra = extra;
      this.position = position;
   }

   /**
    * Kind 1; extra is the resolved quality list.
    */
   public StreamChoiceListener(ServersAdapter.ServerHolder.ServerSelectHolder owner, MediaItem2 source, ArrayList extra, int position) {
      this.kind = 1;
      this.owner = owner;
      this.source = source;
      this.extra = extra;
      this.position = position;
   }

   /**
    * Kind 0; extra is a CastSession fixed at construction and may be null, which the branch treats
    * as no Cast.
    */
   public StreamChoiceListener(AdManager2.AdManagerCallback owner, MediaItem2 source, CastSession extra, int position) {
      this.kind = 0;
      this.owner = owner;
      this.source = source;
      this.extra = extra;
      this.position = position;
   }

   /**
    * Kind 3; source is a PlansResponse and extra the LatestEpisodes whose genres set genreName.
    */
   public StreamChoiceListener(CastersAdapter.ActivityHolderC.CasterHolder owner, PlansResponse source, LatestEpisodes extra, int position) {
      this.kind = 3;
      this.owner = owner;
      this.source = source;
      this.extra = extra;
      this.position = position;
   }

   /**
    * Kind 11; extra is the resolved quality list.
    */
   public StreamChoiceListener(InterstitialHelper.CastResumeHolder.ItemHolder owner, MediaItem2 source, ArrayList extra, int position) {
      this.kind = 11;
      this.owner = owner;
      this.source = source;
      this.extra = extra;
      this.position = position;
   }

   /**
    * Kind 10; like kind 0, extra is a CastSession captured at construction and may be null.
    */
   public StreamChoiceListener(InterstitialHelper.CastResumeHolder owner, MediaItem2 source, CastSession extra, int position) {
      this.kind = 10;
      this.owner = owner;
      this.source = source;
      this.extra = extra;
      this.position = position;
   }

   /**
    * Kind 12, handled by the default branch.
    */
   public StreamChoiceListener(StreamResolveHandler owner, MediaItem2 source, ArrayList extra, int position) {
      this.kind = 12;
      this.owner = owner;
      this.source = source;
      this.extra = extra;
      this.position = position;
   }

   // Logs the call and skips it when there is no intent to start.
   public static void startActivitySafely(Context context, Intent intent) {
      // The log line is written before the null check, so it appears even when no activity starts.
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if (intent == null) {
         return;
      }
      // context must be non-null. It is used as given, with no flags added to the intent.
      context.startActivity(intent);
   }
}
