/*
 * Wraps a PublishSubject and forwards every Observer and Subject call to it, so subscribers
 * receive only items sent after they subscribe. State such as completion or the stored error lives
 * in the inner subject, which the has and get methods read.
 */
package ce;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/** RxJava 3 PublishSubject. */
public final class a_2<T> extends Subject<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Subscribing registers with the inner subject; this wrapper keeps no observer list of its
        // own.
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }
}
