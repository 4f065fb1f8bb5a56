package disposables;

/** A bag of subscriptions that are cleared together. */
public interface CompositeDisposable extends DisposableBag {
}
