/*
 * of adapts any RxJava Disposable to this interface: an existing b_2 is returned itself, and
 * anything else gets an anonymous wrapper that forwards dispose and isDisposed.
 */
package ld;

import io.reactivex.rxjava3.disposables.Disposable;

/** RxJava 3 Disposable under its short name. */
public interface b_2 extends Disposable {

    static b_2 of(Disposable d) {
        if (d instanceof b_2) {
            return (b_2) d;
        }
        return new b_2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
