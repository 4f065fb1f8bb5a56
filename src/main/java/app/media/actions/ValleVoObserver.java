package app.media.actions;

import android.content.Intent;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

/**
 * A latest episode's show, looked up by id (ActionClickListener case 16, serie): once its details arrive, the series'
 * details screen opens on them. Errors leave the list as it is.
 */
public class ValleVoObserver implements kd.j_2 {
    public final ConfigConstants.ConfigKeys holder;

    public ValleVoObserver(ConfigConstants.ConfigKeys holder) {
        this.holder = holder;
    }

    @Override
    public void a(@NotNull ld.b_2 d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        Intent intent = new Intent(holder.outer.context, ValleVoActivity.class);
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
