/*
 * Binds a list of Cast entries to RecyclerView rows inflated from CastItemBinding. Each row shows
 * the name, an actress or actor label chosen by gender, and the profile image loaded with the
 * adapter's context. A row click goes to an ActionClickListener given the holder and the cast.
 * casts and context are public fields that callers set before binding.
 */
package app.media.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.ActionClickListener;
import app.databinding.CastItemBinding;

import com.torbetix.R;
import com.torbetix.data.model.credits.Cast;
import com.torbetix.util.AppUtils;

import java.util.List;

public class CastAdapter extends RecyclerView.Adapter {
    public List<Cast> casts;
    public Context context;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows until casts is set.
        if (casts != null) return casts.size();
        else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CastViewHolder popularViewHolder = (CastViewHolder) holder;
        Cast cast = casts.get(position);

        popularViewHolder.binding.castTitle.setText(cast.getName());
        // Only gender 1 selects the actress label; 0, 2 or any other value shows actor.
        if(cast.getGender() == 1){
            popularViewHolder.binding.genresText.setText(R.string.actress);
        }else {
            popularViewHolder.binding.genresText.setText(R.string.actor);
        }
        AppUtils.loadImage(context, popularViewHolder.binding.castImage,
                cast.getProfilePath());
        popularViewHolder.binding.rootLayout.setOnClickListener(new ActionClickListener(popularViewHolder,
                cast));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CastItemBinding binding =
                CastItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CastViewHolder(binding);
    }



    public class CastViewHolder extends RecyclerView.ViewHolder {
        public final CastAdapter outer = CastAdapter.this;
        public final CastItemBinding binding;

        public CastViewHolder(CastItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
