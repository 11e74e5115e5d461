package app.trend.quiz.viewmodel;

/**
 * Steps of a section that the view model is told of.
 */
public enum QuizPhase {
    /** The user has answered the open section. */
    ANSWERED,
}
