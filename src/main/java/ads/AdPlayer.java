package ads;

/** A state of the player's ad flow (an ad break, an ad slot, or plain content). */
public interface AdPlayer {
}
