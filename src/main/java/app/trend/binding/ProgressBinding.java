package app.trend.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Keeps every view passed in; the text views are named only by their position.
 */
public final class ProgressBinding {

    public final NestedScrollView scrollView;
    public final TextView firstText;
    public final TextView secondText;
    public final ImageView image;
    public final HeaderBinding header;
    public final TextView thirdText;
    public final TextView fourthText;

    public ProgressBinding(
            NestedScrollView scrollView,
            TextView firstText,
            TextView secondText,
            ImageView image,
            HeaderBinding header,
            TextView thirdText,
            TextView fourthText) {
        this.scrollView = scrollView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.image = image;
        this.header = header;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
