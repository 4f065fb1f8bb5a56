/*
 * Handles each result of posting a comment from the movie details screen. On each emitted item it
 * hides the soft keyboard if a view has focus, shows a confirmation toast, clears the input box
 * and has the view model reload comments for the media. Subscribe, error and completion signals
 * are ignored, so a failed post gives no feedback here.
 */
package app.moviedetails.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

import comment.Comment;
import disposables.Disposable;
import reactive.Observer2;

public class StreamingDetailsCallback implements Observer2 {

    public final EditText commentInput;
    public final String mediaId;
    public final RecyclerView commentList;
    public final MovieDetailsActivity activity;

    public StreamingDetailsCallback(MovieDetailsActivity activity, EditText commentInput, String mediaId, RecyclerView commentList) {
        this.commentInput = commentInput;
        this.mediaId = mediaId;
        this.commentList = commentList;
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object comment) {
        // The cast throws ClassCastException if anything other than a Comment is emitted; the
        // value is not otherwise used.
        Comment comment1 = (Comment) comment;
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        commentInput.setText(null);
        // mediaId must parse as an int or NumberFormatException is thrown; for example, "42"
        // reloads comments for media 42.
        activity.viewModel.loadComments(Integer.parseInt(mediaId));
        // The comments dialog's own observer (MovieDetailsActionListener) shows the reloaded list.
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
