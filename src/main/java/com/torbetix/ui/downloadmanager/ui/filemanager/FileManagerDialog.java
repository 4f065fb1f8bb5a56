package com.torbetix.ui.downloadmanager.ui.filemanager;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.torbetix.R;
import com.torbetix.ui.downloadmanager.ui.InputDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.filemanager.FileManagerClickListener;
import app.filemanager.FileManagerNode;
import app.filemanager.FileNodeComparator;
import app.filemanager.FileManagerViewModelFactory;
import io.reactivex.disposables.Disposable;

/**
 * The download manager's file manager: lists the folders and files of the current folder (folders
 * first), moves through them (ActionClickListener kind 10), makes a new folder, or hands over to the
 * system's picker (FileManagerClickListener). A picked file, or what the system picker returns, is the
 * result. Started with the FileManagerConfig under "config".
 */
public class FileManagerDialog extends AppCompatActivity implements FileNodeDiffCallback.ViewHolder.ClickListener {

    public FileManagerItem viewModel;
    public Binding binding;
    public InputDialog inputNameDialog;
    public FileNodeDiffCallback adapter;
    private Disposable dialogEvents;
    private Observable.OnPropertyChangedCallback curDirCallback;

    /** The views the file manager's handlers read. */
    public static final class Binding {
        public final CoordinatorLayout coordinatorLayout;
        public final TextView curDir;
        public final RecyclerView fileList;
        public final EditText fileName;

        Binding(AppCompatActivity activity) {
            coordinatorLayout = activity.findViewById(R.id.coordinator_layout);
            curDir = activity.findViewById(R.id.cur_dir);
            fileList = activity.findViewById(R.id.file_list);
            fileName = activity.findViewById(R.id.file_name);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_manager);
        binding = new Binding(this);
        FileManagerConfig config = (FileManagerConfig) getIntent().getSerializableExtra("config");
        if (config == null) {
            config = new FileManagerConfig();
        }
        viewModel = new ViewModelProvider(this, new FileManagerViewModelFactory(this, config, getIntent().getStringExtra("key")))
                .get(FileManagerItem.class);
        adapter = new FileNodeDiffCallback(this);
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        binding.fileList.setAdapter(adapter);
        // Only mode 2 names a new file.
        binding.fileName.setVisibility(config.showMode == 2 ? EditText.VISIBLE : EditText.GONE);
        findViewById(R.id.new_folder).setOnClickListener(new FileManagerClickListener(this, 0));
        findViewById(R.id.system_picker).setOnClickListener(new FileManagerClickListener(this, 1));
        curDirCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showCurDir();
            }
        };
        viewModel.curDir.addOnPropertyChangedCallback(curDirCallback);
        showCurDir();
    }

    @Override
    protected void onStart() {
        super.onStart();
        dialogEvents = InputDialog.events.subscribe(result -> {
            if ("input_name_dialog".equals(result.dialogTag)
                    && result.action == InputDialog.ButtonAction.POSITIVE_BUTTON_CLICKED) {
                Dialog dialog = inputNameDialog == null ? null : inputNameDialog.getDialog();
                EditText name = dialog == null ? null : dialog.findViewById(R.id.text_input);
                if (name != null) {
                    createFolder(name.getText().toString());
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        dialogEvents.dispose();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.curDir.removeOnPropertyChangedCallback(curDirCallback);
    }

    /** Lists the current folder: ".." when it has a parent, then its folders, then its files. */
    public void showCurDir() {
        String path = viewModel.curDir.get();
        binding.curDir.setText(path);
        List<FileManagerNode> nodes = new ArrayList<>();
        File dir = path == null ? null : new File(path);
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            // Files can be picked only in mode 0; otherwise they are shown disabled.
            boolean filesEnabled = viewModel.config.showMode == 0;
            for (File child : children) {
                boolean folder = child.isDirectory();
                nodes.add(new FileManagerNode(child.getName(), folder ? 0 : 1, folder || filesEnabled));
            }
        }
        Collections.sort(nodes, FileNodeComparator.nodeOrder);
        if (dir != null && dir.getParentFile() != null) {
            nodes.add(0, new FileManagerNode("..", 0, true));
        }
        adapter.submitList(nodes);
    }

    /** Makes the named folder in the current one and shows it; a failure is shown as an error. */
    public void createFolder(String name) {
        String path = viewModel.curDir.get();
        if (path == null || name.trim().isEmpty() || !new File(path, name.trim()).mkdir()) {
            showError(new java.io.IOException(getString(R.string.dialog_new_folder_title)));
            return;
        }
        showCurDir();
    }

    /** In mode 2 a file name is needed; an empty one is marked on the field. */
    public boolean checkFileName() {
        if (binding.fileName.getText().toString().trim().isEmpty()) {
            binding.fileName.setError(getString(R.string.file_name_empty));
            return false;
        }
        binding.fileName.setError(null);
        return true;
    }

    /** Closes the name dialog, if one is open, before the result is handed back. */
    public void prepareResult() {
        if (inputNameDialog != null && inputNameDialog.getDialog() != null) {
            inputNameDialog.dismiss();
        }
    }

    public void showPermissionDenied() {
        Snackbar.make(binding.coordinatorLayout, R.string.perm_denied_title, Snackbar.LENGTH_SHORT).show();
    }

    public void showError(Exception e) {
        Snackbar.make(binding.coordinatorLayout, getString(R.string.error_template, e.getMessage()), Snackbar.LENGTH_SHORT).show();
    }

    /** What the system picker returned (request codes 1, 2 and 3) is this screen's result. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
