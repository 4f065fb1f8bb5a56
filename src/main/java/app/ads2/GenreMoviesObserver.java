package app.ads2;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.genres.NetworksAdapter;

/**
 * The pages of a network's titles (ActionClickListener case 28), shown in the network dialog's
 * list through the network adapter's title adapter, in its column count.
 */
public class GenreMoviesObserver implements Observer<PagedList> {
    public final NetworksAdapter.NetworkViewHolder holder;
    public final RecyclerView list;

    public GenreMoviesObserver(NetworksAdapter.NetworkViewHolder holder, RecyclerView list) {
        this.holder = holder;
        this.list = list;
    }

    @Override
    public void onChanged(PagedList pages) {
        NetworksAdapter outer = holder.outer;
        list.setLayoutManager(new GridLayoutManager(outer.context, outer.columnCount));
        outer.repository.submitList(pages);
        list.setAdapter(outer.repository);
    }
}
