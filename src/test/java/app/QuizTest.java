/*
 * Plays level 1's two-question quiz, checking the labels and options shown, how a right or a wrong
 * pick is marked, the pause during which options are locked, and cancelling during that pause.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.quiz.fragment.TradingFragment;
import app.quiz.viewmodel.QuizViewModel;
import app.trend.model.Quiz;
import app.trend.model.LevelList;

import com.renettarucker.smarttraning.R;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Level 1's quiz data, read once and compared with what the screen shows.
     */
    private static final Quiz QUIZ = LevelList.levels.get(0).quiz;

    private static int tint(TextView option) {
        return option.getBackgroundTintList().getDefaultColor();
    }

    @Test
    public void answeringBothQuestionsOpensTheTradingTip() {
        AppDriver app = new AppDriver();
        app.reachLevelOneQuiz();
        assertEquals("question 1 of 2", app.text(R.id.titleSubLevel));
        assertEquals(QUIZ.questions.get(0).question, app.text(R.id.textQuestion));
        for (int i = 0; i < 3; i++) {
            assertEquals(QUIZ.questions.get(0).options.get(i), app.option(i).getText().toString());
        }

        // Option 2 is the right answer to question 1; the screen stays on the question until the
        // pause has passed.
        app.click(app.option(2));
        assertEquals("Correct", app.text(R.id.textCorrect));
        assertEquals(app.color(R.color.yes), app.<TextView>view(R.id.textCorrect).getCurrentTextColor());
        // Advances the main looper's clock by RESULT_PAUSE_MILLIS, letting the delayed move to
        // question 2 run.
        app.waitForResult();

        assertEquals("question 2 of 2", app.text(R.id.titleSubLevel));
        assertEquals(QUIZ.questions.get(1).question, app.text(R.id.textQuestion));
        assertEquals("Bonds", app.option(0).getText().toString());
        // The result text is empty again for the new question.
        assertEquals("", app.text(R.id.textCorrect));
        app.click(app.option(0));
        app.waitForResult();

        assertTrue(app.section() instanceof TradingFragment);
        // Answering the last question raises maxSteps[0] from 1 to 2, the trading step.
        assertEquals(2, app.viewModel().progress.getMaxStep(0));
    }

    @Test
    public void wrongOptionIsMarkedAndOptionsWaitForTheResult() {
        AppDriver app = new AppDriver();
        app.reachLevelOneQuiz();
        // Option 0 is wrong; before any time passes, the pick and an active answerJob are already
        // stored.
        app.click(app.option(0));

        QuizViewModel viewModel = app.viewModel();
        assertEquals("Wrong", app.text(R.id.textCorrect));
        assertEquals(app.color(R.color.no), app.<TextView>view(R.id.textCorrect).getCurrentTextColor());
        assertEquals(Integer.valueOf(0), viewModel.selectedOption);
        assertTrue(viewModel.answerJob.isActive());
        // During the pause the wrong pick is tinted no, the right option yes and the other main,
        // and all three options are disabled.
        assertEquals(app.color(R.color.no), tint(app.option(0)));
        assertEquals(app.color(R.color.main), tint(app.option(1)));
        assertEquals(app.color(R.color.yes), tint(app.option(2)));
        for (int i = 0; i < 3; i++) {
            assertFalse(app.option(i).isEnabled());
        }

        app.waitForResult();
        // Once the pause has passed, the job is no longer active, and the options are enabled
        // again and tinted main.
        assertFalse(viewModel.answerJob.isActive());
        for (int i = 0; i < 3; i++) {
            assertTrue(app.option(i).isEnabled());
            assertEquals(app.color(R.color.main), tint(app.option(i)));
        }
    }

    @Test
    public void cancelStopsTheResultTaskAndGoesBack() {
        AppDriver app = new AppDriver();
        app.reachLevelOneQuiz();
        app.click(app.option(2));
        Job task = app.viewModel().answerJob;

        // performClick without idling, so the job must already be cancelled inside the click
        // handling itself.
        app.view(R.id.btnCancel).performClick();
        assertTrue(task.isCancelled());
        // Letting the pause run out shows that the cancelled task never advances the quiz:
        // maxSteps[0] stays at 1, the value from the trend answer.
        app.waitForResult();

        assertNull(app.section());
        assertEquals(View.VISIBLE, app.view(R.id.levelContainer).getVisibility());
        assertEquals(1, app.viewModel().progress.getMaxStep(0));
    }
}
