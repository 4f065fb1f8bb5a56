/*
 * A confirmation dialog for a new download. onCreateDialog unpacks the AddInitParams argument,
 * gets the AndroidViewModel scoped to this fragment, seeds it through init, and shows the
 * resulting file name and url. OK runs addDownload with the same params as a Completable on the io
 * scheduler and passes the subscription to disposables; Cancel only dismisses.
 */
package com.torbetix.ui.downloadmanager.ui.adddownload;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.torbetix.R;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks whether to add the download its init parameters describe (file name and link); on OK the
 * view model stores it in the background and the dialog closes.
 */
public class AddDownloadDialog extends DialogFragment {
    public AddDownloadViewModel viewModel;
    public final rc.b_2 disposables = new rc.b_2();

    /**
     * The params travel as a Parcelable argument, so a recreated fragment still has them.
     */
    public static AddDownloadDialog newInstance(AddInitParams initParams) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable("init_params", initParams);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AddInitParams initParams = requireArguments().getParcelable("init_params");
        // The factory lets the provider build a view model whose constructor takes an Application.
        // Scoping it to this fragment keeps it across configuration changes, and init runs again
        // on each onCreateDialog.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(AddDownloadViewModel.class);
        viewModel.init(initParams);
        return new AlertDialog.Builder(requireContext())
                .setTitle(viewModel.params.fileName)
                .setMessage(viewModel.params.url)
                .setPositiveButton(R.string.ok, (d, which) -> disposables.b(
                        Completable.fromAction(() -> viewModel.addDownload(initParams)).subscribeOn(Schedulers.io()).subscribe()))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

}
