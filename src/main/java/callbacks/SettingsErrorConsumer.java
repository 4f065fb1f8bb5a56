package callbacks;

import com.torbetix.ui.viewmodels.SettingsViewModel;

/**
 * Forwards every Throwable given to accept to SettingsViewModel.onError5 with the stored view
 * model; the type code is kept in a field but all values reach that same call.
 */
public final class SettingsErrorConsumer implements nd.c_2 {

    public final int type;
    public final SettingsViewModel viewModel;

    public SettingsErrorConsumer(SettingsViewModel settingsViewModel, int type) {
        this.type = type;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            default:
                SettingsViewModel.onError5(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
