package app.ui.levels;

import android.view.View;

import app.trend.model.Level;

/**
 * Click listener of one section button in a level row; passes its section on to the row's action.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int index;
    public final LevelClickAction action;

    public ButtonClickListener(int index, LevelClickAction action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // index picks the section by ordinal: 0 trend, 1 quiz, 2 trading, as set by LevelAdapter.
        action.invoke(Level.LevelSection.values()[index]);
    }
}
