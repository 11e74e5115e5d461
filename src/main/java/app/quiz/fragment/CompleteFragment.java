/*
 * Inflates the completion screen, checks that each required view exists and wraps them in a
 * ContainerBinding, then relabels the shared bottom button so a tap hands control to the host
 * activity's back handling. onCreateView has to run first, because onViewCreated reads the binding
 * field it sets.
 */
package app.quiz.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.trend.binding.ContainerBinding;
import app.trend.binding.NextButtonBinding;

import com.renettarucker.smarttraning.R;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteFragment extends ViewModelFragment {
  public ContainerBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_complete, container, false);
    // `id` is reassigned before each lookup, so when any view is missing the nested ifs fall
    // through and the exception names that view; e.g. if imageView is found but
    // includeBottomComplete is not, the message names includeBottomComplete.
    int id = R.id.imageView;
    ImageView image = view.findViewById(id);
    if (image != null) {
      id = R.id.includeBottomComplete;
      View bottomView = view.findViewById(id);
      if (bottomView != null) {
        NextButtonBinding bottomBinding = NextButtonBinding.bind(bottomView);

        id = R.id.textView3;
        TextView titleText = view.findViewById(id);
        if (titleText != null) {
          id = R.id.textView4;
          TextView subtitleText = view.findViewById(id);
          if (subtitleText != null) {
            // The inflated root is cast to ConstraintLayout, so the layout's top element must be
            // one or this line throws a ClassCastException.
            ContainerBinding binding = new ContainerBinding(
              (ConstraintLayout)view, image, bottomBinding, titleText, subtitleText);
            this.binding = binding;
            ConstraintLayout root = this.binding.root;
            return root;
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    // The bottom button comes from the shared next-button layout, and only its text is replaced
    // here with the "complete" string.
    TextView textView = binding.nextButton.button;
    textView.setText(this.getString(R.string.complete));
    binding.nextButton.button.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
          // Leaves the screen through the activity's back handling instead of showing a particular
          // fragment.
          CompleteFragment.this.requireActivity().onBackPressed();
      }
    });
  }
}
