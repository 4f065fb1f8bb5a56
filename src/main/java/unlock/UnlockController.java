package unlock;

/** Holder of the player's controls lock; the state shows its unlock button while it is set. */
public class UnlockController {
}
