/*
 * Handles the Collect button of the welcome-back dialog. It clears MainActivity.showWelcomeBack,
 * which lets the idle tick resume advancing the game, then dismisses the dialog.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.app.Dialog;
import android.view.View;

/**
 * Closes dialog when clicked.
 */
class CollectListener implements View.OnClickListener
{
    final WelcomeBackDialog owner;
    final Dialog dialog;

    CollectListener(WelcomeBackDialog owner, Dialog d)
    {
        this.owner = owner;
        dialog = d;
    }

    @Override
    public void onClick(View v)
    {
        MainActivity.showWelcomeBack = false;
        dialog.dismiss();
    }
}
