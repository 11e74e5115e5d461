package app.quiz.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.trend.model.Level;
import app.trend.model.LevelList;
import app.trend.model.Trend;
import app.trend.quiz.viewmodel.QuizPhase;
import app.trend.quiz.viewmodel.QuizResetAction;

import kotlinx.coroutines.Job;

/**
 * State shared by the level menu and the section screens of one activity: the open level, the
 * answers given in it, and the progress through all levels.
 */
public final class QuizViewModel extends ViewModel {
    /**
     * OptionAdapter reads its quiz questions from here once, so the level must be set before that
     * adapter is created.
     */
    public final MutableLiveData<Level> levelState = new MutableLiveData<>();
    /** The direction picked on the trend screen. */
    public Trend.TrendDirection selectedAnswer;
    /** The option picked for the current quiz question. */
    public Integer selectedOption;
    /** The result task of the last quiz answer. */
    public Job answerJob;
    public boolean levelMenuVisible = true;
    /**
     * Starts at the first level's trend section.
     */
    public SelectedLevel selectedLevel = new SelectedLevel(0, Level.LevelSection.TREND);
    /**
     * Final, so one Progress lives as long as the view model and survives configuration changes.
     */
    public final Progress progress = new Progress();

    /** The selected section is done: its level reaches the next section, and the selection moves on. */
    public void handle(QuizPhase phase) {
        if (phase == QuizPhase.ANSWERED) {
            int position = selectedLevel.position;
            // Moves one section ahead but never past the last one, e.g. trend 0 goes to quiz 1,
            // while trading 2 stays at 2.
            int next = Math.min(selectedLevel.section.ordinal() + 1, Level.LevelSection.TRADING.ordinal());
            progress.reach(position, next);
            // The selection follows, so the next ANSWERED advances from the new section.
            selectedLevel = new SelectedLevel(position, Level.LevelSection.values()[next]);
        }
    }

    /** The selected level is finished: the next one is unlocked and the answers kept for it cleared. */
    public void handle(QuizResetAction action) {
        // Updates the view model carried by the action, which need not be the instance this is
        // called on.
        QuizViewModel viewModel = action.viewModel;
        viewModel.progress.finish(viewModel.selectedLevel.position);
        viewModel.selectedAnswer = null;
        viewModel.selectedOption = null;
        viewModel.answerJob = null;
    }

    /** A level, by its position in LevelList.levels, and one of its sections. */
    public static final class SelectedLevel {
        public final int position;
        public final Level.LevelSection section;

        public SelectedLevel(int position, Level.LevelSection section) {
            this.position = position;
            this.section = section;
        }
    }

    /** How far the user has got; it only ever grows. */
    public static final class Progress {
        /**
         * One entry per level, sized from LevelList.levels when the view model is created.
         */
        private final int[] maxSteps = new int[LevelList.levels.size()];
        private int completedCount;
        private int unlockedLevel;

        public int getCompletedCount() {
            return completedCount;
        }

        /** The position of the last unlocked level. */
        public int getUnlockedLevel() {
            return unlockedLevel;
        }

        /** The last section reached in the level at position: 0 trend, 1 quiz, 2 trading. */
        public int getMaxStep(int position) {
            return maxSteps[position];
        }

        void reach(int position, int step) {
            // Taking the max keeps progress from going back when an earlier section is answered
            // again.
            maxSteps[position] = Math.max(maxSteps[position], step);
        }

        void finish(int position) {
            // Example: finishing position 2 makes at least 3 levels completed.
            completedCount = Math.max(completedCount, position + 1);
            // Capped at the last position: with 5 levels, finishing position 4 keeps unlockedLevel
            // at 4.
            unlockedLevel = Math.max(unlockedLevel, Math.min(position + 1, maxSteps.length - 1));
        }
    }
}
