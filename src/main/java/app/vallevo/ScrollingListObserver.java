/*
 * Observer that refreshes a comment list from each emitted PlansResponse. It sets the comments on
 * the adapter reached through owner.parent.helper, scrolls to the last row and redraws the list.
 * It then shows or hides the empty view and updates the comment count label.
 */
package app.vallevo;

import android.view.View;

import reactive.Observer2;

import disposables.Disposable;

import plans.PlansResponse;

import org.jetbrains.annotations.NotNull;

public class ScrollingListObserver implements Observer2 {

    public final CommentPostObserver owner;

    public ScrollingListObserver(CommentPostObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        PlansResponse plansResponse = (PlansResponse) o;
        owner.parent.helper.commentAdapter.setData(plansResponse.getComments(), owner.parent.helper.context, owner.parent.helper.config, owner.parent.helper.repository);
        // Uses the adapter's count after setData, so the newest comment at the end is shown: with
        // 5 comments it scrolls to position 4.
        owner.commentList.scrollToPosition(owner.commentList.getAdapter().getItemCount() - 1);
        owner.parent.helper.commentAdapter.notifyDataSetChanged();
        // The empty view is visible only when the list has 0 rows.
        owner.parent.emptyView.setVisibility(owner.commentList.getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // The label counts the response's comments, so 3 comments give "3 Comments".
        owner.parent.countView.setText(plansResponse.getComments().size() + " Comments");

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
