/*
 * Shows the media's vote average as text through String.valueOf, so 7.5 displays as 7.5.
 */
package app.ads2;

import android.widget.TextView;

import com.torbetix.data.local.entity.Media;

public final class ScoreTextHelper {
    public static void setScoreText(Media media, TextView textView) {
        textView.setText(String.valueOf(media.getVoteAverage()));
    }
}
