package speed;

import android.content.Context;

import com.torbetix.R;

/** The speeds the player's speed dialog offers, in the order it lists them. */
public enum PlaybackSpeed {
    SPEED_0_25(0.25f),
    SPEED_0_5(0.5f),
    SPEED_0_75(0.75f),
    NORMAL(1.0f),
    SPEED_1_25(1.25f),
    SPEED_1_5(1.5f),
    SPEED_2(2.0f);

    private final float speedValue;

    PlaybackSpeed(float speedValue) {
        this.speedValue = speedValue;
    }

    public static PlaybackSpeed[] getAllPlaybackSpeedEnums() {
        return values();
    }

    /** The index of the given speed, or that of the normal speed when it is not listed. */
    public static int getPlaybackSpeedPositionBySpeedValue(float speed) {
        for (PlaybackSpeed value : values()) {
            if (value.speedValue == speed) {
                return value.ordinal();
            }
        }
        return NORMAL.ordinal();
    }

    public float getSpeedValue() {
        return speedValue;
    }

    public String getText(Context context) {
        return this == NORMAL ? context.getString(R.string.speed_normal) : speedValue + "x";
    }
}
