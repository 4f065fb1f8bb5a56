package controller;

/** Carries the player's ad events to the screen; the ad networks are stand-ins in this build. */
public class PlayerEventBus {
}
