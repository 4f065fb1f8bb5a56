package app.ads2;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import comment.Comment;
import com.torbetix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Observer that handles the result of posting a new comment.
 */
public class CommentPostObserver implements kd.j_2 {

    public final AnimeDetailsActivity activity;
    public final android.widget.EditText commentBox;
    public final String mediaId;
    public final RecyclerView commentsList;

    public CommentPostObserver(AnimeDetailsActivity activity,
                               android.widget.EditText commentBox,
                               String mediaId,
                               RecyclerView commentsList) {
        this.activity = activity;
        this.commentBox = commentBox;
        this.mediaId = mediaId;
        this.commentsList = commentsList;
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) { }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        // The emitted value must be a Comment, or the cast throws. The comment itself is not used
        // afterwards.
        Comment comment = (Comment) o;
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        commentBox.setText("");

        // mediaId must parse as an int, or the reload throws.
        activity.animeViewModel.loadComments(Integer.parseInt(mediaId));
        // The comments dialog's own observer (AnimeMenuClickListener) shows the reloaded list.
    }

    /**
     * Errors show a message and reload the comments; the text box keeps its content.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(activity, "Failed to add comment", Toast.LENGTH_SHORT).show();
        activity.animeViewModel.loadComments(Integer.parseInt(mediaId));
    }

    @Override
    public void onComplete() { }
}
