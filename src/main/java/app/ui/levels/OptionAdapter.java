/*
 * Shows the options of the current question of the level held in the view model's levelState, one
 * row per option. Each bind sets the option text and a fresh AnswerClickListener, then colours the
 * row. While the view model's answer job is active, rows are disabled, and the chosen row and the
 * correct row get the yes or no tint. Otherwise every row gets the main tint. AnswerClickListener
 * stores each tap in selectedOption and refreshes all rows, so the colours follow the latest pick.
 */
package app.ui.levels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.viewmodel.QuizViewModel;
import app.trend.binding.LabelBinding;
import app.trend.model.Quiz;

import com.renettarucker.smarttraning.R;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class OptionAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final QuizViewModel viewModel;
    /**
     * Receives the tapped row index; it must be assigned before an option can be tapped, or
     * AnswerClickListener throws.
     */
    public Function1<? super Integer, Unit> onAnswerListener;
    public final List<Quiz.QuizQuestion> questions;
    /**
     * Index into questions; callers that change it must refresh the list, since getItemCount() and every bind
     * read it.
     */
    public int currentQuestion;

    public OptionAdapter(Context context, QuizViewModel mainViewModel) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        this.context = context;
        this.viewModel = mainViewModel;
        // The question list is taken once from levelState at construction, so a level change
        // needs a new adapter.
        this.questions = mainViewModel.levelState.getValue().quiz.questions;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        LabelBinding binding = holder.binding;
        TextView optionText = binding.text;
        // The text comes from the options of questions[currentQuestion] at this row's adapter
        // position; an index out of range in either list throws.
        optionText.setText(holder.adapter.questions.get(holder.adapter.currentQuestion).options.get(holder.getAdapterPosition()));
        // A new listener is set on every bind so a recycled row reports its current holder.
        binding.text.setOnClickListener(new AnswerClickListener(holder));
        Job answerJob = holder.adapter.viewModel.answerJob;
        // Feedback is shown only while answerJob is set and its isActive() returns true; options
        // cannot be tapped meanwhile.
        boolean showFeedback = answerJob != null && answerJob.isActive();
        // When selectedOption is null, no row is marked, even while feedback is showing.
        Integer selected = holder.adapter.viewModel.selectedOption;
        optionText = binding.text;
        optionText.setEnabled(!showFeedback);
        // Only the picked option and the right answer get a result colour
        boolean isMarked = false;
        // Example: with feedback showing, selected 2 and answer 0 mark rows 2 and 0; row 0 gets
        // yes, row 2 gets no, and the rest get main. When the pick is right, only that row is
        // marked and it gets yes.
        if (showFeedback && selected != null) {
            Integer[] marked = new Integer[]{selected, holder.adapter.questions.get(holder.adapter.currentQuestion).answer};
            Integer row = holder.getAdapterPosition();
            for (Integer value : marked) {
                if (Objects.equals(row, value)) {
                    isMarked = true;
                    break;
                }
            }
        }
        if (isMarked) {
            boolean isCorrect = holder.getAdapterPosition() == holder.adapter.questions.get(holder.adapter.currentQuestion).answer;
            optionText = binding.text;
            optionText.setBackgroundTintList(holder.adapter.context.getColorStateList(isCorrect ? R.color.yes : R.color.no));
        } else {
            optionText = binding.text;
            optionText.setBackgroundTintList(holder.adapter.context.getColorStateList(R.color.main));
        }
    }

    @Override
    public int getItemCount() {
        return questions.get(currentQuestion).options.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz,
                parent, false);
        // item_quiz must have a ConstraintLayout root containing textOption; otherwise creating
        // the holder throws.
        TextView optionText = view.findViewById(R.id.textOption);
        if (optionText != null) {
            ConstraintLayout constraintLayout=(ConstraintLayout)view;
            LabelBinding binding = new LabelBinding(constraintLayout, optionText);
            return new OptionViewHolder(binding);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.textOption));
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final LabelBinding binding;
        // The adapter that created this holder
        public final OptionAdapter adapter = OptionAdapter.this;

        public OptionViewHolder(LabelBinding binding) {
            super(binding.root);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
