package app.com.jeroenkappe.idlewoodtycoon_game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class WoodListAdapter extends ArrayAdapter
{
    /**
     * Overridden so that callers get the same reversed order that getView uses.
     */
    @Override
    public Object getItem(int position)
    {
        return getWoodAt(position);
    }

    public WoodListAdapter(Context context, ArrayList<Tree> trees)
    {
        super(context, 0, trees);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Get the data item for this position
        Tree tree = getWoodAt(position);

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.woodlist_item, parent, false);

        // Lookup view for data population
        TextView nameText = (TextView) convertView.findViewById(R.id.wood_nametext);
        TextView priceText = (TextView) convertView.findViewById(R.id.wood_pricetext);
        ImageView woodImage = (ImageView) convertView.findViewById(R.id.woodlist_image);

        // Populate the data into the template view using the data object
        nameText.setText(tree.name);
        // The value is concatenated raw rather than passed through formatCash.
        priceText.setText("Value: $" + tree.value + " per wood");
        woodImage.setImageResource(tree.imageRes);

        return convertView;
    }

    public Tree getWoodAt(int position)
    {
        // The list is shown in reverse, so position 0 is the last tree; with 5 items, position 1
        // maps to index 3.
        return (Tree) super.getItem(getCount() - position - 1);
    }
}
