/*
 * Sets up login result handling: an error consumer built from the view model and credentials is
 * combined with the poster and two pd.a_2 values into a qd.d_2 observer, which is passed first to
 * handle.b and then to disposables.b.
 */
package app.ads2;

import callbacks.LiveDataPoster;
import callbacks.LoginErrorConsumer;
import com.torbetix.ui.viewmodels.LoginViewModel;
import java.util.Objects;

public final class LoginFlow {

    // Subscribes the poster and the error handler, and keeps the observer for later disposal.
    public static void start(LoginViewModel viewModel,
                              int credentials,
                              kd.h_2 handle,
                              LiveDataPoster poster,
                              ld.a_2 disposables) {
        LoginErrorConsumer errorConsumer =
                new LoginErrorConsumer(viewModel, credentials);
        // A null handle throws here, after the error consumer is built but before any observer is
        // created or passed on.
        Objects.requireNonNull(handle);
        nd.a_2 onComplete = pd.a_2.c;
        qd.d_2 observer = new qd.d_2<>(poster, errorConsumer, onComplete, pd.a_2.d);
        handle.b(observer);
        disposables.b(observer);
    }
}
