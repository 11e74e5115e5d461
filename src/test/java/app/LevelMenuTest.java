/*
 * Checks what the level menu shows with fresh and with preset progress, and that opening level 1's
 * trend stores the level in the view model and swaps which container is visible.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.quiz.fragment.TrendFragment;
import app.quiz.viewmodel.QuizViewModel;
import app.trend.model.Level;
import app.trend.model.LevelList;
import app.trend.quiz.viewmodel.QuizPhase;
import app.trend.quiz.viewmodel.QuizResetAction;

import com.renettarucker.smarttraning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelMenuTest {

    @Test
    public void menuListsTheLevelsAndOpensLevelOneTrend() {
        AppDriver app = new AppDriver();
        assertEquals("1 of 5", app.text(R.id.levelCompleteCount));
        // Five rows are expected. On a fresh start every maxStep and unlockedLevel are 0, so only
        // row 0's trend button is enabled.
        for (int i = 0; i < 5; i++) {
            assertEquals("Level " + (i + 1), app.<TextView>row(i, R.id.levelNum).getText().toString());
            assertEquals(LevelList.levels.get(i).trend.snippet, app.<TextView>row(i, R.id.textTrend).getText().toString());
            assertEquals(i == 0, app.row(i, R.id.btnTrend).isEnabled());
            assertFalse(app.row(i, R.id.btnQuiz).isEnabled());
            assertFalse(app.row(i, R.id.btnTrading).isEnabled());
        }

        // After the tap, levelState holds level 0, and the trend screen shows that level's news.
        app.click(app.row(0, R.id.btnTrend));

        QuizViewModel viewModel = app.viewModel();
        assertTrue(app.section() instanceof TrendFragment);
        assertEquals(LevelList.levels.get(0), viewModel.levelState.getValue());
        assertEquals(LevelList.levels.get(0).trend.news, app.text(R.id.textNews));
        assertEquals(View.INVISIBLE, app.view(R.id.levelContainer).getVisibility());
        assertEquals(View.VISIBLE, app.view(R.id.subLevelContainer).getVisibility());
        assertFalse(viewModel.levelMenuVisible);
    }

    @Test
    public void progressSetsButtonsAndTintsAndLockedSectionsStoreNoSelection() {
        // Level 1 finished, level 2's quiz reached.
        AppDriver app = new AppDriver(viewModel -> {
            // Traced through handle: two ANSWERED calls on (0, TREND) raise maxSteps[0] to 1 and
            // then 2 and move the selection to TRADING. The reset sets completedCount and
            // unlockedLevel to 1. The last ANSWERED, on (1, TREND), sets maxSteps[1] to 1.
            viewModel.handle(QuizPhase.ANSWERED);
            viewModel.handle(QuizPhase.ANSWERED);
            viewModel.handle(new QuizResetAction(viewModel));
            // Set by hand because the reset leaves selectedLevel at (0, TRADING).
            viewModel.selectedLevel = new QuizViewModel.SelectedLevel(1, Level.LevelSection.TREND);
            viewModel.handle(QuizPhase.ANSWERED);
        });
        int active = app.color(R.color.level_active);
        int passive = app.color(R.color.level_bg_passive);
        assertEquals("2 of 5", app.text(R.id.levelCompleteCount));
        int[] buttons = {R.id.btnTrend, R.id.btnQuiz, R.id.btnTrading};
        int[] backgrounds = {R.id.bgTrend, R.id.bgQuiz, R.id.bgTrading};
        // The expected sections follow maxSteps: level 1 at step 2 opens all three and level 2 at
        // step 1 opens trend and quiz. Level 3 lies past unlockedLevel 1, so even its trend is
        // locked.
        boolean[][] reached = {{true, true, true}, {true, true, false}, {false, false, false}};
        for (int row = 0; row < reached.length; row++) {
            // The number badge is active for rows up to the unlocked level, rows 0 and 1 here.
            assertEquals(row < 2 ? active : passive,
                    app.row(row, R.id.levelNum).getBackgroundTintList().getDefaultColor());
            for (int section = 0; section < 3; section++) {
                assertEquals(reached[row][section], app.row(row, buttons[section]).isEnabled());
                assertEquals(reached[row][section] ? active : passive,
                        app.row(row, backgrounds[section]).getBackgroundTintList().getDefaultColor());
            }
        }

        QuizViewModel.SelectedLevel before = app.viewModel().selectedLevel;
        // SelectedLevel does not override equals, so the assertion below checks that it is the
        // very same instance, meaning no new selection was stored.
        app.row(1, R.id.btnTrading).performClick();
        app.row(2, R.id.btnTrend).performClick();
        assertEquals(before, app.viewModel().selectedLevel);
    }
}
