package androidx.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.torbetix.R;
import com.torbetix.ui.base.BaseActivity;
import com.torbetix.ui.splash.SplashActivity;
import com.torbetix.ui.streaming.StreamingetailsActivity;

import app.ui.browse.HistoryAdapter;
import app.ui.browse.MediaAdapter2;
import app.ui.browse.MoviesAdapter;

/**
 * The app's delayed follow-ups, picked by the receiver: the splash screen goes on to the main
 * screen, the live-stream screen shows the cast introduction on its cast button, and a favourites
 * row refreshes its list once its dialog has closed.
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
        } else if (receiver instanceof StreamingetailsActivity) {
            StreamingetailsActivity activity = (StreamingetailsActivity) receiver;
            activity.castOverlay = new IntroductoryOverlay.Builder(activity, activity.castRouteMenuItem)
                    .setTitleText(activity.getString(R.string.introducing_cast))
                    .setOverlayColor(R.color.main_color)
                    .setSingleTime()
                    .setOnOverlayDismissedListener(() -> activity.castOverlay = null)
                    .build();
            activity.castOverlay.show();
        } else if (receiver instanceof RecyclerView.ViewHolder) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView.ViewHolder) receiver).getBindingAdapter();
            if (adapter instanceof MoviesAdapter) {
                ((MoviesAdapter) adapter).listener.onRefresh(true);
            } else if (adapter instanceof HistoryAdapter) {
                ((HistoryAdapter) adapter).listener.onRefresh(true);
            } else if (adapter instanceof MediaAdapter2) {
                ((MediaAdapter2) adapter).listener.onRefresh(true);
            }
        }
    }
}
