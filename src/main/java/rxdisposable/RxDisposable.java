package rxdisposable;

/** The Disposable handed to an observer's onSubscribe. */
public interface RxDisposable extends ld.b_2 {
}
