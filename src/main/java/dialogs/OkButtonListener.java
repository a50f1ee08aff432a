package dialogs;

import android.content.DialogInterface;

/**
 * The About dialog's OK button: closes the dialog it belongs to.
 */
public final class OkButtonListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The button index is ignored, so any click routed here closes the dialog.
        dialogInterface.dismiss();
    }
}
