/*
 * Binds a list of Network items into RecyclerView rows. onCreateViewHolder inflates
 * row_item_category through data binding into a NetworkViewHolder. onBindViewHolder loads the
 * item's image into the row's cover view with Glide and attaches a MultiClickListener to the
 * ripple layout. The list, context and listener are public fields the constructor does not set;
 * only the repository is passed in. getItemCount reports zero while networks is null, so the
 * adapter can be attached before any data exists.
 */
package app.networks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import app.genres.MultiClickListener;
import app.media.actions.GenreListAdapter;

import com.torbetix.R;
import com.torbetix.data.model.networks.Network;

import app.util.GlideRequestManager;

import repository.MediaRepository;

import app.databinding.PaymentItemFieldsBinding;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class NetworkAdapter extends RecyclerView.Adapter{

    public List<Network> networks;
    public final MediaRepository viewModel;
    public GenreListAdapter listener;
    public Context context;
    public final MutableLiveData<String> selectedTitle = new MutableLiveData<>();
    public int spanCount = 2;


    /**
     * Paging configuration: pages of 12 items, a new page requested when 12 items remain before
     * the edge, a first load of 12, and no null placeholders for rows not yet loaded.
     */
    public PagedList.Config pagedConfig = new PagedList.Config.Builder().setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    public NetworkAdapter(MediaRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        if (networks != null) {
            return networks.size();
        } else {
            return 0;
        }

    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a NetworkViewHolder for every view
        // type.
        NetworkViewHolder myViewHolder = (NetworkViewHolder) holder;
        Network item = networks.get(position);
        // DiskCacheStrategy.ALL keeps both the source image and the center-cropped result on disk,
        // so rebinding a recycled row can reuse the cached bitmap.
        GlideRequestManager.with(context).asBitmap().load(item.getImageUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(myViewHolder.binding.coverImage);
        // A new listener is built on every bind, so a recycled holder always points at the item it
        // currently shows.
        myViewHolder.binding.rippleLayout.setOnClickListener(new MultiClickListener(myViewHolder, item));

    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        PaymentItemFieldsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_item_category, parent, false, DataBindingUtil.getDefaultComponent());
        return new NetworkViewHolder(binding);
    }

    public class NetworkViewHolder extends RecyclerView.ViewHolder {
        /**
         * Explicit reference to the enclosing adapter, reachable by code that only holds the view
         * holder.
         */
        public final NetworkAdapter outer = NetworkAdapter.this;

        public final PaymentItemFieldsBinding binding;
        public static final int viewType = 0;

        public NetworkViewHolder(PaymentItemFieldsBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

    }
}
