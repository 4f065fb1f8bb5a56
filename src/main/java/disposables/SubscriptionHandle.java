package disposables;

/** The Disposable handed to an EpisodeListener's onSubscribed. */
public interface SubscriptionHandle extends ld.b_2 {
}
