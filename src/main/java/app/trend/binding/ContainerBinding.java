/*
 * Holds a container layout's root ConstraintLayout and its nested next-button binding, the only
 * two of the five views passed to the constructor that it keeps.
 */
package app.trend.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding {

    public final ConstraintLayout root;
    public final NextButtonBinding nextButton;

    public ContainerBinding(
            ConstraintLayout root,
            ImageView extraImage,
            NextButtonBinding nextButton,
            TextView extraText1,
            TextView extraText2) {
        this.root = root;
        this.nextButton = nextButton;
    }
}
