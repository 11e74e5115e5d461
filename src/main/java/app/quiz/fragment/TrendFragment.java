/*
 * Inflates the trend prediction screen and shows the current level's news text, chart image and
 * optional question. A tap on either direction button becomes a recorded answer. The chosen
 * direction is stored in the QuizViewModel's selectedAnswer and the view model is told the phase
 * is ANSWERED. ExplanationFragment is shown next and reads that stored answer. The header's cancel
 * button defers to the activity's back handling.
 */
package app.quiz.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.trend.binding.HeaderBinding;
import app.trend.binding.ProgressBinding;
import app.trend.model.Trend;
import app.trend.quiz.viewmodel.QuizPhase;

import com.plg.bap.view.activity.MainActivity;
import com.renettarucker.smarttraning.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TrendFragment extends ViewModelFragment {

  /**
   * Set in onCreateView and used in onViewCreated to reach the buttons, the header and the content
   * views.
   */
  public ProgressBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_trend, container, false);
    // `id` tracks the view being looked up, so the exception after the nested checks names the
    // first one the layout lacks.
    int id = R.id.btnDown;
    TextView downButton = view.findViewById(id);
    if (downButton != null) {
      id = R.id.btnUp;
      TextView upButton = view.findViewById(id);
      if (upButton != null) {
        id = R.id.imageChart;
        ImageView image = view.findViewById(id);
        if (image != null) {
          id = R.id.includeTopTrend;
          View viewById = view.findViewById(id);
          if (viewById != null) {
            HeaderBinding header = HeaderBinding.bind(viewById);
            id = R.id.textNews;
            TextView newsText = view.findViewById(id);
            if (newsText != null) {
              id = R.id.textQuestion;
              TextView questionText = view.findViewById(id);
              if (questionText != null) {
                // The root view is cast to NestedScrollView, so the layout's top element must be
                // one.
                ProgressBinding binding = new ProgressBinding(
                  (NestedScrollView)view, downButton, upButton, image, header, newsText, questionText);
                this.binding = binding;
                NestedScrollView root = this.binding.scrollView;
                return root;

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

    TextView subLevelTitle = this.binding.header.subLevelTitle;
    subLevelTitle.setText(this.getString(R.string.trend_predictor));
    this.binding.header.cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        TrendFragment.this.requireActivity().onBackPressed();
      }
    });

    // A one-argument function object: super(1) declares its arity, and invoke only forwards to
    // handleAnswer and returns Unit, while both buttons call handleAnswer directly.
    class AnswerHandler extends Lambda<Unit> implements Function1<Trend.TrendDirection, Unit> {

      public AnswerHandler() {
        super(1);
      }

      public final void handleAnswer(Trend.TrendDirection trendAnswer) {
        Intrinsics.checkNotNullParameter(trendAnswer, "trendAnswer");
        // The answer is stored before the phase change and before ExplanationFragment is created,
        // because that screen compares selectedAnswer with the level's answer as soon as its view
        // is created.
        TrendFragment.this.getViewModel().selectedAnswer = trendAnswer;
        TrendFragment.this.getViewModel().handle(QuizPhase.ANSWERED);

        MainActivity activity = (MainActivity) TrendFragment.this.requireActivity();
        ExplanationFragment fragment = new ExplanationFragment();
        activity.showFragment(fragment);
      }

      @Override
      public Unit invoke(Trend.TrendDirection direction) {
        handleAnswer(direction);
        return Unit.INSTANCE;
      }
    }


    AnswerHandler answerHandler = new AnswerHandler();

    // downButton is the btnDown view, so it answers DOWN; upButton is btnUp and answers UP.
    this.binding.downButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        answerHandler.handleAnswer(Trend.TrendDirection.DOWN);
      }
    });

    this.binding.upButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        answerHandler.handleAnswer(Trend.TrendDirection.UP);
      }
    });

    ProgressBinding progressBinding = this.binding;
    // News and image are always applied, but the question is set only when non-null, so a level
    // without a question leaves whatever text the layout gives questionText.
    Trend trend = this.getViewModel().levelState.getValue().trend;

    TextView newsText = progressBinding.newsText;
    newsText.setText(trend.news);
    progressBinding.image.setImageResource(trend.resId);

    String question = trend.question;
    if (question != null) {
      TextView questionText = progressBinding.questionText;
      questionText.setText(question);
    }
  }
}
