package com.torbetix.ui.downloadmanager.ui.filemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.ActionClickListener;
import app.filemanager.FileManagerNode;

/**
 * The file manager's list: one row per folder or file of the current folder. A tap on a row goes to
 * the click listener (ActionClickListener kind 10) with the row's node; a disabled node can't be
 * tapped.
 */
public class FileNodeDiffCallback extends ListAdapter<FileManagerNode, FileNodeDiffCallback.ViewHolder> {

    public static final DiffUtil.ItemCallback<FileManagerNode> DIFF = new DiffUtil.ItemCallback<FileManagerNode>() {
        @Override
        public boolean areItemsTheSame(@NonNull FileManagerNode oldItem, @NonNull FileManagerNode newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull FileManagerNode oldItem, @NonNull FileManagerNode newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final ViewHolder.ClickListener listener;

    public FileNodeDiffCallback(ViewHolder.ClickListener listener) {
        super(DIFF);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileManagerNode node = getItem(position);
        holder.name.setText(node.isFolder() ? node.name + "/" : node.name);
        holder.itemView.setEnabled(node.enabled);
        holder.itemView.setOnClickListener(node.enabled ? new ActionClickListener(listener, node) : null);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }

        /** The screen the rows' taps go to (the file manager). */
        public interface ClickListener {
        }
    }
}
