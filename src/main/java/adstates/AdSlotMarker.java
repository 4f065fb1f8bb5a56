package adstates;

import playerevents.PlayerState;

/** The player state while an ad fills the current slot; no resume point is kept then. */
public class AdSlotMarker extends PlayerState {
}
