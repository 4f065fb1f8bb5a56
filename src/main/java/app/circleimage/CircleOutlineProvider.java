package app.circleimage;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.mikhaellopez.circularimageview.CircularImageView;

import org.jetbrains.annotations.Nullable;

public final class CircleOutlineProvider extends ViewOutlineProvider {
    public final CircularImageView circularImage;

    public CircleOutlineProvider(CircularImageView circularImageView) {
        this.circularImage = circularImageView;
    }

    @Override
    public void getOutline(@Nullable View view, @Nullable Outline outline) {
        // A null outline is ignored. Otherwise the oval fills a square from the origin with both
        // sides set to the circle's diameter, which onMeasure sets as the measured width.
        if (outline != null) {
            outline.setOval(0, 0, circularImage.getMeasuredWidth(), circularImage.getMeasuredWidth());
        }
    }
}
