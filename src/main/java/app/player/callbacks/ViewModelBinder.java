/*
 * Wires a source to a view model. It builds a PlayerErrorConsumer for playerViewModel and kind n,
 * then wraps it with liveDataValuePoster in a qd.d_2. That object is passed to object.b and
 * registered with compositeDisposable.b.
 */
package app.player.callbacks;

import com.torbetix.ui.viewmodels.PlayerViewModel;

import java.util.Objects;

import callbacks.LiveDataValuePoster;
import callbacks.PlayerErrorConsumer;

public final class ViewModelBinder {

    public static void bindViewModel(PlayerViewModel playerViewModel, int n, kd.h_2 object, LiveDataValuePoster liveDataValuePoster, ld.a_2 compositeDisposable) {
        PlayerErrorConsumer errorConsumer = new PlayerErrorConsumer(playerViewModel, n);
        // Throws NullPointerException before anything is built if object is null.
        Objects.requireNonNull(object);
        qd.d_2 dVar = new qd.d_2<>(liveDataValuePoster, errorConsumer, pd.a_2.c, pd.a_2.d);
        object.b(dVar);
        compositeDisposable.b(dVar);
    }

}
