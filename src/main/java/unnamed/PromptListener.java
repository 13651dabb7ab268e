package unnamed;

import android.content.DialogInterface;

/** Closes a dialog of {@link Dialogs} when its button is pressed. */
public final class PromptListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
