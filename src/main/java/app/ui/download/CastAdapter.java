/*
 * RecyclerView adapter that shows Cast entries, each as a photo and a name, with a single row
 * type. The casts list is a public field set by callers after construction; until it is set the
 * adapter reports zero rows. The clickable flag decides both how the photo URL is formed and
 * whether a row reacts to taps.
 */
package app.ui.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemHeaderBinding;
import app.genres.MultiClickListener;
import settings.SettingsProvider;

import com.torbetix.R;
import com.torbetix.data.model.credits.Cast;
import com.torbetix.util.AppUtils;

import java.util.List;

public class CastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final SettingsProvider settings;
    /**
     * Assigned directly by callers; after replacing it they must notify the adapter for
     * RecyclerView to redraw.
     */
    public List<Cast> casts;
    public final boolean clickable;

    public class CastViewHolder extends RecyclerView.ViewHolder {
        public final CastAdapter outer = CastAdapter.this;
        public final ItemHeaderBinding binding;
        public static final int VIEW_TYPE;

        static {
            VIEW_TYPE = 0;
        }

        public CastViewHolder(ItemHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public CastAdapter(SettingsProvider settings, Context context, boolean clickable) {
        this.settings = settings;
        this.context = context;
        this.clickable = clickable;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_cast, parent, false);
        return new CastViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The unchecked cast works because onCreateViewHolder ignores viewType and always returns
        // a CastViewHolder.
        Cast cast = this.casts.get(position);
        CastViewHolder castViewHolder = (CastViewHolder) viewHolder;
        // Clickable rows pass getProfilePath unchanged to AppUtils.loadImage and attach a
        // MultiClickListener for this cast member; other rows put the settings image base URL in
        // front of the path, so there the path must be relative to that base.
        if (clickable) {
            AppUtils.loadImage(context, ((CastViewHolder) viewHolder).binding.iconView, cast.getProfilePath());
            castViewHolder.binding.titleView.setText(cast.getName());
            ((CastViewHolder) viewHolder).binding.container.setOnClickListener(new MultiClickListener(castViewHolder, cast));
        } else {
            AppUtils.loadImage(context, ((CastViewHolder) viewHolder).binding.iconView, settings.getSettings().getImageBaseUrl() + cast.getProfilePath());
            castViewHolder.binding.titleView.setText(cast.getName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows and never calls
        // onBindViewHolder before casts is set.
        List<Cast> list = this.casts;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
