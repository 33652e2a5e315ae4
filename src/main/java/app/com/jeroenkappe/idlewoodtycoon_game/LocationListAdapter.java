package app.com.jeroenkappe.idlewoodtycoon_game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class LocationListAdapter extends ArrayAdapter
{
    @Override
    public Object getItem(int position)
    {
        // Matches the reversed order used by getView and getLocationAt.
        return getLocationAt(position);
    }

    public LocationListAdapter(Context context, ArrayList<Location> locations)
    {
        super(context, 0, locations);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Get the data item for this position
        Location location = getLocationAt(position);

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.locationslist_item, parent, false);

        // Lookup view for data population
        TextView nameText = (TextView) convertView.findViewById(R.id.locationslist_name);
        TextView bonusText = (TextView) convertView.findViewById(R.id.locationslist_bonus);
        ImageView locationImage = (ImageView) convertView.findViewById(R.id.locationslist_image);

        // Populate the data into the template view using the data object
        nameText.setText(location.name);
        // The bonus is concatenated as it stands, with no formatting.
        bonusText.setText("Bonus: x" + location.value);
        locationImage.setImageResource(location.imageRes);

        return convertView;
    }

    public Location getLocationAt(int position)
    {
        // The order is reversed: position 0 is the last location in the list.
        return (Location) super.getItem(getCount() - position - 1);
    }
}
