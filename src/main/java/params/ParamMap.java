package params;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model factory the screens are injected with: each view model comes from the provider
 * the component put under its class, or under a class it extends.
 */
public final class ParamMap implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, ? extends Provider<? extends ViewModel>> providers;

    @SuppressWarnings("unchecked")
    public ParamMap(Map providers) {
        this.providers = providers;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<? extends ViewModel> provider = providers.get(modelClass);
        if (provider == null) {
            for (Map.Entry<Class<? extends ViewModel>, ? extends Provider<? extends ViewModel>> entry : providers.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    provider = entry.getValue();
                    break;
                }
            }
        }
        if (provider == null) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        return (T) provider.get();
    }
}
