package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.fragment.QuizFragment;
import app.quiz.fragment.TradingFragment;
import app.quiz.viewmodel.QuizViewModel;

import com.plg.bap.view.activity.MainActivity;
import com.renettarucker.smarttraning.R;

import java.time.Duration;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives MainActivity in the tests as a user would: taps, reads what shows, lets time pass. */
final class AppDriver {
    final MainActivity activity;

    AppDriver() {
        this(viewModel -> { });
    }

    /** Starts the app after before has set the progress that the first menu shows. */
    AppDriver(Consumer<QuizViewModel> before) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        activity = controller.get();
        before.accept(viewModel());
        // before runs after onCreate, so the view model exists, and ahead of start, so the first
        // menu is built from the progress it sets.
        controller.start().postCreate(null).resume().visible();
        idle();
    }

    QuizViewModel viewModel() {
        // Same owner, so this is the activity's own instance, not a new one.
        return new ViewModelProvider(activity).get(QuizViewModel.class);
    }

    void idle() {
        // Robolectric's main looper is paused, so posted work and fragment transactions run only
        // here. Every action ends with this call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the quiz's pause after an answer pass. */
    void waitForResult() {
        // Moves the clock by exactly the quiz pause so its delayed result task runs; a plain idle
        // would leave it pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(QuizFragment.RESULT_PAUSE_MILLIS));
    }

    void click(View view) {
        view.performClick();
        idle();
    }

    void click(int id) {
        click(view(id));
    }

    /** Presses and releases the back key. */
    void back() {
        // Both events are needed, since an activity handles back on key up after tracking the key
        // down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The screen shown in the sub-level container. */
    Fragment section() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.subLevelContainer);
    }

    /** A view of the menu's row at position. */
    <T extends View> T row(int position, int id) {
        RecyclerView menu = view(R.id.rvMenu);
        // Returns null for a row that is not laid out, which then throws here.
        return menu.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The option row at position of the quiz question shown. */
    TextView option(int position) {
        RecyclerView options = view(R.id.rvQuiz);
        return options.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textOption);
    }

    int color(int id) {
        return activity.getColor(id);
    }

    /** From the menu: level 1's trend, answered Down, then on to its quiz. */
    void reachLevelOneQuiz() {
        click(row(0, R.id.btnTrend));
        // Down is the right answer for level 1's trend.
        click(R.id.btnDown);
        click(R.id.btnNext);
        assertTrue(section() instanceof QuizFragment);
    }

    /** Plays level 1 from the menu to its trading tip, answering all right. */
    void reachLevelOneTradingTip() {
        reachLevelOneQuiz();
        // Option 2 is right for the first question and option 0 for the second. Each answer must
        // wait out the pause before the next question shows.
        click(option(2));
        waitForResult();
        click(option(0));
        waitForResult();
        assertTrue(section() instanceof TradingFragment);
    }
}
