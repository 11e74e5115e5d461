package app.quiz.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.trend.binding.HeaderBinding;
import app.trend.binding.ResultsBinding;
import app.ui.levels.OptionAdapter;
import app.trading.quiz.viewmodel.QuizViewModel;

import com.renettarucker.smarttraning.R;

import d.a.b1;
import d.a.e0;
import d.a.h1;
import d.a.u0;
import d.a.v;

import e.k.b.m;

import f.l.a.l;

import java.util.Objects;

/**
 * Shows one quiz question with its answer options. After an answer, it reports correct or wrong
 * and starts a result task tied to the view lifecycle.
 */
public final class QuizFragment extends ViewModelFragment {
    public static final int DEFAULT_INDEX = 0;
    public ResultsBinding binding;
    public final f.a adapterDelegate = b.c.a.a.a.E(new OptionAdapterFactory());

    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int missingId;
        f.l.b.f_2.e(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_quiz, container, false);
        // The header is checked first and tracked on its own. If it is missing, its ID is
        // reported; otherwise viewId names the first missing view after it.
        int headerId = R.id.includeTopQuiz;
        View findViewById = inflate.findViewById(R.id.includeTopQuiz);
        if (findViewById != null) {
            HeaderBinding bind = HeaderBinding.bind(findViewById);
            int viewId = R.id.rvQuiz;
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rvQuiz);
            if (recyclerView != null) {
                viewId = R.id.textCorrect;
                TextView textView = (TextView) inflate.findViewById(R.id.textCorrect);
                if (textView != null) {
                    viewId = R.id.textQuestion;
                    TextView textView2 = (TextView) inflate.findViewById(R.id.textQuestion);
                    if (textView2 != null) {
                        ResultsBinding resultsBinding = new ResultsBinding((NestedScrollView) inflate, bind, recyclerView, textView, textView2);
                        f.l.b.f_2.d(resultsBinding, "it");
                        this.binding = resultsBinding;
                        NestedScrollView nestedScrollView = resultsBinding.scrollView;
                        f.l.b.f_2.d(nestedScrollView, "FragmentQuizBinding.infl\u2026 it\n        it.root\n    }");
                        return nestedScrollView;
                    }
                }
            }
            missingId = viewId;
        } else {
            missingId = headerId;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void Y(View view, Bundle savedInstanceState) {
        f.l.b.f_2.e(view, "view");
        // The super call runs first, so the setup in ViewModelFragment is done before this
        // fragment's views are wired.
        super.Y(view, savedInstanceState);
        ResultsBinding resultsBinding = this.binding;
        if (resultsBinding != null) {
            RecyclerView recyclerView = resultsBinding.recyclerView;
            f0();
            recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
            recyclerView.setAdapter(getAdapter());
            OptionAdapter adapter = getAdapter();
            AnswerListener listener = new AnswerListener();
            Objects.requireNonNull(adapter);
            f.l.b.f_2.e(listener, "listener");
            // The answer listener is set before the texts are filled. A tap can only arrive after
            // this method returns.
            adapter.listener = listener;
            ResultsBinding resultsBinding2 = this.binding;
            if (resultsBinding2 != null) {
                TextView textView = resultsBinding2.header.subLevelTitle;
                f.l.b.f_2.d(textView, "binding.includeTopQuiz.titleSubLevel");
                StringBuilder sb = new StringBuilder();
                sb.append("question ");
                // currentQuestion is zero-based. Index 0 with 5 questions shows "question 1 of 5".
                sb.append(getAdapter().currentQuestion + 1);
                sb.append(" of ");
                sb.append(getAdapter().questions.size());
                textView.setText(sb.toString());
                ResultsBinding resultsBinding3 = this.binding;
                if (resultsBinding3 != null) {
                    TextView textView2 = resultsBinding3.subtitleText;
                    f.l.b.f_2.d(textView2, "binding.textQuestion");
                    // This line requires currentQuestion to be a valid index. An empty question
                    // list throws here.
                    textView2.setText(getAdapter().questions.get(getAdapter().currentQuestion).prompt);
                    ResultsBinding resultsBinding4 = this.binding;
                    if (resultsBinding4 != null) {
                        resultsBinding4.header.cancelButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // Any pending answer task is cancelled before going back, so it
                                // cannot act on a fragment that is leaving. It is null if no
                                // answer has been given yet.
                                u0 answerJob = QuizFragment.this.getViewModel().answerJob;
                                if (answerJob != null) {
                                    answerJob.d(null);
                                }
                                QuizFragment.this.e0().onBackPressed();
                            }
                        });
                        return;
                    }
                    f.l.b.f_2.g("binding");
                    throw null;
                }
                f.l.b.f_2.g("binding");
                throw null;
            }
            f.l.b.f_2.g("binding");
            throw null;
        }
        f.l.b.f_2.g("binding");
        throw null;
    }

    /**
     * This accessor lets the inner listener read binding, and it throws the same way as the other
     * paths when binding is unset.
     */
    public static final ResultsBinding access$getBinding$p(QuizFragment fragment) {
        ResultsBinding resultsBinding = fragment.binding;
        if (resultsBinding == null) {
            f.l.b.f_2.g("binding");
            throw null;
        }
        return resultsBinding;
    }

    public final OptionAdapter getAdapter() {
        return (OptionAdapter) this.adapterDelegate.getValue();
    }

    final class OptionAdapterFactory extends f.l.b.g implements f.l.a.a<OptionAdapter> {
        OptionAdapterFactory() {
            super(0);
        }

        @Override
        public OptionAdapter a() {
            Context context = QuizFragment.this.f0();
            f.l.b.f_2.d(context, "requireContext()");
            QuizViewModel viewModel = QuizFragment.this.getViewModel();
            return new OptionAdapter(context, viewModel);
        }
    }

    final class AnswerListener extends f.l.b.g implements l<Integer, f.h> {
        AnswerListener() {
            super(1);
        }

        @Override
        public f.h e(Integer answer) {
            String str;
            ColorStateList colorStateList;
            String str2;
            int intValue = answer.intValue();
            int defaultIndex = QuizFragment.DEFAULT_INDEX;
            // The chosen option index is compared with the current question's correctAnswer. Only
            // an exact match counts as correct.
            if (intValue == QuizFragment.this.getAdapter().questions.get(QuizFragment.this.getAdapter().currentQuestion).correctAnswer) {
                str = QuizFragment.this.x(R.string.correct);
                f.l.b.f_2.d(str, "getString(R.string.correct)");
                colorStateList = QuizFragment.this.t().getColorStateList(R.color.yes, null);
                str2 = "resources.getColorStateList(R.color.yes, null)";
            } else {
                str = QuizFragment.this.x(R.string.wrong);
                f.l.b.f_2.d(str, "getString(R.string.wrong)");
                colorStateList = QuizFragment.this.t().getColorStateList(R.color.no, null);
                str2 = "resources.getColorStateList(R.color.no, null)";
            }
            f.l.b.f_2.d(colorStateList, str2);
            TextView textView = QuizFragment.access$getBinding$p(QuizFragment.this).titleText;
            f.l.b.f_2.d(textView, "binding.textCorrect");
            textView.setText(str);
            QuizFragment.access$getBinding$p(QuizFragment.this).titleText.setTextColor(colorStateList);
            QuizViewModel viewModel = QuizFragment.this.getViewModel();
            // The fragment is used as the lifecycle owner, so the result task is tied to this
            // fragment's lifecycle.
            m owner = QuizFragment.this;
            f.l.b.f_2.e(owner, "$this$lifecycleScope");
            e.m.e_2 lifecycle = owner.a();
            f.l.b.f_2.d(lifecycle, "lifecycle");
            f.l.b.f_2.e(lifecycle, "$this$coroutineScope");
            // Reuse the lifecycle's coroutine scope, creating and registering it on first use
            LifecycleCoroutineScopeImpl scope;
            // The loop repeats only when another thread stores a scope between the get and the
            // compareAndSet. The scope stored by that thread is then read and reused, so at most
            // one scope is ever registered per lifecycle.
            while (true) {
                scope = (LifecycleCoroutineScopeImpl) lifecycle.a_3.get();
                if (scope != null) {
                    break;
                }
                h1 job = new h1(null);
                v dispatcher = e0.a;
                b1 mainDispatcher = d.a.a.l.b_4;
                f.j.f_2 coroutineContext = f.j.f_2.a.a_2.d(job, mainDispatcher.q());
                scope = new LifecycleCoroutineScopeImpl(lifecycle, coroutineContext);
                // Only the thread that wins the compareAndSet starts the registration coroutine,
                // so the scope is registered just once.
                if (lifecycle.a_3.compareAndSet(null, scope)) {
                    b.c.a.a.a.C(scope, mainDispatcher.q(), null, new e.m.g(scope, null), 2, null);
                    break;
                }
            }
            // The job is kept in the view model so the cancel button can stop it. Each new answer
            // replaces the stored job without cancelling the previous one.
            viewModel.answerJob = b.c.a.a.a.C(scope, null, null, new AnswerResultTask(this, null), 3, null);
            return f.h.a;
        }
    }
}
