/*
 * Binds cutter objects to list rows, showing image, name, hire count, profit per second and a hire
 * button with its price, faded when cash falls short. Each bound row gets a CutterHireListener
 * that calls back into the adapter's show and increase methods to apply a hire. The view fields
 * are reassigned on every getView call, so those methods write to the row bound most recently.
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

/**
 * Adapter for cutters.
 */
public class CutterListAdapter extends ArrayAdapter<Cutter>
{
    private ImageView image;
    private TextView nameText;
    private TextView hiredText;
    private TextView profitText;
    private Button upgradeButton;

    public CutterListAdapter(Context context, ArrayList<Cutter> cutters)
    {
        super(context, 0, cutters);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Get the data item for this position
        Cutter cutter = getItem(position);

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null)
        {
            // A row is only inflated when the list offers no recycled one; otherwise the old row's
            // views are overwritten below.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.cutterslist_item, parent, false);
        }

        // Lookup view for data population
        image = (ImageView) convertView.findViewById(R.id.cutterslist_image);
        nameText = (TextView) convertView.findViewById(R.id.cutterslist_name);
        hiredText = (TextView) convertView.findViewById(R.id.cutterslist_hired);
        profitText = (TextView) convertView.findViewById(R.id.cutterslist_profit);
        upgradeButton = (Button) convertView.findViewById(R.id.cutterslist_upgradehiredbutton);

        //Disable capitalization
        upgradeButton.setTransformationMethod(null);

        // Populate the data into the template view using the data object
        image.setImageResource(cutter.imageRes);
        nameText.setText(cutter.name);

        showHired(cutter);
        showProfit(cutter);
        showHireCost(cutter);
        updateHireButton(cutter);

        // A fresh listener is attached on each bind, so a recycled row's button always acts on the
        // cutter now at this position.
        upgradeButton.setOnClickListener(new CutterHireListener(this, cutter));

        return convertView;
    }

    final void increaseProfit(Cutter c)
    {
        // The new profit is old profit times hireProfitFactor times prestigeMultiplier, plus one,
        // truncated. With 10, 1.5 and 1 it becomes 16, and a profit of 0 becomes 1.
        c.profit = new BigDecimal(c.profit).multiply(MainActivity.hireProfitFactor).multiply(MainActivity.prestigeMultiplier).add(BigDecimal.ONE).toBigInteger();
        showProfit(c);
    }

    private void showProfit(Cutter c)
    {
        profitText.setText("Profit: " + MainActivity.formatCash(new BigDecimal(c.profit)) + " woods/s");
    }

    final void showHired(Cutter c)
    {
        hiredText.setText(c.hired + " hired");
    }

    final void increaseCost(Cutter c)
    {
        // Cutter costs scale by hireCostFactor, as planter costs do; the result is truncated toward
        // zero.
        c.cost = new BigDecimal(c.cost).multiply(MainActivity.hireCostFactor).toBigInteger();
    }

    final void showHireCost(Cutter c)
    {
        upgradeButton.setText("Hire more ($" + MainActivity.formatCash(new BigDecimal(c.cost)) + ")");
    }

    /**
     * The button style is only set during getView, so it reflects cash at bind time until the row
     * is bound again.
     */
    private void updateHireButton(Cutter c)
    {
        if (MainActivity.cash.compareTo(c.cost) >= 0)
            upgradeButton.setBackgroundResource(R.drawable.buttonshape);
        else
            upgradeButton.setBackgroundResource(R.drawable.buttonshapefade);
    }
}
