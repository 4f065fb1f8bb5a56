/*
 * Takes the stream links a LinkResolver found for an anime episode and decides how to play them.
 * With displayAsList it shows a dialog of quality labels and hands the choice to
 * MediaPlaybackClickListener. Otherwise it takes the first link and, in order, casts it if a cast
 * session is connected, or shows a player chooser dialog if settings enable it, or starts
 * EasyPlexMainPlayer directly. Every path reads the episode from the media's first season entry at
 * index. Context, settings, selected server and the current playbackItem live on the outer object
 * reached through owner.owner.
 */
package app.media.actions;

import android.app.Dialog;
import app.seasons.MediaGroup;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;
import com.applovin.exoplayer2.event.d0_2;
import com.applovin.exoplayer2.event.w_2;
import com.applovin.exoplayer2.event.x_2;

import app.ads2.AlertDialogs;
import app.ads2.PlayerDialogHelper;
import quality.QualityOption;
import app.model3.PlaybackItem;
import resolver.LinkResolver;

import java.util.ArrayList;

/**
 * Handles resolved stream links: quality selection dialog, casting, player chooser or the built-in player.
 */
public class StreamSelectionCallback2 implements LinkResolver.DownloadItemHolder {
	public final ConfigContainer2.ItemActions owner;
	public final CastSession session;
	public final Media media;
	/**
	 * Position of the episode inside the first season entry, passed on to every playback path.
	 */
	public final int index;
	public final String quality;
	public final String serverName;
	public final Integer seasonNumber;
	public final String language;
	public final String subtitle;
	public final String server;
	public final String serverHost;
	public final String referer;
	public final String cookie;
	public final String label;
	public final Integer width;
	public final Integer height;
	public final float scale;

	/**
	 * The category argument is not stored; "anime" is passed in its place wherever a category is
	 * needed.
	 */
	public StreamSelectionCallback2(ConfigContainer2.ItemActions owner, CastSession cast, Media media, int index, String category, String quality, String serverName, Integer seasonNumber, String language, String subtitle, String server, String serverHost, String referer, String cookie, String label, Integer width, Integer height, float scale) {
		this.owner = owner;
		this.session = cast;
		this.media = media;
		this.index = index;
		this.quality = quality;
		this.serverName = serverName;
		this.seasonNumber = seasonNumber;
		this.language = language;
		this.subtitle = subtitle;
		this.server = server;
		this.serverHost = serverHost;
		this.referer = referer;
		this.cookie = cookie;
		this.label = label;
		this.width = width;
		this.height = height;
		this.scale = scale;
	}

	@Override
	public void onLinksResolved(ArrayList<QualityOption> qualities, boolean displayAsList) {
		if (displayAsList) {
			if (qualities != null) {
				// The dialog lists labels at the same positions as qualities, so the chosen
				// position identifies its QualityOption.
				CharSequence[] qualitiesURl = new CharSequence[qualities.size()];
				for (int k = 0; k < qualities.size(); k++) {
					qualitiesURl[k] = qualities.get(k).label;
				}
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(owner.owner.context, R.style.MyAlertDialogTheme);
				AlertDialogs.setupDialog(owner.owner.context, R.string.select_qualities, alertDialog, true);

				alertDialog.setItems(qualitiesURl, new MediaPlaybackClickListener(this, session, media, qualities, index, "anime", quality, serverName, seasonNumber, language, subtitle, server, serverHost, referer, cookie, label, width, height, scale));

				alertDialog.show();
			} else {
				// A null list only shows a "NULL" toast, and nothing plays.
				Toast.makeText(owner.owner.context, "NULL", Toast.LENGTH_SHORT).show();
			}
		} else {
			// This branch reads qualities.get(0) with no check, so it needs a non-null list with
			// at least one link. A session that exists but is not connected falls through to local
			// playback.
			if (session != null && (session.isConnected())){
				// Casting takes priority over the chooser setting and sends only the first season
				// entry with the first link.
				owner.startCast(((MediaGroup) media.getSeasonEntries().get(0)), session, qualities.get(0).url, media);
			} else {
				// Only a setting of exactly 1 shows the chooser; any other value goes straight to
				// the built-in player.
				if (owner.owner.settingsProvider.getSettings().getPlayerChooserEnabled() == 1) {
					final Dialog dialog = new Dialog(owner.owner.context);
					// wlp comes from the helper calls here, and the next lines place the window at
					// the bottom and make it fill the screen.
					WindowManager.LayoutParams wlp = x_2.a(Color.TRANSPARENT, w_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
					d0_2.a(dialog, wlp);
					wlp.gravity = Gravity.BOTTOM;
					wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
					wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

					LinearLayout vlc = dialog.findViewById(R.id.vlc);
					LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
					LinearLayout easyPlexPlayer = dialog.findViewById(R.id.easyplexPlayer);
					LinearLayout webCast = dialog.findViewById(R.id.webCast);
					// Modes 0, 1 and 2 match the VLC, MX Player and web cast views, and each
					// listener gets the same links and dialog.
					vlc.setOnClickListener(new DownloadOptionClickListener(this, qualities, media, dialog, 0));
					mxPlayer.setOnClickListener(new DownloadOptionClickListener(this, qualities, media, dialog, 1));
					webCast.setOnClickListener(new DownloadOptionClickListener(this, qualities, media, dialog, 2));

					// The built-in option receives every stream detail so it can build the
					// PlaybackItem itself once tapped.
					easyPlexPlayer.setOnClickListener(new PlayerStartClickListener(this, media, index, "anime", quality, qualities, serverName, seasonNumber, language, subtitle, server, serverHost, referer, cookie, label, width, height, scale, dialog));
					dialog.show();
					// wlp is applied to the window only after show().
					dialog.getWindow().setAttributes(wlp);
					PlayerDialogHelper.showDialogWithPlayerClick(dialog, 1, dialog.findViewById(R.id.bt_close), wlp);

				} else {
					// Builds the same PlaybackItem as the chooser's built-in option, except that
					// the backdrop argument is null here, and stores it on the outer object before
					// launching.
					owner.owner.playbackItem = PlaybackItem.create(media.getId(), null, ((MediaGroup) media.getSeasonEntries().get(0)).getEpisodes().get(index).getEpisodeId(), "anime", quality, qualities.get(0).url, serverName, null, seasonNumber, language, subtitle, server, serverHost, referer, null, cookie, media.getPremium(), ((MediaGroup) media.getSeasonEntries().get(0)).getEpisodes().get(index).getStillPath(), null, null, label, width, height, owner.owner.selectedServer, media.getName(), scale, ((MediaGroup) media.getSeasonEntries().get(0)).getEpisodes().get(index).getIntroFlag(), ((MediaGroup) media.getSeasonEntries().get(0)).getEpisodes().get(index).getIntroStart(), ((MediaGroup) media.getSeasonEntries().get(0)).getEpisodes().get(index).getIntroEnd());
					Intent mainPlayer = new Intent(owner.owner.context, EasyPlexMainPlayer.class);
					// The player receives the item and the media as extras under these keys.
					mainPlayer.putExtra("easyplex_media_key", owner.owner.playbackItem);
					mainPlayer.putExtra("movie", media);
					owner.owner.context.startActivity(mainPlayer);
				}
			}
		}
	}

	@Override
	public void onError() {
		// A resolver failure only shows a toast and starts no playback.
		Toast.makeText(owner.owner.context, "Error", Toast.LENGTH_SHORT).show();
	}
}
