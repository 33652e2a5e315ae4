/*
 * Builds the full-screen welcome-back screen from MainActivity.elapsedSeconds and
 * cashEarnedSinceStart. It shows the earnings and the offline time in the largest fitting unit,
 * and wires a Collect button and a button that requests the reward video. Collect clears
 * MainActivity.showWelcomeBack, which the idle tick checks before advancing the game. earningsText
 * is static so showEarnings can rewrite the amount from outside the dialog.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Customized dialog screen to show the player in welcome back screen.
 */
public class WelcomeBackDialog extends DialogFragment
{
    TextView offlineText;
    /**
     * This is set only in onCreateDialog, so showEarnings needs that method to have run first, and
     * it updates the dialog built last.
     */
    public static TextView earningsText;
    /**
     * Copied once when the dialog is built; later changes to elapsedSeconds do not change the
     * shown text.
     */
    long offlineSeconds;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        //Create dialog:
        final Dialog dialog = new Dialog(getActivity());
        // The no-title feature must be requested before setContentView, since Android rejects
        // window features once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.earncash_dialog);

        //Set position and size:
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //Set background:
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.cashbackground2);

        //Connect UI elements:
        TextView welcomeBackText = (TextView) dialog.findViewById(R.id.dialog_welcomeback_text);
        final TextView earnings1 = (TextView) dialog.findViewById(R.id.dialog_earnings_text_1);
        offlineText = (TextView) dialog.findViewById(R.id.dialog_timeoffline_text);
        earningsText = (TextView) dialog.findViewById(R.id.dialog_earnings_text_2);
        final TextView earnings3 = (TextView) dialog.findViewById(R.id.dialog_earnings_text_3);
        final Button collectBtn = (Button) dialog.findViewById(R.id.dialog_collect_button);
        final Button timeBonusButton = (Button) dialog.findViewById(R.id.dialog_watchad);

        //Set text variables:
        offlineSeconds = MainActivity.elapsedSeconds;

        //Set text:
        welcomeBackText.setText("Welcome back!");
        earnings1.setText("You earned:");
        earnings3.setText("while you were gone");

        showEarnings(MainActivity.cashEarnedSinceStart);

        // The unit is chosen by comparing against the next larger unit. Below a minute the divisor
        // is 1, so the raw seconds are shown, and 0 gives "0 seconds".
        if (offlineSeconds < MainActivity.secondsPerMinute)
        {
            if (offlineSeconds == 1)
                showOfflineTime(1, "second");
            else
                showOfflineTime(1, "seconds");
        }
        else if (offlineSeconds < MainActivity.secondsPerHour)
        {
            // Each unit shows the whole quotient. Example: 150 seconds shows "2 minutes", while
            // 60 to 119 show "1 minute".
            if (offlineSeconds < MainActivity.secondsPerMinute * 2)
                showOfflineTime(MainActivity.secondsPerMinute, "minute");
            else
                showOfflineTime(MainActivity.secondsPerMinute, "minutes");
        }
        else if (offlineSeconds < MainActivity.secondsPerDay)
        {
            if (offlineSeconds < MainActivity.secondsPerHour * 2)
                showOfflineTime(MainActivity.secondsPerHour, "hour");
            else
                showOfflineTime(MainActivity.secondsPerHour, "hours");
        }
        else if (offlineSeconds >= MainActivity.secondsPerDay)
        {
            // A day or more is always shown in days, with no larger unit: ten days shows "10
            // days".
            if (offlineSeconds < MainActivity.secondsPerDay * 2)
                showOfflineTime(MainActivity.secondsPerDay, "day");
            else
                showOfflineTime(MainActivity.secondsPerDay, "days");
        }

        //Set buttons:
        collectBtn.setText("Collect");
        timeBonusButton.setText("Earnings x 1.5");

        //Disable ALLCAPS:
        collectBtn.setTransformationMethod(null);
        timeBonusButton.setTransformationMethod(null);

        //Listeners:
        collectBtn.setOnClickListener(new CollectListener(this, dialog));
        timeBonusButton.setOnClickListener(new WatchAdListener(this));

        return dialog;
    }

    private void showOfflineTime(int timeFactor, String type)
    {
        // offlineSeconds is divided by the unit in integer arithmetic, so any remainder is
        // dropped, not rounded.
        offlineText.setText("You were offline for " + offlineSeconds / timeFactor + " " + type);
    }

    public static void showEarnings(BigInteger e)
    {
        // The whole-number amount is widened to BigDecimal and formatted through
        // MainActivity.formatCash.
        earningsText.setText("$" + MainActivity.formatCash(new BigDecimal(e)));
    }
}
