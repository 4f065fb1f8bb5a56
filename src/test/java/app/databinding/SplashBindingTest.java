package app.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.torbetix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The splash layout inflates through DataBindingUtil into its binding class, with the views it binds. */
// The app's own Application class is not in the build yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashBindingTest {

    @Test
    public void splashLayoutBindsLogoAndSplashImage() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        GuidelineImageFieldsBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false);

        assertTrue(binding instanceof SplashBinding2);
        assertSame(binding.getRoot().findViewById(R.id.logo_image_top), binding.topImage);
        assertSame(binding.getRoot().findViewById(R.id.splash_image), binding.bottomImage);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
