package com.torbetix.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.torbetix.util.AppUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.Predicate;

import app.di2.AppModule;
import backend.BackendServer;
import config.ConfigProvider;
import network.ApiClient;
import network.ApiService;
import network.Resource;
import repositories.RepositoryProviderFactory;

/**
 * The account rules the login, register and password-reset screens rest on, through their view
 * models as the component builds them, on the stand-in backend: the access code must match, a
 * wrong password or a taken email is refused, and a reset needs the mailed token and a matching
 * confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountViewModelsTest {

    private LoginViewModel login;
    private RegisterViewModel register;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(0);
        System.setProperty(AppUtils.BASE_URL_PROPERTY, BackendServer.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Before
    public void buildViewModels() {
        new AppModule(RuntimeEnvironment.getApplication());
        bc.e_2<ConfigProvider> config = new bc.e_2<>(new ConfigProvider(AppModule.preferences()));
        fe.a_2 api = new bc.e_2<>(ApiClient.createService(ApiService.class));
        fe.a_2 repository = new RepositoryProviderFactory(api, config, api, api, config, 0);
        login = new LoginViewModel_Factory(repository).get();
        register = new RegisterViewModel_Factory(repository).get();
    }

    @Test
    public void theAccessCodeMustMatchAndTheLoginNeedsTheRightPassword() {
        login.checkCode("0000");
        assertEquals("no match", await(login.codeLiveData, r -> true).getPassword());
        login.checkCode("4321");
        assertEquals("match", await(login.codeLiveData, r -> r.getPassword().equals("match")).getPassword());

        register.register("Bo", "bo@example.org", "secret");
        await(register.registerLiveData, r -> r.status == Resource.Status.SUCCESS);
        login.login("bo@example.org", "wrong");
        await(login.authLiveData, r -> r.status == Resource.Status.ERROR);
        login.login("bo@example.org", "secret");
        assertNotNull(await(login.authLiveData, r -> r.status == Resource.Status.SUCCESS).data.getAccessToken());
    }

    @Test
    public void aTakenEmailIsRefused() {
        register.register("Cy", "cy@example.org", "secret");
        await(register.registerLiveData, r -> r.status == Resource.Status.SUCCESS);
        register.register("Cy again", "cy@example.org", "other");
        await(register.registerLiveData, r -> r.status == Resource.Status.ERROR);
    }

    @Test
    public void aResetNeedsAKnownEmailTheMailedTokenAndAMatchingConfirmation() {
        login.sendResetLink("nobody@example.org");
        await(login.resetLinkLiveData, r -> r.status == Resource.Status.ERROR);
        register.register("Di", "di@example.org", "secret");
        await(register.registerLiveData, r -> r.status == Resource.Status.SUCCESS);
        login.sendResetLink("di@example.org");
        await(login.resetLinkLiveData, r -> r.status == Resource.Status.SUCCESS);
        String token = BackendServer.lastMailTo("di@example.org");

        login.changePassword(token, "di@example.org", "new-secret", "typo");
        await(login.passwordLiveData, r -> r.status == Resource.Status.ERROR);
        login.changePassword(token, "di@example.org", "new-secret", "new-secret");
        await(login.passwordLiveData, r -> r.status == Resource.Status.SUCCESS);
        login.login("di@example.org", "new-secret");
        await(login.authLiveData, r -> r.status == Resource.Status.SUCCESS);
    }

    private static <T> T await(LiveData<T> liveData, Predicate<T> done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = liveData.getValue();
            if (value != null && done.test(value)) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no such answer from the backend: " + liveData.getValue());
    }
}
