/*
 * Builds the rate-app prompt as an AlertDialog with rate, decline and later buttons. Each button
 * is bound to its own listener, and every listener is given this fragment.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class RateDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Build the dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Rate app?");
        builder.setMessage("Are you enjoying Idle Wood Tycoon and would you like to rate it in the play store?");
        builder.setPositiveButton("RATE NOW", new RateNowListener(this));
        builder.setNegativeButton("NO, THANKS", new DeclineRateListener(this));
        builder.setNeutralButton("LATER", new LaterRateListener(this));

        // Create the AlertDialog from Builder
        return builder.create();
    }

}
