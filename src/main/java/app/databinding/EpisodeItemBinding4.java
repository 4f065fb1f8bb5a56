/*
 * Binds an inflated episode list item by finding its views once and handing them to the base
 * binding class. The public constructor calls mapBindings with the static id table, and the middle
 * constructor casts the returned slots into the order the base constructor takes. The last
 * constructor then tags the root with this binding and marks it dirty. mDirtyFlags is the only
 * state here: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The subclass supplies only the id table, the slot casts and the dirty-flag handling; the base
 * class receives and keeps the views, as the later use of rootLayout shows.
 */
public class EpisodeItemBinding4 extends MiniPlayerControlsBaseBinding {

    // View id -> index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a layout view id to a slot in the array that mapBindings fills. Slot 0
        // is not listed because it holds the root view, so these 14 ids take slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torbetix.R.id.main_content_episode, 1);
        sViewsWithIds.put(com.torbetix.R.id.PlayButtonIcon, 2);
        sViewsWithIds.put(com.torbetix.R.id.eptitle, 3);
        sViewsWithIds.put(com.torbetix.R.id.bt_expand, 4);
        sViewsWithIds.put(com.torbetix.R.id.downloadEpisode, 5);
        sViewsWithIds.put(com.torbetix.R.id.lyt_expand, 6);
        sViewsWithIds.put(com.torbetix.R.id.upcoming_relative, 7);
        sViewsWithIds.put(com.torbetix.R.id.epcover, 8);
        sViewsWithIds.put(com.torbetix.R.id.miniPlay, 9);
        sViewsWithIds.put(com.torbetix.R.id.time_remaning, 10);
        sViewsWithIds.put(com.torbetix.R.id.resume_progress_bar, 11);
        sViewsWithIds.put(com.torbetix.R.id.eptitle_sub, 12);
        sViewsWithIds.put(com.torbetix.R.id.eptitle2, 13);
        sViewsWithIds.put(com.torbetix.R.id.epoverview, 14);
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public EpisodeItemBinding4(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array size of 15 is the 14 mapped ids plus the root slot, so a new entry in the id
        // table needs this count raised too. The null argument means the layout has no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private EpisodeItemBinding4(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed in the order the base constructor declares its views, not in slot
        // order. For example, the first view is slot 2 from the play-icon id, and the fourth is
        // root slot 0 cast to LinearLayout. Together the 15 arguments use every slot from 0 to 14
        // exactly once. A view whose type differs from its cast throws ClassCastException here.
        this(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageButton) bindings[4],
                (android.widget.ImageView) bindings[5],
                (android.widget.LinearLayout) bindings[0],
                (android.widget.ImageView) bindings[8],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[12],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.ImageButton) bindings[9],
                (android.widget.ProgressBar) bindings[11],
                (android.widget.TextView) bindings[10],
                (android.widget.RelativeLayout) bindings[7]
        );
    }

    private EpisodeItemBinding4(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
            , final android.widget.ImageView ImageView
            , final android.widget.ImageButton ImageButton
            , final android.widget.ImageView ImageView1
            , final android.widget.LinearLayout LinearLayout
            , final android.widget.ImageView ImageView2
            , final android.widget.TextView TextView
            , final android.widget.TextView TextView1
            , final android.widget.TextView TextView2
            , final android.widget.TextView TextView3
            , final android.widget.LinearLayout LinearLayout1
            , final android.widget.LinearLayout LinearLayout2
            , final android.widget.ImageButton ImageButton1
            , final android.widget.ProgressBar ProgressBar
            , final android.widget.TextView TextView4
            , final android.widget.RelativeLayout RelativeLayout
    ) {
        // localFieldCount is 0 because this binding observes no fields, which is why onFieldChange
        // never asks for a rebind.
        super(bindingComponent, root, localFieldCount
                , ImageView
                , ImageButton
                , ImageView1
                , LinearLayout
                , ImageView2
                , TextView
                , TextView1
                , TextView2
                , TextView3
                , LinearLayout1
                , LinearLayout2
                , ImageButton1
                , ProgressBar
                , TextView4
                , RelativeLayout
        );
        // Clears the tag the inflated root carried so that setRootTag can store this binding on
        // the root view, where the library looks it up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting the flag during construction makes the first scheduled pass run executeBindings.
        // It also replaces the -1 initial value, which is only applied after the base constructor
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock matches the ones in hasPendingBindings and executeBindings, so a flag written
        // on one thread is seen by a check on another. requestRebind runs after the lock is
        // released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change required a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId, and the variable value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no bound expressions, clearing the flag is the whole rebind: hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
