/*
 * Shows each upcoming title as a poster card with its name, inflated from MediaItemBinding. Count
 * and bind both read items directly, so replacing the list needs an adapter notification. Each
 * bound row gets a fresh click listener built from its holder, title and context.
 */
package upcoming;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.data.model.upcoming.Upcoming;
import com.torbetix.util.AppUtils;

import java.util.List;

import app.ads2.AdDialogClickListener;
import app.databinding.MediaItemBinding;
import settings.SettingsProvider;

/**
 * The home row of upcoming titles (LiveDataObserver2 case 6 sets items and settingsProvider). A
 * tap goes to AdDialogClickListener kind 23, which opens the title's page with this adapter's
 * settings.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
    /**
     * Null until set; the count then reports 0, so nothing is bound.
     */
    public List<Upcoming> items;
    public SettingsProvider settingsProvider;
    public SettingsProvider listener;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        /**
         * Gives the click listener, which receives the holder, a path back to this adapter.
         */
        public final ItemAdapter outer = ItemAdapter.this;
        public final MediaItemBinding binding;

        public ItemViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Position is always below getItemCount, so the lookup stays inside items.
        Upcoming upcoming = items.get(position);
        holder.binding.titleText.setText(upcoming.getTitle());
        AppUtils.loadImage(holder.itemView.getContext(), holder.binding.posterImage, upcoming.getPosterPath());
        // Set on every bind because holders are recycled; this replaces the previous title's
        // listener.
        holder.binding.rootLayout.setOnClickListener(new AdDialogClickListener(holder, upcoming, holder.itemView.getContext()));
    }
}
