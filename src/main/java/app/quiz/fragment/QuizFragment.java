/*
 * Runs one quiz round: onCreateView binds the header, option list, result text and question text
 * into a ResultsBinding, and onViewCreated wires a lazily created OptionAdapter and shows the
 * current question. When an option is picked, AnswerListener marks the answer correct or wrong,
 * launches AnswerResultTask on the lifecycle scope and stores its Job in the view model. After
 * RESULT_PAUSE_MILLIS that task either advances the adapter's currentQuestion and redraws, or,
 * after the last question, reports QuizPhase.ANSWERED and shows TradingFragment. The cancel button
 * cancels the stored Job before going back, so no pending advance runs after leaving.
 */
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
import app.quiz.viewmodel.QuizViewModel;
import app.trend.quiz.viewmodel.QuizPhase;

import com.plg.bap.view.activity.MainActivity;
import com.renettarucker.smarttraning.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Job;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuizFragment extends ViewModelFragment {
    /** How long the marked answer stays on screen before the quiz moves on. */
    public static final long RESULT_PAUSE_MILLIS = 1000L;
    /**
     * Assigned only in onCreateView; the inner listener and task read it through requireBinding,
     * which throws while it is still null.
     */
    public ResultsBinding binding;
    /**
     * Creates the OptionAdapter on the first getAdapter call, which needs the fragment attached
     * for requireContext; the adapter holds the question list and the current question index.
     */
    public final Lazy adapterDelegate = LazyKt.lazy(new OptionAdapterFactory());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int missingId;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_quiz, container, false);
        // The header is tracked by headerId; the other views share viewId, which is advanced
        // before each lookup so the exception names the first view found missing, e.g.
        // R.id.textCorrect when the result text is absent.
        int headerId = R.id.includeTopQuiz;
        View headerView = view.findViewById(R.id.includeTopQuiz);
        if (headerView != null) {
            // The included header is bound on its own; its subLevelTitle and cancelButton are
            // reached later through binding.header.
            HeaderBinding header = HeaderBinding.bind(headerView);
            int viewId = R.id.rvQuiz;
            RecyclerView recyclerView = view.findViewById(R.id.rvQuiz);
            if (recyclerView != null) {
                viewId = R.id.textCorrect;
                TextView resultText = view.findViewById(R.id.textCorrect);
                if (resultText != null) {
                    viewId = R.id.textQuestion;
                    TextView questionText = view.findViewById(R.id.textQuestion);
                    if (questionText != null) {
                        ResultsBinding resultsBinding = new ResultsBinding((NestedScrollView) view, header, recyclerView, resultText, questionText);
                        this.binding = resultsBinding;
                        NestedScrollView nestedScrollView = resultsBinding.scrollView;
                        return nestedScrollView;
                    }
                }
            }
            missingId = viewId;
        } else {
            missingId = headerId;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ResultsBinding resultsBinding = this.binding;
        if (resultsBinding != null) {
            RecyclerView recyclerView = resultsBinding.recyclerView;
            Context context = requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // The adapter is attached and given its answer listener before any text is filled in;
            // that listener is what starts each advance cycle.
            recyclerView.setAdapter(getAdapter());
            OptionAdapter adapter = getAdapter();
            AnswerListener listener = new AnswerListener();
            adapter.onAnswerListener = listener;
            ResultsBinding resultsBinding2 = this.binding;
            if (resultsBinding2 != null) {
                TextView subLevelTitle = resultsBinding2.header.subLevelTitle;
                StringBuilder sb = new StringBuilder();
                sb.append("question ");
                // currentQuestion is zero-based, so the title adds one: index 0 of a 10-question
                // list reads "question 1 of 10".
                sb.append(getAdapter().currentQuestion + 1);
                sb.append(" of ");
                sb.append(getAdapter().questions.size());
                subLevelTitle.setText(sb.toString());
                ResultsBinding resultsBinding3 = this.binding;
                if (resultsBinding3 != null) {
                    TextView questionText = resultsBinding3.questionText;
                    // The question list must hold an entry at currentQuestion; an empty list makes
                    // get throw IndexOutOfBoundsException here.
                    questionText.setText(getAdapter().questions.get(getAdapter().currentQuestion).question);
                    ResultsBinding resultsBinding4 = this.binding;
                    if (resultsBinding4 != null) {
                        resultsBinding4.header.cancelButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // Cancelling the pending answer task first keeps it from advancing
                                // the question or opening TradingFragment after the user has left;
                                // the null check skips the cancel when no job has been stored.
                                Job answerJob = QuizFragment.this.getViewModel().answerJob;
                                if (answerJob != null) {
                                    answerJob.cancel(null);
                                }
                                QuizFragment.this.requireActivity().onBackPressed();
                            }
                        });
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Static accessor used by the inner classes: returns the binding, or throws the
     * uninitialized-property error when onCreateView has not stored it.
     */
    public static final ResultsBinding requireBinding(QuizFragment fragment) {
        ResultsBinding resultsBinding = fragment.binding;
        if (resultsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return resultsBinding;
    }

    public final OptionAdapter getAdapter() {
        return (OptionAdapter) this.adapterDelegate.getValue();
    }

    final class OptionAdapterFactory extends Lambda<OptionAdapter> implements Function0<OptionAdapter> {
        OptionAdapterFactory() {
            super(0);
        }

        @Override
        public OptionAdapter invoke() {
            // Runs once per fragment instance, at the first getAdapter call, sharing the
            // fragment's view model with the adapter.
            Context context = QuizFragment.this.requireContext();
            QuizViewModel viewModel = QuizFragment.this.getViewModel();
            return new OptionAdapter(context, viewModel);
        }
    }

    final class AnswerListener extends Lambda<Unit> implements Function1<Integer, Unit> {
        AnswerListener() {
            super(1);
        }

        @Override
        public Unit invoke(Integer answer) {
            String result;
            ColorStateList resultColor;
            // answer carries the index of the option the user picked in the adapter.
            int option = answer.intValue();
            // The chosen option index is compared with the current question's answer. Only
            // an exact match counts as correct.
            if (option == QuizFragment.this.getAdapter().questions.get(QuizFragment.this.getAdapter().currentQuestion).answer) {
                result = QuizFragment.this.getString(R.string.correct);
                resultColor = QuizFragment.this.getResources().getColorStateList(R.color.yes, null);
            } else {
                result = QuizFragment.this.getString(R.string.wrong);
                resultColor = QuizFragment.this.getResources().getColorStateList(R.color.no, null);
            }
            // Result text and colour are set together and stay visible through the pause; the task
            // clears the text when it moves to the next question.
            TextView resultText = QuizFragment.requireBinding(QuizFragment.this).resultText;
            resultText.setText(result);
            resultText.setTextColor(resultColor);
            QuizViewModel viewModel = QuizFragment.this.getViewModel();
            LifecycleOwner owner = QuizFragment.this;
            Lifecycle lifecycle = owner.getLifecycle();
            // Reuse the lifecycle's coroutine scope, creating and registering it on first use
            LifecycleCoroutineScopeImpl scope;
            while (true) {
                scope = (LifecycleCoroutineScopeImpl) lifecycle.getInternalScopeRef().get();
                if (scope != null) {
                    break;
                }
                // A SupervisorJob keeps one failed child from cancelling the whole scope, and
                // Dispatchers.Main.immediate runs launched work on the main thread without an
                // extra dispatch when already there.
                Job job = SupervisorKt.SupervisorJob(null);
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                CoroutineContext coroutineContext = job.plus(mainDispatcher.getImmediate());
                scope = new LifecycleCoroutineScopeImpl(lifecycle, coroutineContext);
                // If another caller stored a scope first, compareAndSet fails and the loop reads
                // and uses that one instead of registering a second; register ties the scope to
                // the lifecycle so its jobs are cancelled when the lifecycle is destroyed.
                if (lifecycle.getInternalScopeRef().compareAndSet(null, scope)) {
                    scope.register();
                    break;
                }
            }
            // The job is kept on the view model so the cancel button can stop it before the pause
            // ends.
            viewModel.answerJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnswerResultTask(this, null));
            return Unit.INSTANCE;
        }
    }

    /**
     * Started by an answer on the fragment's lifecycle scope: after a pause that shows the marked
     * options, it moves to the next question, or after the last one marks the quiz answered and
     * opens the trading tip.
     */
    final class AnswerResultTask extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        /**
         * The listener that launched the task, passed on to each copy made by create.
         */
        final AnswerListener listener;
        /**
         * Resume point of the state machine: 0 before the delay, 1 after it.
         */
        int label;

        @SuppressWarnings("unchecked")
        AnswerResultTask(AnswerListener listener, Continuation<?> completion) {
            super(2, (Continuation<Object>) completion);
            this.listener = listener;
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Case 0 runs on first start and sets label to 1 before delaying, so the resume lands
            // in case 1; throwOnFailure rethrows a failure or cancellation delivered on resume,
            // ending the task before it touches the views. If delay does not suspend, execution
            // falls straight through to the advance step.
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    if (DelayKt.delay(RESULT_PAUSE_MILLIS, this) == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            OptionAdapter adapter = getAdapter();
            // Advances only while a later question exists: with 3 questions, index 1 moves to 2
            // and shows "question 3 of 3", while index 2 fails the test and ends the quiz.
            if (adapter.currentQuestion + 1 < adapter.questions.size()) {
                adapter.currentQuestion++;
                ResultsBinding resultsBinding = requireBinding(QuizFragment.this);
                resultsBinding.header.subLevelTitle.setText(
                        "question " + (adapter.currentQuestion + 1) + " of " + adapter.questions.size());
                resultsBinding.questionText.setText(adapter.questions.get(adapter.currentQuestion).question);
                // Clearing the result text and notifying the adapter rebinds every option row for
                // the new question, dropping the previous answer's marking.
                resultsBinding.resultText.setText("");
                adapter.notifyDataSetChanged();
            } else {
                // The phase change is reported before TradingFragment is shown; the cast needs the
                // host activity to be MainActivity.
                getViewModel().handle(QuizPhase.ANSWERED);
                ((MainActivity) requireActivity()).showFragment(new TradingFragment());
            }
            return Unit.INSTANCE;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Makes a fresh task for each start, so label begins at 0 every time.
            return (Continuation) new AnswerResultTask(listener, completion);
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            // Builds a new task and starts it at once with Unit as the first result, entering case
            // 0.
            return new AnswerResultTask(listener, completion).invokeSuspend(Unit.INSTANCE);
        }
    }
}
