/*
 * Shows the level menu: it inflates the layout, checks that each required view exists and wraps
 * them in a ListBinding, then fills in a progress line and a vertical list driven by a lazily
 * created LevelAdapter. The adapter and its click listener share the fragment's QuizViewModel.
 * onCreateView must run before onViewCreated, because the latter reads the binding it stores.
 * Picking a level section builds the matching fragment, clears the view model's menu flag and asks
 * MainActivity to open it, then swaps which of the activity's two containers is visible.
 */
package app.quiz.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.trend.binding.ListBinding;
import app.trend.model.Level;
import app.trend.model.LevelList;
import app.ui.levels.LevelAdapter;
import app.quiz.viewmodel.QuizViewModel;

import com.plg.bap.view.activity.MainActivity;
import com.renettarucker.smarttraning.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LevelFragment extends ViewModelFragment {
    /**
     * Set only by onCreateView; until then any read in onViewCreated throws an
     * uninitialized-property error.
     */
    public ListBinding binding;
    /**
     * Builds the LevelAdapter on the first getAdapter call; AdapterFactory calls requireContext,
     * so that first call must come after the fragment is attached.
     */
    public final Lazy adapterDelegate = LazyKt.lazy(new AdapterFactory());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_level, container, false);
        // missingId is moved to each view's id just before that view is looked up, so when a
        // lookup returns null the exception below names that view; e.g. an absent rvMenu leaves
        // missingId at R.id.rvMenu.
        int missingId = R.id.levelCompleteCount;
        TextView levelCompleteCount = view.findViewById(R.id.levelCompleteCount);
        if (levelCompleteCount != null) {
            missingId = R.id.rvMenu;
            RecyclerView recyclerView = view.findViewById(R.id.rvMenu);
            if (recyclerView != null) {
                missingId = R.id.textView;
                TextView titleText = view.findViewById(R.id.textView);
                if (titleText != null) {
                    missingId = R.id.textView2;
                    TextView labelText = view.findViewById(R.id.textView2);
                    if (labelText != null) {
                        missingId = R.id.view;
                        View divider = view.findViewById(R.id.view);
                        if (divider != null) {
                            // The root view is cast to NestedScrollView, so the layout's root
                            // element must be one.
                            ListBinding listBinding = new ListBinding((NestedScrollView) view, levelCompleteCount, recyclerView, titleText, labelText, divider);
                            this.binding = listBinding;
                            NestedScrollView nestedScrollView = listBinding.scrollView;
                            return nestedScrollView;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Activity activity = requireActivity();
        Window window = activity.getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.main, null));
        ListBinding listBinding = this.binding;
        if (listBinding != null) {
            TextView levelCompleteCount = listBinding.levelCompleteCount;
            StringBuilder sb = new StringBuilder();
            // The count is shown as the one-based level in progress: with 2 of 5 completed the
            // text reads "3 of 5", and once all 5 are completed it stays at "5 of 5" rather than
            // "6 of 5".
            int completed = getViewModel().progress.getCompletedCount();
            if (completed < LevelList.levels.size()) {
                completed++;
            }
            sb.append(completed);
            sb.append(" of ");
            sb.append(LevelList.levels.size());
            levelCompleteCount.setText(sb.toString());
            ListBinding listBinding2 = this.binding;
            if (listBinding2 != null) {
                RecyclerView recyclerView = listBinding2.recyclerView;
                Context context = requireContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                // The list and the click listener get the same lazy adapter instance, so clicks
                // come from the rows being shown.
                recyclerView.setAdapter(getAdapter());
                LevelAdapter adapter = getAdapter();
                LevelSelectionListener listener = new LevelSelectionListener();
                adapter.onLevelClickListener = listener;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached when binding is null, that is, when onViewCreated runs without onCreateView
        // having stored a binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final LevelAdapter getAdapter() {
        return (LevelAdapter) this.adapterDelegate.getValue();
    }

    final class AdapterFactory extends Lambda<LevelAdapter> implements Function0<LevelAdapter> {
        AdapterFactory() {
            super(0);
        }

        @Override
        public LevelAdapter invoke() {
            // Runs once, on the first getAdapter call, and hands the adapter the fragment's view
            // model.
            Context context = LevelFragment.this.requireContext();
            QuizViewModel viewModel = LevelFragment.this.getViewModel();
            return new LevelAdapter(context, viewModel);
        }
    }

    final class LevelSelectionListener extends Lambda<Unit> implements Function1<Level.LevelSection, Unit> {
        LevelSelectionListener() {
            super(1);
        }

        @Override
        public Unit invoke(Level.LevelSection levelSection) {
            ViewModelFragment fragment;
            Intrinsics.checkNotNullParameter(levelSection, "it");
            // Chooses the next screen by the section's enum ordinal: 0 opens TrendFragment, 1
            // QuizFragment, 2 TradingFragment; any other ordinal throws
            // NoWhenBranchMatchedException before any state changes.
            int ordinal = levelSection.ordinal();
            if (ordinal == 0) {
                fragment = new TrendFragment();
            } else if (ordinal == 1) {
                fragment = new QuizFragment();
            } else if (ordinal == 2) {
                fragment = new TradingFragment();
            } else {
                throw new NoWhenBranchMatchedException();
            }
            LevelFragment.this.getViewModel().levelMenuVisible = false;
            // The cast requires the host activity to be MainActivity; any other host throws
            // ClassCastException after the menu flag has already been cleared.
            MainActivity mainActivity = (MainActivity) LevelFragment.this.requireActivity();
            mainActivity.openSubLevel(fragment);
            FrameLayout levelContainer = mainActivity.getBinding().levelContainer;
            // INVISIBLE, not GONE: the level container keeps its layout space while hidden.
            levelContainer.setVisibility(View.INVISIBLE);
            // Making the sub-level container visible completes the swap, so the opened fragment
            // shows while the level list stays hidden.
            FrameLayout subLevelContainer = mainActivity.getBinding().subLevelContainer;
            subLevelContainer.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }
    }
}
