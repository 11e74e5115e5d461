package app.trend.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * The second ImageView passed in is dropped; the other views are kept in the order they are
 * passed.
 */
public final class DetailBinding {

    public final NestedScrollView scrollView;
    public final View divider;
    public final ImageView image;
    public final NextButtonBinding nextButton;
    public final TextView titleText;
    public final TextView subtitleText;

    public DetailBinding(
            NestedScrollView scrollView,
            View divider,
            ImageView image,
            ImageView extraImage,
            NextButtonBinding nextButton,
            TextView titleText,
            TextView subtitleText) {
        this.scrollView = scrollView;
        this.divider = divider;
        this.image = image;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
