/*
 * Holds the account state of the signed-in user as LiveData and fills it through the repository's
 * api. load() subscribes to a single-answer request and sets the raw answer, while failures are
 * only logged. login() wraps both outcomes in Resource itself, and the enqueued calls answer
 * through DataCallback. The payment methods return a new LiveData on each call rather than a
 * shared field. Subscriptions from load() and login() go to disposables, which onCleared passes to
 * c(); enqueued calls are not added to it.
 */
package com.torbetix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ads2.SchedulerUtil;
import app.data.DataCallback;
import app.model2.AuthToken;
import app.model2.ActiveStatus;
import app.model2.UserProfile;
import app.model3.AccountResponse;

import network.Resource;
import okhttp3.MultipartBody;
import repository.FavoriteRepository;

/**
 * The signed-in user: profile and favourites, the access code, and the subscription checks. Each
 * method starts one request and posts its answer to its LiveData on the main thread.
 */
public class LoginViewModel extends ViewModel {

    public final FavoriteRepository repository;
    /**
     * The same object as repository, under a second name.
     */
    public final FavoriteRepository authRepository;
    public final ld.a_2 disposables = new ld.a_2(0);
    /**
     * The same container as disposables, not a second one.
     */
    public final ld.a_2 compositeDisposable = disposables;

    public final MutableLiveData<UserProfile> loginLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserProfile> profileLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserProfile> userProfile = new MutableLiveData<>();
    public final MutableLiveData<UserProfile> favoriteMoviesLiveData = new MutableLiveData<>();
    public final MutableLiveData<AccountResponse> accountLiveData = new MutableLiveData<>();
    public final MutableLiveData<AccountResponse> favoriteLiveData = new MutableLiveData<>();
    public final MutableLiveData<AccountResponse> codeLiveData = new MutableLiveData<>();
    public final MutableLiveData<AccountResponse> subscriptionLiveData = new MutableLiveData<>();
    /**
     * Not final, because resetStripe replaces it; any code that kept the old reference keeps
     * watching the old object.
     */
    public MutableLiveData<ActiveStatus> stripeLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserProfile> expiredLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserProfile> cancelledLiveData = new MutableLiveData<>();

    /** Sign-in answers (email, Google, Facebook) and the two steps of a password reset. */
    public final MutableLiveData<Resource<AuthToken>> authLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<AuthToken>> resetLinkLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<AuthToken>> passwordLiveData = new MutableLiveData<>();
    /** The profile after an edit, an avatar upload or a confirmation mail. */
    public final MutableLiveData<Resource<UserProfile>> editLiveData = new MutableLiveData<>();

    public LoginViewModel(FavoriteRepository repository) {
        this.repository = repository;
        this.authRepository = repository;
    }

    /**
     * Only logs, so with load() the target LiveData keeps its previous value and observers get no
     * signal of the error.
     */
    public static void onError(LoginViewModel model, Throwable throwable) {
        sl.a_2.a.d("In onError()%s", throwable.getMessage());
    }

    @SuppressWarnings("unchecked")
    private <T> void load(kd.h_2<T> request, MutableLiveData<T> target) {
        kd.h_2<T> single = SchedulerUtil.applyScheduler(request.g(be.a_2.b));
        disposables.b(single.e(target::setValue, throwable -> onError(this, throwable)));
    }

    /**
     * checkLogin, fetchProfile, loadUserProfile and fetchFavoriteMovies all send the same user()
     * request, and each posts to its own LiveData so separate screens observe them apart.
     */
    public void checkLogin() {
        load(repository.api.user(), loginLiveData);
    }

    public void fetchProfile() {
        load(repository.api.user(), profileLiveData);
    }

    public void loadUserProfile() {
        load(repository.api.user(), userProfile);
    }

    public void fetchFavoriteMovies() {
        load(repository.api.user(), favoriteMoviesLiveData);
    }

    /** The access code the user typed, checked by the backend. */
    public void checkCode(String code) {
        // The code is sent as given, and the answer goes to codeLiveData, not accountLiveData.
        load(repository.api.accountData(code), codeLiveData);
    }

