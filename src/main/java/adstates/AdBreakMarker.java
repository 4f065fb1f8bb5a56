package adstates;

import playerevents.PlayerState;

/** The player state while an ad break plays. */
public class AdBreakMarker extends PlayerState {
}
