package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
    public PlayerViewState controller;

    public ControllerViewBinding(View root) {
        this.root = root;
        controlsLayout = root.findViewById(R.id.controls_layout);
        episodesButton = root.findViewById(R.id.controls_episodes);
        optionsButton = root.findViewById(R.id.controls_options);
    }

    public static ControllerViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ControllerViewBinding(inflater.inflate(R.layout.player_controls, parent, true));
    }

    public void setController(PlayerViewState controller) {
        this.controller = controller;
        episodesButton.setOnClickListener(v -> controller.loadEpisodeDetails());
        optionsButton.setOnClickListener(v -> ((EasyPlexMainPlayer) controller.hostActivity).showPlayerOptions());
    }
}
