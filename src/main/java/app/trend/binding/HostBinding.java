/*
 * Holds a host layout's root ConstraintLayout and two FrameLayout containers, one for a level and
 * one for a sub-level, exactly as the caller passes them, with no lookup or check.
 */
package app.trend.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HostBinding {

    public final ConstraintLayout root;
    public final FrameLayout levelContainer;
    public final FrameLayout subLevelContainer;

    public HostBinding(
            ConstraintLayout root,
            FrameLayout levelContainer,
            FrameLayout subLevelContainer) {
        this.root = root;
        this.levelContainer = levelContainer;
        this.subLevelContainer = subLevelContainer;
    }
}
