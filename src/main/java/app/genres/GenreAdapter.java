/*
 * Binds paged Media items into grid cells that show a poster, an optional subtitle and genre text.
 * Items that appear beyond the furthest position already bound get an entry animation.
 * PagedListAdapter diffs successive lists on a background thread using DIFF_CALLBACK, then calls
 * onBindViewHolder for visible positions. The scrolling flag and lastPosition are state shared
 * between the attached scroll listener and binding, and they decide which animation arguments each
 * newly reached position gets.
 */
package app.genres;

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

import org.jetbrains.annotations.NotNull;

import app.ads2.ActionClickListener;
import app.helpers.ItemAnimationHelper;

public
class GenreAdapter extends PagedListAdapter {
   public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
      @Override
      public
      boolean areItemsTheSame(Media oldItem, Media newItem) {
         // Identity is the Media id, so an item whose other fields change keeps its cell and is
         // only rebound.
         return oldItem.getId().equals(newItem.getId());
      }

      @SuppressLint("DiffUtilEquals")
      @Override
      public
      boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
         // Contents are compared through Media.equals; when it returns false the cell is rebound.
         return oldItem.equals((newItem));
      }
   };
   public final         Context       context;
   /**
    * Starts true and turns false at the first scroll state change; nothing in this class sets it
    * back to true.
    */
   public boolean scrolling      = true;
   /**
    * Highest position bound so far; starting at -1 lets position 0 qualify for the animation.
    */
   public int     lastPosition   = -1;
   /**
    * Passed through to ItemAnimationHelper.setAnimation; both fragments construct the adapter with
    * 2.
    */
   public final         int           animationStep;


   public
   GenreAdapter(Context context, int animationStep) {
      super(DIFF_CALLBACK);
      this.context = context;
      this.animationStep = animationStep;
   }

   @Override
   public
   void onAttachedToRecyclerView(RecyclerView recyclerView) {
      // Each attachment registers a new listener on that RecyclerView. Any state change, including
      // the first drag, clears scrolling.
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public
         void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
            scrolling = false;
            super.onScrollStateChanged(recyclerView, newState);
         }
      });
      super.onAttachedToRecyclerView(recyclerView);
   }

   @Override
   public
   void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

      GenreAdapter.GenreViewHolder viewHolder = (GenreAdapter.GenreViewHolder) holder;
      Media item = (Media) getItem(position);

      // getItem yields null for positions not yet loaded when placeholders are in use, and such a
      // cell is not bound.
      if (item == null) return;
      AppUtils.loadImage(context,
                 viewHolder.image,
                 item.getPosterPath());
      /**
       * -----------item Animation by position-----------
       */
      View view = viewHolder.itemView;
      // Only positions past lastPosition animate, so each position animates at most once for the
      // life of the adapter. For example, binding 0 to 8 and then scrolling back to 3 animates
      // nothing new.
      if (position > lastPosition) {
         // Before any scroll state change the position itself is passed; afterwards -1 is passed
         // instead.
         ItemAnimationHelper.setAnimation(view, scrolling ? position : -1, animationStep);
         lastPosition = position;
      }
      if (item.getSubtitle() != null) {
         viewHolder.subtitle.setText(item.getSubtitle());
         viewHolder.subtitle.setVisibility(View.VISIBLE);
      } else viewHolder.subtitle.setVisibility(View.GONE);
      if (item.getGenres() != null) {
         // The text is cleared and then overwritten on each iteration, so the last genre's name is
         // what remains. An empty list leaves the view blank but visible.
         viewHolder.genres.setText("");
         for (Genre genre : item.getGenres()) {
            viewHolder.genres.setText(genre.getName());
         }
         viewHolder.genres.setVisibility(View.VISIBLE);
      } else viewHolder.genres.setVisibility(View.GONE);

      // A new listener on every bind ties the click to the current item, because holders are
      // reused for different positions.
      viewHolder.root.setOnClickListener(new ActionClickListener(this, item));
   }

   @NonNull
   @Override
   public
   RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutInflater layoutInflater = LayoutInflater.from(context);
      // Inflating with the parent but attachToRoot false gives the cell the RecyclerView's layout
      // params while leaving the attaching to RecyclerView.
      View view = layoutInflater.inflate(R.layout.item_genre, parent, false);

      return new GenreAdapter.GenreViewHolder(view);
   }

   public static
   class GenreViewHolder extends RecyclerView.ViewHolder {
      public final ImageView image;
      public final TextView  genres;
      public final TextView  subtitle;
      public final FrameLayout root;

      public
      GenreViewHolder(View view) {
         super(view);
         // Views are looked up once per holder and reused across binds.
         image = (ImageView) view.findViewById(R.id.item_movie_image);
         root = (FrameLayout) view.findViewById(R.id.rootLayout);

         genres = (TextView) view.findViewById(R.id.mgenres);
         subtitle = (TextView) view.findViewById(R.id.substitle);
      }

   }
}
