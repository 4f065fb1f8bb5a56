package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

/** The bag a started task's subscription is kept in. */
public interface DisposableBag {
    boolean add(Disposable d);
}
