package app.media.actions;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import app.model3.AccountResponse;
import kd.j_2;
import ld.b_2;

/**
 * Result of adding a featured card's title to the user's list (FeaturedClickListener2): a success
 * tells so on the card's screen, a failure tells that it was not added.
 */
public class AddMovieToListObserver implements j_2<AccountResponse> {
    public final FeaturedAdapter.FeaturedViewHolder holder;

    public AddMovieToListObserver(FeaturedAdapter.FeaturedViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(@NotNull b_2 d) {
    }

    @Override
    public void onNext(@NotNull AccountResponse response) {
        Toast.makeText(holder.host.context, "Added to your list", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.host.context, "Could not add to your list", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
