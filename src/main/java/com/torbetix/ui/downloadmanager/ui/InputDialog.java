/*
 * Builds an AlertDialog from the arguments packed by newInstance and reports interaction through
 * one process-wide PublishSubject. Each Result carries the fragment's tag, so subscribers on the
 * shared stream can filter by the tag they showed the dialog under. A button is added only when
 * its label is non-null, and a non-zero layout id adds an inflated custom view.
 */
package com.torbetix.ui.downloadmanager.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import io.reactivex.subjects.PublishSubject;

/**
 * The download manager's alert dialog: a title, a message or a layout, and up to three buttons.
 * Each button press, and the dialog being shown, is told on {@link #events} as a {@link Result}
 * carrying the dialog's tag, for the screen that opened it.
 */
public class InputDialog extends DialogFragment {

    public enum ButtonAction { POSITIVE_BUTTON_CLICKED, NEGATIVE_BUTTON_CLICKED, NEUTRAL_BUTTON_CLICKED, DIALOG_SHOWN }

    public static class Result {
        public final String dialogTag;
        public final ButtonAction action;

        public Result(String dialogTag, ButtonAction action) {
            this.dialogTag = dialogTag;
            this.action = action;
        }
    }

    /**
     * It is static and shared by every InputDialog. A PublishSubject replays nothing, so a
     * subscriber that attaches after a press misses it.
     */
    public static final PublishSubject<Result> events = PublishSubject.create();

    /**
     * The arguments go into a Bundle so the fragment can rebuild the dialog after recreation;
     * cancelable is set on the fragment and not stored. For example, newInstance(t, m, 0, "OK",
     * null, null, true) gives one positive button and no custom view.
     */
    public static InputDialog newInstance(String title, String message, int layoutId, String positiveText,
                                          String negativeText, String neutralText, boolean cancelable) {
        InputDialog dialog = new InputDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("layout", layoutId);
        args.putString("positive", positiveText);
        args.putString("negative", negativeText);
        args.putString("neutral", neutralText);
        dialog.setArguments(args);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"));
        // Zero means no custom layout. The view is inflated with a null parent and handed to the
        // builder.
        if (args.getInt("layout") != 0) {
            builder.setView(LayoutInflater.from(requireActivity()).inflate(args.getInt("layout"), null));
        }
        if (args.getString("positive") != null) {
            builder.setPositiveButton(args.getString("positive"), (d, w) -> send(ButtonAction.POSITIVE_BUTTON_CLICKED));
        }
        if (args.getString("negative") != null) {
            builder.setNegativeButton(args.getString("negative"), (d, w) -> send(ButtonAction.NEGATIVE_BUTTON_CLICKED));
        }
        if (args.getString("neutral") != null) {
            builder.setNeutralButton(args.getString("neutral"), (d, w) -> send(ButtonAction.NEUTRAL_BUTTON_CLICKED));
        }
        AlertDialog dialog = builder.create();
        // The shown event fires from the show listener, once the dialog is on screen, not when it
        // is created.
        dialog.setOnShowListener(d -> send(ButtonAction.DIALOG_SHOWN));
        return dialog;
    }

    /**
     * getTag is the tag given when the fragment was shown, and it is null if none was given.
     */
    private void send(ButtonAction action) {
        events.onNext(new Result(getTag(), action));
    }
}
