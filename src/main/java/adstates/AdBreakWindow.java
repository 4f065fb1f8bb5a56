package adstates;

import playerevents.PlayerState;

/** The player state while an ad break is being fetched. */
public class AdBreakWindow extends PlayerState {
}
