package app.com.jeroenkappe.idlewoodtycoon_game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Read-only list rows for bought upgrades. Resource id 0 is passed because getView inflates its
 * own layout.
 */
public class UpgradesBoughtAdapter extends ArrayAdapter<Upgrade> {


    public UpgradesBoughtAdapter(Context context, ArrayList<Upgrade> boughtUpgrades) {
        super(context, 0, boughtUpgrades);
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        //Get the data item for this position
        Upgrade upgrade = getItem(position);
        //Check if an existing view is being reused, otherwise inflate the view
        if(convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.upgradesboughtlist_item, parent, false);
        }
        //Lookup view for data population
        TextView nameText = (TextView) convertView.findViewById(R.id.upgradesboughtlist_name);

        TextView shortDescription = (TextView) convertView.findViewById(R.id.upgradesboughtlist_shortdescription);
        TextView cost = (TextView) convertView.findViewById(R.id.upgradesboughtlist_cost);
        nameText.setText(upgrade.name);
        // The cost is wrapped in a new BigDecimal before formatting.
        cost.setText("(cost: $" + MainActivity.formatCash(new BigDecimal(upgrade.cost)) + ")");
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

        //Return the completed view so it can be shown in the listview
        return convertView;
    }


}
