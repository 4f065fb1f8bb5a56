/*
 * Checks that view models reach a local backend and post its parsed answers. The backend starts
 * once for the whole class, and the property named by AppUtils.BASE_URL_PROPERTY is set to its URL
 * before any test builds a client. One test takes a settings view model from the app's component.
 * The other wires a login view model by hand from providers. Both wait on LiveData through the
 * polling helper, which idles the main looper.
 */
package com.torbetix.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.torbetix.di.AppInjector;
import com.torbetix.util.AppUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;
import app.di2.AppModule;
import app.model2.AuthToken;
import backend.BackendServer;
import config.ConfigProvider;
import modules.DependentProviderFactory;
import network.ApiClient;
import network.ApiService;
import plans.PlansResponse;
import repositories.RepositoryProviderFactory;
import settings.SettingsProvider;
import settings.SettingsResponse;

/**
 * View models from the component the app builds as it starts (and wired as it wires them) reach the
 * stand-in backend and post its parsed answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelsBackendTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(0);
        // Set here, before any test builds a client or component, so both read the running
        // server's URL.
        System.setProperty(AppUtils.BASE_URL_PROPERTY, BackendServer.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theAppsComponentGivesAViewModelThatPostsThePlansTheBackendServes() throws Exception {
        SettingsResponse saved = new SettingsResponse();
        saved.apiKey = "code";
        // Saved before the component is fetched and the view model created, so the stored API key
        // is already in preferences when the profile load runs.
        new SettingsProvider(AppModule.preferences()).saveSettings(saved);
        AppComponent component = AppInjector.component();

        SettingsViewModel viewModel = component.viewModelFactory.get().create(SettingsViewModel.class);
        viewModel.loadProfile();

        PlansResponse plans = await(viewModel.settingsLiveData);
        assertEquals("Monthly", plans.getPlans().get(0).getName());
    }

    @Test
    public void checkLoginSendsTheSignedInUsersTokenOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule(app);
        bc.e_2<Application> application = new bc.e_2<>(app);
        fe.a_2<ConfigProvider> configStore = new DependentProviderFactory(module, application, 24);
        ApiService service = ApiClient.createService(ApiService.class);
        fe.a_2<ApiService> api = new bc.e_2<>(service);
        fe.a_2 repository = new RepositoryProviderFactory(api, configStore, api, api, configStore, 0);

        LoginViewModel signedOut = new LoginViewModel_Factory(repository).get();
        signedOut.checkLogin();
        // No answer is awaited here: after half a second and an idled main looper, a LiveData
        // still holding null shows that checkLogin posted nothing without a saved token.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(signedOut.loginLiveData.getValue());

        AuthToken token = service.register("Ann", "ann@example.org", "secret").blockingFirst();
        // Saved through the same config store the repository factory was given, so the next view
        // model's checkLogin sends this token.
        configStore.get().saveToken(token);
        LoginViewModel signedIn = new LoginViewModel_Factory(repository).get();
        signedIn.checkLogin();
        assertEquals("ann@example.org", await(signedIn.loginLiveData).getEmail());
    }

    /**
     * Polls every 20 ms for up to 10 s, idling the main looper each time so values posted from
     * background threads reach the LiveData; a value still null at the deadline fails the test, so
     * an answer that posts null can't be told from no answer.
     */
    private static <T> T await(MutableLiveData<T> liveData) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (liveData.getValue() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer from the backend", liveData.getValue());
        return liveData.getValue();
    }
}
