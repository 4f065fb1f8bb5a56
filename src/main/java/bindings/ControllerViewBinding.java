/*
 * Finds the player's control views in the layout and, once setController gives it a
 * PlayerViewState, wires each button's click to a method of that state or of its host
 * EasyPlexMainPlayer. Two observable fields of the state drive visibility: controlsLocked swaps
 * the button row for the unlock button, and controlsShown shows or hides the whole controls
 * layout. After inflate, setController must run before any click or property change has an effect.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;

import com.torbetix.R;

import app.model.PlayerViewState;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

/** Views of the player's controls (layout player_controls), bound to the player state. */
public class ControllerViewBinding {
    public final View root;
    public final View controlsLayout;
    /** The episodes panel and the options sheet of the player. */
    public final View episodesButton;
    public final View optionsButton;
    /** The settings menu (speed), subtitles, sources, replay, next episode, reload and lock controls. */
    public final View speedButton;
    public final View subtitlesButton;
    public final View sourcesButton;
    public final View replayButton;
    public final View nextButton;
    public final View reloadButton;
    public final View lockButton;
    /** The buttons, hidden while the controls are locked, and the unlock button shown then. */
    public final View buttons;
    public final View unlockButton;
    public PlayerViewState controller;

    /**
     * Each lookup searches root's whole subtree and gives null for an id the inflated views lack,
     * so every field depends on player_controls defining these ids.
     */
    public ControllerViewBinding(View root) {
        this.root = root;
        controlsLayout = root.findViewById(R.id.controls_layout);
        episodesButton = root.findViewById(R.id.controls_episodes);
        optionsButton = root.findViewById(R.id.controls_options);
        speedButton = root.findViewById(R.id.controls_speed);
        subtitlesButton = root.findViewById(R.id.controls_subtitles);
        sourcesButton = root.findViewById(R.id.controls_sources);
        replayButton = root.findViewById(R.id.controls_replay);
        nextButton = root.findViewById(R.id.controls_next);
        reloadButton = root.findViewById(R.id.controls_reload);
        lockButton = root.findViewById(R.id.controls_lock);
        buttons = root.findViewById(R.id.controls_buttons);
        unlockButton = root.findViewById(R.id.unlock_btn_second);
    }

    /**
     * With attachToRoot true the inflater returns the parent, not the layout's top view, so root
     * here is parent and the ids are looked up across everything parent holds.
     */
    public static ControllerViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ControllerViewBinding(inflater.inflate(R.layout.player_controls, parent, true));
    }

    /**
     * Each call adds another pair of property callbacks, and visibility changes only when a
     * property changes after this call, so the views keep their layout visibility until then.
     */
    public void setController(PlayerViewState controller) {
        this.controller = controller;
        episodesButton.setOnClickListener(v -> controller.loadEpisodeDetails());
        // The cast throws ClassCastException unless hostActivity is an EasyPlexMainPlayer; the
        // speed button below has the same precondition.
        optionsButton.setOnClickListener(v -> ((EasyPlexMainPlayer) controller.hostActivity).showPlayerOptions());
        speedButton.setOnClickListener(v -> ((EasyPlexMainPlayer) controller.hostActivity).settingsMenu.show());
        subtitlesButton.setOnClickListener(v -> controller.loadSubtitles());
        sourcesButton.setOnClickListener(v -> controller.configureSourceButtons());
        replayButton.setOnClickListener(v -> controller.restartPlayback());
        nextButton.setOnClickListener(v -> controller.loadNextEpisode());
        reloadButton.setOnClickListener(v -> controller.refreshPlayer());
        lockButton.setOnClickListener(v -> controller.showUnlockButton());
        unlockButton.setOnClickListener(v -> controller.toggleControlsLock());
        controller.controlsLocked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null value counts as unlocked, since only Boolean.TRUE matches; locked gives
                // buttons GONE and unlockButton VISIBLE, and the reverse otherwise.
                boolean locked = Boolean.TRUE.equals(controller.controlsLocked.get());
                buttons.setVisibility(locked ? View.GONE : View.VISIBLE);
                unlockButton.setVisibility(locked ? View.VISIBLE : View.GONE);
            }
        });
        controller.controlsShown.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                controlsLayout.setVisibility(Boolean.TRUE.equals(controller.controlsShown.get()) ? View.VISIBLE : View.GONE);
            }
        });
    }
}
