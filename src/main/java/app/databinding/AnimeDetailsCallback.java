/*
 * Holds typed references to the text views, buttons, switches, images and row containers of one
 * layout so code can reach them as fields. The class is abstract, so an instance comes through a
 * subclass, whose constructor passes each view by position to the constructor here. That
 * constructor first hands the binding component, root view and local field count to
 * ViewDataBinding, then stores each view in a public final field that stays the same for the life
 * of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Supplies only view fields; the binding logic that ViewDataBinding leaves abstract, such as
 * executeBindings and setVariable, has to come from a subclass.
 */
public abstract class AnimeDetailsCallback extends ViewDataBinding {

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout rowOneContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final ImageView avatarImage;

  /**
   * The twelve numbered row containers all share the LinearLayout type, so two swapped constructor
   * arguments still compile and silently bind the wrong row.
   */
  @NonNull
  public final LinearLayout rowTwoContainer;

  @NonNull
  public final LinearLayout rowThreeContainer;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final LinearLayout rowFourContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView labelPrimaryText;

  @NonNull
  public final TextView labelSecondaryText;

  @NonNull
  public final LinearLayout rowFiveContainer;

  @NonNull
  public final LinearLayout rowSixContainer;

  @NonNull
  public final LinearLayout rowSevenContainer;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout rowEightContainer;

  @NonNull
  public final LinearLayout rowNineContainer;

  @NonNull
  public final LinearLayout rowTenContainer;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LinearLayout rowElevenContainer;

  @NonNull
  public final LinearLayout rowTwelveContainer;

  /**
   * These four switches and enableSwitch are all SwitchCompat; only their argument position tells
   * them apart.
   */
  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final SwitchCompat thirdSwitch;

  @NonNull
  public final GridItemImageView coverImage;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final SwitchCompat fourthSwitch;

  /**
   * Arguments are matched purely by position, and the parameter order differs from the field
   * order, so when adding or moving a view check this list rather than the fields above.
   */
  public AnimeDetailsCallback(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topContainer, LinearLayout bottomContainer, AppBarLayout appBarLayout, TextView titleText,
      LinearLayout rowOneContainer, TextView subtitleText, SwitchCompat enableSwitch, ImageView firstIcon,
      ImageView avatarImage, LinearLayout rowTwoContainer, LinearLayout rowThreeContainer,
      TextView summaryText, Button primaryButton, LinearLayout rowFourContainer, ImageView secondIcon,
      ConstraintLayout rootLayout, TextView captionText, TextView contentText, TextView labelPrimaryText,
      TextView labelSecondaryText, LinearLayout rowFiveContainer, ImageView thirdIcon,
      LinearLayout rowSixContainer, LinearLayout rowSevenContainer, TextView actionText,
      LinearLayout rowEightContainer, ImageView fourthIcon, LinearLayout rowNineContainer,
      LinearLayout rowTenContainer, RecyclerView recyclerView, NestedScrollView scrollView,
      Button secondaryButton, LinearLayout rowElevenContainer, LinearLayout rowTwelveContainer,
      SwitchCompat firstSwitch, SwitchCompat secondSwitch, SwitchCompat thirdSwitch, Toolbar toolbar,
      Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree, Guideline guidelineFour,
      Guideline guidelineFive, Guideline guidelineSix, GridItemImageView coverImage,
      FrameLayout overlayFrame, SwitchCompat fourthSwitch) {
    // Java requires the super call first; ViewDataBinding keeps the root and component and sets up
    // tracking for _localFieldCount observed fields before any view field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Every final field must be assigned exactly once in this constructor, or the class fails to
    // compile.
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.titleText = titleText;
    this.rowOneContainer = rowOneContainer;
    this.subtitleText = subtitleText;
    this.enableSwitch = enableSwitch;
    this.avatarImage = avatarImage;
    this.rowTwoContainer = rowTwoContainer;
    this.rowThreeContainer = rowThreeContainer;
    this.summaryText = summaryText;
    this.primaryButton = primaryButton;
    this.rowFourContainer = rowFourContainer;
    this.rootLayout = rootLayout;
    this.captionText = captionText;
    this.contentText = contentText;
    this.labelPrimaryText = labelPrimaryText;
    this.labelSecondaryText = labelSecondaryText;
    this.rowFiveContainer = rowFiveContainer;
    this.rowSixContainer = rowSixContainer;
    this.rowSevenContainer = rowSevenContainer;
    this.actionText = actionText;
    this.rowEightContainer = rowEightContainer;
    this.rowNineContainer = rowNineContainer;
    this.rowTenContainer = rowTenContainer;
    this.secondaryButton = secondaryButton;
    this.rowElevenContainer = rowElevenContainer;
    this.rowTwelveContainer = rowTwelveContainer;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.coverImage = coverImage;
    this.overlayFrame = overlayFrame;
    this.fourthSwitch = fourthSwitch;
  }
}
