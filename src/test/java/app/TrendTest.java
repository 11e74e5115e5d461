/*
 * Covers level 1's trend screen, checking the chart and question shown, the explanation after a
 * right or a wrong direction, and how an answer moves selectedLevel and maxSteps.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import app.quiz.fragment.ExplanationFragment;
import app.quiz.fragment.QuizFragment;
import app.quiz.viewmodel.QuizViewModel;
import app.trend.model.Level;
import app.trend.quiz.viewmodel.QuizPhase;

import com.renettarucker.smarttraning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrendTest {

    /**
     * Reads back which drawable resource an ImageView was set from, through Robolectric's shadow
     * of the drawable.
     */
    private static int imageOf(AppDriver app, int id) {
        return shadowOf(app.<ImageView>view(id).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void downOnLevelOneIsCorrectAndLeadsToTheQuiz() {
        AppDriver app = new AppDriver();
        app.click(app.row(0, R.id.btnTrend));
        assertEquals("trend predictor", app.text(R.id.titleSubLevel));
        assertEquals(R.drawable.chart_1, imageOf(app, R.id.imageChart));
        assertEquals("How did market shares react?", app.text(R.id.textQuestion));

        // Down is the right direction for level 1: the screen switches to the explanation, showing
        // the up chart and the text of string explan1.
        app.click(R.id.btnDown);

        assertTrue(app.section() instanceof ExplanationFragment);
        assertEquals("Correct", app.text(R.id.textCorrect));
        assertEquals(app.color(R.color.yes), app.<TextView>view(R.id.textCorrect).getCurrentTextColor());
        assertEquals(R.drawable.chart_up, imageOf(app, R.id.imageExplanation));
        assertEquals(app.activity.getString(R.string.explan1), app.text(R.id.textExplanation));
        app.click(R.id.btnNext);
        assertTrue(app.section() instanceof QuizFragment);
        assertEquals("question 1 of 2", app.text(R.id.titleSubLevel));
    }

    @Test
    public void answeredAdvancesTheSelectedLevelAndAWrongReplayNeverLowersIt() {
        AppDriver app = new AppDriver();
        QuizViewModel viewModel = app.viewModel();
        app.click(app.row(0, R.id.btnTrend));
        app.click(R.id.btnDown);
        // The results match one handle(ANSWERED) call on (0, TREND): maxSteps[0] goes from 0 to 1,
        // the selection moves to QUIZ, and level 2 is untouched.
        assertEquals(1, viewModel.progress.getMaxStep(0));
        assertEquals(Level.LevelSection.QUIZ, viewModel.selectedLevel.section);
        assertEquals(0, viewModel.progress.getMaxStep(1));

        // From QUIZ, next is min(1 + 1, 2) = 2, so maxSteps[0] becomes 2 and the selection moves
        // to TRADING.
        viewModel.handle(QuizPhase.ANSWERED);
        assertEquals(2, viewModel.progress.getMaxStep(0));
        assertEquals(Level.LevelSection.TRADING, viewModel.selectedLevel.section);
        app.back();
        app.click(app.row(0, R.id.btnTrend));
        // Up is the wrong direction for level 1, so the explanation shows the down chart and the
        // text Wrong.
        app.click(R.id.btnUp);
        assertEquals("Wrong", app.text(R.id.textCorrect));
        assertEquals(app.color(R.color.no), app.<TextView>view(R.id.textCorrect).getCurrentTextColor());
        assertEquals(R.drawable.chart_down, imageOf(app, R.id.imageExplanation));
        // A wrong replay leaves maxSteps[0] at 2, since reach only ever keeps the larger step.
        assertEquals(2, viewModel.progress.getMaxStep(0));
        app.back();
        // Back rebuilds the menu, and its trading button follows step 2.
        assertTrue(app.row(0, R.id.btnTrading).isEnabled());
    }
}
