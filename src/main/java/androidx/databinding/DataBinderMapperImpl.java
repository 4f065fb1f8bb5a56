/*
 * Maps layout resource ids to binding class names and builds bindings by reflection on demand. The
 * static block fills two tables at class load: CLASSES from layout id to class name and LAYOUTS
 * from layout name to id. getDataBinder reads the first table and getLayoutId reads the second,
 * and a layout missing from the tables yields null or 0.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.torbetix.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's data-binding mapper, which DataBindingUtil loads by this name: the binding class of each
 * layout that has one. Classes are named, not referenced, so a layout whose binding is not in the build
 * fails only when it is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout id, so a second put for the same id replaces the earlier class.
     */
    private static final SparseArray<String> CLASSES = new SparseArray<>();
    /**
     * Keyed by the bare layout name, without the layout/ prefix of a view tag.
     */
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    static {
        put("activity_main", R.layout.activity_main, "app.databinding.MainBinding2");
        put("activity_splash", R.layout.activity_splash, "app.databinding.SplashBinding2");
        put("browse_fragment", R.layout.browse_fragment, "app.databinding.MainContentBindingImpl");
        put("browser_address_bar", R.layout.browser_address_bar, "app.databinding.AddressBarBindingImpl");
        put("browser_progress_bar", R.layout.browser_progress_bar, "app.databinding.ProgressBarBindingImpl");
        put("fragment_favourite_movies", R.layout.fragment_favourite_movies, "app.databinding.DownloadCompletedBinding");
        put("fragment_home", R.layout.fragment_home, "app.databinding.HomeFragmentBindingImpl");
        put("fragment_search", R.layout.fragment_search, "app.databinding.SearchBinding");
        put("fragment_streaming", R.layout.fragment_streaming, "app.databinding.GenreListBindingImpl");
        put("include_drawer_header", R.layout.include_drawer_header, "app.databinding.ProfileBinding");
        put("item_cast_detail", R.layout.item_cast_detail, "app.databinding.MovieDetailBinding6");
        put("item_comment", R.layout.item_comment, "app.databinding.CommentItemBinding");
        put("item_download", R.layout.item_download, "app.databinding.DownloadListBindingImpl");
        put("item_episode_detail", R.layout.item_episode_detail, "app.databinding.EpisodeDetailBinding");
        put("item_fav", R.layout.item_fav, "app.databinding.HistoryItemBindingImpl");
        put("item_featured", R.layout.item_featured, "app.databinding.FeaturedMovieBindingImpl");
        put("item_media", R.layout.item_media, "app.databinding.ItemMediaBinding");
        put("item_movie_detail", R.layout.item_movie_detail, "app.databinding.MovieDetailBinding4");
        put("item_movie_name", R.layout.item_movie_name, "app.databinding.MovieNameItemBinding");
        put("item_network", R.layout.item_network, "app.databinding.RippleCardBindingImpl");
        put("item_pinned", R.layout.item_pinned, "app.databinding.FeaturedInfoObserver");
        put("item_plans", R.layout.item_plans, "app.databinding.PlanItemBinding");
        put("item_popular_casters", R.layout.item_popular_casters, "app.databinding.CastItemBindingImpl");
        put("item_show_streaming", R.layout.item_show_streaming, "app.databinding.MovieItemBindingImpl2");
        put("item_stream_detail", R.layout.item_stream_detail, "app.databinding.MovieDetailBindingImpl");
        // item_show_streaming and item_streaming_twolines share one binding class, so that class
        // must accept views of both layouts.
        put("item_streaming_twolines", R.layout.item_streaming_twolines, "app.databinding.MovieItemBindingImpl2");
        put("layout_episodes_fragment", R.layout.layout_episodes_fragment, "app.databinding.SpinnerListBinding3");
        put("layout_genres", R.layout.layout_genres, "app.databinding.FilterBinding");
        put("layout_networks", R.layout.layout_networks, "app.databinding.MovieListBindingImpl");
        put("list_item_cast", R.layout.list_item_cast, "app.databinding.ItemHeaderBindingImpl");
        put("main_toolbar", R.layout.main_toolbar, "app.databinding.MainToolbarBindingImpl");
        put("media_item", R.layout.media_item, "app.databinding.MediaItemBinding");
        put("movie_small_item", R.layout.movie_small_item, "app.databinding.MovieSmallItemBinding");
        put("row_item_category", R.layout.row_item_category, "app.databinding.PaymentItemBinding");
        put("row_item_choosed", R.layout.row_item_choosed, "app.databinding.MovieItemBinding");
        put("row_player_episodes", R.layout.row_player_episodes, "app.databinding.EpisodeItemBindingImpl");
        put("serie_details", R.layout.serie_details, "app.databinding.MovieDetailBinding2");
        put("show_streaming_item", R.layout.show_streaming_item, "app.databinding.ShowStreamingItemBinding");
        put("subtitle_row", R.layout.subtitle_row, "app.databinding.SubtitleRowBinding");
        put("upcoming_titles_overview", R.layout.upcoming_titles_overview, "app.databinding.MovieDetailsBinding");
    }

    /**
     * Writes both tables together, so each name resolves to an id that CLASSES can turn into a
     * class.
     */
    private static void put(String name, int layoutId, String bindingClass) {
        CLASSES.put(layoutId, bindingClass);
        LAYOUTS.put(name, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown ids return null rather than throwing.
        String name = CLASSES.get(layoutId);
        if (name == null) {
            return null;
        }
        try {
            // A name absent from the build throws ClassNotFoundException, which the outer catch
            // handles.
            Class<?> type = Class.forName(name);
            try {
                // The single-view constructor is tried first, and only its absence triggers the
                // array form. An error thrown inside a constructor arrives as
                // InvocationTargetException and goes to the outer catch.
                return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class)
                        .newInstance(component, view);
            } catch (NoSuchMethodException e) {
                // A binding written for several roots takes them as an array.
                return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View[].class)
                        .newInstance(component, new View[] {view});
            }
        } catch (ReflectiveOperationException e) {
            // Every reflective failure, including a missing class or constructor, becomes an
            // IllegalStateException that names the layout resource and the class.
            throw new IllegalStateException("cannot bind layout " + view.getResources().getResourceName(layoutId)
                    + " with " + name, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only a single root is supported: one view goes to the single-view method, while zero
        // views or two or more return null.
        return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A tag that is null or lacks the layout/ prefix maps to 0, meaning no layout.
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        String name = tag.substring("layout/".length());
        // Data binding tags roots as layout/<name>_<n>, so the text after the last underscore is
        // cut: layout/item_media_0 becomes item_media and yields R.layout.item_media.
        int cut = name.lastIndexOf('_');
        // With cut > 0, a name with no underscore, or with one only at its start, is kept whole. A
        // tag with no numeric suffix, such as layout/item_media, still loses _media, becomes item
        // and matches nothing.
        Integer id = LAYOUTS.get(cut > 0 ? name.substring(0, cut) : name);
        // Unboxes only after the null check, so a missing name gives 0 instead of a
        // NullPointerException.
        return id == null ? 0 : id;
    }
}
