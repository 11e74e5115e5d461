/*
 * Holds a label layout's root ConstraintLayout and its single TextView exactly as the caller
 * passes them.
 */
package app.trend.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LabelBinding {

    public final ConstraintLayout root;
    public final TextView text;

    public LabelBinding(
            ConstraintLayout root,
            TextView text) {
        this.root = root;
        this.text = text;
    }
}
