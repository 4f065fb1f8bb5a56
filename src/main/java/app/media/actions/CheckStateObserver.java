package app.media.actions;

import com.torbetix.R;

import app.model3.AccountResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Sets the card's subscribed flag and the row icon from a status response.
 */
public class CheckStateObserver implements kd.j_2 {

    public final ConfigContainer2.ItemActions holder;

    public CheckStateObserver(ConfigContainer2.ItemActions holder) {

        this.holder  =holder;
    }

    // Status 1 marks the item as added; anything else shows the add icon
    @Override
    public void onNext(@NotNull Object o) {
        if (((AccountResponse) o).getStatus() == 1) {
            this.holder.
                    subscribed = true;
            this.holder.binding.icon.

                    setImageResource(R.drawable.ic_check);

        } else {
            this.holder.
                    subscribed = false;
            this.holder.binding.icon.setImageResource(R.drawable.ic_baseline_add_24 );
        }
    }

    @Override
    public void a(@NotNull ld.b_2 disposable) {
        holder.check = disposable;
    }

    /**
     * Errors are ignored, so a failed check leaves the icon and the flag unchanged.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }


}
