package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.torbetix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * Binding type of the completed-downloads list. DownloadCompletedBinding is its binding.
 */
public abstract class AbstractDownloadCompletedBinding extends ViewDataBinding {

    @NonNull
    public final EmptyRecyclerView downloadList;

    public AbstractDownloadCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fragmentTitleDownloadCompleted
        , TextView messageCompletedDownloadsEmpty
        , LinearLayout noResults
        , EmptyRecyclerView downloadList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadList = downloadList;
    }
}
