/*
 * Takes the comment list fetched after a successful post and puts it into the adapter reached
 * through the owner chain. It then scrolls the list to its end, shows or hides the empty view and
 * rewrites the count label. A failed fetch only shows a toast.
 */
package app.ads2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import responses.SeasonGroup;
import reactive.Observer2;
import rxdisposable.RxDisposable;

/**
 * Handles the comment list returned after a post and refreshes the shared adapter, the count and the empty view.
 */
public class CommentReloadObserver implements Observer2 {
    public final CommentPostObserver2 owner;

    public CommentReloadObserver(CommentPostObserver2 postObserver) {
        this.owner = postObserver;
    }

    @Override
    public void onNext(Object obj) {
        SeasonGroup dataWrapper = (SeasonGroup) obj;
        owner.owner.owner.outer.commentAdapter.updateItems(dataWrapper.getComments(), owner.owner.owner.outer.context, owner.owner.owner.outer.session, owner.owner.owner.outer.repository);
        RecyclerView recyclerView = this.owner.list;
        // Scrolls to the last item; with zero items the position passed is -1.
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        this.owner.owner.owner.outer.commentAdapter.notifyDataSetChanged();
        // The empty view is shown only when the adapter holds no items: a count of 0 gives VISIBLE
        // and a count of 3 gives GONE.
        this.owner.owner.emptyView.setVisibility(recyclerView.getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // The label uses the size of the returned list, so 5 comments give "5 Comments", and 1
        // gives "1 Comments".
        this.owner.owner.countView.setText(dataWrapper.getComments().size() + " Comments");
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
        Toast.makeText(owner.owner.owner.outer.context, "Could not reload comments", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull RxDisposable disposable) {
    }
}
