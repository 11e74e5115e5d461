/*
 * Base class for the quiz screens that lazily supplies a QuizViewModel taken from the host
 * activity's ViewModelStore, using the activity's default factory. Because store and factory both
 * come from the activity, every fragment of that activity gets the same view model instance, which
 * is how answers and level state pass from screen to screen. It also sets the status bar colour
 * whenever a subclass's view is created.
 */
package app.quiz.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.quiz.viewmodel.QuizViewModel;

import com.renettarucker.smarttraning.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ViewModelFragment extends Fragment {
  /**
   * Resolved on the first getViewModel call; both producers call requireActivity, so getViewModel
   * only works once the fragment is attached.
   */
  public final Lazy viewModel;

  public ViewModelFragment() {
    KClass viewModelClass = Reflection.getOrCreateKotlinClass(QuizViewModel.class);
    Function0<ViewModelStore> storeProducer = new Function0<ViewModelStore>() {
      @Override
      public ViewModelStore invoke() {
        ComponentActivity activity = ViewModelFragment.this.requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
      }
    };
    Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
      @Override
      public ViewModelProvider.Factory invoke() {
        ComponentActivity activity = ViewModelFragment.this.requireActivity();
        return activity.getDefaultViewModelProviderFactory();
      }
    };
    this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    Activity rootActivity = this.requireActivity();
    Window rootWindow = rootActivity.getWindow();
    // Subclasses call super.onViewCreated first, so each screen sets the status bar to bg_main
    // when its view is created.
    rootWindow.setStatusBarColor(this.getResources().getColor(R.color.bg_main, null));
  }


  public final QuizViewModel getViewModel() {
    return (QuizViewModel) viewModel.getValue();
  }
}
