/*
 * Provides an activity base that shows view-model messages and stream errors as toasts and hides
 * the system bars whenever the window gains focus. observeMessages subscribes on the main
 * scheduler and adds each subscription to the shared disposable bag. onDestroy disposes that bag
 * before the superclass runs, so the subscriptions end with the activity. The system bars are
 * hidden with flags below API 30 and with an insets controller from API 30 on.
 */
package screen;

import app.encoding.ConfigurationBinder;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowCompat;

import base.BaseActivity;

import app.exercise.BaseViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.exercise3.ExerciseMapper;

import repository.ResultMapper;

import kotlin.Unit;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

public class FullscreenActivity extends BaseActivity {
  /**
   * These flags lay content out behind the status and navigation bars and hide both bars; swiping
   * shows them again only briefly.
   */
  public static final int DEFAULT_FLAGS =
      View.SYSTEM_UI_FLAG_LAYOUT_STABLE
          | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
          | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
          | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
          | View.SYSTEM_UI_FLAG_FULLSCREEN
          | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

  /**
   * Owns every subscription made by observeMessages until onDestroy disposes them.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();

  public final void observeMessages(final BaseViewModel viewModel) {
    ExerciseMapper.requireNotNullParameter(viewModel, "viewModel");

    // Values are delivered on the scheduler from AndroidSchedulers.mainThread(), so the toasts are shown
    // there and not on the thread that emitted them.
    final Observable messages =
        viewModel.errorMessage.observeOn(AndroidSchedulers.mainThread());

    final class ShowMessage extends Lambda implements Function1 {
      public ShowMessage() {
        super(1);
      }

      @Override
      public Object invoke(Object value) {
        // Any emitted value that is not a String throws ClassCastException.
        String message = (String) value;
        FullscreenActivity activity = FullscreenActivity.this;
        ExerciseMapper.requireNotNullWithName(message, "it");
        ExerciseMapper.requireNotNullParameter(activity, "<this>");
        ExerciseMapper.requireNotNullParameter(message, "message");
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
      }
    }

    ShowMessage showMessage = new ShowMessage();
    ResultMapper messageConsumer = new ResultMapper(showMessage, 28);

    final class ShowError extends Lambda implements Function1 {
      public ShowError() {
        super(1);
      }

      @Override
      public Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        FullscreenActivity activity = FullscreenActivity.this;
        // String.valueOf turns a null message into the text "null", so the toast always has text.
        String message = String.valueOf(throwable.getMessage());
        ExerciseMapper.requireNotNullParameter(activity, "<this>");
        ExerciseMapper.requireNotNullParameter(message, "message");
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
      }
    }

    ShowError showError = new ShowError();
    // Messages go to ShowMessage and errors go to ShowError; the third argument is Functions.EMPTY_ACTION.
    Disposable subscription = messages.subscribe(messageConsumer, new ResultMapper(showError, 29), Functions.EMPTY_ACTION);
    ConfigurationBinder.bind(subscription, "$this$addTo", disposables, "compositeDisposable", subscription);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Hide the system bars while the activity is fullscreen.
    if (this.isFullscreen() && hasFocus) {
      // From API 30 on, the window stops fitting system windows so that content draws behind the
      // bars, and the controller then hides them.
      if (Build.VERSION.SDK_INT < 30) {
        this.getWindow().getDecorView().setSystemUiVisibility(DEFAULT_FLAGS);
      } else {
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        ViewGroup content = (ViewGroup) this.findViewById(android.R.id.content);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(this.getWindow(), content);
        controller.hide(7);
        controller.setSystemBarsBehavior(2);
      }
    }

  }

  public boolean isFullscreen() {
    // The field is final and true, so the bars are hidden on every focus gain unless a subclass
    // overrides this method.
    return this.fullscreen;
  }

  @Override
  public void onDestroy() {
    // Disposing before super.onDestroy stops message delivery before the activity is torn down.
    this.disposables.dispose();
    super.onDestroy();
  }

  public final boolean fullscreen = true;
}
