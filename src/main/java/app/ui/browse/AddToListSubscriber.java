/*
 * Shows a short "Success" toast in the holder's adapter context each time the
 * remove-from-watchlist request started by MediaDialogClickListener emits an AccountResponse. The
 * subscription, error and completion callbacks have empty bodies.
 */
package app.ui.browse;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import kd.j_2;
import ld.b_2;
import app.model3.AccountResponse;

public class AddToListSubscriber implements j_2<AccountResponse> {
    public final MediaAdapter2.MediaViewHolder holder;
    
    public AddToListSubscriber(MediaAdapter2.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(@NotNull b_2 d) {
        
    }

    @Override
    public void onNext(@NotNull AccountResponse accountResponse) {
        Toast.makeText(holder.adapter.context, "Success", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        
    }

    @Override
    public void onComplete() {
        
    }
}
