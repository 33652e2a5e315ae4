package app.com.jeroenkappe.idlewoodtycoon_game;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Asks before a reset. Confirming clears all progress and the location, then redraws the cash
 * and the buttons.
 */
public class ResetDialog extends DialogFragment implements DialogInterface.OnClickListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Build the dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Reset game?");
        builder.setMessage("You will lose all progress, your location included.");
        // The dialog itself is the positive listener; CANCEL has no listener and only closes the
        // dialog.
        builder.setPositiveButton("RESET", this);
        builder.setNegativeButton("CANCEL", null);

        // Create the AlertDialog from Builder
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The location goes first, so the reset profits are scaled by the first location's bonus.
        MainActivity.resetLocations();
        MainActivity.resetGame();
        // Cash text and buttons are redrawn only after both resets, so they show the restored
        // values.
        MainActivity.updateCashText();
        MainActivity.refreshAllButtons();
    }
}
