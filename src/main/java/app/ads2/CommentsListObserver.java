/*
 * Handles the first load of a comment list. It fills the adapter reached through owner.outer,
 * attaches it to the list, shows the empty view when there are no items and sets the count label.
 * It then gives the send button a listener that carries the input, parentId and list, which is
 * where a post starts. Errors are ignored.
 */
package app.ads2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import responses.SeasonGroup;
import reactive.Observer2;
import rxdisposable.RxDisposable;

public class CommentsListObserver implements Observer2 {
    /**
     * Its outer object supplies the adapter, context, session and repository, which this observer
     * and the post and reload observers all reach through their owner links.
     */
    public final ServersAdapter.ServerHolder owner;
    public final RecyclerView list;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText input;
    /**
     * Not used here for fetching; it is only handed to the send button's listener.
     */
    public final Integer parentId;

    public CommentsListObserver(ServersAdapter.ServerHolder callback, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, Integer num) {
        this.owner = callback;
        this.list = recyclerView;
        this.emptyView = linearLayout;
        this.countView = textView;
        this.sendButton = floatingActionButton;
        this.input = editText;
        this.parentId = num;
    }

    @Override
    public void onNext(Object obj) {
        SeasonGroup dataWrapper = (SeasonGroup) obj;
        this.owner.outer.commentAdapter.updateItems(dataWrapper.getComments(), this.owner.outer.context, this.owner.outer.session, this.owner.outer.repository);
        // The adapter is attached only after updateItems has filled it; the reload observer later
        // works with this same attached adapter.
        this.list.setAdapter(this.owner.outer.commentAdapter);
        if (this.owner.outer.commentAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        this.countView.setText(dataWrapper.getComments().size() + " Comments");
        // The send listener is set only after a successful load, so this class sets no listener
        // before that or after an error.
        this.sendButton.setOnClickListener(new CommentAdClickListener(this, this.input, this.parentId, this.list));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onSubscribe(@NotNull RxDisposable disposable) {
    }
}
