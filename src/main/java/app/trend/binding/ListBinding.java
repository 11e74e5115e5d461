/*
 * Holds a list screen's scroll container, a text view for a level completion count and a
 * RecyclerView. It keeps only these three of the six views passed to the constructor and does no
 * lookup or null check.
 */
package app.trend.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {

    public final NestedScrollView scrollView;
    public final TextView levelCompleteCount;
    public final RecyclerView recyclerView;

    public ListBinding(
            NestedScrollView scrollView,
            TextView levelCompleteCount,
            RecyclerView recyclerView,
            TextView extraText1,
            TextView extraText2,
            View extraView) {
        this.scrollView = scrollView;
        this.levelCompleteCount = levelCompleteCount;
        this.recyclerView = recyclerView;
    }
}
