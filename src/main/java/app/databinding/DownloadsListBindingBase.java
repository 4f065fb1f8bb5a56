package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.torbetix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * Binding type of the downloads list: the list with its empty view and the titles and messages of the completed and queued downloads. DownloadListBinding2 is its binding.
 */
public abstract class DownloadsListBindingBase extends ViewDataBinding {

    @NonNull
    public final EmptyRecyclerView emptyRecyclerView;

    public DownloadsListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyRecyclerView emptyRecyclerView
        , LinearLayout emptyViewDownloadList
        , TextView fragmentTitleDownloadCompleted
        , TextView fragmentTitleDownloadQueue
        , TextView messageCompletedDownloadsEmpty
        , TextView messageQueueDownloadsEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyRecyclerView = emptyRecyclerView;
    }
}
