/*
 * Click handler for the rating dialog's accept choice, acting through MainActivity's static flag
 * and the activity that hosts the dialog.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.content.DialogInterface;

/**
 * Opens the store listing and stops the rating question.
 */
class RateNowListener implements DialogInterface.OnClickListener
{
    final RateDialog owner;

    RateNowListener(RateDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The flag is set first, so it stays set even if the cast to MainActivity or the opening
        // of the listing fails.
        MainActivity.stopShowingRateDialog = true;
        ((MainActivity) owner.getActivity()).openStoreListing();
    }
}
