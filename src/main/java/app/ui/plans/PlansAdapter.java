package app.ui.plans;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.data.model.plans.Plan;

import app.ads2.AdDialogClickListener;
import app.databinding.PlanItemBinding;

import java.util.List;

import settings.SettingsProvider;

/**
 * Lists Plan items in item_plans cards. setPlans replaces the list and the SettingsProvider
 * together and redraws every row; before that call the adapter reports zero rows. Each bind writes
 * the name, the price with its duration, and the description, and gives the card an
 * AdDialogClickListener built from the holder, the card's context and the plan.
 */
public class PlansAdapter extends RecyclerView.Adapter {
    public List<Plan> plans;
    public SettingsProvider listener;

    @SuppressLint("NotifyDataSetChanged")
    public void setPlans(List<Plan> plans, SettingsProvider listener) {
        this.plans = plans;
        this.listener = listener;
        // Full redraw with no diffing, so every visible row is rebound; the lint suppression
        // covers this call.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (plans != null) {
            return plans.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        PlanViewHolder viewHolder = (PlanViewHolder) holder;
        Plan plan = plans.get(i);

        // The adapter keeps no context of its own, so it is taken from the bound card view.
        Context context = viewHolder.binding.planCard.getContext();

        viewHolder.binding.nameText.setText(plan.getName());
        // Price and duration are joined by one space; for example, price 4.99 and duration month
        // give "4.99 month".
        viewHolder.binding.priceText.setText(plan.getPrice() + " " + plan.getDuration());
        viewHolder.binding.descriptionText.setText(plan.getDescription());
        viewHolder.binding.planCard.setOnClickListener(new AdDialogClickListener(viewHolder, context, plan));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        PlanItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_plans, viewGroup, false);
        return new PlanViewHolder(binding);
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code holding a PlanViewHolder reach the adapter, including its plans and listener.
         */
        public final PlansAdapter outer = PlansAdapter.this;

        public final PlanItemBinding binding;

        public PlanViewHolder(PlanItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
