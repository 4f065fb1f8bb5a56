/*
 * Delegates every call to one inner RxJava CompositeDisposable, so b and add are the same
 * operation. c disposes the held items and leaves the container usable, whereas after dispose any
 * later add disposes its argument at once. The constructor's kind argument is not read.
 */
package ld;


import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

import disposables.CompositeDisposable;

/** RxJava 3 CompositeDisposable: b = add, c = clear. */
public final class a_2 implements Disposable, DisposableContainer, CompositeDisposable {
    private final io.reactivex.rxjava3.disposables.CompositeDisposable disposables =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public a_2(int kind) {
    }

    public boolean b(Disposable d) {
        return disposables.add(d);
    }

    public void c() {
        disposables.clear();
    }

    @Override
    public boolean add(Disposable d) {
        return disposables.add(d);
    }

    @Override
    public boolean remove(Disposable d) {
        return disposables.remove(d);
    }

    @Override
    public boolean delete(Disposable d) {
        return disposables.delete(d);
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
