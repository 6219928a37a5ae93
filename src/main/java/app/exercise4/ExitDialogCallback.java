/*
 * On a back press, it asks before leaving SingleExerciseFragment. It builds an AlertDialog with a
 * message, a confirm button and a cancel button, each wired to a DialogClickListener for that
 * fragment. Because it is enabled at construction, it intercepts every back press while it is
 * registered.
 */
package app.exercise4;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import com.rentero.exercitetv.R;

public final class ExitDialogCallback extends OnBackPressedCallback {
    public final SingleExerciseFragment this$0;

    public ExitDialogCallback(SingleExerciseFragment singleExerciseFragment) {
        super(true);
        this.this$0 = singleExerciseFragment;
    }

    @Override
    public void handleOnBackPressed() {
        SingleExerciseFragment singleExerciseFragment = this.this$0;
        AlertDialog.Builder builder = new AlertDialog.Builder(singleExerciseFragment.requireContext());
        String message = singleExerciseFragment.getString(R.string.exit_dialog_message);
        // Texts and listeners are set on the builder. The two
        // listeners differ only in their second argument: 0 for the confirm text and 1 for the
        // cancel text.
        builder.setMessage(message);
        String K = singleExerciseFragment.getString(R.string.exit_dialog_ok);
        DialogClickListener dialogClickListener = new DialogClickListener(singleExerciseFragment, 0);
        builder.setPositiveButton(K, dialogClickListener);
        String K2 = singleExerciseFragment.getString(R.string.exit_dialog_cancel);
        DialogClickListener dialogClickListener2 = new DialogClickListener(singleExerciseFragment, 1);
        builder.setNegativeButton(K2, dialogClickListener2);
        builder.create().show();
    }
}
