package app.trend.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a root layout and two frames as a single view binding.
 */
public final class HostBinding {

    public final ConstraintLayout root;
    public final FrameLayout frameFirst;
    public final FrameLayout frameSecond;

    public HostBinding(
            ConstraintLayout root,
            FrameLayout frameFirst,
            FrameLayout frameSecond) {
        this.root = root;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
    }
}
