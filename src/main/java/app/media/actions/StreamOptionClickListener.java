/*
 * Handles a pick in a stream-option list. The `type` fixed at construction selects one of four
 * branches, and the clicked index `i` selects either a server of the first episode of the first
 * season (types 0 and 1) or an entry of the media's stream links (type 2 and any other value).
 * Each branch may copy a referer and cookie into static AppConstants fields. It then routes the
 * pick to the embedded web player, a LinkResolver with a callback, a cast call on the owner, a
 * bottom player-chooser dialog, or the main player. State shared with other listeners sits on
 * owner.outer (genreName, mediaKey, streamPlayer) and in static AppConstants and LinkResolver
 * fields, so later callbacks read what this listener leaves there.
 */
package app.media.actions;

import android.app.Dialog;
import media.MediaItem2;
import app.seasons.MediaGroup;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.player.activities.EmbedActivity;
import com.torbetix.util.AppUtils;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.safedk.android.utils.Logger;

import app.episodes.EpisodeItem;
import app.model3.PlaybackItem;
import resolver.LinkResolver;
import app.links.StreamLink;
import app.constants.AppConstants;

import java.util.Objects;

/**
 * Holds only fixed inputs, so one instance serves one media, session and branch; the clicked
 * position arrives on each onClick call.
 */
