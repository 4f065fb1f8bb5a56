/*
 * Binds the media card layout to Java fields without any data variables. The public constructor
 * has mapBindings walk the inflated view tree and collect each view by its numbered binding tag
 * into a 17-slot array. The private constructor then casts each slot to its widget type, often
 * assigning one slot to several fields, and finally tags the root with this binding. inflate asks
 * DataBindingUtil to inflate media_item and return its binding, and every rebinding hook reports
 * that nothing is pending or handled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torbetix.R;

/**
 * Binding of a media card in the home and list rows: poster, title, subtitle, genre, date, rating, score and badges.
 * Binds layout media_item, whose views carry binding tags; the callers read one view under several names, so
 * each name below is a field. It has no variables, so a rebind has nothing to do.
 */
public class MediaItemBinding extends ViewDataBinding {

    /**
     * Same LinearLayout as mediaCard and cardView: all three read slot 0, so a change made through
     * one name, such as a click listener, is seen through the others.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout mediaCard;
    @NonNull
    public final LinearLayout cardView;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final ImageView posterView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView genre;
    @NonNull
    public final TextView genres;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final TextView genresText;
    @NonNull
    public final TextView genreView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView releaseDate;
    @NonNull
    public final TextView releaseYear;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RatingBar rating;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView premiumBadge;
    @NonNull
    public final TextView premiumLabel;
    @NonNull
    public final TextView newBadge;
    @NonNull
    public final TextView newEpisodeBadge;
    @NonNull
    public final TextView newReleaseLabel;
    @NonNull
    public final TextView hdBadge;
    @NonNull
    public final TextView featuredBadge;
    @NonNull
    public final TextView badge;
    @NonNull
    public final TextView statusBadge;
    @NonNull
    public final TextView rankNumber;
    @NonNull
    public final LinearLayout labelLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView mediaLabel;
    @NonNull
    public final TextView topLabel;
    @NonNull
    public final ImageView watchlistIcon;

    /**
     * Entry used when the binding is built from an already inflated root view. No id table is
     * passed, so mapBindings finds views only through their binding tags.
     */
    public MediaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 17 is the highest slot read below, 16, plus one. A slot whose tag no view
        // carries stays null, and so do all fields read from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, null));
    }

    private MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the binding tracks no observable objects, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.mediaCard = (LinearLayout) bindings[0];
        this.cardView = (LinearLayout) bindings[0];
        // Slot 1 must hold an ImageView; a view of another type there makes this cast throw
        // ClassCastException while the binding is built.
        this.poster = (ImageView) bindings[1];
        this.posterImage = (ImageView) bindings[1];
        this.posterView = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.titleText = (TextView) bindings[2];
        this.titleView = (TextView) bindings[2];
        this.subtitle = (TextView) bindings[3];
        this.subtitleView = (TextView) bindings[3];
        this.caption = (TextView) bindings[3];
        // Five names for the genre TextView in slot 4. Writing text through genre and then through
        // genreView leaves only the second value, since both point to one view.
        this.genre = (TextView) bindings[4];
        this.genres = (TextView) bindings[4];
        this.genreText = (TextView) bindings[4];
        this.genresText = (TextView) bindings[4];
        this.genreView = (TextView) bindings[4];
        this.dateText = (TextView) bindings[5];
        this.dateView = (TextView) bindings[5];
        this.releaseDate = (TextView) bindings[5];
        this.releaseYear = (TextView) bindings[5];
        // Both rating names refer to the RatingBar in slot 6, while the score text names below use
        // slot 7, a different TextView.
        this.ratingBar = (RatingBar) bindings[6];
        this.rating = (RatingBar) bindings[6];
        this.scoreText = (TextView) bindings[7];
        this.scoreView = (TextView) bindings[7];
        this.ratingText = (TextView) bindings[7];
        this.premiumBadge = (TextView) bindings[8];
        this.premiumLabel = (TextView) bindings[8];
        this.newBadge = (TextView) bindings[9];
        this.newEpisodeBadge = (TextView) bindings[9];
        this.newReleaseLabel = (TextView) bindings[9];
        // Slots 10 and 11 are different views: hdBadge stands alone, while featuredBadge and badge
        // share slot 11.
        this.hdBadge = (TextView) bindings[10];
        this.featuredBadge = (TextView) bindings[11];
        this.badge = (TextView) bindings[11];
        this.statusBadge = (TextView) bindings[12];
        this.rankNumber = (TextView) bindings[13];
        // Slot 14 is a LinearLayout and slot 15 a TextView, so labelLayout and labelText are
        // distinct views even though their names pair up.
        this.labelLayout = (LinearLayout) bindings[14];
        this.labelText = (TextView) bindings[15];
        this.mediaLabel = (TextView) bindings[15];
        this.topLabel = (TextView) bindings[15];
        this.watchlistIcon = (ImageView) bindings[16];
        // Stores this binding on the root view so the data binding library can return it again for
        // the same view instead of mapping the tags a second time.
        setRootTag(root);
    }

    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The library inflates media_item and builds its binding. With attachToRoot true the card
        // is added to root; otherwise root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.media_item, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells callers this binding accepts no variable, whatever id is passed.
        return false;
    }

    /**
     * Nothing to mark dirty, as there are no bound expressions.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings finds no work.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, consistent with the zero local field count.
        return false;
    }

    /**
     * Empty because the layout has no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
    }
}
