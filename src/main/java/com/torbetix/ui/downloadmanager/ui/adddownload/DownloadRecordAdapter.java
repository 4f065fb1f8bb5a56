package com.torbetix.ui.downloadmanager.ui.adddownload;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads2.ActionClickListener;
import download.DownloadRecord;

/**
 * The add-download dialog's saved download folders (DownloadRecord rows, named by their folder). A
 * row's click goes through ActionClickListener case 7 to the listener's dialog, which forgets the
 * folder.
 */
public class DownloadRecordAdapter extends RecyclerView.Adapter<DownloadRecordAdapter.ViewHolder> {

    /** Receives the rows' clicks; RecordClickHandler is the one listener. */
    public interface ClickListener {
    }

    public final ClickListener listener;
    public List<DownloadRecord> records = new ArrayList<>();

    public DownloadRecordAdapter(ClickListener listener) {
        this.listener = listener;
    }

    public void submitList(List<DownloadRecord> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadRecord record = records.get(position);
        holder.title.setText(record.name);
        holder.itemView.setOnClickListener(new ActionClickListener(this, record));
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(@NonNull TextView title) {
            super(title);
            this.title = title;
        }
    }
}
