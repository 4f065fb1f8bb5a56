/*
 * Holds typed references to the views of the movie details layout, so that code using the binding
 * can reach them without looking them up by id. Every field is final and is assigned once in the
 * constructor from the views it receives, except the bindable details value. The constructor
 * receives more views than it keeps: buttons, the coordinator layout, the first five numbered
 * image views, the third and fourth linear layouts, the scroll views, the guidelines and the tenth
 * and twelfth text views are dropped. The three named text fields are aliases that point at views
 * already held under numbered names.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.torbetix.ui.player.views.EasyPlexPlayerView;
import com.torbetix.util.GridItemImageView;
import app.model.PlayerViewState;

/**
 * Abstract, so only a subclass can create it, passing the bindings component, the root view and
 * the mapped views in constructor order.
 */
public abstract class MovieDetailsBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout actorDialog;

  @NonNull
  public final ImageView actorImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final ImageView favMovie;

  @NonNull
  public final ImageView filmplay;

  @NonNull
  public final ImageView getMagnet;

  @NonNull
  public final ImageView imgdirBy;

  @NonNull
  public final TextView movieDesc;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView nota;

  /**
   * The numbered names carry no meaning of their own; each view is told apart only by its position
   * among the constructor's arguments of the same type.
   */
  @NonNull
  public final RelativeLayout firstRelativeLayout;

  /**
   * All eleven frame layouts are kept, first through eleventh, with no gaps in the numbering.
   */
  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final FrameLayout thirdFrameLayout;

  @NonNull
  public final FrameLayout fourthFrameLayout;

  @NonNull
  public final FrameLayout fifthFrameLayout;

  @NonNull
  public final FrameLayout sixthFrameLayout;

  @NonNull
  public final FrameLayout seventhFrameLayout;

  @NonNull
  public final FrameLayout eighthFrameLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final GridItemImageView firstGridImage;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final RelativeLayout thirdRelativeLayout;

  /**
   * The four spinners are kept in order, first through fourth.
   */
  @NonNull
  public final SmartMaterialSpinner firstSpinner;

  /**
   * The only numbered image view kept; the first five numbered image views are passed in but
   * dropped.
   */
  @NonNull
  public final ImageView sixthImageView;

  @NonNull
  public final FrameLayout ninthFrameLayout;

  @NonNull
  public final SmartMaterialSpinner secondSpinner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * All six recycler views are kept, first through sixth.
   */
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final RecyclerView fourthRecyclerView;

  @NonNull
  public final RecyclerView fifthRecyclerView;

  @NonNull
  public final RecyclerView sixthRecyclerView;

  @NonNull
  public final RelativeLayout fourthRelativeLayout;

  @NonNull
  public final SmartMaterialSpinner thirdSpinner;

  @NonNull
  public final SmartMaterialSpinner fourthSpinner;

  /**
   * Text views first through ninth, eleventh and thirteenth are kept; tenth and twelfth are
   * dropped.
   */
  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final EasyPlexPlayerView playerView;

  @NonNull
  public final FrameLayout tenthFrameLayout;

  @NonNull
  public final FrameLayout eleventhFrameLayout;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextView ninthTextView;

  @NonNull
  public final TextView eleventhTextView;

  @NonNull
  public final TextView thirteenthTextView;

  @NonNull
  public final WebView firstWebView;

  @NonNull
  public final WebView secondWebView;

  @NonNull
  public final GridItemImageView secondGridImage;

  @NonNull
  public final CardView cardView;

  /**
   * Marked bindable so that data binding can refer to it by an id. This class never assigns it, so
   * it is null until something else sets it.
   */
  @Bindable
  public PlayerViewState mDetails;

  // Views under the names their users read.
  public final TextView countryText;
  /**
   * Same object as sixthTextView; a change through either name affects the same view.
   */
  public final TextView tagText;
  /**
   * Same object as ninthTextView, so it changes the same view as that field.
   */
  public final TextView studioText;

  // Some views of the layout are passed in but not kept as fields.
  public MovieDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, FrameLayout actorDialog, ImageView actorImage, ImageView firstImageView,
      ImageView backImage, ImageView backdropImage, ImageView secondImageView, ImageView favMovie,
      ImageView filmplay, ImageView getMagnet, ImageView imgdirBy, CoordinatorLayout coordinatorLayout,
      TextView movieDesc, TextView movieName, TextView nota, RelativeLayout firstRelativeLayout,
      FrameLayout firstFrameLayout, FrameLayout secondFrameLayout, FrameLayout thirdFrameLayout,
      FrameLayout fourthFrameLayout, FrameLayout fifthFrameLayout, FrameLayout sixthFrameLayout,
      FrameLayout seventhFrameLayout, FrameLayout eighthFrameLayout, RelativeLayout secondRelativeLayout,
      GridItemImageView firstGridImage, ImageView thirdImageView, LinearLayout firstLinearLayout,
      TextView firstTextView, ImageView fourthImageView, ImageView fifthImageView,
      LinearLayout secondLinearLayout, RelativeLayout thirdRelativeLayout, SmartMaterialSpinner firstSpinner,
      ImageView sixthImageView, FrameLayout ninthFrameLayout, LinearLayout thirdLinearLayout,
      LinearLayout fourthLinearLayout, SmartMaterialSpinner secondSpinner, ProgressBar progressBar,
      NestedScrollView firstScrollView, AppCompatRatingBar ratingBar, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView, RecyclerView fourthRecyclerView,
      RecyclerView fifthRecyclerView, RecyclerView sixthRecyclerView, NestedScrollView secondScrollView,
      RelativeLayout fourthRelativeLayout, SmartMaterialSpinner thirdSpinner, SmartMaterialSpinner fourthSpinner,
      NestedScrollView thirdScrollView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView, TextView fifthTextView, TextView sixthTextView, Guideline firstGuideline,
      Guideline secondGuideline, Guideline thirdGuideline, Guideline fourthGuideline,
      Guideline fifthGuideline, EasyPlexPlayerView playerView, FrameLayout tenthFrameLayout,
      Button secondButton, FrameLayout eleventhFrameLayout, TextView seventhTextView,
      TextView eighthTextView, TextView ninthTextView, Button thirdButton, TextView tenthTextView,
      TextView eleventhTextView, TextView twelfthTextView, TextView thirteenthTextView,
      WebView firstWebView, WebView secondWebView, GridItemImageView secondGridImage, CardView cardView) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.actorDialog = actorDialog;
    this.actorImage = actorImage;
    this.backImage = backImage;
    this.backdropImage = backdropImage;
    this.favMovie = favMovie;
    this.filmplay = filmplay;
    this.getMagnet = getMagnet;
    this.imgdirBy = imgdirBy;
    this.movieDesc = movieDesc;
    this.movieName = movieName;
    this.nota = nota;
    this.firstRelativeLayout = firstRelativeLayout;
    this.firstFrameLayout = firstFrameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.thirdFrameLayout = thirdFrameLayout;
    this.fourthFrameLayout = fourthFrameLayout;
    this.fifthFrameLayout = fifthFrameLayout;
    this.sixthFrameLayout = sixthFrameLayout;
    this.seventhFrameLayout = seventhFrameLayout;
    this.eighthFrameLayout = eighthFrameLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.firstGridImage = firstGridImage;
    this.firstLinearLayout = firstLinearLayout;
    this.firstTextView = firstTextView;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.firstSpinner = firstSpinner;
    this.sixthImageView = sixthImageView;
    this.ninthFrameLayout = ninthFrameLayout;
    this.secondSpinner = secondSpinner;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.fourthRecyclerView = fourthRecyclerView;
    this.fifthRecyclerView = fifthRecyclerView;
    this.sixthRecyclerView = sixthRecyclerView;
    this.fourthRelativeLayout = fourthRelativeLayout;
    this.thirdSpinner = thirdSpinner;
    this.fourthSpinner = fourthSpinner;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.playerView = playerView;
    this.tenthFrameLayout = tenthFrameLayout;
    this.eleventhFrameLayout = eleventhFrameLayout;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.eleventhTextView = eleventhTextView;
    this.thirteenthTextView = thirteenthTextView;
    this.firstWebView = firstWebView;
    this.secondWebView = secondWebView;
    this.secondGridImage = secondGridImage;
    this.cardView = cardView;
    // Same object as eighthTextView. An alias is only as non-null as the argument passed for its
    // numbered view, since these aliases carry no annotation.
    this.countryText = eighthTextView;
    this.tagText = sixthTextView;
    this.studioText = ninthTextView;
  }
}
