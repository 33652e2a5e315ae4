/*
 * Click handler for one choice of the rating dialog: it only sets MainActivity's static
 * stopShowingRateDialog flag, which is state shared across the whole process.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.content.DialogInterface;

/**
 * Stops the rating question.
 */
class DeclineRateListener implements DialogInterface.OnClickListener
{
    final RateDialog owner;

    DeclineRateListener(RateDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        MainActivity.stopShowingRateDialog = true;
    }
}
