/*
 * Finds and holds a header's cancel image and sub-level title text inside a given root view; bind
 * looks up both views by ID in that order and throws NullPointerException naming the first one it
 * cannot find.
 */
package app.trend.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renettarucker.smarttraning.R;

public final class HeaderBinding {

    public final ImageView cancelButton;
    public final TextView subLevelTitle;

    public HeaderBinding(
            ConstraintLayout rootView,
            ImageView cancelButton,
            TextView subLevelTitle) {
        this.cancelButton = cancelButton;
        this.subLevelTitle = subLevelTitle;
    }

    public static HeaderBinding bind(View rootView) {
        int id;
        // id tracks the last lookup so the message after the block names the missing view: a
        // missing btnCancel falls out of the block with id still btnCancel, while a found
        // btnCancel with a missing titleSubLevel breaks out with id set to titleSubLevel.
        lookup:
        {
            id = R.id.btnCancel;
            ImageView btnCancel = rootView.findViewById(id);
            if (btnCancel != null) {
                id = R.id.titleSubLevel;
                TextView titleSubLevel = rootView.findViewById(id);
                if (titleSubLevel != null) {
                    return new HeaderBinding((ConstraintLayout) rootView, btnCancel, titleSubLevel);
                }
                break lookup;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
