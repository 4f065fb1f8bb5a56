package com.torbetix.ui.downloadmanager.ui.browser.bookmarks;

import app.ads2.AdDialogClickListener;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/** The bookmarks list: one row per bookmark, showing its name (or its address when unnamed); a tap picks it. */
public class BrowserBookmarksAdapter extends ListAdapter<BrowserBookmarkItem, BrowserBookmarksAdapter.ViewHolder> {

    /** Receives the rows' actions; the bookmarks screen is the one listener. */
    public interface ClickListener {
    }

    public static final DiffUtil.ItemCallback<BrowserBookmarkItem> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<BrowserBookmarkItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull BrowserBookmarkItem a, @NonNull BrowserBookmarkItem b) {
                    return a.url.equals(b.url);
                }

                @Override
                public boolean areContentsTheSame(@NonNull BrowserBookmarkItem a, @NonNull BrowserBookmarkItem b) {
                    return a.url.equals(b.url) && Objects.equals(a.name, b.name);
                }
            };

    public final ClickListener listener;

    public BrowserBookmarksAdapter(ClickListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BrowserBookmarkItem item = getItem(position);
        holder.title.setText(item.name == null || item.name.isEmpty() ? item.url : item.name);
        // A tap returns the bookmark to the browser (AdDialogClickListener kind 1).
        holder.itemView.setOnClickListener(new AdDialogClickListener(holder, listener, item));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        /** While rows are being selected, a click picks no bookmark. */
        public boolean selectionMode;
        public final TextView title;

        public ViewHolder(@NonNull TextView title) {
            super(title);
            this.title = title;
        }
    }
}
