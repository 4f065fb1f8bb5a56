/*
 * Collects subscriptions in one container. b adds one, and c disposes all held so far while the
 * container stays usable. dispose ends the container, so a later add disposes its argument at
 * once.
 */
package rc;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** RxJava 2 CompositeDisposable: b = add, c = clear. */
public final class b_2 implements Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean b(Disposable d) {
        return disposables.add(d);
    }

    public void c() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