public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 and 1 index episode servers, 2 indexes stream links, and every other value falls to the
     * default branch, which also indexes stream links.
     */
    public final int type;
    public final ConfigContainer2.ItemActions owner;
    public final Media media;
    /**
     * May be null; each branch treats null the same as a session that is not connected.
     */
    public final CastSession session;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every case ends in a return, so no branch falls through into the next.
        switch (this.type) {
            case 0:
                // Servers of the first episode of the first season, played as "anime"
                ConfigContainer2.ItemActions owner = this.owner;
                Media media = this.media;
                // Throws NullPointerException before any lookup if the owner is missing; media
                // itself is not checked and would fail at its first getter.
                Objects.requireNonNull(owner);
                // Each lookup in this case indexes season 0 and episode 0 with no size check, so
                // the media must have at least one season whose first entry has an episode.
                String valueOf = String.valueOf(((MediaGroup) media.getSeasons().get(0)).getSeasonNumber());
                // Integer.parseInt needs plain integer text: an episode number "5" gives 5, while
                // "5a" or an empty string throws NumberFormatException before anything is routed.
                Integer valueOf2 = Integer.parseInt(((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getNumber());
                String name = ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getName();
                String valueOf3 = String.valueOf(((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getId());
                // name2 and name3 hold the same season name; both are passed on because the
                // receiving calls take it in two separate slots.
                String name2 = ((MediaGroup) media.getSeasons().get(0)).getName();
                String name3 = ((MediaGroup) media.getSeasons().get(0)).getName();
                String valueOf4 = String.valueOf(((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getId());
                String key = ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getOverview();
                // With season name "1", episode number "5" and episode name "Pilot" this gives
                // "S01E5 : Pilot"; the "S0" is fixed, so a season name "12" gives "S012E5 :
                // Pilot".
                String key2 = "S0" + name2 + "E" + ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getNumber() + " : " + ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getName();
                String title = media.getTitle();
                Integer valueOf5 = ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVotes();
                Integer valueOf6 = ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getRuntime();
                // Float.parseFloat turns "7.5" into 7.5f; non-numeric text throws here, so bad
                // vote data stops the click before any player, cast or resolver step runs.
                float vote = Float.parseFloat(((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVoteAverage());
                // Leaves the last genre's name on the outer object, or null with no genres. This
                // must run before MediaObject.init below, which reads genreName back from there.
                owner.outer.genreName = null;
                for (Genre genre : media.getGenres()) {
                    owner.outer.genreName = genre.getName();
                }
                // Server type 1 always opens the embedded web player, even when its stream type is
                // also 1. Only other servers reach the stream type check, which sends stream type
                // 1 through LinkResolver and all the rest to cast or the local player choice.
                if (((EpisodeItem) ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getType() == 1) {
                    // The embed activity gets only the raw server link; no metadata gathered above
                    // goes with it.
                    Intent intent = new Intent(this.owner.outer.context, EmbedActivity.class);
                    intent.putExtra("link", ((EpisodeItem) ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getLink());
                    StreamOptionClickListener.startActivitySafely(this.owner.outer.context, intent);
                } else if (((EpisodeItem) ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getStreamType() != 1) {
                    // Cast takes priority over local playback whenever a connected session was
                    // supplied.
                    CastSession castSession = this.session;
                    if (castSession == null || !castSession.isConnected()) {
                        // Only a setting of exactly 1 shows the chooser; any other value skips it
                        // and opens the main player with a built key.
                        if (owner.outer.settingsProvider.getSettings().getPlayerChooserEnabled() == 1) {
                            final Dialog dialog = new Dialog(this.owner.outer.context);
                            // Feature 1 is Window.FEATURE_NO_TITLE, which Android requires before
                            // setContentView, so this call must stay ahead of the next line.
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(R.layout.dialog_bottom_stream);
                            // Back presses cannot close this dialog, so the close button and the
                            // option listeners, which each receive the dialog, are the ways out.
                            dialog.setCancelable(false);
                            // Color 0 is fully transparent, so only the layout's own background
                            // shows around the sheet.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            layoutParams.copyFrom(dialog.getWindow().getAttributes());
                            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet
                            // fills the window and anchors at the bottom once these attributes are
                            // applied after show().
                            layoutParams.gravity = 80;
                            layoutParams.width = -1;
                            layoutParams.height = -1;
                            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                            // The three external-player and web-cast rows share one listener
                            // class, told apart by the codes 0, 1 and 2 that this case passes.
                            linearLayout.setOnClickListener(new DownloadClickListener(owner, media, i, dialog, 0));
                            linearLayout2.setOnClickListener(new DownloadClickListener(owner, media, i, dialog, 1));
                            linearLayout4.setOnClickListener(new DownloadClickListener(owner, media, i, dialog, 2));
                            // The main-player row gets every value derived above, including the
                            // "anime" type and the S0…E label, so it can build the playback key
                            // itself.
                            linearLayout3.setOnClickListener(new PlayMediaClickListener(owner, media, i, "anime", key2, key, valueOf2, name2, valueOf4, valueOf, name, name3, valueOf3, title, valueOf5, valueOf6, vote, dialog));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                            // Code 27 selects this case's close behaviour; case 1 uses 29 and the
                            // default branch uses 0 for the same button.
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 27));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                        } else {
                            // Reads owner.outer.genreName, which must already hold the value set
                            // by the loop above; the built key stays on owner.outer.mediaKey after
                            // the player starts.
                            owner.outer.mediaKey = PlaybackItem.create(media.getId(), null, ((EpisodeItem) ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getServer(), "anime", key2, ((EpisodeItem) ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getLink(), key, null, valueOf2, name2, valueOf4, valueOf, name, name3, null, valueOf3, media.getPosterPath(),
                                    ((EpisodeItem) ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getServerIndex(), null, null, title, valueOf5,
                                    valueOf6, this.owner.outer.genreName, media.getLanguage(), vote, ((EpisodeItem) ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getWidth(),
                                    ((EpisodeItem) ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getHeight(), ((EpisodeItem) ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getQuality());
                            // The main player receives both the built key and the whole Media
                            // object as extras.
                            Intent intent2 = new Intent(this.owner.outer.context, EasyPlexMainPlayer.class);
                            intent2.putExtra("easyplex_media_key", this.owner.outer.mediaKey);
                            intent2.putExtra("movie", this.media);
                            StreamOptionClickListener.startActivitySafely(this.owner.outer.context, intent2);
                        }
                    } else {
                        // Casting gets the first episode, the session and the server link; none of
                        // the strings derived above are used on this path.
                        this.owner.castStream((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0), this.session, ((EpisodeItem) ((MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getLink(), this.media);
                    }
                } else {
                    // Each selection replaces the outer LinkResolver, so only the newest instance
                    // holds the callback set below.
                    this.owner.outer.streamPlayer = new LinkResolver(this.owner.outer.context);
                    // overrideUrl and userAgent are static, so they affect every LinkResolver. A
                    // non-empty configured URL replaces overrideUrl, while an empty or missing one
                    // keeps whatever value was set before.
                    if (!(this.owner.outer.settingsProvider.getSettings().getResolverUrl() == null || this.owner.outer.settingsProvider.getSettings().getResolverUrl().isEmpty())) {
                        LinkResolver.overrideUrl = this.owner.outer.settingsProvider.getSettings().getResolverUrl();
                    }
                    // Reassigned on every resolver pick, so a change to AppConstants.userAgent
                    // takes effect the next time this branch runs.
                    LinkResolver.userAgent = AppConstants.userAgent;
                    // This callback gets the same values as the chooser's main-player row, so a
                    // resolved link continues with identical metadata.
                    this.owner.outer.streamPlayer.callback = new StreamSelectionCallback2(this.owner, this.session, this.media, i, "anime", key2, key, valueOf2, name2, valueOf4, valueOf, name, name3, valueOf3, title, valueOf5, valueOf6, vote);
                    // Resolution starts only after the callback is assigned, so results can reach
                    // it; swapping these two lines would leave the new resolver without a callback
                    // when resolve begins.
                    this.owner.outer.streamPlayer.resolve(((EpisodeItem) ((MediaItem2) ((MediaGroup) this.media.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getLink());
                }
                return;
            case 1:
                // Servers of the first episode of the first season, played with type "1"
                ConfigContainer2.ItemActions owner2 = this.owner;
                Media media2 = this.media;
                // Same owner check as case 0, taken before the server is read.
                Objects.requireNonNull(owner2);
                // The referer is replaced only when this server has a non-empty one; otherwise the
                // static value left by an earlier pick stays in place for this stream.
                if (!(((EpisodeItem) ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getReferer() == null || ((EpisodeItem) ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getReferer().isEmpty())) {
                    AppConstants.referer = ((EpisodeItem) ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getReferer();
                }
                // Cookie follows the same rule as the referer: empty or null leaves the previous
                // static cookie unchanged.
                if (!(((EpisodeItem) ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getCookie() == null || ((EpisodeItem) ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getCookie().isEmpty())) {
                    AppConstants.cookie = ((EpisodeItem) ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getCookie();
                }
                String valueOf7 = String.valueOf(((MediaGroup) media2.getSeasons().get(0)).getSeasonNumber());
                Integer valueOf8 = Integer.parseInt(((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getNumber());
                String name4 = ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getName();
                String valueOf9 = String.valueOf(((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getId());
                String name5 = ((MediaGroup) media2.getSeasons().get(0)).getName();
                String name6 = ((MediaGroup) media2.getSeasons().get(0)).getName();
                String valueOf10 = String.valueOf(((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getId());
                String key3 = ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getOverview();
                float vote2 = Float.parseFloat(((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getVoteAverage());
                // Read once here and reused by the chooser row, the direct player key and the
                // resolver callback.
                String server = ((EpisodeItem) ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getServer();
                String key4 = "S0" + name5 + "E" + ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getNumber() + " : " + ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getName();
                // This case also carries the backdrop, which case 0 never reads.
                String backdrop = media2.getBackdrop();
                Integer valueOf11 = ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getVotes();
                Integer valueOf12 = ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getRuntime();
                int serverIndex = ((EpisodeItem) ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getServerIndex();
                // The server's quality label as the number PlaybackItem keeps, its height as text.
                int quality2 = PlaybackItem.number(((EpisodeItem) ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getQuality());
                // width and height are passed only to the resolver callback; the direct player
                // path reads them again from the server.
                String width = ((EpisodeItem) ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getWidth();
                String height = String.valueOf(((EpisodeItem) ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getHeight());
                // Same genre rule as case 0: the last genre's name, or null when there are none,
                // and it must be set before the key is built below.
                owner2.outer.genreName = null;
                for (Genre name7 : media2.getGenres()) {
                    owner2.outer.genreName = name7.getName();
                }
                // Server type 1 opens the embed player first here too, ahead of the stream type
                // check.
                if (((EpisodeItem) ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getType() == 1) {
                    Intent intent3 = new Intent(owner2.outer.context, EmbedActivity.class);
                    intent3.putExtra("link", ((EpisodeItem) ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getLink());
                    StreamOptionClickListener.startActivitySafely(owner2.outer.context, intent3);
                } else if (((EpisodeItem) ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getStreamType() != 1) {
                    CastSession castSession2 = this.session;
                    if (castSession2 == null || !castSession2.isConnected()) {
                        if (owner2.outer.settingsProvider.getSettings().getPlayerChooserEnabled() == 1) {
                            final Dialog dialog2 = new Dialog(this.owner.outer.context);
                            dialog2.requestWindowFeature(1);
                            dialog2.setContentView(R.layout.dialog_bottom_stream);
                            dialog2.setCancelable(false);
                            dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            final WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                            layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                            layoutParams2.gravity = 80;
                            layoutParams2.width = -1;
                            layoutParams2.height = -1;
                            LinearLayout linearLayout5 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                            LinearLayout linearLayout6 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                            LinearLayout linearLayout7 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                            LinearLayout linearLayout8 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                            // Codes 3, 4 and 5 give this case's versions of the external-player
                            // and web-cast actions.
                            linearLayout5.setOnClickListener(new DownloadClickListener(owner2, media2, i, dialog2, 3));
                            linearLayout6.setOnClickListener(new DownloadClickListener(owner2, media2, i, dialog2, 4));
                            linearLayout8.setOnClickListener(new DownloadClickListener(owner2, media2, i, dialog2, 5));
                            // Unlike case 0, the main-player row here passes type "1", the server
                            // name and index, and the backdrop to its listener.
                            linearLayout7.setOnClickListener(new PlayerClickListener(owner2, media2, server, "1", key4, i, key3, valueOf8, name5, valueOf10, valueOf7, name4, name6, valueOf9, serverIndex, backdrop, valueOf11, valueOf12, vote2, dialog2));
                            dialog2.show();
                            dialog2.getWindow().setAttributes(layoutParams2);
                            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 29));
                            dialog2.show();
                            dialog2.getWindow().setAttributes(layoutParams2);
                        } else {
                            // Unlike case 0, the slots after the server index carry the media's
                            // quality and the backdrop instead of null and the title, and the last
                            // argument is the numeric quality2 rather than the raw quality label.
                            this.owner.outer.mediaKey = PlaybackItem.create(media2.getId(), null, server, "1", key4, ((EpisodeItem) ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getLink(), key3, null, valueOf8, name5, valueOf10, valueOf7, name4, name6, null, valueOf9, media2.getPosterPath(), serverIndex, null, media2.getQuality(), backdrop, valueOf11,
                                    valueOf12, this.owner.outer.genreName, media2.getLanguage(), vote2, ((EpisodeItem) ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getWidth(),
                                    ((EpisodeItem) ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getHeight(), quality2);
                            Intent intent4 = new Intent(this.owner.outer.context, EasyPlexMainPlayer.class);
                            intent4.putExtra("easyplex_media_key", this.owner.outer.mediaKey);
                            intent4.putExtra("movie", media2);
                            StreamOptionClickListener.startActivitySafely(this.owner.outer.context, intent4);
                        }
                    } else {
                        // Same cast path as case 0, with the first episode and the chosen server's
                        // link.
                        this.owner.castStream((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0), this.session, ((EpisodeItem) ((MediaItem2) ((MediaGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getLink(), this.media);
                    }
                } else {
                    // A fresh resolver replaces the stored one, as in case 0, so only this
                    // instance receives the callback set below.
                    this.owner.outer.streamPlayer = new LinkResolver(this.owner.outer.context);
                    if (!(this.owner.outer.settingsProvider.getSettings().getResolverUrl() == null || this.owner.outer.settingsProvider.getSettings().getResolverUrl().isEmpty())) {
                        LinkResolver.overrideUrl = this.owner.outer.settingsProvider.getSettings().getResolverUrl();
                    }
                    LinkResolver.userAgent = AppConstants.userAgent;
                    // Gets everything case 0's callback gets plus server name, index, backdrop,
                    // width, height and numeric quality, so it can offer or apply a quality
                    // choice.
                    this.owner.outer.streamPlayer.callback = new QualityPickerCallback(this.owner, this.session, this.media, server, "1", key4, i, key3, valueOf8, name5, valueOf10, valueOf7, name4, name6, valueOf9, serverIndex, backdrop, valueOf11, valueOf12, vote2, width, height, quality2);
                    // As in case 0, resolve runs only after the callback is in place.
                    this.owner.outer.streamPlayer.resolve(((EpisodeItem) ((MediaItem2) ((MediaGroup) this.media.getSeasons().get(0)).getEpisodes().get(0)).getServers().get(i)).getLink());
                }
                return;
            case 2:
                // Stream links of the media, handled by the owner's helpers
                ConfigContainer2.ItemActions owner3 = this.owner;
                Media media3 = this.media;
                Objects.requireNonNull(owner3);
                // Stream links use the same keep-unless-non-empty rule for the static referer and
                // cookie as the episode servers.
                if (!(((StreamLink) media3.getStreamLinks().get(i)).getReferer() == null || ((StreamLink) media3.getStreamLinks().get(i)).getReferer().isEmpty())) {
                    AppConstants.referer = ((StreamLink) media3.getStreamLinks().get(i)).getReferer();
                }
                if (!(((StreamLink) media3.getStreamLinks().get(i)).getCookie() == null || ((StreamLink) media3.getStreamLinks().get(i)).getCookie().isEmpty())) {
                    AppConstants.cookie = ((StreamLink) media3.getStreamLinks().get(i)).getCookie();
                }
                // Type 1 hands the URL to the owner's embed helper instead of building the
                // EmbedActivity intent here, as cases 0 and 1 do.
                if (((StreamLink) media3.getStreamLinks().get(i)).getType() == 1) {
                    owner3.playEmbed(((StreamLink) media3.getStreamLinks().get(i)).getUrl());
                } else {
                    Session session = this.session;
                    // Typed as Session rather than CastSession, but the test is the same: null or
                    // disconnected means local playback.
                    if (session == null || !session.isConnected()) {
                        if (owner3.outer.settingsProvider.getSettings().getPlayerChooserEnabled() == 1) {
                            // With the chooser on, the owner shows its quality dialog for this
                            // URL, title and link; no bottom sheet is built here.
                            owner3.showQualityDialog(media3, ((StreamLink) media3.getStreamLinks().get(i)).getUrl(), ((StreamLink) media3.getStreamLinks().get(i)).getTitle(), (StreamLink) media3.getStreamLinks().get(i));
                        } else {
                            // With the chooser off, AppUtils.download receives the context, media,
                            // URL and link directly.
                            AppUtils.download(owner3.outer.context, media3, ((StreamLink) media3.getStreamLinks().get(i)).getUrl(), (StreamLink) media3.getStreamLinks().get(i));
                        }
                    } else {
                        // A connected session sends the media and URL to the owner's cast helper.
                        owner3.castPlay(media3, ((StreamLink) media3.getStreamLinks().get(i)).getUrl());
                    }
                }
                return;
            default:
                // Stream links of the media; the chooser dialog is dismissed afterwards
                ConfigContainer2.ItemActions owner4 = this.owner;
                Media media4 = this.media;
                Objects.requireNonNull(owner4);
                if (!(((StreamLink) media4.getStreamLinks().get(i)).getReferer() == null || ((StreamLink) media4.getStreamLinks().get(i)).getReferer().isEmpty())) {
                    AppConstants.referer = ((StreamLink) media4.getStreamLinks().get(i)).getReferer();
                }
                if (!(((StreamLink) media4.getStreamLinks().get(i)).getCookie() == null || ((StreamLink) media4.getStreamLinks().get(i)).getCookie().isEmpty())) {
                    AppConstants.cookie = ((StreamLink) media4.getStreamLinks().get(i)).getCookie();
                }
                // Embed links are checked before the torrent flag, so a link with type 1 opens the
                // web player even if it is marked as a torrent.
                if (((StreamLink) media4.getStreamLinks().get(i)).getType() == 1) {
                    Intent intent5 = new Intent(owner4.outer.context, EmbedActivity.class);
                    intent5.putExtra("link", ((StreamLink) media4.getStreamLinks().get(i)).getUrl());
                    StreamOptionClickListener.startActivitySafely(owner4.outer.context, intent5);
                    // Dismisses right after the embed activity starts; the shared dismiss at the
                    // end of this case still runs after this.
                    dialogInterface.dismiss();
                } else if (((StreamLink) media4.getStreamLinks().get(i)).getIsTorrent() == 1) {
                    owner4.showDialogForStreamLink(media4, i, (StreamLink) media4.getStreamLinks().get(i));
                } else {
                    CastSession castSession3 = this.session;
                    if (castSession3 == null || !castSession3.isConnected()) {
                        if (owner4.outer.settingsProvider.getSettings().getPlayerChooserEnabled() == 1) {
                            final Dialog dialog3 = new Dialog(this.owner.outer.context);
                            dialog3.requestWindowFeature(1);
                            dialog3.setContentView(R.layout.dialog_bottom_stream);
                            dialog3.setCancelable(false);
                            dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            final WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
                            layoutParams3.copyFrom(dialog3.getWindow().getAttributes());
                            layoutParams3.gravity = 80;
                            layoutParams3.width = -1;
                            layoutParams3.height = -1;
                            LinearLayout linearLayout9 = (LinearLayout) dialog3.findViewById(R.id.vlc);
                            LinearLayout linearLayout10 = (LinearLayout) dialog3.findViewById(R.id.mxPlayer);
                            LinearLayout linearLayout11 = (LinearLayout) dialog3.findViewById(R.id.easyplexPlayer);
                            LinearLayout linearLayout12 = (LinearLayout) dialog3.findViewById(R.id.webCast);
                            // All four rows, including the main-player row, use
                            // DownloadClickListener here, with codes 6 to 9, where cases 0 and 1
                            // give that row its own listener.
                            linearLayout9.setOnClickListener(new DownloadClickListener(owner4, media4, i, dialog3, 6));
                            linearLayout10.setOnClickListener(new DownloadClickListener(owner4, media4, i, dialog3, 7));
                            linearLayout12.setOnClickListener(new DownloadClickListener(owner4, media4, i, dialog3, 8));
                            linearLayout11.setOnClickListener(new DownloadClickListener(owner4, media4, i, dialog3, 9));
                            dialog3.show();
                            dialog3.getWindow().setAttributes(layoutParams3);
                            // Code 0 selects the default branch's close behaviour for the chooser
                            // sheet.
                            dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog3, 0));
                            dialog3.show();
                            dialog3.getWindow().setAttributes(layoutParams3);
                        } else {
                            // Reads this.media, which is the same object as media4, and passes the
                            // index along so the owner can find the link again.
                            this.owner.downloadOrPlay(this.media, i, ((StreamLink) this.media.getStreamLinks().get(i)).getUrl());
                        }
                    } else {
                        // Casting a stream link passes the media, session and URL to the owner's
                        // stream-link cast helper.
                        this.owner.castStreamLink(media4, this.session, ((StreamLink) media4.getStreamLinks().get(i)).getUrl());
                    }
                }
                // Reached by every path of this case, so the option list is told to close whatever
                // was chosen; cases 0 to 2 make no dismiss call of their own.
                dialogInterface.dismiss();
                return;
        }
    }

    /**
     * Parameter order (owner, media, session, type) differs from the field order; type comes last
     * and session may be null.
     */
    public StreamOptionClickListener(ConfigContainer2.ItemActions owner, Media media, CastSession session, int type) {
        this.type = type;
        this.owner = owner;
        this.media = media;
        this.session = session;
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startActivitySafely(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // No intent flags are added here; the intent is started exactly as the caller built it, on
        // the context passed in.
        context.startActivity(intent);
    }
}
