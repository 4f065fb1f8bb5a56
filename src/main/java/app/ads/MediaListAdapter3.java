/*
 * RecyclerView adapter that lists SubtitleItem rows. Each row shows the item's resolution and,
 * when clicked, hands the row's language, resolution and URL to a DialogClickListener. updateItems
 * swaps the list and stores the PlayerHost and context; getItemCount reports zero until a list is
 * set.
 */
package app.ads;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.DialogClickListener;
import app.databinding.SubtitleRowBinding;
import app.model3.PlaybackItem;
import app.subtitles.SubtitleItem;

import java.util.List;

public class MediaListAdapter3 extends RecyclerView.Adapter {
    public List<SubtitleItem> items;

    public String label;
    public PlaybackItem request;
    public PlayerHost clickHandler;
    public Context context;

    /**
     * The list is stored by reference, so later changes to it show up only after another notify
     * call. The handler and context are assigned after the notify call and are not passed to the
     * row listeners in onBindViewHolder.
     */
    public void updateItems(List<SubtitleItem> da, PlayerHost clickHandler, Context context) {
        items = da;
        notifyDataSetChanged();
        this.clickHandler = clickHandler;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    @RequiresApi(Build.VERSION_CODES.N)
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

         // The cast holds because onCreateViewHolder only ever creates MediaViewHolder.
         MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
         SubtitleItem item = items.get(position);
        String subtitleUrl = item.getUrl();
        String resolution = item.getResolution();
        String language = item.getLanguage();

        // The title view shows the resolution, not the language.
        mediaViewHolder.binding.episodeTitle.setText(item.getResolution());
        mediaViewHolder.binding.episodeTitle.setOnClickListener(new DialogClickListener(mediaViewHolder,item,
                language,resolution,subtitleUrl));

    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        SubtitleRowBinding binding = SubtitleRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MediaViewHolder(binding);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public final SubtitleRowBinding binding;
        public static final int VIEW_TYPE = 0;
        public final MediaListAdapter3 outer = MediaListAdapter3.this;
        public final MediaListAdapter3 adapter = MediaListAdapter3.this;

        public MediaViewHolder(SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
