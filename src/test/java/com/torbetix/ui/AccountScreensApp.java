package com.torbetix.ui;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.torbetix.ui.viewmodels.LoginViewModel;
import com.torbetix.ui.viewmodels.LoginViewModel_Factory;
import com.torbetix.ui.viewmodels.RegisterViewModel;
import com.torbetix.ui.viewmodels.RegisterViewModel_Factory;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.di2.AppModule;
import config.ConfigProvider;
import network.ApiClient;
import network.ApiService;
import params.ParamMap;
import repositories.RepositoryProviderFactory;
import repository.FavoriteRepository;
import settings.SettingsProvider;

/**
 * The account screens' application while the app's own component is not in the build: its
 * injector fills each @Inject field by type as the component's screen injectors do, with the
 * stores on the app's preferences file and view models from their factories over the repository
 * the component builds (RepositoryProviderFactory kind 0 over the app's ApiService).
 */
public class AccountScreensApp extends Application implements ac.c_2 {

    @Override
    public ac.a_2<Object> b() {
        new AppModule(this);
        SharedPreferences preferences = AppModule.preferences();
        bc.e_2<ConfigProvider> config = new bc.e_2<>(new ConfigProvider(preferences));
        fe.a_2 api = new bc.e_2<>(ApiClient.createService(ApiService.class));
        RepositoryProviderFactory repository = new RepositoryProviderFactory(api, config, api, api, config, 0);
        Map<Class<?>, Object> provided = new HashMap<>();
        provided.put(SharedPreferences.class, preferences);
        provided.put(SharedPreferences.Editor.class, preferences.edit());
        provided.put(ConfigProvider.class, config.get());
        provided.put(SettingsProvider.class, new SettingsProvider(preferences));
        provided.put(FavoriteRepository.class, repository.get());
        Map<Class<?>, Object> viewModels = new HashMap<>();
        viewModels.put(LoginViewModel.class, new LoginViewModel_Factory(repository));
        viewModels.put(RegisterViewModel.class, new RegisterViewModel_Factory((fe.a_2) repository));
        provided.put(ViewModelProvider.Factory.class, new ParamMap(viewModels));
        return instance -> {
            for (Field field : instance.getClass().getFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    try {
                        field.set(instance, provided.get(field.getType()));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        };
    }
}
