/*
 * Shows the details of one cast member passed in the starting intent. onCreate hides the content
 * and shows a progress bar, then requests the member's details through the view model's repository
 * using the member's id and the configured API key. MovieDetailBinder subscribes that request and
 * delivers the result into the view model's castDetail live data. CastDetailsObserver, observing
 * castDetail with this activity as lifecycle owner, receives the loaded details; the window is
 * also given a transparent status bar. onDestroy drops the binding.
 */
package com.torbetix.ui.casts;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.torbetix.R;
import com.torbetix.data.model.credits.Cast;
import com.torbetix.ui.viewmodels.MovieDetailViewModel;

import app.databinding.NextEpisodeFieldsBinding;

import app.ads2.LiveDataFactory;
import app.ads2.MovieDetailBinder;
import app.ads2.SchedulerUtil;

import app.cast.CastDetailsObserver;

import startup.DownloadStatusUtil;

import repository.MediaRepository;

import kd.SubscriptionHandle;

import ld.a_2;

public class CastDetailsActivity extends AppCompatActivity {
    public static final int zeroValue = 0;
    public NextEpisodeFieldsBinding binding;
    public boolean isLoading;
    public MovieDetailViewModel movieDetailViewModel;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        DownloadStatusUtil.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(
                this, R.layout.item_cast_detail);
        // Content stays hidden behind the progress bar until the details arrive.
        binding.scrollContainer.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        Intent intent = getIntent();

        // The intent must carry a Cast under "cast"; its id is read immediately below.
        Cast cast = intent.getParcelableExtra("cast");
        movieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);

        // Request the cast details and post them to the view model's live data
        String castId = String.valueOf(cast.getId());
        a_2 compositeDisposable = movieDetailViewModel.compositeDisposable;
        MediaRepository repository = movieDetailViewModel.mediaRepository;
        String apiKey = movieDetailViewModel.settings.getSettings().apiKey;
        kd.h_2 request = SchedulerUtil.applyScheduler(repository.apiService.getCastDetail(castId, apiKey).g(be.a_2.b));
        MutableLiveData<Cast> castDetail = movieDetailViewModel.castDetail;
        // The request and its live data target are handed over together with the view model's
        // disposable container, so the subscription is held alongside the view model's other
        // subscriptions.
        MovieDetailBinder.bindMovieDetail(movieDetailViewModel, 1, request, LiveDataFactory.create(castDetail, castDetail, 18), compositeDisposable);

        // Observing with this activity as owner stops deliveries when the activity is destroyed;
        // because live data delivers its latest value on observe, registering after starting the
        // request loses no result.
        movieDetailViewModel.castDetail.observe(this, new CastDetailsObserver(this, 0));


        // Transparent status bar
        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // this flag is set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cleared after super.onDestroy so the destroyed activity no longer holds the inflated
        // views.
        binding = null;
    }
}
