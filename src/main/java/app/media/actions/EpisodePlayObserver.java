package app.media.actions;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.ads2.WindowDialogHelper;
import helpers.ActivityHelper;
import kd.j_2;
import ld.b_2;

/**
 * Decides how a fetched episode opens. The branches are tested in order and the first match wins,
 * so reordering them changes which users reach ads or the paywall.
 */
public class EpisodePlayObserver implements j_2 {

    public final ConfigContainer2.ItemActions owner;


    public EpisodePlayObserver(ConfigContainer2.ItemActions owner) {
        this.owner = owner;
    }

    @Override
    public void a(@NotNull b_2 d) {}

    @Override
    public void onNext(@NotNull Object o) {
        // Obtener el objeto Media recibido desde la respuesta del episodio
        Media episode = (Media) o;

        // Sin vÃ­deos en el primer episodio: se muestra el error
        if (episode.getSeasons().get(0).getEpisodes().get(0).getVideos() != null && episode.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            // Only the first episode of the first season is tested. A non-null empty video list
            // shows the error, while a null list falls through to the next checks.
            ActivityHelper.showError(owner.host.context);

        } else if (episode.getPremium() == 1 && androidx.constraintlayout.core.state.h_2.a(owner.host.configHolder) == 1) {

            // When h_2.a(configHolder) returns 1, the player opens for premium 1 and for premium 0 alike,
            // skipping the webview and ad checks below.
            owner.host.adLoader.hide();
            owner.openPlayer(episode);

        } else if (episode.getPremium() == 0 && androidx.constraintlayout.core.state.h_2.a(owner.host.configHolder) == 1) {

            owner.host.adLoader.hide();
            owner.openPlayer(episode);
        }

        else if(owner.host.settingsProvider.getSettings().getEnableWebview() == 1){
            // DiÃ¡logo de espera con cuenta atrÃ¡s antes de reproducir
            Dialog popup = new Dialog(owner.host.context);
            WindowManager.LayoutParams popupLayout = com.applovin.exoplayer2.a.x_2.a(
                    0,
                    com.applovin.exoplayer2.a.w_2.a(popup, 1, R.layout.episode_webview, false)
            );
            com.applovin.exoplayer2.a.d0_2.a(popup, popupLayout);

            // The popup is anchored to the bottom and fills the window in both directions.
            popupLayout.gravity = Gravity.BOTTOM;
            popupLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
            popupLayout.height = ViewGroup.LayoutParams.MATCH_PARENT;

            // 10000 ms with 1000 ms ticks gives 10 ticks. The timer is kept in host.countDownTimer
            // and started before the popup is shown.
            owner.host.countDownTimer = new AdCountdownTimer2(
                    this, 10000L, 1000L, popup, episode).start();
            WindowDialogHelper.showWithAttributes(popup, popupLayout);

        }

        else if (owner.host.settingsProvider.getSettings().getWatchAdsToUnlock() == 1 && episode.getPremium() != 1 && androidx.constraintlayout.core.state.h_2.a(owner.host.configHolder) == 0) {
            // Ad unlocking applies only to non-premium episodes when h_2.a(configHolder) returns 0, and
            // it opens the source chooser as "serie".
            ConfigContainer2.ItemActions.showSourceChooser(owner, episode, "serie");

        } else if (owner.host.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium() == 0) {
            owner.openPlayer(episode);

        } else if (androidx.constraintlayout.core.state.h_2.a(owner.host.configHolder) == 1 && episode.getPremium() == 0) {
            owner.openPlayer(episode);

            // Si no se cumple ninguna condiciÃ³n, mostrar mensaje general
        } else {
            // Reached, for example, by a premium episode when webview is off and h_2.a(configHolder) does
            // not return 1.
            ActivityHelper.showPremiumRequired(owner.host.context);
        }

    }

    @Override
    public void onError(@NotNull Throwable e) {
        ActivityHelper.showError(owner.host.context);
    }

    @Override
    public void onComplete() {}
}
