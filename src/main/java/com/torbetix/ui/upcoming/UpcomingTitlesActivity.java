/*
 * Injects its fields, shows the upcoming-title layout and asks UpcomingViewModel to load the title
 * whose id arrived in the "upcoming" extra. SwitchObserver then fills the page from that LiveData.
 */
package com.torbetix.ui.upcoming;

import ac.a_2;
import ac.b_2;
import ac.c_2;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import com.torbetix.R;
import com.torbetix.ui.viewmodels.UpcomingViewModel;
import app.ads2.SwitchObserver;
import app.databinding.MovieDetailsBinding;
import settings.SettingsProvider;
import javax.inject.Inject;

/**
 * The page of one upcoming title (extra "upcoming", its id): upcoming/show/{id} through
 * UpcomingViewModel, shown by SwitchObserver, which fills the poster and texts and starts the
 * trailer.
 */
public class UpcomingTitlesActivity extends AppCompatActivity implements c_2 {

    @Inject
    public b_2<Object> androidInjector;
    @Inject
    public SettingsProvider settingsProvider;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public MovieDetailsBinding binding;
    public SettingsProvider settingsManager;

    @Override
    public a_2<Object> b() {
        // Returns the injector field that Dagger sets above.
        return androidInjector;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that the factory and settings are set before any
        // restored fragment asks for them.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);
        settingsManager = settingsProvider;
        UpcomingViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);
        // A missing extra yields id 0, which is still passed to the view model.
        viewModel.loadUpcomingDetail(getIntent().getIntExtra("upcoming", 0));
        // The activity is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.upcomingDetailLiveData.observe(this, new SwitchObserver(this));
    }
}
