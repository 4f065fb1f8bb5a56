package disposables;

/** The Disposable handed to an observer's onSubscribe. */
public interface Disposable extends ld.b_2 {
}
