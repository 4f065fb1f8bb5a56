/*
 * Keeps a comments screen in sync with a LiveData of PlansResponse values for one of three detail
 * activities. Each constructor records its activity together with the views and item id, and fixes
 * kind to 0, 1 or 2. On every emission, onChanged fills that activity's comment adapter. It then
 * attaches the adapter to the list, shows or hides the empty view, writes the comment count and
 * binds a fresh CommentAdClickListener to the add button. The views are captured once at
 * construction, so the observer stays tied to those exact view instances.
 */
package app.ads2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import plans.PlansResponse;

public final class CommentsObserver implements Observer {
    /**
     * Set to 0, 1 or 2 only by the constructor that ran. onChanged uses it to choose the cast for
     * target and which adapter field to fill, so it always matches target's real type.
     */
    public final int kind;
    /**
     * Held as Object so one observer type can serve all three activities. It is only cast back
     * inside the branch chosen by kind.
     */
    public final Object target;
    public final RecyclerView commentsList;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton addButton;
    public final EditText commentInput;
    public final String itemId;

    /**
     * Anime details variant with kind 0. The other two constructors differ only in the activity
     * type they accept and the kind they store.
     */
    public CommentsObserver(AnimeDetailsActivity target, RecyclerView commentsList, LinearLayout emptyView, TextView countView, FloatingActionButton addButton, EditText commentInput, String itemId) {
        this.kind = 0;
        this.target = target;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.countView = countView;
        this.addButton = addButton;
        this.commentInput = commentInput;
        this.itemId = itemId;
    }

    public CommentsObserver(MovieDetailsActivity target, RecyclerView commentsList, LinearLayout emptyView, TextView countView, FloatingActionButton addButton, EditText commentInput, String itemId) {
        this.kind = 1;
        this.target = target;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.countView = countView;
        this.addButton = addButton;
        this.commentInput = commentInput;
        this.itemId = itemId;
    }

    public CommentsObserver(ValleVoActivity target, RecyclerView commentsList, LinearLayout emptyView, TextView countView, FloatingActionButton addButton, EditText commentInput, String itemId) {
        this.kind = 2;
        this.target = target;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.countView = countView;
        this.addButton = addButton;
        this.commentInput = commentInput;
        this.itemId = itemId;
    }

    @Override
    public final void onChanged(Object result) {
        switch (this.kind) {
            case 0: {
                final AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
                final RecyclerView commentsList = this.commentsList;
                final LinearLayout emptyView = this.emptyView;
                final TextView countView = this.countView;
                final FloatingActionButton addButton = this.addButton;
                final EditText commentInput = this.commentInput;
                final String itemId = this.itemId;
                final PlansResponse response = (PlansResponse) result;

                // Loads the new comments into the activity's adapter before getItemCount is read
                // below, so the empty-view check sees this emission's data rather than the
                // previous one.
                activity.adapter.updateItems(
                        response.getComments(),
                        activity,
                        activity.userSession,
                        activity.userState
                );

                final RecyclerView commentsList1 = commentsList;
                // The adapter is set again on every emission, so the list shows it even if nothing
                // had been attached yet.
                commentsList1.setAdapter(activity.adapter);
                RecyclerView.Adapter<?> adapter = activity.adapter;
                final LinearLayout emptyView1 = emptyView;
                // The empty view follows the adapter's own count. With zero comments it becomes
                // VISIBLE; with two or more it becomes GONE.
                if (adapter.getItemCount() == 0) {
                    emptyView1.setVisibility(View.VISIBLE);
                } else {
                    emptyView1.setVisibility(View.GONE);
                }
                final TextView countView1 = countView;
                // The count comes from the response's list, not the adapter. For 3 comments the
                // text is "3 " followed by the comments_size string.
                countView1.setText(
                        response.getComments().size() + " " + activity.getString(R.string.comments_size)
                );

                final FloatingActionButton addButton1 = addButton;
                final EditText commentInput1 = commentInput;
                final String itemId1 = itemId;
                // setOnClickListener replaces any earlier listener, so repeated emissions leave
                // just one listener on the button, built from the captured input, item id and
                // list.
                addButton1.setOnClickListener(new CommentAdClickListener(activity, commentInput1, itemId1, commentsList1));
                return;
            }
            case 1: {
                final MovieDetailsActivity activity2 = (MovieDetailsActivity) this.target;
                final RecyclerView commentsList2 = this.commentsList;
                final LinearLayout emptyView2 = this.emptyView;
                final TextView countView2 = this.countView;
                final FloatingActionButton addButton2 = this.addButton;
                final EditText commentInput2 = this.commentInput;
                final String itemId2 = this.itemId;
                final PlansResponse response2 = (PlansResponse) result;

                // The movie branch fills ratingHelper and passes the detail repository where the
                // anime branch passes the user state.
                activity2.ratingHelper.updateItems(
                        response2.getComments(),
                        activity2,
                        activity2.userSession,
                        activity2.detailRepository
                );

                final RecyclerView commentsList2_ = commentsList2;
                commentsList2_.setAdapter(activity2.ratingHelper);
                RecyclerView.Adapter<?> adapter2 = activity2.ratingHelper;
                final LinearLayout emptyView2_ = emptyView2;
                if (adapter2.getItemCount() == 0) {
                    emptyView2_.setVisibility(View.VISIBLE);
                } else {
                    emptyView2_.setVisibility(View.GONE);
                }
                final TextView countView2_ = countView2;
                countView2_.setText(
                        response2.getComments().size() + " " + activity2.getString(R.string.comments_size)
                );

                final FloatingActionButton addButton2_ = addButton2;
                final EditText commentInput2_ = commentInput2;
                final String itemId2_ = itemId2;
                addButton2_.setOnClickListener(new CommentAdClickListener(activity2, commentInput2_, itemId2_, commentsList2_));
                return;
            }
            // Handles kind 2, and would handle any other kind value, which no constructor
            // produces.
            default: {
                final ValleVoActivity activity3 = (ValleVoActivity) this.target;
                final RecyclerView commentsList3 = this.commentsList;
                final LinearLayout emptyView3 = this.emptyView;
                final TextView countView3 = this.countView;
                final FloatingActionButton addButton3 = this.addButton;
                final EditText commentInput3 = this.commentInput;
                final String itemId3 = this.itemId;
                final PlansResponse response3 = (PlansResponse) result;

                // The ValleVo branch fills mediaCache and passes prefsHelper and repository as the
                // last two arguments.
                activity3.mediaCache.updateItems(
                        response3.getComments(),
                        activity3,
                        activity3.prefsHelper,
                        activity3.repository
                );

                final RecyclerView commentsList3_ = commentsList3;
                commentsList3_.setAdapter(activity3.mediaCache);
                RecyclerView.Adapter<?> adapter3 = activity3.mediaCache;
                final LinearLayout emptyView3_ = emptyView3;
                if (adapter3.getItemCount() == 0) {
                    emptyView3_.setVisibility(View.VISIBLE);
                } else {
                    emptyView3_.setVisibility(View.GONE);
                }
                final TextView countView3_ = countView3;
                countView3_.setText(
                        response3.getComments().size() + " " + activity3.getString(R.string.comments_size)
                );

                final FloatingActionButton addButton3_ = addButton3;
                final EditText commentInput3_ = commentInput3;
                final String itemId3_ = itemId3;
                addButton3_.setOnClickListener(new CommentAdClickListener(activity3, commentInput3_, itemId3_, commentsList3_));
                return;
            }
        }
    }
}
