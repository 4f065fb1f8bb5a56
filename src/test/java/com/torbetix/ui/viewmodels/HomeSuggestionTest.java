/*
 * Builds a HomeViewModel on a repository wired to BackendServer, sends a suggestion with a null
 * message, and polls suggestionResult for 1.5 seconds, expecting it to stay null. The server
 * starts once per class, and its base URL goes into a system property. homeViewModel builds new
 * settings, service and repository on every call. await idles the main looper before each check,
 * so posted results are delivered before they are read.
 */
package com.torbetix.ui.viewmodels;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.torbetix.data.model.suggestions.Suggest;
import com.torbetix.util.AppUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.di2.AppModule;
import backend.BackendServer;
import modules.DependentProviderFactory;
import network.ApiClient;
import network.ApiService;
import repository.MediaRepository;
import settings.SettingsProvider;
import settings.SettingsResponse;

/**
 * The drawer's suggestion form (FeedbackSubmitListener; sent from the start in DrawerFromStartTest) sends
 * through HomeViewModel.sendSuggestion to the stand-in backend's suggest/{code}; a refused one leaves
 * suggestionResult empty, so SuggestObserver keeps the dialog open.
 */
// The app's own Application class is not in the build yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeSuggestionTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(0);
        System.setProperty(AppUtils.BASE_URL_PROPERTY, BackendServer.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    private static HomeViewModel homeViewModel() {
        Application app = RuntimeEnvironment.getApplication();
        fe.a_2<SettingsProvider> store = new DependentProviderFactory(new AppModule(app), new bc.e_2<>(app), 20);
        SettingsProvider settings = store.get();
        SettingsResponse saved = new SettingsResponse();
        saved.apiKey = "code";
        settings.saveSettings(saved);
        ApiService api = ApiClient.createService(ApiService.class);
        MediaRepository repository = new MediaRepository(null, null, api, api, api, null, null, null, null, null, null,
                api, api, api, settings, api, null, null, null, api, api, null, api);
        return new HomeViewModel(repository, settings);
    }

    @Test
    public void aRefusedSuggestionLeavesSuggestionResultEmpty() {
        HomeViewModel viewModel = homeViewModel();
        // The backend refuses a suggestion without a message (422), so the dialog stays open.
        viewModel.sendSuggestion("User", null);
        // A null result only shows that no value arrived within 1_500 ms.
        assertNull(await(viewModel, 1_500));
    }

    private static Suggest await(HomeViewModel viewModel, long millis) {
        long end = System.currentTimeMillis() + millis;
        // Idles first, then checks, so a result posted before the loop is still seen on the first
        // round.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (viewModel.suggestionResult.getValue() != null) {
                return viewModel.suggestionResult.getValue();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Wrapping the interrupt in AssertionError fails the test without await having to
                // declare a checked exception.
                throw new AssertionError(e);
            }
        }
        // At the deadline a refused request and a slow one look the same.
        return null;
    }
}
