/*
 * Binds each purchasable property to a list row showing its name, its image and a buy button
 * labelled with the formatted price. The button's background shows whether current cash covers the
 * price. Each bind attaches a BuyClickListener that holds this adapter, the property and its row
 * position.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;

public class BuyableAdapter extends ArrayAdapter<Property> {

    /**
     * Holds the button of the row bound most recently; updateButton reads this field, so it must
     * run after getView assigns it.
     */
    private Button buyButton;

    public BuyableAdapter(Context context, ArrayList<Property> buyableProperties) {
        super(context, 0, buyableProperties);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final Property buyableProperty = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.propertiesbuyablelist_item, parent, false);
        }

        TextView buyablePropertyName = (TextView) convertView.findViewById(R.id.propertiesbuyable_name);
        ImageView property_image = (ImageView) convertView.findViewById(R.id.propertiesbuyable_image);
        buyButton = (Button) convertView.findViewById(R.id.propertiesbuyable_button);
        // Clearing the transformation method keeps the label's mixed case as written instead of
        // the button's default text styling.
        buyButton.setTransformationMethod(null);

        buyablePropertyName.setText(buyableProperty.name);
        property_image.setImageResource(buyableProperty.imageRes);
        // The BigInteger price is wrapped in a BigDecimal before formatCash formats it.
        buyButton.setText("Buy " + "($" + MainActivity.formatCash(new BigDecimal(buyableProperty.price)) + ")");

        updateButton(buyableProperty);

        // A recycled row gets a new listener here, replacing the one for the position it showed
        // before.
        buyButton.setOnClickListener(new BuyClickListener(this, buyableProperty, position));

        return convertView;
    }

    private void updateButton (Property property) {
        if (MainActivity.cash.compareTo(property.price) >= 0) {
            buyButton.setBackgroundResource(R.drawable.buttonshape);
        } else {
            buyButton.setBackgroundResource(R.drawable.buttonshapefade);
        }
    }
}
