/*
 * Runs when one of a level row's section buttons is tapped: for a section the row allows, it
 * records the row index and section as the view model's selected level, then passes the section on
 * to the adapter's onLevelClickListener, which must have been assigned.
 */
package app.ui.levels;

import app.quiz.viewmodel.QuizViewModel;
import app.trend.model.Level;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LevelClickAction extends Lambda<Unit> implements Function1<Level.LevelSection, Unit> {
    public final Level level;
    public final int maxStep;
    public final LevelAdapter.LevelViewHolder holder;

    public final void select(Level.LevelSection subLevel) {
        Intrinsics.checkNotNullParameter(subLevel, "subLevel");
        QuizViewModel quizViewModel;
        QuizViewModel.SelectedLevel selectedLevel;
        // The selection is only stored for an unlocked level and section
        if (level.number <= holder.adapter.maxUnlockedLevel + 1 && subLevel.ordinal() <= maxStep) {
            quizViewModel = holder.adapter.viewModel;
            selectedLevel = new QuizViewModel.SelectedLevel(holder.getAdapterPosition(), subLevel);
            quizViewModel.selectedLevel = selectedLevel;
        }
        Function1<? super Level.LevelSection, Unit> onClickListener =
                holder.adapter.onLevelClickListener;
        if (onClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickListener");
            throw null;
        }
        onClickListener.invoke(subLevel);
    }

    public LevelClickAction(Level level, int maxStep, LevelAdapter.LevelViewHolder holder) {
        // Arity 1 for Kotlin's Lambda base, matching the single section argument.
        super(1);
        this.level = level;
        this.maxStep = maxStep;
        this.holder = holder;
    }

    @Override
    public Unit invoke(Level.LevelSection section) {
        select(section);
        return Unit.INSTANCE;
    }
}
