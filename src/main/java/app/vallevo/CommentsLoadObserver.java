/*
 * Renders a loaded comments response for one episode and wires up posting. The adapter held by the
 * helper is refilled and attached to the list, the empty placeholder and the count label are
 * updated, and the send button gets a listener bound to the same input, episode and list. The
 * subscription, error and completion callbacks do nothing, so a failed load leaves whatever the
 * views showed before.
 */
package app.vallevo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.CommentAdClickListener;
import app.comments.CommentAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import plans.PlansResponse;

public class CommentsLoadObserver implements kd.j_2 {
    public final InterstitialHelper helper;
    public final RecyclerView list;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final Integer episodeId;

    public CommentsLoadObserver(InterstitialHelper helper, RecyclerView list, LinearLayout emptyView, TextView countView, FloatingActionButton sendButton, EditText commentInput, Integer episodeId) {
        this.helper = helper;
        this.list = list;
        this.emptyView = emptyView;
        this.countView = countView;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.episodeId = episodeId;
    }

    @Override
    public void onNext(Object t) {
        PlansResponse response = (PlansResponse) t;
        CommentAdapter adapter = helper.commentAdapter;

        // The shared adapter is refilled before it is attached, so the item count checked just
        // below reflects this response and not an earlier one.
        adapter.setData(response.getComments(), helper.context, helper.settings, helper.repository);

        list.setAdapter(helper.commentAdapter);

        // A count of zero shows the placeholder, and any other count hides it, so a reload after
        // the first comment removes the placeholder again.
        if (helper.commentAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // The number comes from the response list rather than the adapter, so three comments give
        // "3 Comments".
        countView.setText(response.getComments().size() + " Comments");
        // A new listener is set on every successful load and replaces the previous one, so only
        // one send handler is active at a time.
        sendButton.setOnClickListener(new CommentAdClickListener(this, commentInput, episodeId, list));
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {}

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}
}
