/*
 * Binds one row per entry of the level list, each row showing a level number, three section
 * snippets (trend, quiz, trading) and a button per section. Binding first tints every section
 * passive, then tints sections 0 through the stored max step active when the row counts as
 * unlocked, and enables the buttons from those same values, all read from the view model's
 * progress. Every button of a row shares one LevelClickAction, which records the choice in the
 * view model and forwards it to onLevelClickListener, so that listener must be assigned before any
 * button is tapped. onCreateViewHolder checks the inflated layout for every required view and
 * fails fast, naming the first one it cannot find.
 */
package app.ui.levels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.viewmodel.QuizViewModel;
import app.trend.binding.ItemLevelBinding;
import app.trend.model.Level;
import app.trend.model.LevelList;

import com.renettarucker.smarttraning.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so bind and create work on the base ViewHolder type and
 * cast to LevelViewHolder themselves.
 */
public final class LevelAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final QuizViewModel viewModel;
    /**
     * Refers to LevelList.levels itself; no copy is made here, so the row count and order follow
     * that list, and row i binds levels.get(i).
     */
    public final List<Level> levels;
    /**
     * Compared against the row index, not the level number; within this adapter only the
     * constructor assigns it.
     */
    public int maxUnlockedLevel;
    /**
     * Called by LevelClickAction after each button tap with the tapped section; it stays null
     * until a caller assigns it, and a tap while it is null throws.
     */
    public Function1<? super Level.LevelSection, Unit> onLevelClickListener;

    /**
     * Both arguments go through Kotlin's null-parameter check, which throws on null; the context
     * is kept for colour lookups during binding.
     */
    public LevelAdapter(Context context, QuizViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.context = context;
        this.viewModel = viewModel;
        levels = LevelList.levels;
        // Read once at construction; later unlocks are not picked up by this field, although the
        // level number tint in onBindViewHolder reads progress afresh on every bind.
        maxUnlockedLevel = viewModel.progress.getUnlockedLevel();
    }

    /**
     * Reads the row from getAdapterPosition() rather than the position argument, so the level, the
     * unlock test and the max step below all use the holder's current adapter position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LevelViewHolder holder = (LevelViewHolder) viewHolder;
        // The null check runs after the cast, so a holder of another type fails with
        // ClassCastException first.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemLevelBinding binding = holder.binding;
        Level level = holder.adapter.levels.get(holder.getAdapterPosition());
        TextView levelNum = binding.levelNum;
        levelNum.setText("Level " + level.number);
        ColorStateList colorStateList;
        TextView numberView;
        // The row index is compared with the unlocked level: with getUnlockedLevel() returning 2,
        // rows 0, 1 and 2 get the active number tint, and row 3 onward the passive one.
        if (holder.adapter.viewModel.progress.getUnlockedLevel() >= holder.getAdapterPosition()) {
            numberView = binding.levelNum;
            colorStateList = holder.adapter.context.getColorStateList(R.color.level_active);
        } else {
            numberView = binding.levelNum;
            colorStateList = holder.adapter.context.getColorStateList(R.color.level_bg_passive);
        }
        numberView.setBackgroundTintList(colorStateList);
        TextView textTrend = binding.textTrend;
        textTrend.setText(level.trend.snippet);
        String quizText = level.quiz.snippet;
        // Quiz and trading snippets may be null; then the text view is not touched and keeps
        // whatever it last showed.
        if (quizText != null) {
            TextView textQuiz = binding.textQuiz;
            textQuiz.setText(quizText);
        }
        String tradingText = level.trading.snippet;
        if (tradingText != null) {
            TextView textTrading = binding.textTrading;
            textTrading.setText(tradingText);
        }
        // Highest section reached in this level, by section ordinal (0 trend, 1 quiz, 2 trading);
        // it drives both the highlight loop and which buttons are enabled.
        int maxStep = holder.adapter.viewModel.progress.getMaxStep(holder.getAdapterPosition());
        // First paint every section in the passive colours
        for (int step = 0; step < 4; step++) {
            // Step 3 breaks out, so only sections 0 to 2 are visited; values()[step].ordinal()
            // equals step, so each case paints the section whose ordinal matches.
            if (step != 3) {
                switch (Level.LevelSection.values()[step].ordinal()) {
                    case 0: {
                        ImageView iconTrend = binding.iconTrend;
                        // Trend also tints the connector lineOne and quiz tints lineTwo; trading
                        // has no connector view.
                        View[] views = new View[]{binding.bgTrend, binding.lineOne};
                        iconTrend.setImageTintList(holder.adapter.context.getColorStateList(R.color.level_icon_passive));
                        for (View view : views) {
                            view.setBackgroundTintList(holder.adapter.context.getColorStateList(R.color.level_bg_passive));
                        }
                        break;
                    }
                    case 1: {
                        ImageView iconQuiz = binding.iconQuiz;
                        View[] views = new View[]{binding.bgQuiz, binding.lineTwo};
                        iconQuiz.setImageTintList(holder.adapter.context.getColorStateList(R.color.level_icon_passive));
                        for (View view : views) {
                            view.setBackgroundTintList(holder.adapter.context.getColorStateList(R.color.level_bg_passive));
                        }
                        break;
                    }
                    case 2: {
                        ImageView iconTrading = binding.iconTrading;
                        View[] views = new View[]{binding.bgTrading};
                        iconTrading.setImageTintList(holder.adapter.context.getColorStateList(R.color.level_icon_passive));
                        for (View view : views) {
                            view.setBackgroundTintList(holder.adapter.context.getColorStateList(R.color.level_bg_passive));
                        }
                        break;
                    }
                }
            } else {
                break;
            }
        }
        // Then highlight the sections reached so far in an unlocked level
        if (holder.adapter.maxUnlockedLevel >= holder.getAdapterPosition()) {
            // Visits steps 0 through maxStep, cut off at 3 by the break below: maxStep 1 lights
            // trend and quiz and leaves trading passive, maxStep 2 or more lights all three, and a
            // negative maxStep lights nothing.
            for (int step = 0; step < maxStep + 1; step++) {
                if (step != 3) {
                    switch (Level.LevelSection.values()[step].ordinal()) {
                        case 0: {
                            ImageView iconTrend = binding.iconTrend;
                            View[] views = new View[]{binding.bgTrend, binding.lineOne};
                            iconTrend.setImageTintList(holder.adapter.context.getColorStateList(R.color.level_icon_active));
                            for (View view : views) {
                                view.setBackgroundTintList(holder.adapter.context.getColorStateList(R.color.level_active));
                            }
                            break;
                        }
                        case 1: {
                            ImageView iconQuiz = binding.iconQuiz;
                            View[] views = new View[]{binding.bgQuiz, binding.lineTwo};
                            iconQuiz.setImageTintList(holder.adapter.context.getColorStateList(R.color.level_icon_active));
                            for (View view : views) {
                                view.setBackgroundTintList(holder.adapter.context.getColorStateList(R.color.level_active));
                            }
                            break;
                        }
                        case 2: {
                            ImageView iconTrading = binding.iconTrading;
                            View[] views = new View[]{binding.bgTrading};
                            iconTrading.setImageTintList(holder.adapter.context.getColorStateList(R.color.level_icon_active));
                            for (View view : views) {
                                view.setBackgroundTintList(holder.adapter.context.getColorStateList(R.color.level_active));
                            }
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
        }
        View btnTrend = binding.btnTrend;
        // The trend button depends only on the unlock test; the quiz button needs maxStep above 0
        // and the trading button needs it above 1, independent of that test.
        btnTrend.setEnabled(holder.adapter.maxUnlockedLevel >= holder.getAdapterPosition());
        View btnQuiz = binding.btnQuiz;
        btnQuiz.setEnabled(maxStep > 0);
        View btnTrading = binding.btnTrading;
        btnTrading.setEnabled(maxStep > 1);
        // A new action per bind captures this level and its maxStep, and the three listeners are
        // rebuilt with section indices 0, 1 and 2, so a recycled holder's buttons act on the level
        // bound now.
        LevelClickAction action = new LevelClickAction(level, maxStep, holder);
        binding.btnTrend.setOnClickListener(new ButtonClickListener(0, action));
        binding.btnQuiz.setOnClickListener(new ButtonClickListener(1, action));
        binding.btnTrading.setOnClickListener(new ButtonClickListener(2, action));
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    /**
     * Inflates item_level without attaching it to parent, since RecyclerView attaches rows itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_level,
                parent, false);
        // missingId is set to each ID just before its lookup, so when a lookup returns null the
        // throw at the end names that view; for example, if btnQuiz is absent, the message names
        // R.id.btnQuiz and no later lookup runs.
        int missingId = R.id.bgQuiz;
        View bgQuiz = view.findViewById(R.id.bgQuiz);
        if (bgQuiz != null) {
            missingId = R.id.bgTrading;
            View bgTrading = view.findViewById(R.id.bgTrading);
            if (bgTrading != null) {
                missingId = R.id.bgTrend;
                View bgTrend = view.findViewById(R.id.bgTrend);
                if (bgTrend != null) {
                    missingId = R.id.btnQuiz;
                    View btnQuiz = view.findViewById(R.id.btnQuiz);
                    if (btnQuiz != null) {
                        missingId = R.id.btnTrading;
                        View btnTrading = view.findViewById(R.id.btnTrading);
                        if (btnTrading != null) {
                            missingId = R.id.btnTrend;
                            View btnTrend = view.findViewById(R.id.btnTrend);
                            if (btnTrend != null) {
                                missingId = R.id.iconQuiz;
                                ImageView iconQuiz = view.findViewById(R.id.iconQuiz);
                                if (iconQuiz != null) {
                                    missingId = R.id.iconTrading;
                                    ImageView iconTrading = view.findViewById(R.id.iconTrading);
                                    if (iconTrading != null) {
                                        missingId = R.id.iconTrend;
                                        ImageView iconTrend = view.findViewById(R.id.iconTrend);
                                        if (iconTrend != null) {
                                            missingId = R.id.levelNum;
                                            TextView levelNum = view.findViewById(R.id.levelNum);
                                            if (levelNum != null) {
                                                missingId = R.id.lineOne;
                                                View lineOne = view.findViewById(R.id.lineOne);
                                                if (lineOne != null) {
                                                    missingId = R.id.lineTwo;
                                                    View lineTwo = view.findViewById(R.id.lineTwo);
                                                    if (lineTwo != null) {
                                                        missingId = R.id.textQuiz;
                                                        TextView textQuiz =
                                                                view.findViewById(R.id.textQuiz);
                                                        if (textQuiz != null) {
                                                            missingId = R.id.textTrading;
                                                            TextView textTrading =
                                                                    view.findViewById(R.id.textTrading);
                                                            if (textTrading != null) {
                                                                missingId = R.id.textTrend;
                                                                TextView textTrend =
                                                                        view.findViewById(R.id.textTrend);
                                                                if (textTrend != null) {
                                                                    missingId = R.id.textView5;
                                                                    TextView textView5 =
                                                                            view.findViewById(R.id.textView5);
                                                                    if (textView5 != null) {
                                                                        missingId = R.id.textView7;
                                                                        TextView textView7 =
                                                                                view.findViewById(R.id.textView7);
                                                                        if (textView7 != null) {
                                                                            missingId = R.id.textView9;
                                                                            TextView textView9 =
                                                                                    view.findViewById(R.id.textView9);
                                                                            if (textView9 != null) {
                                                                                // The layout root must be a ConstraintLayout; any
                                                                                // other root type makes this cast throw
                                                                                // ClassCastException.
                                                                                ConstraintLayout constraintLayout=(ConstraintLayout)view;
                                                                                ItemLevelBinding binding = new ItemLevelBinding(constraintLayout,
                                                                                        bgQuiz,
                                                                                        bgTrading, bgTrend, btnQuiz, btnTrading, btnTrend,
                                                                                        iconQuiz, iconTrading, iconTrend, levelNum,
                                                                                        lineOne, lineTwo, textQuiz, textTrading,
                                                                                        textTrend, textView5, textView7, textView9);
                                                                                return new LevelViewHolder(binding);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Holds the checked view references so binds do not search the view tree again; as an inner
     * class, it reaches the adapter's context, view model and level list through adapter.
     */
    public final class LevelViewHolder extends RecyclerView.ViewHolder {
        public final ItemLevelBinding binding;
        // The adapter that created this holder
        public final LevelAdapter adapter = LevelAdapter.this;

        public LevelViewHolder(ItemLevelBinding binding) {
            // The holder's item view is the binding's root, the inflated layout.
            super(binding.root);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
