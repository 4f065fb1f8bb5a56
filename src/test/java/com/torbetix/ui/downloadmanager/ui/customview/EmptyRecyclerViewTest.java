/*
 * Checks, under Robolectric with a plain Application, that EmptyRecyclerView swaps visibility with
 * its empty view as the adapter's item count goes from zero to two. A minimal adapter, whose size
 * the test sets directly, drives the change, and notifyDataSetChanged is the signal sent between
 * the two checks.
 */
package com.torbetix.ui.downloadmanager.ui.customview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The empty view shows while the list's adapter has no items, and gives way once items arrive. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmptyRecyclerViewTest {

    /**
     * The item count is a plain field, so the test can resize the list without real data. It
     * starts at 0, the int default.
     */
    static class CountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are bare Views with nothing bound to them, since only the count matters here.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    @Test
    public void emptyViewFollowsTheAdaptersItems() {
        EmptyRecyclerView list = new EmptyRecyclerView(RuntimeEnvironment.getApplication());
        View empty = new View(RuntimeEnvironment.getApplication());
        CountAdapter adapter = new CountAdapter();
        // The empty view is given before the adapter. With count still 0, the asserts expect the
        // empty view VISIBLE and the list GONE straight after setAdapter.
        list.setEmptyView(empty);
        list.setAdapter(adapter);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // Changing count alone does not reach the list; the notifyDataSetChanged call is what
        // makes the two visibilities flip.
        adapter.count = 2;
        adapter.notifyDataSetChanged();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
