/*
 * Builds a help screen as an AlertDialog with a title, a fixed text explaining each game screen
 * and mechanic, and a single button that only closes it. A new dialog is built from the builder
 * each time the fragment asks for one.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class HelpDialog extends DialogFragment
{
    /**
     * DialogFragment calls this when it needs a dialog to show; the fragment then owns the
     * returned AlertDialog and handles dismissing it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The builder takes the hosting activity as its context, so getActivity() must be non-null
        // here, which holds while the fragment is attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        //Title
        builder.setTitle("Help");

        //Set message
        builder.setMessage("Tools:\n" +
                "Tools are used for manual planting/cutting/selling.\n\n" +
                "Planters:\n" +
                "Planters plant trees every second.\n\n" +
                "Cutters:\n" +
                "Cutters chop trees every second.\n\n" +
                "Sellers:\n" +
                "Sellers sell wood every second.\n\n" +
                "Trees storage:\n" +
                "Stores the planted trees\n\n" +
                "Wood storage:\n" +
                "Stores the cutted wood.\n\n" +
                "Cash storage:\n" +
                "Stores the earned cash.\n\n" +
                "Upgrades:\n" +
                "Upgrades increase tools and workers profits.\n\n" +
                "Trees:\n" +
                "The tree that you will plant/chop and sell. Upgrade the trees to increase the profits per sold wood.\n\n" +
                "Locations:\n" +
                "Move out to better locations, with better tree farming circumstances, to significantly increase tools and workers profits. You will lose everything and have to start all over again, but the profit bonus will be worth it.\n\n" +
                "Properties:\n" +
                "Properties are fun goods to spend your well earned money on. Note: it won't benefit any profits.\n\n" +
                "Offline progress:\n" +
                "Your workers will keep working while you are offline.\n\n" +
                "Boosts:\n" +
                "Boosts are a fun and quick way to earn some more money for a while by watching a short ad. But using boosts is completly optional, you can also play the game without using boosts.\n");

        //Set positive button (only closes the dialog)
        builder.setPositiveButton("I understand", null);

        // Create the AlertDialog object and return it
        return builder.create();
    }
}
