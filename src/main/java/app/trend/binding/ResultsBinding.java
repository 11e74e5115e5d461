/*
 * Holds a results screen's views: the scroll container, the nested HeaderBinding, a RecyclerView,
 * and two text views for a result and a question. The constructor stores all five arguments as
 * given, with no lookup or null checks.
 */
package app.trend.binding;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ResultsBinding {

    public final NestedScrollView scrollView;
    public final HeaderBinding header;
    public final RecyclerView recyclerView;
    public final TextView resultText;
    public final TextView questionText;

    public ResultsBinding(
            NestedScrollView scrollView,
            HeaderBinding header,
            RecyclerView recyclerView,
            TextView resultText,
            TextView questionText) {
        this.scrollView = scrollView;
        this.header = header;
        this.recyclerView = recyclerView;
        this.resultText = resultText;
        this.questionText = questionText;
    }
}
