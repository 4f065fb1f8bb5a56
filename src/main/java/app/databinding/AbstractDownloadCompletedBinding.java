package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.torbetix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * Binding type of a list that shows an empty view when it has no rows: the completed downloads and the favourites. DownloadCompletedBinding is its binding.
 */
public abstract class AbstractDownloadCompletedBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout noResults;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final EmptyRecyclerView downloadList;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final EmptyRecyclerView mediaList;

    public AbstractDownloadCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fragmentTitleDownloadCompleted
        , TextView messageCompletedDownloadsEmpty
        , LinearLayout noResults
        , EmptyRecyclerView downloadList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noResults = noResults;
        this.emptyView = noResults;
        this.downloadList = downloadList;
        this.recyclerView = downloadList;
        this.mediaList = downloadList;
    }
}
