package app.media.actions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.util.AppUtils;

import app.ads2.ActionClickListener;
import app.helpers.ItemAnimationHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Paged adapter for a genre grid. An item animates only the first time its position is bound, and
 * only until the user first scrolls.
 */
public class GenreListAdapter extends PagedListAdapter {

    //    Context
    public final Context context;
    /**
     * Starts at -1 so position 0 counts as new on the first bind.
     */
    public int lastAnimatedPosition = -1;
    //    Boolean
    public boolean animateItems = true;

    public final int animationResId;


    /**
     * Constructor for GenreListAdapter.
     *
     * @param context The context in which the adapter is being used.
     * @param animationResId The resource ID of the animation to apply to items.
     */
    public GenreListAdapter(Context context, int animationResId) {
        // DIFF_CALLBACK is declared below but is already set here, because static fields are
        // initialised when the class loads, before any instance is built.
        super(DIFF_CALLBACK);
        this.context = context;
        this.animationResId = animationResId;
    }

    /**
     * DiffUtil callback for efficiently calculating differences between data sets.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<Media>() {
                /**
                 * Checks if two items represent the same data.
                 *
                 * @param oldItem The old item.
                 * @param newItem The new item.
                 *
                 * @return true if the two items represent the same data; false otherwise.
                 */
                @Override
                public boolean areItemsTheSame(Media oldItem, Media newItem) {
                    // Identity is the id, compared with equals; a null id on the old item throws.
                    return oldItem.getId().equals(newItem.getId());
                }

                /**
                 * Checks if two items have the same data.
                 * This method is called only if {@link #areItemsTheSame(Media, Media)} returns
                 * true for the two items.
                 *
                 * @param oldItem The old item.
                 * @param newItem The new item.
                 *
                 * @return true if the two items have the same data; false otherwise.
                 */
                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
                    // Contents match only when Media.equals says so; the lint check on equals for
                    // this type is suppressed.
                    return oldItem.equals(newItem);
                }
            };

    /**
     * Called when the RecyclerView is attached.
     * Adds a scroll listener to disable item animations after the user starts scrolling.
     *
     * @param recyclerView The RecyclerView instance that is being attached.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Each attach adds another listener. Any scroll state change, even to idle, turns
        // animation off for the rest of this adapter's life.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                animateItems = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Called by the {@link RecyclerView} to bind data to a ViewHolder.
     *
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item in the data set.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GenreViewHolder viewHolder = (GenreViewHolder) holder;
        final Media item = (Media) getItem(position);
        // A PagedList with placeholders yields null for rows not yet loaded; those rows are left
        // unbound.
        if (item != null) {
            if(item.getSubtitle() !=null){
                viewHolder.subtitle.setVisibility(View.VISIBLE);
                viewHolder.subtitle.setText(item.getSubtitle());
            }else{
                viewHolder.subtitle.setVisibility(View.GONE);
            }

            // Each genre overwrites the previous one, so only the last name remains.
            viewHolder.genres.setText("");
            for (Genre geners : item.getGenres()) {
                viewHolder.genres.setText(geners.getName());
            }

            AppUtils.loadImage(context, viewHolder.poster, item.getPosterPath());


            View itemView = viewHolder.itemView;
            // Only positions past the furthest one already seen reach the helper, so scrolling
            // back never replays. Once animation is off, -1 is passed in place of the position.
            if (position > lastAnimatedPosition) {
                ItemAnimationHelper.setAnimation(itemView, animateItems ? position : -1, animationResId);
                lastAnimatedPosition = position;
            }

            //Long Click
            viewHolder.root.setOnLongClickListener(new LongClickListener(this, item));

            //Click
            viewHolder.root.setOnClickListener(new ActionClickListener(this, item));
        }
    }

    /**
     * Called by the {@link RecyclerView} when it needs a new ViewHolder of the given type.
     *
     * @param parent The parent ViewGroup into which the new View will be added.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds the View for the given view type.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false);
        return new GenreViewHolder(itemView);
    }

    public static class GenreViewHolder extends RecyclerView.ViewHolder {

        public final TextView subtitle;
        public final TextView genres;
        public final ImageView poster;
        public final FrameLayout root;

        /**
         * findViewById returns null for any id missing from item_genre, and that null stays in the
         * final field.
         */
        public GenreViewHolder(View itemView) {
            super(itemView);
            this.poster = itemView.findViewById(R.id.item_movie_image);
            this.root = itemView.findViewById(R.id.rootLayout);
            this.genres = itemView.findViewById(R.id.mgenres);
            this.subtitle = itemView.findViewById(R.id.substitle);
        }
    }
}
