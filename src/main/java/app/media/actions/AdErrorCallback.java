/*
 * Routes an ad-loading error message to a toast on whichever screen or list holder asked for the
 * ad. Each constructor stores its host in target with a fixed kind code from 0 to 7. adError
 * switches on that code to cast target back to the same type and find a context. Adapter holders
 * supply their outer object's context, while the activities serve as the context themselves.
 */
package app.media.actions;

import android.content.Context;
import android.widget.Toast;

import app.media.listeners.SearchAdapter;

import com.appnext.core.callbacks.OnAdError;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.torbetix.util.AppUtils;

import java.util.Objects;

public final class AdErrorCallback implements OnAdError
{
	/**
	 * The host passed to the constructor. Its runtime type always matches kind, so the cast in
	 * adError succeeds.
	 */
	public final Object target;
	
	/**
	 * Set only by the constructors, so the default branch of adError is reached only for kind 7,
	 * the StreamingetailsActivity host.
	 */
	public final int kind;
	
	public AdErrorCallback(EpisodeDetailsActivity activity)
	{
		this.kind = 6;
		this.target = activity;
	}
	
	public AdErrorCallback(MovieNotificationLaunchActivity movie)
	{
		kind = 4;
		this.target = movie;
	}
	
	public AdErrorCallback(StreamingetailsActivity movie)
	{
		kind = 7;
		this.target = movie;
	}
	
	public AdErrorCallback(AppConstants.ColorKeys keys)
	{
		kind = 0;
		this.target = keys;
	}
	
	public AdErrorCallback(CastersAdapter.ActivityHolderC holder)
	{
		kind = 2;
		this.target = holder;
	}
	
	public AdErrorCallback(ConfigContainer2.ItemActions actions)
	{
		kind = 1;
		this.target = actions;
	}
	
	public AdErrorCallback(SearchAdapter.MediaListViewHolder holder)
	{
		kind = 5;
		this.target = holder;
	}
	
	public AdErrorCallback(MovieDetailsActivity movie)
	{
		kind = 3;
		this.target = movie;
	}
	
	@Override
	public final void adError(String error)
	{
		switch(kind)
		{
			case 0:
				AppConstants.ColorKeys keys = (AppConstants.ColorKeys) target;
				Context colorContext = keys.outer.context;
				// Prefixing an empty string turns a null error into the text "null" instead of
				// passing null to makeText. The same holds in every toast branch below.
				Toast.makeText(colorContext, "" + error, Toast.LENGTH_SHORT).show();
				break;
				
			case 1:
				ConfigContainer2.ItemActions actions = (ConfigContainer2.ItemActions) target;
				Context itemContext = actions.outer.context;
				Toast.makeText(itemContext, "" + error, Toast.LENGTH_SHORT).show();
				break;
			case 2:
				CastersAdapter.ActivityHolderC castHolder = (CastersAdapter.ActivityHolderC) target;
				Context castContext = castHolder.outer.context;
				Toast.makeText(castContext, "" + error, Toast.LENGTH_SHORT).show();
				break;
			// This host shows the message through AppUtils.showToast with its application
			// context instead of a toast.
			case 3:
				MovieDetailsActivity movieActivity = (MovieDetailsActivity) target;
				int movieFlags = MovieDetailsActivity.DEFAULT_FLAGS;
				Context appContext = movieActivity.getApplicationContext();
				AppUtils.showToast(appContext, error);
				break;
			case 4:
				MovieNotificationLaunchActivity notificationActivity = (MovieNotificationLaunchActivity) target;
				int notificationFlags = MovieNotificationLaunchActivity.DEFAULT_FLAGS;
				Context notificationContext = notificationActivity;
				// The activity itself is the context here. requireNonNull throws
				// NullPointerException before any toast is made if the stored host was null.
				Objects.requireNonNull(notificationContext);
				Toast.makeText(notificationContext, "" + error, Toast.LENGTH_SHORT).show();
				break;
			case 5:
				SearchAdapter.MediaListViewHolder listHolder = (SearchAdapter.MediaListViewHolder) target;
				Context listContext = listHolder.outer.context;
				Toast.makeText(listContext, "" + error, Toast.LENGTH_SHORT).show();
				break;
			case 6:
				EpisodeDetailsActivity episodeActivity = (EpisodeDetailsActivity) target;
				int episodeFlags = EpisodeDetailsActivity.DEFAULT_FLAGS;
				Context episodeContext = episodeActivity;
				Objects.requireNonNull(episodeContext);
				Toast.makeText(episodeContext, "" + error, Toast.LENGTH_SHORT).show();
				break;
			default:
				StreamingetailsActivity streamingActivity = (StreamingetailsActivity) target;
				int streamingFlags = StreamingetailsActivity.NO_FLAGS;
				Context streamingContext = streamingActivity;
				Objects.requireNonNull(streamingContext);
				Toast.makeText(streamingContext, "" + error, Toast.LENGTH_SHORT).show();
				break;
		}
	}
}
