package adsources;

/** Loader of the player's ad sources; the ad networks are stand-ins in this build. */
public class AdSourceLoader {
}
