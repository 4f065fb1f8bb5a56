/*
 * RecyclerView adapter over a list of Network items, each bound to an item_network card that loads
 * the network's image and gets an ActionClickListener for that item. It also carries a paging
 * configuration and a searchQuery LiveData; ViewModelSearchFunction kind 0 reads this adapter's
 * settings and pagedListConfig to build a paged media list.
 */
package app.genres;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.ActionClickListener;
import app.databinding.RippleCardBinding;
import app.media.actions.GenreListAdapter;

import com.torbetix.R;
import com.torbetix.data.model.networks.Network;
import com.torbetix.util.AppUtils;

import repository.MediaRepository;

import java.util.List;

public class NetworksAdapter extends RecyclerView.Adapter {


    public List<Network> networks;
    public MediaRepository settings;

    public Context context;
    public GenreListAdapter repository;
    public int columnCount = 2;
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();
    /**
     * Pages of 12 without placeholders; the next page is requested when 12 items remain, and the
     * first load asks for 12 instead of the library default of three pages.
     */
    public PagedList.Config pagedListConfig = (new PagedList.Config.Builder())
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before networks is assigned.
        if (networks != null) {
            return networks.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates NetworkViewHolder instances.
        NetworkViewHolder networkViewHolder = (NetworkViewHolder) holder;
        Network network = networks.get(position);

        AppUtils.loadImage(context, networkViewHolder.binding.coverImage, network.getImageUrl());

        //Handle Item Click
        networkViewHolder.binding.rippleLayout.setOnClickListener(new ActionClickListener(networkViewHolder, network));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The inflation below passes attachToParent false, since RecyclerView adds item views
        // itself.
        int i = RippleCardBinding.DEFAULT_VALUE;

        // inflate layout
        RippleCardBinding binding = (RippleCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_network, parent,
                false, DataBindingUtil.getDefaultComponent());

        return new NetworkViewHolder(binding);
    }

    public class NetworkViewHolder extends RecyclerView.ViewHolder {
        public final NetworksAdapter outer = NetworksAdapter.this;
        public final RippleCardBinding binding;
        public static final int DEFAULT_VALUE = 0;

        public NetworkViewHolder(final RippleCardBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
