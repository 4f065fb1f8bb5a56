/*
 * Starts the built-in player for one episode when that option is picked in the player chooser
 * dialog. StreamSelectionCallback2 builds it with the stream details. On click it reads the
 * episode at position from the media's first season entry and builds a PlaybackItem from the first
 * resolved link. The item is stored on the outer object reached through owner.owner.owner,
 * EasyPlexMainPlayer is launched with it and the media, and the chooser dialog is closed.
 */
package app.media.actions;

import android.app.Dialog;
import app.seasons.MediaGroup;
import android.content.Intent;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import quality.QualityOption;
import app.model3.PlaybackItem;

import java.util.ArrayList;

public final class PlayerStartClickListener implements View.OnClickListener {

	public final StreamSelectionCallback2 owner;
	public final Media media;
	/**
	 * Index of the episode inside the first season entry of media.
	 */
	public final int position;
	public final String category;
	public final String quality;
	/**
	 * Holds the resolved quality links despite its name; only entry 0 is used, cast to
	 * QualityOption.
	 */
	public final ArrayList episodes;
	public final String serverName;
	public final Integer seasonNum;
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
	public final Dialog dialog;

	public PlayerStartClickListener(StreamSelectionCallback2 owner, Media media, int position, String category, String quality, ArrayList episodes, String serverName, Integer seasonNum, String language, String subtitle, String server, String serverHost, String referer, String cookie, String label, Integer width, Integer height, float scale, Dialog dialog) {
		this.owner = owner;
		this.media = media;
		this.position = position;
		this.category = category;
		this.quality = quality;
		this.episodes = episodes;
		this.serverName = serverName;
		this.seasonNum = seasonNum;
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
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The episode always comes from season entry 0, so getSeasonEntries() must be non-empty
		// and position must be in range, or get throws. Unlike the direct path in
		// StreamSelectionCallback2, this item carries the media's backdrop path.
		owner.owner.owner.playbackItem = PlaybackItem.create(media.getId(), null, ((MediaGroup) media.getSeasonEntries().get(0)).getEpisodes().get(position).getEpisodeId(), category, quality, ((QualityOption) episodes.get(0)).url, serverName, null, seasonNum, language, subtitle, server, serverHost, referer, null, cookie, media.getPremium(), ((MediaGroup) media.getSeasonEntries().get(0)).getEpisodes().get(position).getStillPath(), null, media.getBackdropPath(), label, width, height, owner.owner.owner.selectedServer, media.getName(), scale, ((MediaGroup) media.getSeasonEntries().get(0)).getEpisodes().get(position).getIntroFlag(), ((MediaGroup) media.getSeasonEntries().get(0)).getEpisodes().get(position).getIntroStart(), ((MediaGroup) media.getSeasonEntries().get(0)).getEpisodes().get(position).getIntroEnd());
		Intent watchVideo = new Intent(owner.owner.owner.context, EasyPlexMainPlayer.class);
		// The playback item and the media travel to the player as extras under these two keys.
		watchVideo.putExtra("easyplex_media_key", owner.owner.owner.playbackItem);
		watchVideo.putExtra("movie", media);
		owner.owner.owner.context.startActivity(watchVideo);
		// dismiss() closes the dialog and releases its window.
		dialog.dismiss();
	}
}
