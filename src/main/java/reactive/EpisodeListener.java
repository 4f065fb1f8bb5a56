package reactive;

import io.reactivex.rxjava3.core.Observer;

import disposables.SubscriptionHandle;

/** An RxJava 3 Observer whose onSubscribe is named onSubscribed. */
public interface EpisodeListener<T> extends Observer<T> {

    void onSubscribed(SubscriptionHandle handle);

    @Override
    default void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        onSubscribed(new Observer2.Handle(d));
    }
}
