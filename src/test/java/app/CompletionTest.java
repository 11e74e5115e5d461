/*
 * Plays level 1 to its completion screen and back to the menu, checking that finishing unlocks the
 * next level and counts it once, and that cancel and the back key return to the menu before a
 * second back leaves the app.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.quiz.fragment.CompleteFragment;
import app.quiz.viewmodel.QuizViewModel;

import com.renettarucker.smarttraning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompletionTest {

    @Test
    public void finishingLevelOneUnlocksLevelTwo() {
        AppDriver app = new AppDriver();
        app.reachLevelOneTradingTip();
        assertEquals("trading tip", app.text(R.id.titleSubLevel));
        assertEquals("Know your limits", app.text(R.id.textTitle));
        assertEquals(app.activity.getString(R.string.desc1), app.text(R.id.textDescription));

        // The answers kept for the level are already null here, before Complete is tapped.
        app.click(R.id.btnNext);
        QuizViewModel viewModel = app.viewModel();
        assertTrue(app.section() instanceof CompleteFragment);
        assertNull(viewModel.selectedAnswer);
        assertNull(viewModel.selectedOption);
        assertNull(viewModel.answerJob);
        assertEquals("Complete", app.text(R.id.btnNext));
        app.click(R.id.btnNext);

        assertTrue(viewModel.levelMenuVisible);
        assertEquals(View.VISIBLE, app.view(R.id.levelContainer).getVisibility());
        assertEquals(View.INVISIBLE, app.view(R.id.subLevelContainer).getVisibility());
        // Both counters are 1 now, so row 1's trend opens but row 2's stays locked.
        assertEquals("2 of 5", app.text(R.id.levelCompleteCount));
        assertTrue(app.row(1, R.id.btnTrend).isEnabled());
        assertFalse(app.row(2, R.id.btnTrend).isEnabled());
    }

    @Test
    public void replayingAFinishedLevelCountsItOnce() {
        AppDriver app = new AppDriver();
        // Plays level 1 twice. finish keeps the larger of the old and new values, so the second
        // pass at position 0 computes max(1, 0 + 1) = 1 and max(1, min(1, 4)) = 1, and neither
        // count grows.
        for (int play = 0; play < 2; play++) {
            app.reachLevelOneTradingTip();
            app.click(R.id.btnNext);
            app.click(R.id.btnNext);
        }

        assertEquals(1, app.viewModel().progress.getCompletedCount());
        assertEquals(1, app.viewModel().progress.getUnlockedLevel());
        assertEquals("2 of 5", app.text(R.id.levelCompleteCount));
    }

    @Test
    public void cancelAndBackKeyReturnToTheMenuAndBackThereLeaves() {
        AppDriver app = new AppDriver();
        app.click(app.row(0, R.id.btnTrend));
        // Cancel leaves the trend screen without an answer, so maxSteps[0] stays 0 and the quiz
        // button stays locked.
        app.click(R.id.btnCancel);
        assertNull(app.section());
        assertEquals(View.VISIBLE, app.view(R.id.levelContainer).getVisibility());
        assertEquals("1 of 5", app.text(R.id.levelCompleteCount));
        assertFalse(app.row(0, R.id.btnQuiz).isEnabled());

        app.reachLevelOneQuiz();
        // Back while a section shows rebuilds the menu instead of leaving; the quiz button is now
        // enabled because the trend answer raised maxSteps[0] to 1.
        app.back();
        assertTrue(app.viewModel().levelMenuVisible);
        assertEquals(View.INVISIBLE, app.view(R.id.subLevelContainer).getVisibility());
        assertTrue(app.row(0, R.id.btnQuiz).isEnabled());
        assertFalse(app.activity.isFinishing());

        // This back comes while levelMenuVisible is true, so onBackPressed hands it to the default
        // handling, which finishes the activity.
        app.back();
        assertTrue(app.activity.isFinishing());
    }
}
