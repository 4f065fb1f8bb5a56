/*
 * Passes each Throwable received by accept to LoginViewModel.onError together with the stored view
 * model; whatever type was given, the default branch is the only one.
 */
package callbacks;

import com.torbetix.ui.viewmodels.LoginViewModel;

public final class LoginErrorConsumer implements nd.c_2 {

    public final int type;
    public final LoginViewModel viewModel;

    public LoginErrorConsumer(LoginViewModel loginViewModel, int type) {
        this.type = type;
        this.viewModel = loginViewModel;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            default:
                LoginViewModel.onError(this.viewModel, (Throwable) object);
                return;
        }
    }
}
