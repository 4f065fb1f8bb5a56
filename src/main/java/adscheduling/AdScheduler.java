package adscheduling;

import manager.PlayerManager;

/**
 * When the player fetches and shows its mid-roll ads: positions (ms) at which an ad is requested
 * and shown; the progress loop checks them each tick.
 */
public class AdScheduler {
    /** Within this distance (ms) of a listed time, the position counts as at it. */
    public static final long WINDOW_MS = 1000L;
    public PlayerManager adController;
    public long[] adCallTimes = new long[0];
    public long[] adShowTimes = new long[0];
    public boolean adCallPending = true;
    public boolean adShowPending = true;
    public int nextAdIndex = -1;

    public AdScheduler(PlayerManager adController) {
        this.adController = adController;
    }

    public boolean isWithin(long[] times, long position) {
        for (int i = 0; i < times.length; i++) {
            if (position >= times[i] && position < times[i] + WINDOW_MS) {
                if (times == adCallTimes) {
                    nextAdIndex = i;
                }
                return true;
            }
        }
        return false;
    }
}
