/*
 * Handles clicks for a file manager dialog, branching on a kind fixed at construction. Kind 0
 * opens a new-folder name dialog unless one is already showing. Any other kind launches a system
 * document picker chosen by the config's show mode: 0 opens a document, 1 opens a directory tree,
 * and 2 creates a document once the dialog's file name check passes. The result returns to the
 * dialog under request code 2, 3 or 1 respectively, and a missing picker app is reported with a
 * short snackbar.
 */
package app.filemanager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.torbetix.R;
import com.torbetix.ui.downloadmanager.ui.InputDialog;
import com.torbetix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.google.android.material.snackbar.Snackbar;
import com.safedk.android.utils.Logger;

public final class FileManagerClickListener implements View.OnClickListener {
    public final FileManagerDialog dialog;
    public final int kind;

    @Override
    public final void onClick(View view) {
        Intent pickerIntent;
        // This default request code survives only on the open-document path (show mode 0), because
        // the tree and create paths overwrite it with 3 and 1.
        int requestCode = 2;
        switch (this.kind) {
            case 0:
                FileManagerDialog fileManagerDialog = this.dialog;
                // Looking up the tag keeps a second name dialog from stacking on the first when
                // the button is pressed again before the first is dismissed.
                if (fileManagerDialog.getSupportFragmentManager().findFragmentByTag("input_name_dialog") != null) {
                } else {
                    // The new dialog is stored on the parent dialog's field before it is shown,
                    // under the same tag that the check above looks for.
                    fileManagerDialog.inputNameDialog = InputDialog.newInstance(fileManagerDialog.getString(R.string.dialog_new_folder_title), null, R.layout.dialog_text_input, fileManagerDialog.getString(R.string.ok), fileManagerDialog.getString(R.string.cancel), null, false);
                    fileManagerDialog.inputNameDialog.show(fileManagerDialog.getSupportFragmentManager(), "input_name_dialog");
                }
                break;
            default:
                FileManagerDialog fileManagerDialog2 = this.dialog;
                String mimeType = fileManagerDialog2.viewModel.config.mimeType;
                int depthSelection = fileManagerDialog2.viewModel.config.showMode;
                // A show mode other than 0, 1 or 2, or mode 2 with a failed name check, leaves
                // pickerIntent null, so nothing is launched.
                if (depthSelection != 0) {
                    pickerIntent = null;
                    if (depthSelection == 1) {
                        pickerIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                        requestCode = 3;
                    } else {
                        if (depthSelection == 2 && fileManagerDialog2.checkFileName()) {
                            pickerIntent = new Intent("android.intent.action.CREATE_DOCUMENT");
                            pickerIntent.addCategory("android.intent.category.OPENABLE");
                            if(mimeType==null){
                                // Creating a file with no configured type falls back to a generic
                                // binary type, while the open path below falls back to any type.
                                mimeType = "application/octet-stream";
                            }
                            pickerIntent.setType(mimeType);
                            // The name typed in the dialog becomes the suggested title of the
                            // created document.
                            pickerIntent.putExtra("android.intent.extra.TITLE", fileManagerDialog2.binding.fileName.getText().toString());
                            requestCode = 1;
                        }
                    }
                } else {
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    if(mimeType==null){
                        mimeType = "*/*";
                    }
                    intent.setType(mimeType);
                    pickerIntent = intent;
                }
                if (pickerIntent != null) {
                    // Read, write and persistable URI permission
                    pickerIntent.setFlags(67);
                    // When no app handles the action, startActivityForResult throws
                    // ActivityNotFoundException; catching it shows a short (-1 duration) snackbar
                    // instead of letting the click crash.
                    try {
                        startActivityForResult(fileManagerDialog2, pickerIntent, requestCode);
                    } catch (ActivityNotFoundException e) {
                        Snackbar.make(fileManagerDialog2.binding.coordinatorLayout, R.string.system_file_manager_not_found, -1).show();
                    }
                }
                break;
        }
    }

    /**
     * The kind selects the onClick branch: 0 for a new folder, anything else for the system
     * picker.
     */
    public FileManagerClickListener(FileManagerDialog fileManagerDialog, int i) {
        this.kind = i;
        this.dialog = fileManagerDialog;
    }

    /**
     * Logs a fixed call message, then forwards to the activity's startActivityForResult; a null
     * intent is ignored without launching anything.
     */
    public static void startActivityForResult(ComponentActivity componentActivity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        componentActivity.startActivityForResult(intent, requestCode);
    }
}
