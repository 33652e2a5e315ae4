package app.com.jeroenkappe.idlewoodtycoon_game;

import android.content.DialogInterface;

/**
 * Closes the rating question; it comes again six starts on.
 */
class LaterRateListener implements DialogInterface.OnClickListener
{
    final RateDialog owner;

    LaterRateListener(RateDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // stopShowingRateDialog is left as it is, so the question can come back.
        owner.dismiss();
    }
}
