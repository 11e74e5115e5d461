/*
 * Holds a summary screen's scroll container, the nested next-button and header bindings, and text
 * views for a description and a tip title. The constructor keeps five of its six arguments,
 * leaving out extraImage, and does no lookup or null checks.
 */
package app.trend.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class SummaryBinding {

    public final NestedScrollView scrollView;
    public final NextButtonBinding nextButton;
    public final HeaderBinding header;
    public final TextView descriptionText;
    public final TextView tipTitle;

    public SummaryBinding(
            NestedScrollView scrollView,
            ImageView extraImage,
            NextButtonBinding nextButton,
            HeaderBinding header,
            TextView descriptionText,
            TextView tipTitle) {
        this.scrollView = scrollView;
        this.nextButton = nextButton;
        this.header = header;
        this.descriptionText = descriptionText;
        this.tipTitle = tipTitle;
    }
}
