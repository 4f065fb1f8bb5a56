/*
 * RxJava-style observer that reads each emitted item as a PlansResponse and refills the host's
 * commentAdapter with its comments, passing the host's context, button listener and video timer.
 * It then redraws the whole list; subscription, error and completion are ignored.
 */
package app.vallevo;

import android.annotation.SuppressLint;

import reactive.Observer2;

import disposables.Disposable;

import plans.PlansResponse;

import org.jetbrains.annotations.NotNull;

public class MediaListObserver implements Observer2 {

    public final InterstitialHelper host;

    public MediaListObserver(InterstitialHelper host) {
        this.host = host;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    /**
     * notifyDataSetChanged redraws every row, and the lint warning about that is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(Object o) {
        // The cast throws ClassCastException if the stream emits anything other than a
        // PlansResponse.
        PlansResponse plansResponse = (PlansResponse) o;
        host.commentAdapter.setData(plansResponse.getComments(), host.context, host.buttonListener, host.videoTimer);
        host.commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
