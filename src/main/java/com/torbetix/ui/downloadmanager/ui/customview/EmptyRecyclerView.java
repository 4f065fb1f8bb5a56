/*
 * Shows an empty view in place of the list while the adapter has no items, swapping the visibility
 * of the two views. One observer is moved from the old adapter to the new one in setAdapter. Both
 * setAdapter and setEmptyView recheck at once, and so do the adapter's full changes, inserts and
 * removals, since only these can change the item count.
 */
package com.torbetix.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The download lists' RecyclerView, as the layouts declare it; with an empty view, that view shows while the adapter has no items. */
public class EmptyRecyclerView extends RecyclerView {

    public EmptyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public EmptyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * While null, checkEmpty changes nothing, so the list keeps whatever visibility it had.
     */
    private View emptyView;

    /**
     * Held as one instance so that setAdapter can unregister exactly the observer it registered
     * earlier.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // Checks at once, so an empty view set after the adapter still matches its current count.
        checkEmpty();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The old adapter is unregistered first, so its later changes cannot toggle the views for
        // a list that no longer shows it.
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        checkEmpty();
    }

    private void checkEmpty() {
        if (emptyView != null) {
            // A null adapter counts as empty.
            boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            // For example, an adapter with 0 items gives an empty view that is VISIBLE and a list
            // that is GONE.
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
