/*
 * Observer for a favorite-status request. It stores the subscription handle on the owner, then for
 * each response sets the owner's isFavorite flag and switches the favorite icon between a check
 * mark and an add sign. Errors leave the flag and the icon unchanged.
 */
package app.media.actions;

import com.torbetix.R;

import org.jetbrains.annotations.NotNull;

import app.model3.AccountResponse;
import kd.j_2;
import ld.b_2;

public class FavoriteObserver implements j_2 {

    public final ConfigContainer2.ItemActions owner;

    public FavoriteObserver(ConfigContainer2.ItemActions owner) {
        this.owner = owner;
    }

    @Override
    public void a(@NotNull b_2 d) {
        owner.check = d;
    }

    @Override
    public void onNext(@NotNull Object o) {
        AccountResponse response = (AccountResponse) o;
        // Any status other than 1, including 0 or an unexpected code, counts as not favorite.
        if (response.getStatus() == 1) {
            // Ya estÃ¡ en favoritos
            owner.isFavorite = true;
            owner.buttons.favoriteIcon
                    .setImageResource(R.drawable.ic_check);
        } else {
            // No estÃ¡ en favoritos
            owner.isFavorite = false;
            owner.buttons.favoriteIcon
                    .setImageResource(R.drawable.ic_baseline_add_24);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {}

    @Override
    public void onComplete() {}
}
