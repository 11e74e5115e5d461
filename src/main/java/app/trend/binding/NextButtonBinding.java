/*
 * Finds and holds the text view that serves as a next button, looked up by ID inside a given root
 * view.
 */
package app.trend.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renettarucker.smarttraning.R;

public final class NextButtonBinding {

    public final TextView button;

    public NextButtonBinding(
            ConstraintLayout rootView,
            TextView button) {
        this.button = button;
    }

    /**
     * Throws NullPointerException, with btnNext's resource name at the end of the message, when
     * that view is absent. The root must also be a ConstraintLayout, or the cast below throws
     * ClassCastException.
     */
    public static NextButtonBinding bind(View rootView) {
        TextView button = rootView.findViewById(R.id.btnNext);
        if (button == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.btnNext);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return new NextButtonBinding((ConstraintLayout) rootView, button);
    }
}
