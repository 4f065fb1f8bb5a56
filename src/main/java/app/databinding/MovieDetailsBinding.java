/*
 * Binds the upcoming title overview layout to nine view fields without data variables. A static
 * table maps each view id to an array slot, and the public constructor has mapBindings walk the
 * view tree and place each view with a listed id into that slot. The private constructor casts
 * slots 1 to 9 into fields and tags the root, and the rebinding hooks report no variables, no
 * pending work and no field changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torbetix.R;

/**
 * Binding of the upcoming title overview: poster, logo, texts (title, genres, type, tagline,
 * overview, release date) and the ad container.
 * Binds layout upcoming_titles_overview; it has no variables, so a rebind has nothing to do.
 */
public class MovieDetailsBinding extends ViewDataBinding {

    /**
     * View id to slot index, filled once when the class loads and shared by every instance;
     * mapBindings reads it to know where each view belongs.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.poster_image, 1);
        VIEW_IDS.put(R.id.logo_image, 2);
        VIEW_IDS.put(R.id.title_text, 3);
        VIEW_IDS.put(R.id.genres_text, 4);
        VIEW_IDS.put(R.id.media_type_text, 5);
        VIEW_IDS.put(R.id.tagline_text, 6);
        // Slot 7 holds a FrameLayout while its neighbours are TextViews, so swapping these numbers
        // would break the casts below.
        VIEW_IDS.put(R.id.ad_container, 7);
        VIEW_IDS.put(R.id.overview_text, 8);
        VIEW_IDS.put(R.id.release_date_text, 9);
    }

    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView genresText;
    @NonNull
    public final TextView mediaTypeText;
    @NonNull
    public final TextView taglineText;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView overviewText;
    @NonNull
    public final TextView releaseDateText;

    public MovieDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9, and the fields read 1 to 9. A view whose id is missing
        // from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private MovieDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so onFieldChange never receives a local id.
        super(bindingComponent, root, 0);
        this.posterImage = (ImageView) bindings[1];
        this.logoImage = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.genresText = (TextView) bindings[4];
        this.mediaTypeText = (TextView) bindings[5];
        this.taglineText = (TextView) bindings[6];
        this.adContainer = (FrameLayout) bindings[7];
        this.overviewText = (TextView) bindings[8];
        this.releaseDateText = (TextView) bindings[9];
        // Saves this binding on the root so the library returns it for the same view later.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call reports false.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing waits to be bound, so executePendingBindings has no work.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
