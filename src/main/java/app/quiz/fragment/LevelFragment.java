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
import app.trading.quiz.viewmodel.QuizViewModel;

import com.plg.bap.view.activity.MainActivity;
import com.renettarucker.smarttraning.R;

import f.l.a.l;

import java.util.Objects;

/**
 * Shows the level menu. The text shows how far the user has got, and tapping a section opens it in
 * the sub-level container of the host activity.
 */
public final class LevelFragment extends ViewModelFragment {
    public ListBinding binding;
    /**
     * The adapter is built lazily by AdapterFactory on first getAdapter() call, so it is not
     * created before the fragment can supply a context and view model.
     */
    public final f.a adapterDelegate = b.c.a.a.a.E(new AdapterFactory());

    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f.l.b.f_2.e(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_level, container, false);
        // missingId always holds the ID of the view being looked up, so the exception below names
        // the first required view that is absent from the layout.
        int missingId = R.id.levelCompleteCount;
        TextView textView = (TextView) inflate.findViewById(R.id.levelCompleteCount);
        if (textView != null) {
            missingId = R.id.rvMenu;
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rvMenu);
            if (recyclerView != null) {
                missingId = R.id.textView;
                TextView textView2 = (TextView) inflate.findViewById(R.id.textView);
                if (textView2 != null) {
                    missingId = R.id.textView2;
                    TextView textView3 = (TextView) inflate.findViewById(R.id.textView2);
                    if (textView3 != null) {
                        missingId = R.id.view;
                        View findViewById = inflate.findViewById(R.id.view);
                        if (findViewById != null) {
                            ListBinding listBinding = new ListBinding((NestedScrollView) inflate, textView, recyclerView, textView2, textView3, findViewById);
                            f.l.b.f_2.d(listBinding, "it");
                            this.binding = listBinding;
                            NestedScrollView nestedScrollView = listBinding.scrollView;
                            f.l.b.f_2.d(nestedScrollView, "FragmentLevelBinding.inf\u2026 it\n        it.root\n    }");
                            return nestedScrollView;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. The layout and this binding code must keep
        // the same IDs, or inflation fails here.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void Y(View view, Bundle savedInstanceState) {
        f.l.b.f_2.e(view, "view");
        Activity activity = e0();
        f.l.b.f_2.d(activity, "requireActivity()");
        Window window = activity.getWindow();
        f.l.b.f_2.d(window, "requireActivity().window");
        window.setStatusBarColor(t().getColor(R.color.main, null));
        ListBinding listBinding = this.binding;
        if (listBinding != null) {
            TextView textView = listBinding.titleText;
            f.l.b.f_2.d(textView, "binding.levelCompleteCount");
            StringBuilder sb = new StringBuilder();
            // The count shows the level the user is on, not the levels finished, capped at the
            // total. With 3 of 10 completed it reads "4 of 10"; with 10 of 10 it stays "10 of 10".
            int completed = getViewModel().progress.getCompletedCount();
            LevelList instance = LevelList.instance;
            if (completed < LevelList.levels.size()) {
                completed++;
            }
            sb.append(completed);
            sb.append(" of ");
            sb.append(LevelList.levels.size());
            textView.setText(sb.toString());
            ListBinding listBinding2 = this.binding;
            if (listBinding2 != null) {
                RecyclerView recyclerView = listBinding2.recyclerView;
                f0();
                // Orientation 1 is vertical, with no reversed order.
                recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
                recyclerView.setAdapter(getAdapter());
                LevelAdapter adapter = getAdapter();
                LevelSelectionListener listener = new LevelSelectionListener();
                Objects.requireNonNull(adapter);
                f.l.b.f_2.e(listener, "listener");
                // The listener is set after the adapter is attached. Taps only reach
                // LevelSelectionListener from this point on.
                adapter.listener = listener;
                return;
            }
            // Both throw paths run only if binding was never set by inflation.
            f.l.b.f_2.g("binding");
            throw null;
        }
        f.l.b.f_2.g("binding");
        throw null;
    }

    public final LevelAdapter getAdapter() {
        return (LevelAdapter) this.adapterDelegate.getValue();
    }

    final class AdapterFactory extends f.l.b.g implements f.l.a.a<LevelAdapter> {
        AdapterFactory() {
            super(0);
        }

        @Override
        public LevelAdapter a() {
            Context context = LevelFragment.this.f0();
            f.l.b.f_2.d(context, "requireContext()");
            QuizViewModel viewModel = LevelFragment.this.getViewModel();
            return new LevelAdapter(context, viewModel);
        }
    }

    /**
     * Maps a tapped section to its screen by enum ordinal, so reordering LevelSection constants
     * changes which fragment opens. Any ordinal above 2 throws.
     */
    final class LevelSelectionListener extends f.l.b.g implements l<Level.LevelSection, f.h> {
        LevelSelectionListener() {
            super(1);
        }

        @Override
        public f.h e(Level.LevelSection levelSection) {
            ViewModelFragment fragment;
            f.l.b.f_2.e(levelSection, "it");
            int ordinal = levelSection.ordinal();
            if (ordinal == 0) {
                fragment = new TrendFragment();
            } else if (ordinal == 1) {
                fragment = new QuizFragment();
            } else if (ordinal == 2) {
                fragment = new TradingFragment();
            } else {
                throw new f.b_2();
            }
            // The menu is marked hidden before the sub-level opens, so the view model matches the
            // containers toggled below.
            LevelFragment.this.getViewModel().levelMenuVisible = false;
            // The host must be MainActivity or this cast throws.
            MainActivity mainActivity = (MainActivity) LevelFragment.this.e0();
            mainActivity.openSubLevel(fragment);
            FrameLayout frameLayout = mainActivity.getBinding().levelContainer;
            f.l.b.f_2.d(frameLayout, "binding.levelContainer");
            // 4 is INVISIBLE: the level container keeps its layout space while hidden. 0 makes the
            // sub-level container VISIBLE.
            frameLayout.setVisibility(4);
            FrameLayout frameLayout2 = mainActivity.getBinding().subLevelContainer;
            f.l.b.f_2.d(frameLayout2, "binding.subLevelContainer");
            frameLayout2.setVisibility(0);
            return f.h.a;
        }
    }
}
