package androidx.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.ui.base.BaseActivity;
import com.torbetix.ui.splash.SplashActivity;

import app.ui.browse.HistoryAdapter;
import app.ui.browse.MediaAdapter;
import app.ui.browse.MediaAdapter2;
import app.ui.browse.MoviesAdapter;

/**
 * The app's delayed follow-ups, picked by the receiver: the splash screen goes on to the main
 * screen, and a favourites row refreshes its list once its dialog has closed. (The live-stream
 * screen's cast introduction, merged here by the build, is back in that screen.)
 */
public final class c_2 implements Runnable {
    private final Object receiver;

    public c_2(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        if (receiver instanceof SplashActivity) {
            SplashActivity activity = (SplashActivity) receiver;
            activity.startActivity(new Intent(activity, BaseActivity.class));
            activity.finish();
        } else if (receiver instanceof RecyclerView.ViewHolder) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView.ViewHolder) receiver).getBindingAdapter();
            if (adapter instanceof MoviesAdapter) {
                ((MoviesAdapter) adapter).listener.onRefresh(true);
            } else if (adapter instanceof MediaAdapter) {
                ((MediaAdapter) adapter).listener.onRefresh(true);
            } else if (adapter instanceof HistoryAdapter) {
                ((HistoryAdapter) adapter).listener.onRefresh(true);
            } else if (adapter instanceof MediaAdapter2) {
                ((MediaAdapter2) adapter).listener.onRefresh(true);
            }
        }
    }
}
