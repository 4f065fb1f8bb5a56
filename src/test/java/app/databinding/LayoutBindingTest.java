/*
 * Inflates two layouts through DataBindingUtil under the app theme. For each, it checks which
 * generated binding class comes back. It also checks that binding fields point at the same views
 * that lookup by id finds, and that an included layout's binding sits in its expected parent.
 */
package app.databinding;

import static org.junit.Assert.assertFalse;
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

/** Layouts inflate through DataBindingUtil into their binding classes, with the views and included layouts they bind. */
// The app's own Application class is not in the build yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    /**
     * Wraps the application in AppTheme so themed attributes in the layouts resolve while they are
     * inflated.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void splashLayoutBindsLogoAndSplashImage() {
        GuidelineImageFieldsBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false);

        // The variable is typed as GuidelineImageFieldsBinding; this checks that the concrete
        // class returned for activity_splash is SplashBinding2.
        assertTrue(binding instanceof SplashBinding2);
        assertSame(binding.getRoot().findViewById(R.id.logo_image_top), binding.topImage);
        assertSame(binding.getRoot().findViewById(R.id.splash_image), binding.bottomImage);
        // getBinding on the root finds the binding only if inflation attached it to that view, so
        // this confirms the link from views back to their binding.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void homeLayoutBindsItsIncludedToolbar() {
        MainActivityBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);

        assertTrue(binding instanceof HomeFragmentBindingImpl);
        assertTrue(binding.includedToolbar instanceof MainToolbarBindingImpl);
        // The included toolbar's root view must be a direct child of the view bound as appBar.
        assertSame(binding.appBar, binding.includedToolbar.getRoot().getParent());
        assertSame(binding.getRoot().findViewById(R.id.rv_featured), binding.featuredRecyclerView);
        // executePendingBindings runs queued binding work at once, so none should remain pending
        // afterwards.
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }
}
