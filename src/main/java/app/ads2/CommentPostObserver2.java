/*
 * Handles the result of posting a comment. On success it shows a toast, clears the input and
 * fetches the comment list for parentId again with the settings' API token. That list goes to a
 * CommentReloadObserver, which gets this observer as its owner so it can reach the list and the
 * owner chain. A failed post only shows a toast.
 */
package app.ads2;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import comment.Comment;

import org.jetbrains.annotations.NotNull;

import rxandroid.RxAndroidSchedulers;
import reactive.Observer2;
import rxdisposable.RxDisposable;
import rxschedulers.RxSchedulers;

public class CommentPostObserver2 implements Observer2 {
    public final CommentsListObserver owner;
    public final EditText input;
    /**
     * Passed as the id to getEpisodeAnimeComments when the list is reloaded after a post.
     */
    public final Integer parentId;
    public final RecyclerView list;

    public CommentPostObserver2(CommentsListObserver commentsListObserver, EditText editText, Integer num, RecyclerView recyclerView) {
        this.owner = commentsListObserver;
        this.input = editText;
        this.parentId = num;
        this.list = recyclerView;
    }

    @Override
    public void onNext(Object obj) {
        Comment dataWrapper = (Comment) obj;
        Toast.makeText(this.owner.owner.outer.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        // The input is cleared only on success, so a failed post keeps the typed text.
        this.input.setText("");
        // The list is fetched from the server again rather than having the new comment inserted
        // locally. subscribeOn runs the request on the IO scheduler, and observeOn returns the
        // result to the main thread, where the reload observer changes views.
        this.owner.owner.outer.repository.service.getEpisodeAnimeComments(this.parentId, this.owner.owner.outer.settingsProvider.getSettings().apiToken).subscribeOn(RxSchedulers.IoScheduler).observeOn(RxAndroidSchedulers.mainThread()).subscribe(new CommentReloadObserver(this));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
        Toast.makeText(this.owner.owner.outer.context, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull RxDisposable disposable) {
    }
}
