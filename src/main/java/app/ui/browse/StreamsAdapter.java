/*
 * Shows a list of Stream entries as cells inflated from ShowStreamingItemBinding. Each bind writes
 * the stream name into the label, loads the poster into the image and attaches
 * StreamHistoryClickListener with action 0 on the card image and action 1 on the root layout. The
 * media repository and the settings provider are fixed at construction, and the listeners reach
 * them through the holder's adapter field. Items and context are public fields set from outside.
 */
package app.ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.data.local.entity.Stream;
import com.torbetix.util.AppUtils;

import app.databinding.ShowStreamingItemBinding;

import repository.MediaRepository;
import settings.SettingsProvider;

import java.util.List;

public class StreamsAdapter extends RecyclerView.Adapter {
    public final MediaRepository streamRepository;
    public final SettingsProvider streamHistoryRepository;
    public final ld.a_2 subscriptions = new ld.a_2(0);
    public Context context;
    public List<Stream> items;

    public StreamsAdapter(MediaRepository streamRepository, SettingsProvider streamHistoryRepository) {
        this.streamRepository = streamRepository;
        this.streamHistoryRepository = streamHistoryRepository;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no cells are bound until items is set.
        return this.items != null ? this.items.size() : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int p) {
        final StreamViewHolder viewHolder = (StreamViewHolder) holder;
        // The holder's adapter is this adapter, so items must still contain index p when binding.
        final Stream stream = viewHolder.adapter.items.get(p);
        viewHolder.binding.deleteLabel.setText(stream.getName());
        viewHolder.binding.showCardImage.setOnClickListener(new StreamHistoryClickListener(viewHolder, stream, 0));
        viewHolder.binding.rootLayout.setOnClickListener(new StreamHistoryClickListener(viewHolder, stream, 1));
        AppUtils.loadImage(viewHolder.adapter.context, viewHolder.binding.premiumImage, stream.getPosterPath());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ShowStreamingItemBinding binding = ShowStreamingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);
        return new StreamViewHolder(binding);
    }

    public class StreamViewHolder extends RecyclerView.ViewHolder {
        /**
         * outer and adapter name the same enclosing StreamsAdapter.
         */
        public final StreamsAdapter outer = StreamsAdapter.this;
        public static final int ITEM_VIEW_TYPE = 0;
        public final ShowStreamingItemBinding binding;
        // The adapter that created this holder.
        public final StreamsAdapter adapter = StreamsAdapter.this;

        public StreamViewHolder(ShowStreamingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
