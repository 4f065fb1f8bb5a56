package app.vallevo;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import comment.Comment;

import org.jetbrains.annotations.NotNull;

/**
 * Observer for posting a comment. On success it clears the input and refetches this episode's
 * comments. Errors show a failure toast, and the input keeps its text.
 */
public class CommentPostObserver implements kd.j_2 {
    public final CommentsLoadObserver parent;
    public final EditText commentInput;
    public final Integer episodeId;
    public final RecyclerView commentList;

    public CommentPostObserver(CommentsLoadObserver parent, EditText commentInput, Integer episodeId, RecyclerView commentList) {
        this.parent = parent;
        this.commentInput = commentInput;
        this.episodeId = episodeId;
        this.commentList = commentList;
    }

    @Override
    public void onNext(Object t) {
        // The cast requires the emitted value to be a Comment, though none of its fields are read.
        Comment success = (Comment) t;
        Toast.makeText(parent.helper.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        commentInput.setText("");
        // Reload the episode's comments so the new one shows up
        parent.helper.repository.service.getEpisodeComments(episodeId, parent.helper.prefs.getSettings().apiToken)
                .g(be.a_2.b)
                .d(jd.b_2.a())
                .b(new ScrollingListObserver(this));
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {}

    @Override
    public void onError(Throwable e) {
        Toast.makeText(parent.helper.context, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {}
}
