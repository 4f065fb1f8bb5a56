package downloads;

import androidx.appcompat.app.AppCompatActivity;
import repository.MediaRepository;
import settings.SettingsProvider;

/**
 * The download screens' base activity. The DI graph injects the media repository and the settings
 * into it (AppComponent.DownloadHostFragmentSubcomponentImpl), and into the screens that extend it.
 */
public class DownloadHostFragment extends AppCompatActivity {
  public MediaRepository mediaRepository;
  public SettingsProvider settingsProvider;
}
