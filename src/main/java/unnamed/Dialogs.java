package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import app.flux.freedoor.R;

/** The home screen's dialogs, by number: 1 tells that the tunnel dropped and traffic is blocked. */
public final class Dialogs {
    public static void show(Activity activity, int id, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_blocking_title)
                .setMessage(R.string.dialog_blocking_message)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }
}
