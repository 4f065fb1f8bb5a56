/*
 * Serves as one click listener for many player controls, with the action code fixed at
 * construction deciding what a click does. Several codes forward to other buttons through
 * performClick or hide panels. Code 2 opens the media list and starts loading the list that
 * matches the controller's playback type. Codes 3 to 6 run bottom-sheet commands and then hide the
 * sheet. The highest codes dismiss the next-episode panel and stop its timer. All state lives on
 * the player activity, its binding and its view model; the listener keeps only the activity and
 * the code.
 */
package app.player.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import app.model.PlayerViewState;
import app.moviedetails.ads.DialogClickHandler;
import callbacks.LiveDataValuePoster;
import callbacks.PlayerErrorConsumer;
import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.viewmodels.PlayerViewModel;
import app.episodes.EpisodeItem;

import java.util.ArrayList;

public final class PlayerActionClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 18 have their own cases; any other value runs the same steps as 17 and 18.
     */
    public final int action;
    public final EasyPlexMainPlayer player;

    public PlayerActionClickListener(EasyPlexMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                // performClick runs whatever listener the info button holds, so this code follows
                // that button's behavior instead of duplicating it.
                player.binding.infoButton.performClick();
                return;
            case 1:
                player.binding.infoLayout.setVisibility(View.GONE);
                return;
            case 2: {
                player.binding.mediaListLayout.setVisibility(View.VISIBLE);
                // The close button is rewired on every opening to action 10, which hides this same
                // layout again.
                player.binding.closeMediaListButton.setOnClickListener(new PlayerActionClickListener(player, 10));
                // Loads the list matching the current playback type
                String type = ((PlayerViewState) player.getController()).getPlaybackType();
                // Putting the constant first keeps a null playback type from throwing. A null or
                // unmatched type loads nothing, but the list layout is still shown and the sheet
                // is still hidden.
                if ("0".equals(type)) {
                    // For movies the view model receives the media id and the API token from
                    // settings; no request object is built here, unlike the other branches.
                    player.playerViewModel.loadMovieSubtitles(((PlayerViewState) player.getController()).getMediaId(), player.settingsManager.getSettings().apiToken);
                    // Each opening replaces the activity's observers on the media LiveData with one new observer.
                    player.playerViewModel.mediaLiveData.removeObservers(player);
                    player.playerViewModel.mediaLiveData.observe(player, new LiveDataObserver(player, 5));
                } else if ("1".equals(type)) {
                    PlayerViewModel viewModel = player.playerViewModel;
                    String serieId = ((PlayerViewState) player.getController()).getSerieId();
                    String token = player.settingsManager.getSettings().apiToken;
                    ld.a_2 disposables = viewModel.disposables;
                    // Results reach the UI only through downloadLiveData, which the
                    // LiveDataObserver added below reads.
                    kd.h_2 request = viewModel.repository.apiService.getSerieSeasons(serieId, token).g(be.a_2.b).d(jd.b_2.a()).c();
                    MutableLiveData<EpisodeItem> seasons = viewModel.downloadLiveData;
                    LiveDataValuePoster onNext = new LiveDataValuePoster(seasons, 2);
                    PlayerErrorConsumer onError = new PlayerErrorConsumer(viewModel, 5);
                    nd.a_2 onComplete = pd.a_2.c;
                    qd.d_2 observer = new qd.d_2<>(onNext, onError, onComplete, pd.a_2.d);
                    request.b(observer);
                    disposables.b(observer);
                    // removeObservers(player) drops every observer bound to this activity on
                    // downloadLiveData, so reopening the list does not stack observers.
                    player.playerViewModel.downloadLiveData.removeObservers(player);
                    // Registering after the request starts loses nothing, because LiveData hands a
                    // newly active observer its latest value.
                    player.playerViewModel.downloadLiveData.observe(player, new LiveDataObserver(player, 6));
                } else if ("anime".equals(type)) {
                    PlayerViewModel viewModel = player.playerViewModel;
                    String serieId = ((PlayerViewState) player.getController()).getSerieId();
                    String token = player.settingsManager.getSettings().apiToken;
                    ld.a_2 disposables = viewModel.disposables;
                    kd.h_2 request = viewModel.repository.apiService.getAnimeSeasons(serieId, token).g(be.a_2.b).d(jd.b_2.a()).c();
                    MutableLiveData<EpisodeItem> seasons = viewModel.downloadLiveData;
                    // Same flow as the series branch, but with the anime seasons endpoint and its
                    // own poster, error and observer codes.
                    LiveDataValuePoster onNext = new LiveDataValuePoster(seasons, 4);
                    PlayerErrorConsumer onError = new PlayerErrorConsumer(viewModel, 7);
                    nd.a_2 onComplete = pd.a_2.c;
                    qd.d_2 observer = new qd.d_2<>(onNext, onError, onComplete, pd.a_2.d);
                    request.b(observer);
                    disposables.b(observer);
                    player.playerViewModel.downloadLiveData.removeObservers(player);
                    player.playerViewModel.downloadLiveData.observe(player, new LiveDataObserver(player, 7));
                } else if ("streaming".equals(type) && player.settingsManager.getSettings().getStreaming() == 1) {
                    PlayerViewModel viewModel = player.playerViewModel;
                    String mediaId = ((PlayerViewState) player.getController()).getMediaId();
                    String token = player.settingsManager.getSettings().apiToken;
                    ld.a_2 disposables = viewModel.disposables;
                    // Streaming detail is posted into mediaLiveData, the same LiveData the movie
                    // branch fills.
                    kd.h_2 request = viewModel.repository.apiService.findStreamById(mediaId, token).g(be.a_2.b).d(jd.b_2.a()).c();
                    MutableLiveData<Media> media = viewModel.mediaLiveData;
                    LiveDataValuePoster onNext = new LiveDataValuePoster(media, 5);
                    PlayerErrorConsumer onError = new PlayerErrorConsumer(viewModel, 8);
                    nd.a_2 onComplete = pd.a_2.c;
                    qd.d_2 observer = new qd.d_2<>(onNext, onError, onComplete, pd.a_2.d);
                    request.b(observer);
                    disposables.b(observer);
                    // Observer code 8 replaces whichever mediaLiveData observer an earlier opening
                    // left behind, whether movie or streaming.
                    player.playerViewModel.mediaLiveData.removeObservers(player);
                    player.playerViewModel.mediaLiveData.observe(player, new LiveDataObserver(player, 8));
                }
                // Hiding happens after the branches, so the bottom sheet closes even when no list
                // is requested.
                player.bottomSheetDialog.hide();
                return;
            }
            case 3:
                player.showQualities();
                player.bottomSheetDialog.hide();
                return;
            case 4: {
                // The names go into the dialog as an array, while DialogClickHandler gets the list
                // itself, so dialog index i and list index i name the same player: tapping the
                // second row, index 1, refers to "MX PLAYER".
                ArrayList list = new ArrayList<>();
                list.add("VLC");
                list.add("MX PLAYER");
                list.add("Web Video Caster");
                // The array is sized from the list, so adding a name above needs no other change
                // here.
                String[] players = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    players[i] = String.valueOf(list.get(i));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                builder.setTitle(player.getString(R.string.choose_your_launch_player));
                builder.setCancelable(true);
                builder.setItems(players, new DialogClickHandler(player, list));
                builder.show();
                player.bottomSheetDialog.hide();
                return;
            }
            case 5:
                // Seeking to position 0 restarts the current media from its beginning.
                player.exoPlayer.seekTo(0L);
                player.bottomSheetDialog.hide();
                return;
            case 6:
                ((PlayerViewState) player.getController()).reloadMedia();
                player.bottomSheetDialog.hide();
                return;
            case 7:
                player.binding.audioLayout.setVisibility(View.GONE);
                return;
            case 8:
                player.binding.speedLayout.setVisibility(View.GONE);
                return;
            case 9:
                player.binding.episodesButton.performClick();
                return;
            case 10:
                player.binding.mediaListLayout.setVisibility(View.GONE);
                return;
            case 11:
                // Codes 11 and 15 both forward to the qualities button, and 12 and 16 both hide
                // the qualities layout.
                player.binding.qualitiesButton.performClick();
                return;
            case 12:
                player.binding.qualitiesLayout.setVisibility(View.GONE);
                return;
            case 13:
                player.binding.subtitlesButton.performClick();
                return;
            case 14:
                player.binding.subtitlesLayout.setVisibility(View.GONE);
                return;
            case 15:
                player.binding.qualitiesButton.performClick();
                return;
            case 16:
                player.binding.qualitiesLayout.setVisibility(View.GONE);
                return;
            case 17: {
                player.binding.nextEpisodeLayout.setVisibility(View.GONE);
                // The timer is cancelled and the field cleared, so a later null check on
                // resumeTimer sees no pending countdown. When no timer exists, only the layout is
                // hidden.
                CountDownTimer timer = player.resumeTimer;
                if (timer != null) {
                    timer.cancel();
                    player.resumeTimer = null;
                }
                return;
            }
            case 18: {
                player.binding.nextEpisodeLayout.setVisibility(View.GONE);
                CountDownTimer timer = player.resumeTimer;
                if (timer != null) {
                    timer.cancel();
                    player.resumeTimer = null;
                }
                return;
            }
            default: {
                player.binding.nextEpisodeLayout.setVisibility(View.GONE);
                CountDownTimer timer = player.resumeTimer;
                if (timer != null) {
                    timer.cancel();
                    player.resumeTimer = null;
                }
                return;
            }
        }
    }
}
