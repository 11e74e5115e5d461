/*
 * Holds a detail screen's views: a scroll container, a result marker, an image, the nested
 * next-button binding, and text views for a result and an explanation.
 */
package app.trend.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class DetailBinding {

    public final NestedScrollView scrollView;
    public final View resultMarker;
    public final ImageView image;
    public final NextButtonBinding nextButton;
    public final TextView resultText;
    public final TextView explanationText;

    /**
     * Stores its arguments as given, except extraImage, with no lookup or null checks.
     */
    public DetailBinding(
            NestedScrollView scrollView,
            View resultMarker,
            ImageView image,
            ImageView extraImage,
            NextButtonBinding nextButton,
            TextView resultText,
            TextView explanationText) {
        this.scrollView = scrollView;
        this.resultMarker = resultMarker;
        this.image = image;
        this.nextButton = nextButton;
        this.resultText = resultText;
        this.explanationText = explanationText;
    }
}
