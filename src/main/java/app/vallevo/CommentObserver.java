/*
 * Observes the result of posting a comment. For each emitted comment it shows a confirmation
 * toast, hides the keyboard and clears the input. It then reloads the series' comments and
 * attaches one fresh observer that feeds the comment list. The subscription, error and completion
 * callbacks do nothing.
 */
package app.vallevo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.util.AppUtils;

import app.ads2.MultiCaseObserver;
import comment.Comment;

import org.jetbrains.annotations.NotNull;

public class CommentObserver implements kd.j_2 {
    public final ValleVoActivity activity;
    public final EditText input;
    public final String text;
    public final RecyclerView list;

    public CommentObserver(ValleVoActivity activity, EditText input, String text, RecyclerView list) {
        this.activity = activity;
        this.input = input;
        this.text = text;
        this.list = list;
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public void onNext(@NotNull Object o) {
        // The cast only checks the emitted type; the comment's contents are not read.
        Comment comment = (Comment) o;
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        // Hide the soft keyboard
        Activity host = activity;
        View currentFocus = host.getCurrentFocus();
        // getCurrentFocus returns null when no view has focus, and then there is no window token
        // to hide the keyboard from.
        if (currentFocus != null) {
            ((InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        input.setText("");
        // text must be a decimal integer string such as "42"; anything else makes parseInt throw
        // NumberFormatException inside onNext.
        activity.serieViewModel.loadComments(Integer.parseInt(text));

        LiveData comments = activity.serieViewModel.commentsLiveData;
        // Removing the activity's earlier observers first stops each post from adding another
        // observer, which would update the list once more for every previous post.
        comments.removeObservers(activity);
        comments.observe(activity, new MultiCaseObserver(this, list));
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
