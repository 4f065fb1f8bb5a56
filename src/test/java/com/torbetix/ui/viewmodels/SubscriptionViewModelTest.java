package com.torbetix.ui.viewmodels;

import static org.junit.Assert.assertEquals;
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
import app.model2.UserProfile;
import backend.BackendServer;
import config.ConfigProvider;
import network.ApiClient;
import network.ApiService;
import network.Resource;
import repositories.RepositoryProviderFactory;
import tokens.TokenManager;

/**
 * The subscription rules the payment and cancel screens rest on, through the view model they
 * share, on the stand-in backend: a payment without its payment id is refused and leaves the
 * account free; a recorded card payment or PayPal capture makes it premium of that type; a
 * cancel ends it, and the expiry check then reports it inactive.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubscriptionViewModelTest {

    private LoginViewModel viewModel;
    private ApiService api;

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
    public void signIn() {
        new AppModule(RuntimeEnvironment.getApplication());
        bc.e_2<ConfigProvider> config = new bc.e_2<>(new ConfigProvider(AppModule.preferences()));
        api = ApiClient.createService(ApiService.class);
        fe.a_2 service = new bc.e_2<>(api);
        viewModel = new LoginViewModel_Factory(new RepositoryProviderFactory(service, config, service, service, config, 0)).get();
        String email = "pay" + System.nanoTime() + "@example.org";
        new TokenManager(AppModule.preferences()).saveToken(api.register("Pat", email, "secret").blockingFirst());
    }

    @Test
    public void aCardPaymentWithoutItsPaymentMethodIsRefusedAndOneWithItMakesTheAccountPremium() {
        await(viewModel.addPlanToUser(null, "plan_monthly", "4.99", "Monthly", "30"), r -> r.status == Resource.Status.ERROR);
        assertEquals(0, api.user().blockingFirst().getPremium().intValue());

        UserProfile profile = await(viewModel.addPlanToUser("pm_1", "plan_monthly", "4.99", "Monthly", "30"),
                r -> r.status == Resource.Status.SUCCESS).data;
        assertEquals(1, profile.getPremium().intValue());
        assertEquals("stripe", profile.getType());
    }

    @Test
    public void aCapturedPaypalOrderIsRecordedAndACancelEndsTheSubscription() {
        await(viewModel.recordPayment("1", "1", "Monthly", "30", "paypal"), r -> r.status == Resource.Status.SUCCESS);
        assertEquals("paypal", api.user().blockingFirst().getType());
        viewModel.checkStripeSubscription();
        assertEquals(1, await(viewModel.stripeLiveData, s -> true).getActive().intValue());

        viewModel.cancelStripeSubscription();
        assertEquals(0, await(viewModel.cancelledLiveData, p -> true).getPremium().intValue());
        viewModel.resetStripe();
        viewModel.checkStripeSubscription();
        assertEquals(0, await(viewModel.stripeLiveData, s -> true).getActive().intValue());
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
