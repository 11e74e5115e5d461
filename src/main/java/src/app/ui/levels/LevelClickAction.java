package app.ui.levels;

import app.quiz.viewmodel.QuizViewModel;
import app.trend.model.Level;

import f.h;
import f.l.a.l;
import f.l.b.f_2;
import f.l.b.g;

/**
 * Click handler for one level row: receives the tapped section, stores it as the selected level
 * when reachable, then always forwards the section to the adapter's level click listener.
 */
public final class LevelClickAction extends g implements l<Level.LevelSection, h> {
    public final Level level;
    public final int maxStep;
    public final LevelAdapter.LevelViewHolder holder;

    public final void select(Level.LevelSection subLevel) {
        f_2.e(subLevel, "subLevel");
        QuizViewModel quizViewModel;
        QuizViewModel.SelectedLevel selectedLevel;
        // The selection is only stored for an unlocked level and section
        if (level.number <= holder.adapter.maxUnlockedLevel + 1 && subLevel.ordinal() <= maxStep) {
            quizViewModel = holder.adapter.viewModel;
            selectedLevel = new QuizViewModel.SelectedLevel(holder.e(), subLevel);
            f_2.e(selectedLevel, "<set-?>");
            quizViewModel.selectedLevel = selectedLevel;
        }
        l<? super Level.LevelSection, h> onClickListener =
                holder.adapter.onLevelClickListener;
        // The listener must be set before any click, or the click ends in an exception here.
        if (onClickListener == null) {
            f_2.g("onClickListener");
            throw null;
        }
        onClickListener.e(subLevel);
    }

    /**
     * maxStep is captured at bind time, so a progress change is only seen after the row is bound
     * again.
     */
    public LevelClickAction(Level level, int maxStep, LevelAdapter.LevelViewHolder holder) {
        super(1);
        this.level = level;
        this.maxStep = maxStep;
        this.holder = holder;
    }

    @Override
    public Object e(Object o) {
        select((Level.LevelSection) o);
        return h.a;
    }
}