    public void login(String email, String password) {
        kd.h_2<AuthToken> single = SchedulerUtil.applyScheduler(repository.api.login(email, password).g(be.a_2.b));
        // A failure becomes an error Resource with the throwable's message and no data, so the
        // sign-in screen hears about it, unlike the load() requests.
        disposables.b(single.e(token -> authLiveData.setValue(Resource.createSuccess(token)),
                throwable -> authLiveData.setValue(Resource.createError(throwable.getMessage(), null))));
    }

    public void loginGoogle(String token) {
        // Enqueued rather than subscribed, so this call is not tracked by disposables.
        repository.api.loginGoogle(token).enqueue(new DataCallback<>(repository, authLiveData));
    }

    public void loginFacebook(String token) {
        repository.api.loginFacebook(token).enqueue(new DataCallback<>(repository, authLiveData));
    }

    public void sendResetLink(String email) {
        repository.api.resetLink(email).enqueue(new DataCallback<>(repository, resetLinkLiveData));
    }

    public void changePassword(String token, String email, String password, String confirmation) {
        // The token, email and both password fields are passed unchanged; the answer arrives in
        // passwordLiveData.
        repository.api.changePassword(token, email, password, confirmation)
                .enqueue(new DataCallback<>(repository, passwordLiveData));
    }

    /** An empty password leaves the password unchanged. */
    public void updateProfile(String name, String email, String password) {
        (password.isEmpty() ? repository.api.updateProfile(name, email)
                : repository.api.updateProfileWithPassword(name, email, password))
                .enqueue(new DataCallback<>(repository, editLiveData));
    }

    public void uploadAvatar(MultipartBody.Part avatar) {
        repository.api.userAvatar(avatar).enqueue(new DataCallback<>(repository, editLiveData));
    }

    public void sendConfirmationMail() {
        repository.api.sendConfirmationMail().enqueue(new DataCallback<>(repository, editLiveData));
    }

    /**
     * The answer goes to subscriptionLiveData as a raw AccountResponse, and a failure is only
     * logged.
     */
    public void checkSubscription() {
        load(repository.api.isExpired(), subscriptionLiveData);
    }

    /** Drops the last Stripe status: the next check answers on a fresh LiveData, which its observer then joins. */
    public void resetStripe() {
        stripeLiveData = new MutableLiveData<>();
    }

    public void checkStripeSubscription() {
        // load() captures the object stripeLiveData holds at call time. If resetStripe runs
        // between the request and the answer, the answer lands on the dropped LiveData, not the
        // new one.
        load(repository.api.subscriptionStatus(), stripeLiveData);
    }

    /**
     * expireSubscription and cancelStripeSubscription send the same cancelSubscription request and
     * differ only in the LiveData they post to.
     */
    public void expireSubscription() {
        load(repository.api.cancelSubscription(), expiredLiveData);
    }

    public void cancelStripeSubscription() {
        load(repository.api.cancelSubscription(), cancelledLiveData);
    }

    /** A Stripe payment method charged for a plan by the backend; the answer is the profile. */
    public MutableLiveData<Resource<UserProfile>> addPlanToUser(String stripeToken, String planId, String planPrice,
                                                             String packName, String packDuration) {
        // A new LiveData on each call, so two purchases never share a result; the caller has to
        // observe the returned object.
        MutableLiveData<Resource<UserProfile>> result = new MutableLiveData<>();
        repository.api.addPlanToUser(stripeToken, planId, planPrice, packName, packDuration)
                .enqueue(new DataCallback<>(repository, result));
        return result;
    }

    /** A captured PayPal order recorded by the backend; the answer is the profile. */
    public MutableLiveData<Resource<UserProfile>> recordPayment(String packId, String transactionId, String packName,
                                                             String packDuration, String type) {
        MutableLiveData<Resource<UserProfile>> result = new MutableLiveData<>();
        // Sent through updatePaypal with every argument, including type, passed unchanged.
        repository.api.updatePaypal(packId, transactionId, packName, packDuration, type)
                .enqueue(new DataCallback<>(repository, result));
        return result;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Runs after the superclass call, on the container that load() and login() added their
        // subscriptions to.
        disposables.c();
    }
}
