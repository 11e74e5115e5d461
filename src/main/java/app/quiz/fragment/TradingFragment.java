/*
 * Inflates the trading-tip screen with a header and a bottom next button, titles the header, and
 * fills the tip title and description from the current level in the shared QuizViewModel. Cancel
 * goes through the activity's back handling. Next first has the view model handle a
 * QuizResetAction built around itself, then shows CompleteFragment. The binding set in
 * onCreateView is read throughout onViewCreated.
 */
package app.quiz.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.common.android.res.ResourceStrings;
import app.trend.binding.SummaryBinding;
import app.trend.binding.HeaderBinding;
import app.trend.binding.NextButtonBinding;
import app.trend.quiz.viewmodel.QuizResetAction;
import app.quiz.viewmodel.QuizViewModel;

import com.plg.bap.view.activity.MainActivity;
import com.renettarucker.smarttraning.R;

import kotlin.jvm.internal.Intrinsics;

public final class TradingFragment extends ViewModelFragment {
  public SummaryBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_trading, container, false);
    // `id` is updated before each lookup, including the two included layouts, so the exception at
    // the end names the first missing view.
    int id = R.id.imageView3;
    ImageView image = view.findViewById(id);
    if (image != null) {

      id = R.id.includeBottomTrading;
      View bottomView = view.findViewById(id);
      if (bottomView != null) {
        NextButtonBinding bottomBinding = NextButtonBinding.bind(bottomView);

        id = R.id.includeTopTrading;
        View headerView = view.findViewById(id);
        if (headerView != null) {
          HeaderBinding headerBinding = HeaderBinding.bind(headerView);

          id = R.id.textDescription;
          TextView descriptionText = view.findViewById(id);
          if (descriptionText != null) {

            id = R.id.textTitle;
            TextView tipTitle = view.findViewById(id);
            if (tipTitle != null) {

              // The root view is cast to NestedScrollView, so the layout's top element must be
              // one.
              SummaryBinding binding = new SummaryBinding(
                (NestedScrollView)view, image, bottomBinding, headerBinding, descriptionText, tipTitle);
              this.binding = binding;
              NestedScrollView rootScroll = this.binding.scrollView;
              return rootScroll;
            }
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

    TextView subLevelTitle = this.binding.header.subLevelTitle;
    subLevelTitle.setText(this.getString(R.string.trading_tip));
    this.binding.header.cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        TradingFragment.this.requireActivity().onBackPressed();
      }
    });

    // The view model handles the reset action before CompleteFragment is created and shown, so the
    // completion screen only appears after that action has been processed.
    binding.nextButton.button.setOnClickListener((v) -> {
      QuizViewModel viewmodel = this.getViewModel();
      viewmodel.handle(new QuizResetAction(viewmodel));

      MainActivity activity = (MainActivity) this.requireActivity();
      CompleteFragment fragment = new CompleteFragment();
      activity.showFragment(fragment);
    });

    // The title comes straight from the level's trading data, while the description below is a
    // string lookup; levelState's value is read twice with no null check.
    binding.tipTitle.setText(this.getViewModel().levelState.getValue().trading.title);


    TextView descriptionText = this.binding.descriptionText;

    int levelNumber = this.getViewModel().levelState.getValue().number;

    // The description is looked up by the "desc" key together with the level number, so the shown
    // level decides which text appears.
    descriptionText.setText(ResourceStrings.lookup(this, "desc", levelNumber));
  }
}
