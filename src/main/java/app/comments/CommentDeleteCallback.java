/*
 * Receives the outcome of a comment delete request for a CommentAdapter and shows a toast in
 * either case. On success it also notifies the adapter's deleteListener, if one is set, while an
 * error only shows a toast. It reads adapter.context, so the adapter's data must already be set
 * when the result arrives.
 */
package app.comments;

import android.annotation.SuppressLint;
import android.widget.Toast;

import app.model3.AccountResponse;

import com.torbetix.R;

import disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import reactive.Observer2;

public class CommentDeleteCallback implements Observer2<AccountResponse> {

    public final CommentAdapter adapter;

    public CommentDeleteCallback(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull AccountResponse data) {
        Toast.makeText(adapter.context, R.string.comment_deleted, Toast.LENGTH_SHORT).show();
        if (adapter.deleteListener != null) {
            adapter.deleteListener.onDeleted(true);
        }
    }

    @Override
    public void onError(@NotNull Throwable t) {
        Toast.makeText(adapter.context, R.string.comment_not_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }

}
