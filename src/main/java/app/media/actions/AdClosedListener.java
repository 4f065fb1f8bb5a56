/*
 * Runs deferred work once an Appnext ad closes, and the constructor that built the listener
 * chooses the work. Kind 0 routes a Media to one of four ItemActions handlers, picked by a
 * content-type string. Kind 1 opens the source chooser on a ValleVoActivity for a History entry
 * and a Media. Fields are typed Object so one class covers both pairs, and onAdClosed casts them
 * back by kind.
 */
package app.media.actions;

import com.appnext.core.callbacks.OnAdClosed;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.vallevo.ValleVoActivity;

public final class AdClosedListener implements OnAdClosed {
    public final int kind;
    public final Object target;
    public final Object value;
    public final Media media;
    public AdClosedListener(ConfigContainer2.ItemActions target,
                            String value,
                            Media media) {
        kind = 0;
        this.target = target;
        this.value = value;
        this.media = media;
    }

    public AdClosedListener(ValleVoActivity target,
                            History value,
                            Media media) {
        kind = 1;
        this.target = target;
        this.value = value;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 0: {
                ConfigContainer2.ItemActions target = (ConfigContainer2.ItemActions) this.target;
                String value = (String) this.value;
                Media media = this.media;
                switch (value) {
                    case "streaming":
                        target.handleStreaming(media);
                        break;
                    case "anime":
                        target.handleAnime(media);
                        break;
                    case "movie":
                        target.handleMovie(media);
                        break;
                    case "serie":
                        target.handleSerie(media);
                        break;
                    default:
                        // Any other string, such as "tv", fails only when the ad closes, not when
                        // the listener is built; a null value throws a NullPointerException from
                        // the string switch.
                        throw new IllegalStateException("Unexpected value: " + value);
                }
                return;
            }
            default: {
                ValleVoActivity target = (ValleVoActivity) this.target;
                History value = (History) this.value;
                Media media = this.media;
                target.showSourceChooser(value, media);
            }
        }
    }
}
