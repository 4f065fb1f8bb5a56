/*
 * Runs app-wide startup once per process. It hands the app context to the SC library and notifies
 * listeners waiting on it, then runs the framework onCreate and dependency injection. Next it
 * starts several ad SDKs with ids read from appComponent's settings. Last it builds the download
 * notifier, its notification channels and a subscription that feeds changed download lists to it.
 * onCreate delegates to the static performOnCreate, which reaches super.onCreate through
 * superOnCreate.
 */
package com.torbetix;

import ac.b_2;
import ac.c_2;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;
import androidx.multidex.MultiDex;

import androidx.multidex.MultiDexApplication;

import com.applovin.sdk.AppLovinSdk;
import com.torbetix.di.AppInjector;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.quarario.library.SC;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import downloads.DownloadNotifier;

import settings.SettingsProvider;

import zc.h_2;

public class EasyPlexApp extends MultiDexApplication implements c_2 {
    public b_2<Object> androidInjector;
    @SuppressLint("StaticFieldLeak")
    public static Context applicationContext;
    /**
     * The Vungle, Unity and StartApp setup dereferences this without a null check, so it must be
     * set by the time performOnCreate reaches them.
     */
    public SettingsProvider appComponent;

    /**
     * Order matters: QuaraRio gets the context first, then the framework onCreate, then
     * injection, then the SDKs that read appComponent.
     */
    public static void performOnCreate(EasyPlexApp app) {
        // Hand the context to QuaraRio and notify the listeners waiting for it
        SC.a = new com.quarario.library.c_2(app);
        // SC.b is read as an ArrayList of pb.a_2 listeners, and each has a() called once, only
        // after SC.a already holds the new wrapper.
        ArrayList<pb.a_2> listeners = (ArrayList) SC.b;
        if (!listeners.isEmpty()) {
            Iterator<pb.a_2> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().a();
            }
        }
        // performOnCreate is static and cannot call super directly, so it goes through the private
        // superOnCreate.
        app.superOnCreate();
        AppInjector.init(app);

        // The completion callback is empty, so nothing here waits for Mobile Ads to finish before
        // the request configuration is set.
        MobileAds.initialize(app, initializationStatus -> { });
        List<String> testDeviceIds = Collections.singletonList("YOUR_TEST_DEVICE_ID");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        //Facebook Ads Audience Network
        AudienceNetworkAds.initialize(app);

        // initialize Vungle
        Vungle.init(app.appComponent.getSettings().getVungleAppId(), app, new VungleInitCallback(app));

        //Unity Ads
        if (app.appComponent.getSettings().getUnityGameId() != null)
        {
            // This runs only when a Unity game id is configured, and the false argument leaves
            // test mode off.
            UnityAds.initialize(app, app.appComponent.getSettings().getUnityGameId(), false,
                    new UnityAdsInitListener(app));
        }

        //StartAppSDK
        StartAppSDK.init(app, app.appComponent.getSettings().getStartAppId(), false);
        // Together with the false flag passed to init, this keeps StartApp return ads off, and
        // disableSplash then turns off its splash ad.
        StartAppSDK.enableReturnAds(false);
        StartAppAd.disableSplash();

        sl.a_2.a.d("Creating EasyPlex Application", new Object[0]);
        // applicationContext stays null until this point, so nothing earlier in this method can
        // read it.
        applicationContext = app.getApplicationContext();

        // The second null check inside the lock stops two threads that both saw null from each
        // creating a notifier.
        if (DownloadNotifier.instance == null) {
            synchronized (DownloadNotifier.class) {
                if (DownloadNotifier.instance == null) {
                    DownloadNotifier.instance = new DownloadNotifier(app);
                }
            }
        }
        DownloadNotifier notifier = DownloadNotifier.instance;
        if (Build.VERSION.SDK_INT >= 26) {
            ArrayList<NotificationChannel> channels = new ArrayList<>();
            // Importances 3, 2 and 1 are NotificationManager's DEFAULT, LOW and MIN levels. Once a
            // channel exists, later launches cannot change its importance.
            channels.add(new NotificationChannel("com.torbetix.DEFAULT_NOTIFY_CHAN",
                    notifier.context.getText(R.string.Default), 3));
            NotificationChannel foregroundChannel = new NotificationChannel("com.torbetix.FOREGROUND_NOTIFY_CHAN",
                    notifier.context.getString(R.string.foreground_notification), 2);
            foregroundChannel.setShowBadge(false);
            channels.add(foregroundChannel);
            channels.add(new NotificationChannel("com.torbetix.CTIVE_DOWNLOADS_NOTIFY_CHAN",
                    notifier.context.getText(R.string.download_running), 1));
            channels.add(new NotificationChannel("com.torbetix.PENDING_DOWNLOADS_NOTIFY_CHAN",
                    notifier.context.getText(R.string.pending), 2));
            channels.add(new NotificationChannel("com.torbetix.COMPLETED_DOWNLOADS_NOTIFY_CHAN",
                    notifier.context.getText(R.string.finished), 3));
            notifier.notificationManager.createNotificationChannels(channels);
        }

        // distinctUntilChanged drops a list equal to the previous one, so onDownloadsChanged runs
        // only when stored downloads differ. The query runs on de.a_2.b, results arrive on
        // qc.a_2.a(), and the subscription is held in notifier.disposables.
        notifier.disposables.add(notifier.repository.downloadDao().getAll().distinctUntilChanged()
                .subscribeOn(de.a_2.b)
                .observeOn(qc.a_2.a())
                //Here Download Change Status
                .subscribe(downloads -> notifier.onDownloadsChanged(downloads), throwable -> { },
                        vc.a_2.c, h_2.INSTANCE));

        AppLovinSdk.getInstance(app).setMediationProvider("max");
        AppLovinSdk.initializeSdk(app, sdkConfiguration -> { });
    }

    @Override
    public ac.a_2<Object> b() {
        AppInjector.init(this);
        return this.androidInjector;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This installs secondary dex files right after the base context is attached, before
        // onCreate touches classes in them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // The log line and DexBridge.appClassOnCreateBefore both run before any startup work in
        // performOnCreate.
        Logger.d("SafeDK|SafeDK: App> Lcom/torbetix/EasyPlexApp;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        performOnCreate(this);
    }

    private void superOnCreate() {
        super.onCreate();
    }

}
