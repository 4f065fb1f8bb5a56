/*
 * Supplies a SharedPreferences.Editor for injection: each get() asks the application provider for
 * the Application, opens the preferences file named "Preferences" in mode 0 (private) and returns
 * a new editor for it.
 */
package app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesEditorFactory implements Factory<SharedPreferences.Editor> {
  public PreferencesEditorFactory(
    AppModule module,
    Provider<Application> applicationProvider
  ) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences.Editor get() {
    Application application = applicationProvider.get();
    SharedPreferences.Editor editor = application.getSharedPreferences("Preferences", 0).edit();
    // A null editor throws NullPointerException with this message instead of being handed to the
    // caller.
    Objects.requireNonNull(editor, "Cannot return null from a non-@Nullable @Provides method");
    return editor;
  }

  public final AppModule module;

  public final Provider<Application> applicationProvider;
}
