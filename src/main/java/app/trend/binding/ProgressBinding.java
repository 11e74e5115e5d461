/*
 * Groups the views of a progress screen under one scroll container. The header's cancel button and
 * sub-level title are reached through the nested HeaderBinding rather than held directly.
 */
package app.trend.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Keeps every view passed in: the down and up buttons, the chart, the header, the news and the
 * question.
 */
public final class ProgressBinding {

    public final NestedScrollView scrollView;
    public final TextView downButton;
    public final TextView upButton;
    public final ImageView image;
    public final HeaderBinding header;
    public final TextView newsText;
    public final TextView questionText;

    /**
     * Assigns each argument to its field as given; nothing is looked up or checked for null, so a
     * null argument stays null in its field.
     */
    public ProgressBinding(
            NestedScrollView scrollView,
            TextView downButton,
            TextView upButton,
            ImageView image,
            HeaderBinding header,
            TextView newsText,
            TextView questionText) {
        this.scrollView = scrollView;
        this.downButton = downButton;
        this.upButton = upButton;
        this.image = image;
        this.header = header;
        this.newsText = newsText;
        this.questionText = questionText;
    }
}
