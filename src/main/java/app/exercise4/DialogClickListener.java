/*
 * Handles a dialog button, with behaviour fixed by the index given at construction: 0 resumes
 * through the view model, and any other value calls requireActivity().finish().
 */
package app.exercise4;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final SingleExerciseFragment host;

    public DialogClickListener(SingleExerciseFragment singleExerciseFragment, int i) {
        this.caseIndex = i;
        this.host = singleExerciseFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the clicked button's id are ignored; only caseIndex decides the action.
        switch (this.caseIndex) {
            case 0:
                this.host.getViewModel().resume();
                return;
            default:
                this.host.requireActivity().finish();
                return;
        }
    }
}
