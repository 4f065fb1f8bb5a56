package app.media.actions;

import android.content.Intent;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * A latest episode's show, looked up by id (ActionClickListener case 16, anime): once its details arrive, the anime's
 * details screen opens on them. Errors leave the list as it is.
 */
public class AnimeDetailsObserver implements kd.j_2 {
    public final ConfigConstants.ConfigKeys holder;

    public AnimeDetailsObserver(ConfigConstants.ConfigKeys holder) {
        this.holder = holder;
    }

    @Override
    public void a(@NotNull ld.b_2 d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        Intent intent = new Intent(holder.outer.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", (Media) o);
        holder.outer.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
