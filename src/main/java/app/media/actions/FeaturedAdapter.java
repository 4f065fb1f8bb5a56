package app.media.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.data.model.featureds.Featured;

import app.databinding.PaymentItemFieldsBinding;
import app.util.GlideRequestManager;
import repository.MediaRepository;
import settings.SettingsProvider;

import java.util.List;

/**
 * Adapter for featured cards; the count is capped by a configured limit, and each card's click
 * action depends on the entry's type string.
 */
public class FeaturedAdapter extends RecyclerView.Adapter {
    //    Context
    public Context context;
    //    List
    public List<Featured> items;
    public final MediaRepository holderFactory;
    //    Config
    public SettingsProvider config;

    /**
     * Constructor for the FeaturedAdapter.
     *
     * @param holderFactory The media repository.
     */
    public FeaturedAdapter(MediaRepository holderFactory) {
        this.holderFactory = holderFactory;
    }

    /**
     * Determines the number of items in the adapter. The count is limited by a value
     * from the configuration.
     *
     * @return The total number of items to display, limited by {@code config.getSettings().getFeaturedLimit()}.
     */
    @Override
    public int getItemCount() {
        // config must be set before the first count whenever items is non-null. Example: 12 items
        // and a limit of 5 show 5 cards; a limit of 0 shows none.
        if (items != null) {
            return Math.min(items.size(), config.getSettings().getFeaturedLimit());
        }
        return 0;
    }

    /**
     * Binds data to a ViewHolder at the given position.
     * Loads the poster image using Glide and sets click listeners based on the media type.
     *
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item in the data set.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeaturedViewHolder featuredViewHolder = (FeaturedViewHolder) holder;
        final Featured featured = items.get(position);
        // Set on every bind so a recycled holder always ends in the same container layout.
        featuredViewHolder.binding.leftContainer.setVisibility(View.GONE);
        featuredViewHolder.binding.rightContainer.setVisibility(View.VISIBLE);
        // The poster path is loaded into the playIcon view through the shared request manager.
        GlideRequestManager.with(context)
                .j()
                .T(featured.getPosterPath())
                .j().R(z0.k_2.a)
                .J(featuredViewHolder.binding.playIcon);

        // Matches are exact and case-sensitive, and the literal comes first, so a null type is
        // safe to test. Codes are Serie 0, Movie 1, Streaming 2 and Custom 3. Any other type clears
        // the click listener here.
        if ("Serie".equals(featured.getType())) {
            featuredViewHolder.binding.cardLayout.setOnClickListener(new FeaturedClickListener2(featuredViewHolder, featured,0));
        } else if ("Movie".equals(featured.getType())) {
            featuredViewHolder.binding.cardLayout.setOnClickListener(new FeaturedClickListener2(featuredViewHolder, featured,1));
        } else if ("Streaming".equals(featured.getType())) {
            featuredViewHolder.binding.cardLayout.setOnClickListener(new FeaturedClickListener2(featuredViewHolder, featured,2));
        } else if ("Custom".equals(featured.getType())) {
            featuredViewHolder.binding.cardLayout.setOnClickListener(new FeaturedClickListener2(featuredViewHolder, featured,3));
        } else {
            featuredViewHolder.binding.cardLayout.setOnClickListener(null);
        }
    }

    /**
     * Creates a new ViewHolder when the RecyclerView needs one.
     *
     * @param parent The ViewGroup into which the new view will be added.
     * @param viewType The type of the new view.
     *
     * @return A new ViewHolder containing a PaymentItemFieldsBinding.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // row_item_category must be a data-binding layout whose generated class is
        // PaymentItemFieldsBinding, or the assignment throws ClassCastException.
        final PaymentItemFieldsBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_category,
                        parent, false);
        return new FeaturedViewHolder(binding);
    }

    /**
     * ViewHolder class for FeaturedAdapter.
     * Holds the view for a single featured media item.
     */
    public class FeaturedViewHolder extends RecyclerView.ViewHolder {

        public final PaymentItemFieldsBinding binding;
        public final FeaturedAdapter host = FeaturedAdapter.this;


        public FeaturedViewHolder(PaymentItemFieldsBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }


}
