/*
 * Shows a paged list of cast members as cards with a photo, a name and an actress or actor label,
 * and animates each row the first time it is bound. PagedListAdapter compares incoming pages using
 * CAST_DIFF_CALLBACK. onBindViewHolder fills a CastViewHolder and passes clicks to
 * ActionClickListener along with this adapter and the item. The scroll listener and the binding
 * code share the animate flag and lastAnimatedPosition, so scrolling changes how later rows
 * animate.
 */
package app.cast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.data.model.credits.Cast;
import com.torbetix.util.AppUtils;

import app.ads2.ActionClickListener;

import app.helpers.ItemAnimationHelper;

import org.jetbrains.annotations.NotNull;

public class CastAdapter extends PagedListAdapter<Cast, CastAdapter.CastViewHolder> {
    public static final DiffUtil.ItemCallback<Cast> CAST_DIFF_CALLBACK = new DiffUtil.ItemCallback<Cast>() {
        @Override
        public boolean areItemsTheSame(Cast oldItem, Cast newItem) {
            // Two items are the same when their ids match as text; for example, ids 42 and 42 both
            // become "42" and match.
            return String.valueOf(oldItem.getId()).equals(String.valueOf(newItem.getId()));
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NotNull Cast oldItem, @NotNull Cast newItem) {
            // Whether content changed rests on Cast.equals. Without an equals override this is an
            // identity check, so a reloaded but unchanged item counts as changed and is rebound.
            return oldItem.equals(newItem);
        }
    };
    public final Context context;
    /**
     * Highest adapter position animated so far. Starting at -1 lets position 0 animate on its
     * first bind.
     */
    public int lastAnimatedPosition = -1;
    /**
     * The first scroll-state change clears this flag, and rows bound after that pass -1 instead of
     * their position to the animation helper. Nothing in this class sets it back to true.
     */
    public boolean animate = true;
    public final int animationType;

    public CastAdapter(Context context, int animationType) {
        super(CAST_DIFF_CALLBACK);
        this.context = context;
        this.animationType = animationType;
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // Every attach adds another listener. Any change of scroll state, including the start of a
        // drag, clears animate.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                animate = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public CastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_popular_casters, parent, false);
        return new CastViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CastViewHolder holder, int position) {
        Cast cast = getItem(position);

        // getItem returns null for paging placeholders. Such rows are left unbound, so a recycled
        // holder keeps its previous contents until the real item loads.
        if (cast != null) {
            AppUtils.loadImage(context, holder.imageView, cast.getProfilePath());

            // Only rows beyond the furthest animated position animate, so scrolling back does not
            // replay the animation. For example, binding 0, 1 and 2 animates each of them, but
            // binding 1 again later does not.
            if (position > lastAnimatedPosition) {
                ItemAnimationHelper.setAnimation(holder.itemView, animate ? position : -1,animationType);
                lastAnimatedPosition = position;
            }

            holder.titleView.setText(cast.getName());
            // Gender 1 selects the actress label; every other value, including 0 and 2, shows
            // actor.
            if (cast.getGender()==1){
                holder.genresView.setText(R.string.actress);
            }else {
                holder.genresView.setText(R.string.actor);
            }
            holder.rootLayout.setOnClickListener(new ActionClickListener(CastAdapter.this,cast));



        }
    }

    public static class CastViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView titleView;
        public final TextView genresView;
        public final ConstraintLayout rootLayout;


        /**
         * Looks up the four views once, so binding does not search the layout each time. Each id
         * must exist in item_popular_casters, or findViewById leaves that field null.
         */
        public CastViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.casttitle);
            genresView = itemView.findViewById(R.id.mgenres);
            imageView = itemView.findViewById(R.id.itemCastImage);
            rootLayout = itemView.findViewById(R.id.rootLayout);
        }
    }
}
