/*
 * Receives the result of a LinkResolver quality lookup for one media stream and starts playback
 * from it. The constructor captures every stream detail once. onQualitiesLoaded then shows a
 * picker of quality labels, casts to a connected Cast session, opens a bottom dialog of external
 * players, or launches EasyPlexMainPlayer directly. The captured fields are handed on to the next
 * callback or to a PlaybackItem. The owner's outer ConfigContainer2 supplies the context, the
 * settings and selectedServer, and it receives the built PlaybackItem.
 */
package app.media.actions;

import android.app.Dialog;
import media.MediaItem2;
import app.seasons.MediaGroup;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ads2.AlertDialogs;
import app.ads2.PlayerDialogHelper;
import app.model3.PlaybackItem;
import quality.QualityOption;
import resolver.LinkResolver;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class QualityPickerCallback implements LinkResolver.DownloadItemHolder
{
	public final String userAgent;
	
	public final ConfigContainer2.ItemActions owner;

	public final String streamUrl;
	
	public final float playbackRate;

	public final String cookie;

	public final String posterUrl;

	public final Media media;

	public final Integer duration;

	public final int position;

	public final Integer season;

	public final String streamTitle;

	public final String episode;


	public final Integer startTime;
	public final int quality;

	public final String referer;

	public final String subtitleUrl;

	public final String server;
	public final int count;
	public final String qualityLabel, headers, language;
	
	public final CastSession castSession;
	
	public QualityPickerCallback(ConfigContainer2.ItemActions owner, CastSession castSession, Media media, String streamTitle, String secondTitle, String streamUrl, int quality, String subtitleUrl, Integer season, String episode, String server, String referer, String cookie, String userAgent, String posterUrl, int position, String headers, Integer startTime, Integer duration, float playbackRate, String language, String qualityLabel, int count)
	{
		this.owner = owner;
		this.castSession = castSession;
		this.media = media;
		this.streamTitle = streamTitle;
		this.streamUrl = streamUrl;
		this.quality = quality;
		this.subtitleUrl = subtitleUrl;
		this.season = season;
		this.episode = episode;
		this.server = server;
		this.referer = referer;
		this.cookie = cookie;
		this.userAgent = userAgent;
		this.posterUrl = posterUrl;
		this.position = position;
		this.headers = headers;
		this.startTime = startTime;
		this.duration = duration;
		this.playbackRate = playbackRate;
		this.language = language;
		this.qualityLabel = qualityLabel;
		this.count = count;
	}
	
	@Override
	public void onError()
	{
		Context localContext = owner.outer.context;
		Toast.makeText(localContext, "Error", Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiQuality)
	{
		// With several qualities the user picks one from a list; otherwise playback starts right
		// away.
		if(multiQuality == true)
		{
			if(qualities != null)
			{
				// One label per QualityOption, in list order, so the index clicked in the dialog
				// maps to the same index in qualities.
				CharSequence[] arrayOfCharSequence = new CharSequence[qualities.size()];
				for(int i = 0; i < qualities.size(); i++)
					arrayOfCharSequence[i] = ((QualityOption) qualities.get(i)).quality;
				
				
				AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.outer.context, R.style.MyAlertDialogTheme);
				AlertDialogs.setupDialog(this.owner.outer.context, R.string.select_qualities, builder, true);
				CastSession castSession = this.castSession;
				Media media = this.media;
				String streamTitle = this.streamTitle;
				String streamUrl = this.streamUrl;
				// QualitiesCallback gets the full list plus all captured fields. The fixed string
				// "1" follows the title, as in the other playback calls.
				QualitiesCallback callback = new QualitiesCallback(this, castSession, media, qualities, streamTitle, "1", streamUrl, quality, subtitleUrl, season, episode, server, referer, cookie, userAgent, posterUrl, position, headers, startTime, duration, playbackRate, language, qualityLabel, count);
				builder.setItems(arrayOfCharSequence, callback);
				builder.show();
				return;
			}
			// Reached only when multiple qualities were reported but the list is null. A "NULL"
			// toast is shown and nothing plays.
			Context localContext1 = owner.outer.context;
			Toast.makeText(localContext1, "NULL", Toast.LENGTH_SHORT).show();
		}
		else
		{
			CastSession localCastSession = castSession;
			if((localCastSession != null) && (localCastSession.isConnected()))
				{
					// Casting sends the first item of the media's first season, so the media must
					// have at least one season with one item.
					MediaGroup ack = (MediaGroup) media.getSeasons().get(0);
					List<?> sp = ack.getItems();
					MediaItem2 kk = (MediaItem2) sp.get(0);
					
					// The quality field is used as an index into qualities: with quality 1, the
					// second option's URL is cast.
					String fgg = qualities.get(quality).url;
					owner.castMedia(kk, castSession, fgg, media);
				}
				else
				{
					ConfigContainer2.ItemActions njz = owner;
					ConfigContainer2 b = njz.outer;
					// A setting value of 1 turns on the player chooser dialog; any other value
					// goes straight to the built-in player.
					int f = b.settingsProvider.getSettings().getPlayerChooserEnabled();
					byte f1 = 1;
					if(f == f1)
					{
						Dialog dialog0 = new Dialog(this.owner.outer.context);
						WindowManager.LayoutParams params = com.applovin.exoplayer2.a.x_2.a(0,
								com.applovin.exoplayer2.a.w_2.a(dialog0, 1, R.layout.dialog_bottom_stream, false));
						com.applovin.exoplayer2.a.d0_2.a(dialog0, params);
						params.gravity = Gravity.BOTTOM;
						params.width = WindowManager.LayoutParams.MATCH_PARENT;
						params.height = WindowManager.LayoutParams.MATCH_PARENT;
						LinearLayout linearLayout1 = (LinearLayout)dialog0.findViewById(R.id.vlc);
						LinearLayout linearLayout2 = (LinearLayout)dialog0.findViewById(R.id.mxPlayer);
						LinearLayout linearLayout3 = (LinearLayout)dialog0.findViewById(R.id.easyplexPlayer);
						LinearLayout linearLayout4 = (LinearLayout)dialog0.findViewById(R.id.webCast);
						// The VLC, MX and web-cast rows share FirstItemDialogActionListener with
						// kinds 0, 1 and 2. The EasyPlex row gets HistoryConsumer with the full
						// field set. Each handler receives the dialog and the qualities list.
						FirstItemDialogActionListener vLC = new FirstItemDialogActionListener(this, qualities, media, dialog0, 0);
						linearLayout1.setOnClickListener(vLC);
						FirstItemDialogActionListener mX = new FirstItemDialogActionListener(this, qualities, media, dialog0, 1);
						linearLayout2.setOnClickListener(mX);
						FirstItemDialogActionListener Web = new FirstItemDialogActionListener(this, qualities, media, dialog0, 2);
						linearLayout4.setOnClickListener(Web);
						HistoryConsumer hij = new HistoryConsumer(this, media, streamTitle, "1", streamUrl, qualities, subtitleUrl, season, episode, server, referer, cookie, userAgent, posterUrl, position, headers, startTime, duration, playbackRate, language, qualityLabel, count, dialog0);
						linearLayout3.setOnClickListener(hij);
						dialog0.show();
						Window frr = dialog0.getWindow();
						frr.setAttributes(params);
						PlayerDialogHelper.showDialogWithPlayerClick(dialog0, 5, dialog0.findViewById(R.id.bt_close), params);
					}
					else
					{
						ConfigContainer2 l = owner.outer;
						// Without a chooser, playback always uses the first quality's URL,
						// whatever the quality field holds. Fields the item has no value for are
						// passed as null.
						PlaybackItem x = PlaybackItem.create(media.getId(), null, streamTitle, "1", streamUrl, qualities.get(0).url, subtitleUrl, null, season, episode, server, referer, cookie, userAgent, null, posterUrl, null, position, null, media.getBackdropPath(), headers, startTime, duration, owner.outer.selectedServer, media.getName(), playbackRate, language, qualityLabel, count);

						// The item is stored on the outer object first because the intent extra
						// below reads it back from there.
						l.playbackItem = x;

						Context context = owner.outer.context;

						Intent localIntent = new Intent(context, EasyPlexMainPlayer.class);

						localIntent.putExtra("easyplex_media_key", owner.outer.playbackItem);

						localIntent.putExtra("movie", media);

						safeStartActivity(context, localIntent);
					}
				}
		}
	}

	/**
	 * Starts the activity through SafeDK's logged call; a null intent is ignored.
	 */
	public static void safeStartActivity(Context context, Intent intent) {
		// The log line is written before the null check, so it appears even when nothing is
		// started.
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) {
			return;
		}
		context.startActivity(intent);
	}
}
