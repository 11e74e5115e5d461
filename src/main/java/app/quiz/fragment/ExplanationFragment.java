/*
 * Inflates the explanation screen and checks that each required view exists, then in onViewCreated
 * compares the answer stored in the shared QuizViewModel with the current level's trend answer.
 * One boolean from that comparison picks the image, the tint, the text and the text colour.
 * selectedAnswer is expected to have been set by the trend screen before this fragment is shown,
 * and levelState must already hold a level.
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
import app.trend.binding.DetailBinding;
import app.trend.binding.NextButtonBinding;
import app.trend.model.Level;
import app.trend.model.Trend;

import com.plg.bap.view.activity.MainActivity;
import com.renettarucker.smarttraning.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows whether the answer picked on the trend screen was correct, plus the level's explanation;
 * next leads to QuizFragment.
 */
public final class ExplanationFragment extends ViewModelFragment {

  /**
   * Assigned only in onCreateView and read in onViewCreated, so it stays null if inflation fails
   * before a binding is built.
   */
  public DetailBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_explanation, container, false);
    // `id` follows the view being checked, so the exception after the nested ifs names the first
    // required view that is missing.
    int id = R.id.circleAccept;
    View resultMarker = view.findViewById(id);
    if (resultMarker != null) {
      id = R.id.imageExplanation;
      ImageView explanationImage = view.findViewById(id);
      if (explanationImage != null) {
        id = R.id.imageView2;
        ImageView titleImage = view.findViewById(id);
        if (titleImage != null) {
          id = R.id.includeBottomExplanation;
          View bottomView = view.findViewById(id);
          if (bottomView != null) {
            NextButtonBinding nextButton = NextButtonBinding.bind(bottomView);
            id = R.id.textCorrect;
            TextView resultText = view.findViewById(id);
            if (resultText != null) {
              id = R.id.textExplanation;
              TextView explanationText = view.findViewById(id);
              if (explanationText != null) {
                // The root view is cast to NestedScrollView, so the layout's top element must be
                // one.
                DetailBinding binding = new DetailBinding(
                  (NestedScrollView)view, resultMarker, explanationImage, titleImage, nextButton, resultText, explanationText);
                this.binding = binding;
                NestedScrollView scroll = this.binding.scrollView;
                return scroll;
              }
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

    this.binding.nextButton.button.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        ((MainActivity) ExplanationFragment.this.requireActivity()).showFragment(new QuizFragment());
      }
    });
    // The level value is dereferenced without a null check, so a levelState with no value throws a
    // NullPointerException here.
    Level currentLevel = this.getViewModel().levelState.getValue();
    Trend.TrendDirection correctAnswer = currentLevel.trend.answer;

    // A null selectedAnswer never equals a non-null level answer, so a screen reached without a
    // stored answer shows the wrong-answer state.
    boolean isCorrect = this.getViewModel().selectedAnswer == correctAnswer;

    DetailBinding cachedBinding = this.binding;
    // The image follows whether the guess was right, not which way the trend went: a correct guess
    // shows chart_up and a wrong one shows chart_down.
    cachedBinding.image.setImageResource((isCorrect) ? R.drawable.chart_up : R.drawable.chart_down);
    View resultMarker = cachedBinding.resultMarker;
    // The marker tint and the result text colour come from the same yes/no colour pair, so both
    // stay consistent with isCorrect.
    resultMarker.setBackgroundTintList(this.getResources().getColorStateList(((isCorrect) ? R.color.yes : R.color.no), null));

    TextView resultText = cachedBinding.resultText;
    resultText.setText(this.getString(isCorrect ? R.string.correct : R.string.wrong));

    resultText.setTextColor(this.getResources().getColorStateList(((isCorrect) ? R.color.yes : R.color.no), null));

    TextView explanationText = cachedBinding.explanationText;

    int levelNumber = currentLevel.number;
    // The explanation is looked up by the "explan" key together with the level number, so each
    // level's number selects its own explanation text.
    explanationText.setText(ResourceStrings.lookup(this, "explan", levelNumber));
  }
}
