package holders;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import settings.SettingsProvider;

/**
 * The upcoming titles' holder that the app's component injects like a screen: it keeps the
 * settings store and the view-model factory it is handed.
 */
public class UpcomingHolder {

    @Inject
    public SettingsProvider settingsProvider;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
}
