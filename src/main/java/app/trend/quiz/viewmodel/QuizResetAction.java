package app.trend.quiz.viewmodel;

import app.quiz.viewmodel.QuizViewModel;

/**
 * Asks the view model to finish the selected level and clear the answers kept for it.
 */
public final class QuizResetAction {
    /**
     * The view model that handle(QuizResetAction) updates, whichever instance receives the action.
     */
    public final QuizViewModel viewModel;

    public QuizResetAction(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
