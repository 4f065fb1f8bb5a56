package modules;

import android.app.Application;
import android.content.SharedPreferences;

import app.di2.AppModule;
import app.di2.PreferencesEditorFactory;

/** The component's editor binding: a fresh editor of the "Preferences" file on each get(). */
public final class EditorProviderFactory implements bc.d_2<SharedPreferences.Editor> {

    private final PreferencesEditorFactory factory;

    public EditorProviderFactory(AppModule module, fe.a_2<Application> application) {
        this.factory = new PreferencesEditorFactory(module, application);
    }

    @Override
    public SharedPreferences.Editor get() {
        return factory.get();
    }
}
