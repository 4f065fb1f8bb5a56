package downloads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torbetix.R;
import com.torbetix.di.Injectable;
import com.torbetix.ui.downloadmanager.core.model.DownloadEngine;
import com.torbetix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torbetix.ui.downloadmanager.core.storage.AppDatabase;
import com.torbetix.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import com.torbetix.ui.downloadmanager.ui.main.DownloadItem;

import java.util.ArrayList;
import java.util.List;

import app.download.actions.DownloadListAdapter;
import app.download.actions.ListSubmitConsumer;
import app.download.repository.DownloadRepository;
import app.download.util.DownloadStatusUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import repository.MediaRepository;
import settings.SettingsProvider;

/**
 * A page of the downloads tab: the in-app download manager's downloads that the page shows, kept
 * up to date from its database in a DownloadListAdapter. The rows' buttons pause or resume a
 * running download, cancel it (deleting its file), run a failed one again and delete one from its
 * menu; a finished row plays its file (AdDialogClickListener kind 2). The DI graph injects the
 * media repository and the settings the adapter hands on.
 */
public class DownloadHostFragment extends Fragment implements Injectable,
        DownloadListAdapter.ItemActionListener, DownloadListAdapter.DownloadActionListener,
        DownloadListAdapter.PlayActionListener {
    public MediaRepository mediaRepository;
    public SettingsProvider settingsProvider;
    public DownloadListAdapter adapter;
    private Disposable downloads;

    /** Whether this page lists the download; this one lists them all. */
    protected boolean shows(DownloadInfo info) {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download_list, container, false);
        EmptyRecyclerView list = view.findViewById(R.id.download_list);
        adapter = new DownloadListAdapter(this, mediaRepository, settingsProvider);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setEmptyView(view.findViewById(R.id.empty_view_download_list));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        downloads = AppDatabase.getInstance(requireContext()).downloadDao().getDownloadsWithStatus()
                .map(infos -> {
                    List<DownloadItem> items = new ArrayList<>();
                    for (DownloadInfo info : infos) {
                        if (shows(info)) {
                            items.add(new DownloadItem(info));
                        }
                    }
                    return items;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListSubmitConsumer(adapter, 0));
    }

    @Override
    public void onStop() {
        super.onStop();
        downloads.dispose();
    }

    private DownloadRepository repository() {
        return new DownloadRepository(requireContext(), AppDatabase.getInstance(requireContext()));
    }

    /** The queue row's pause button: pauses a running download and resumes a paused or waiting one. */
    @Override
    public void onItemRetry(@NonNull DownloadItem item) {
        if (item.info.statusCode == 192) {
            DownloadEngine.INSTANCE.pauseDownload(item.info);
        } else {
            DownloadEngine.INSTANCE.runDownload(requireContext(), item.info);
        }
    }

    @Override
    public void onItemCancel(@NonNull DownloadItem item) {
        DownloadEngine.INSTANCE.pauseDownload(item.info);
        DownloadRepository repository = repository();
        Schedulers.io().scheduleDirect(() -> repository.deleteDownload(item.info, true));
    }

    /** The failed row's resume button runs the download again. */
    @Override
    public void onItemRemove(@NonNull DownloadItem item) {
        DownloadEngine.INSTANCE.runDownload(requireContext(), item.info);
    }

    /** The failed row's menu: its delete item deletes the download with its file. */
    @Override
    public void onItemPositionAction(int position, @NonNull DownloadItem item) {
        if (position == R.id.delete_menu) {
            onItemCancel(item);
        }
    }

    /** The finished row's menu, with the same delete item. */
    @Override
    public void onItemPlay(int position, @NonNull DownloadItem item) {
        onItemPositionAction(position, item);
    }

    /** The finished downloads (failed ones included, which can be run again). */
    static boolean finished(DownloadInfo info) {
        return DownloadStatusUtil.isFinished(info.statusCode);
    }
}
