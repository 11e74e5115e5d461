/*
 * Groups the views of one level-menu row, so code that binds a row reads them as fields instead of
 * looking each one up. The constructor copies its arguments one by one into the final fields of
 * the same name.
 */
package app.trend.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one level row: its number and, for each of the trend, quiz and trading sections, a
 * background, an icon, a text and a button; the section labels passed last are dropped.
 */
public final class ItemLevelBinding {

    /**
     * The row's outermost layout, passed first.
     */
    public final ConstraintLayout root;
    /**
     * Section backgrounds: LevelMenuTest expects them tinted level_active once their section is
     * reached and level_bg_passive before.
     */
    public final View bgQuiz;
    public final View bgTrading;
    public final View bgTrend;
    /**
     * Section buttons: LevelMenuTest expects each one enabled only once its section is reached in
     * an unlocked level.
     */
    public final View btnQuiz;
    public final View btnTrading;
    public final View btnTrend;
    public final ImageView iconQuiz;
    public final ImageView iconTrading;
    public final ImageView iconTrend;
    /**
     * Shows "Level n" for the row at position n - 1; its background tint tells unlocked rows from
     * locked ones.
     */
    public final TextView levelNum;
    public final View lineOne;
    public final View lineTwo;
    public final TextView textQuiz;
    public final TextView textTrading;
    /**
     * textTrend shows the level's trend snippet.
     */
    public final TextView textTrend;

    /**
     * Arguments are matched only by position, so callers must keep this order; swapping two views
     * of the same type still compiles but binds the wrong view.
     */
    public ItemLevelBinding(
            ConstraintLayout root,
            View bgQuiz,
            View bgTrading,
            View bgTrend,
            View btnQuiz,
            View btnTrading,
            View btnTrend,
            ImageView iconQuiz,
            ImageView iconTrading,
            ImageView iconTrend,
            TextView levelNum,
            View lineOne,
            View lineTwo,
            TextView textQuiz,
            TextView textTrading,
            TextView textTrend,
            TextView extraText1,
            TextView extraText2,
            TextView extraText3) {
        this.root = root;
        this.bgQuiz = bgQuiz;
        this.bgTrading = bgTrading;
        this.bgTrend = bgTrend;
        this.btnQuiz = btnQuiz;
        this.btnTrading = btnTrading;
        this.btnTrend = btnTrend;
        this.iconQuiz = iconQuiz;
        this.iconTrading = iconTrading;
        this.iconTrend = iconTrend;
        this.levelNum = levelNum;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.textQuiz = textQuiz;
        this.textTrading = textTrading;
        this.textTrend = textTrend;
    }
}
