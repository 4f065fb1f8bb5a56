/*
 * Fills the cast details screen from LiveData emissions, and the mode decides how each value is
 * read. Mode 0 takes a Cast and binds its name, photo, biography, role, birthday and view count.
 * It then sets up the horizontal filmography list, writes the cast id into the view model, starts
 * the credits request and registers a mode 1 observer on castCredits. Mode 1 takes the
 * CreditsResponse, wires up the three credit buttons and replaces the loading view with the
 * content. Any other mode takes a String and shows it as a subtitle.
 */
package app.cast;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torbetix.R;
import com.torbetix.data.model.credits.Cast;
import com.torbetix.ui.casts.CastDetailsActivity;
import com.torbetix.ui.viewmodels.MovieDetailViewModel;
import com.torbetix.util.AppUtils;

import app.ads2.MultiCaseObserver;
import app.credits.CreditsResponse;
import app.genres.ViewModelSearchFunction;

import callbacks.LiveDataPoster;
import callbacks.MovieDetailErrorConsumer;

import decoration.GridSpacingDecoration;

import repository.MediaRepository;

import java.util.Objects;

public final class CastDetailsObserver implements Observer {
  public final CastDetailsActivity activity;
  public final int mode;

  public CastDetailsObserver(final CastDetailsActivity castDetailsActivity, final int mode) {
    this.mode = mode;
    this.activity = castDetailsActivity;
  }

  @Override
  public final void onChanged(final Object value) {
    switch (this.mode) {
      case 0:
        Cast cast = (Cast) value;
        int zeroValue = CastDetailsActivity.zeroValue;
       // Throws NullPointerException at once if no activity was given, instead of failing later on
       // the first binding access.
       Objects.requireNonNull(activity);
        final String stringBuilder2 = cast.getName();
        activity.binding.castName.setText(stringBuilder2);
        final String stringBuilder = cast.getProfilePath();
        AppUtils.loadImage(activity               , activity.binding.castImage,stringBuilder);


        final String stringBuilder3 = cast.getBiography();
        final String birthday = cast.getBirthday();
        final int gender = cast.getGender();
        
        activity.binding.castBiography.setText(stringBuilder3);


        // Gender 1 selects the actress label; any other value gets actor.
        if (gender ==1 ){
            activity.binding.castRole.setText(activity.getString(R.string.actress));
        }else {
            activity.binding.castRole.setText(activity.getString(R.string.actor));
        }

        activity.binding.castBirthday.setText(birthday);
        final int castId = cast.getId();
        // Each Cast emission creates a new adapter. Its pages arrive through the MultiCaseObserver
        // registered below.
        final FilmographyAdapter adapter=new FilmographyAdapter(activity);
        // A fixed size lets the list skip re-measuring itself when its items change. Nested
        // scrolling is turned off, so this list's scrolls are not passed on to a parent.
        activity.binding.filmographyList.setHasFixedSize(true);
        activity.binding.filmographyList.setNestedScrollingEnabled(false);
        activity.binding.filmographyList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        activity .binding.filmographyList.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(activity, 0), true));
        activity.binding.filmographyList.setAdapter(adapter);
        // castId must hold this id before the switchMap result is observed. switchMap runs
        // ViewModelSearchFunction for each castId value, and the first observe delivers the
        // current one, so the filmography loads for this cast member.
        activity.movieDetailViewModel.castId.setValue(String.valueOf(castId));
        LiveData searchResults  = Transformations.switchMap(activity.movieDetailViewModel.castId,
                new ViewModelSearchFunction(activity.movieDetailViewModel));
        searchResults.observe(activity, new MultiCaseObserver(activity, adapter));

        // Request the cast member's external ids (the social buttons' targets) in the background
        // and post the result to the view model
        MovieDetailViewModel viewModel = activity.movieDetailViewModel;
        ld.a_2 disposables = viewModel.compositeDisposable;
        MediaRepository repository = viewModel.mediaRepository;
        kd.h_2 request = repository.creditsApi.getIMdbID(castId, repository.settingsManager.getSettings().getApiKey())
                .g(be.a_2.b).d(jd.b_2.a()).c();
        MutableLiveData<CreditsResponse> castDetail = viewModel.castCredits;
        LiveDataPoster onNext = new LiveDataPoster(castDetail, 23);
        MovieDetailErrorConsumer onError = new MovieDetailErrorConsumer(viewModel, 6);
        nd.a_2 onComplete = pd.a_2.c;
        qd.d_2 observer = new qd.d_2<>(onNext, onError, onComplete, pd.a_2.d);
        request.b(observer);
        disposables.b(observer);


        // The observer is tied to the activity's lifecycle, so it receives values only while the
        // activity is at least started. If castCredits already holds a value, that value is
        // delivered as soon as the observer becomes active.
        activity.movieDetailViewModel.castCredits.observe(activity,new CastDetailsObserver(activity,1));

        int views = cast.getViews();
        // The label and the formatted count are joined with no separator, so any space has to be
        // part of the views string itself.
        activity.binding.viewsText.setText( String.format("%s%s",activity.getString(R.string.views),AppUtils.formatCount(views)));


        break;


        case 1 :
            CreditsResponse creditsResponse=(CreditsResponse)value;

            // The indices 0, 1 and 2 let one listener class tell the three buttons apart, and all
            // three share the same response.
            activity.binding.creditsPrimaryButton.setOnClickListener(new DialogButtonListener(activity,creditsResponse,0));
            activity.binding.creditsSecondaryButton.setOnClickListener(new DialogButtonListener(activity,creditsResponse,1));
            activity.binding.creditsTertiaryButton.setOnClickListener(new DialogButtonListener(activity,creditsResponse,2));

            activity.isLoading=true;
            // Reaching this branch ends the loading state: GONE removes the loading view from the
            // layout, and the content becomes visible.
            activity.binding.loadingView.setVisibility(View.GONE);
            activity.binding.contentLayout.setVisibility(View.VISIBLE);

            break;
            default:
                final String name = (String) value;
                // Wraps the value in parentheses, so "abc" is shown as "(abc)". A null value
                // produces "(null)" through string concatenation.
                activity.binding.subtitleText.setText("("+ name+")");
                break;
    }
  }
}
