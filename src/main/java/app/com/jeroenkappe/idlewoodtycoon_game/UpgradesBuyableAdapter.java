package app.com.jeroenkappe.idlewoodtycoon_game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * List rows for buyable upgrades, each with a buy button coloured by whether the player can afford
 * it.
 */
public class UpgradesBuyableAdapter extends ArrayAdapter<Upgrade> {
    //Buy button
    private Button buyButton;

    public UpgradesBuyableAdapter(Context context, ArrayList<Upgrade> upgrades) {
        super(context, 0, upgrades);
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        //Get the data item for this position
        final Upgrade upgrade = getItem(position);
        //Check if an existing view is being reused, otherwise inflate the view
        if(convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.upgradesbuyablelist_item, parent, false);
        }
        //Lookup view for data population
        TextView nameText = (TextView) convertView.findViewById(R.id.upgradesbuyablelist_name);

        TextView shortDescription = (TextView) convertView.findViewById(R.id.upgradesbuyablelist_shortdescription);
        // This must be set before updateBuyButtonBackground, which styles this field.
        buyButton = (Button) convertView.findViewById(R.id.upgradesbuyablelist_buybutton);
        buyButton.setTransformationMethod(null);
        nameText.setText(upgrade.name);
        buyButton.setText("Buy ($" + MainActivity.formatCash(new BigDecimal(upgrade.cost)) + ")");


        //Check which category to display in short description
        if(upgrade.category == 1){
            shortDescription.setText("Planting profits * " + upgrade.multiplier);
        }
        //1 = planting, 2 = cutting, 3 = selling
        else if(upgrade.category == 2){
            shortDescription.setText("Cutting profits * " + upgrade.multiplier);
        }
        else if(upgrade.category == 3){
            shortDescription.setText("Selling profits * " + upgrade.multiplier);
        }
        else if(upgrade.category == 4){
            shortDescription.setText("Planters profits * " + upgrade.multiplier);
        }
        else if(upgrade.category == 5){
            shortDescription.setText("Cutters profits * " + upgrade.multiplier);
        }
        else if(upgrade.category == 6){
            shortDescription.setText("Sellers profits * " + upgrade.multiplier);
        }


        //Populate the data into the template view using the data object
        updateBuyButtonBackground(upgrade);
        // A new listener is attached on every bind, so a reused view never keeps a stale upgrade
        // or position.
        buyButton.setOnClickListener(new UpgradeClickListener(this, upgrade, position));

        //Return the completed view so it can be shown in the listview
        return convertView;
    }

    //Update buy button background
    private void updateBuyButtonBackground(Upgrade upgrade){
        //Highlight the button when the player can afford the upgrade
        if(MainActivity.cash.compareTo(upgrade.cost) >= 0){
            buyButton.setBackgroundResource(R.drawable.buttonshape);
        }
        else{
            buyButton.setBackgroundResource(R.drawable.buttonshapefade);
        }
    }
}
