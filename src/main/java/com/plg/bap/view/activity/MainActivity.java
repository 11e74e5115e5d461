package com.plg.bap.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.quiz.fragment.LevelFragment;
import app.quiz.viewmodel.QuizViewModel;
import app.trend.binding.HostBinding;
import app.trend.model.LevelList;

import com.renettarucker.smarttraning.R;

/**
 * Hosts the level menu in the first frame and the opened section (trend, quiz, trading tip,
 * completion) in the second; only one of the two is shown at a time.
 */
public final class MainActivity extends FragmentActivity {
    private HostBinding binding;
    private QuizViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        binding = new HostBinding((ConstraintLayout) root,
                root.findViewById(R.id.levelContainer),
                root.findViewById(R.id.subLevelContainer));
        setContentView(binding.root);
        // Scoped to this activity, so it outlives recreation, and the tests get this same instance
        // from their own ViewModelProvider on the activity.
        viewModel = new ViewModelProvider(this).get(QuizViewModel.class);
        // Only on first creation; after a recreation the fragment manager restores both frames
        // itself, and adding a menu here would replace the restored one.
        if (savedInstanceState == null) {
            showLevelMenu();
        }
    }

    public HostBinding getBinding() {
        return binding;
    }

    /** Puts a section screen into the sub-level container; no back stack is kept. */
    public void showFragment(Fragment fragment) {
        // Without a back stack the back key never pops a section; onBackPressed brings the menu
        // back instead.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.subLevelContainer, fragment)
                .commit();
    }

    /** Opens a section of the level that the menu stored as selected. */
    public void openSubLevel(Fragment fragment) {
        // position must index LevelList.levels and must be stored before this call. The level is
        // published before the section is shown so the section reads the right level.
        viewModel.levelState.setValue(LevelList.levels.get(viewModel.selectedLevel.position));
        showFragment(fragment);
    }

    /** Shows a new level menu, built afresh from the progress, and drops the open section. */
    private void showLevelMenu() {
        // Set before the commit because onBackPressed decides on this flag alone.
        viewModel.levelMenuVisible = true;
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.levelContainer, new LevelFragment());
        // Dropping the open section in the same transaction leaves the sub-level container empty
        // once the menu shows.
        Fragment section = getSupportFragmentManager().findFragmentById(R.id.subLevelContainer);
        if (section != null) {
            transaction.remove(section);
        }
        transaction.commit();
        binding.levelContainer.setVisibility(View.VISIBLE);
        binding.subLevelContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        // On the menu, back goes to the default handling and finishes the activity; from a section
        // it returns to a rebuilt menu.
        if (viewModel.levelMenuVisible) {
            super.onBackPressed();
        } else {
            showLevelMenu();
        }
    }
}
