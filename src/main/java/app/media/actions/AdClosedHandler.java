/*
 * Routes an ad-closed callback back to the screen element that asked for the ad, so that loading
 * or playback resumes once the ad goes away. Each of the three constructors fixes a kind and
 * stores its arguments in fields typed Object. onAdClosed casts those fields back to the types
 * that constructor took. Field meaning depends on the kind: for kind 0 the payload is a type
 * string and extra is an episode list, while for kinds 1 and 2 the payload is a media item and
 * extra is a Context.
 */
package app.media.actions;

import android.content.Context;
import media.MediaItem2;

import app.ads.EpisodesAdapter;
import app.media.actions.ConfigConstants.ConfigKeys;
import app.ads.ServerAdapter;
import com.appnext.core.callbacks.OnAdClosed;
import com.torbetix.data.model.episode.LatestEpisodes;


import java.util.Objects;

public final class AdClosedHandler implements OnAdClosed {

    public final int index;
    public final int kind;
    public final Object extra;
    public final Object payload;
    public final Object target;

    public AdClosedHandler(
            ServerAdapter.MovieResumeHolder target,
            MediaItem2 payload,
            int index,
            Context extra) {

        kind = 1;
        this.target = target;
        this.payload = payload;
        this.index = index;
        this.extra = extra;
    }

    public AdClosedHandler(
            EpisodesAdapter.EpisodeViewHolder target,
            MediaItem2 payload,
            int index,
            Context extra) {

        kind = 2;
        this.target = target;
        this.payload = payload;
        this.index = index;
        this.extra = extra;
    }

    public AdClosedHandler(
            ConfigKeys target,
            String payload,
            LatestEpisodes extra,
            int index) {

        kind = 0;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 0:
                ConfigKeys episodeHolder = (ConfigKeys) (target);

                String type = (String) (payload);

                LatestEpisodes episode = (LatestEpisodes) (extra);

                int position = index;

                // Only the holder is null-checked, so a null target fails here with
                // NullPointerException before anything loads. A null type string would instead
                // fail at equals.
                Objects.requireNonNull(episodeHolder);

                // Any type other than exactly "serie", including "Serie", takes the anime path,
                // and that path does not receive the position.
                if (type.equals("serie")) {
                    episodeHolder.onLoadSerie(episode, position);
                } else {
                    episodeHolder.onLoadAnime(episode);
                }
                break;
            case 1:
                ServerAdapter.MovieResumeHolder movieHolder = (ServerAdapter.MovieResumeHolder) (target);

                MediaItem2 movieItem = (MediaItem2) (payload);

                int moviePosition = index;

                Context movieContext = (Context) (extra);

                int movieType = ServerAdapter.MovieResumeHolder.TYPE;

                movieHolder.onLoadItem(movieItem, moviePosition, movieContext);
                break;
            // Kind 2 reads the fields as an episode view holder, and so would any other kind. The
            // first and third constructors fix kinds 1 and 0, so handlers built by them never
            // reach this branch.
            default:
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) (target);

                MediaItem2 episodeItem = (MediaItem2) (payload);

                int episodePosition = index;

                Context episodeContext = (Context) (extra);

                int viewType = EpisodesAdapter.EpisodeViewHolder.viewType;

                episodeViewHolder.onEpisodeClick(episodeItem, episodePosition, episodeContext);
        }
    }
}
