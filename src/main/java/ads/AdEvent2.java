package ads;

/** The ad triggers the progress loop sends to the player manager. */
public enum AdEvent2 {
    MAKE_AD_CALL,
    SHOW_ADS
}
