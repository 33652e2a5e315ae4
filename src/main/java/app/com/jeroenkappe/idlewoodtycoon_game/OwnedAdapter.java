/*
 * Binds each owned property to a list row that shows only its name and image. Unlike the buyable
 * list, these rows carry no button and no click listener.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class OwnedAdapter extends ArrayAdapter<Property> {

    public OwnedAdapter(Context context, ArrayList<Property> ownedProperties) {
        super(context, 0, ownedProperties);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final Property ownedProperty = getItem(position);

        // A recycled row is reused as it is, and only its text and image are overwritten, so a new
        // row is inflated only when the list has none to give.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.propertiesownedlist_item, parent, false);
        }

        TextView ownedPropertyName = (TextView) convertView.findViewById(R.id.propertiesowned_name);
        ImageView property_image = (ImageView) convertView.findViewById(R.id.propertiesowned_image);

        ownedPropertyName.setText(ownedProperty.name);
        property_image.setImageResource(ownedProperty.imageRes);

        return convertView;
    }
}
