/*
 * Binds planter objects to list rows, showing image, name, hire count, trees per second and a hire
 * button with its price, faded when cash falls short. Each row's PlanterHireListener calls back
 * into the adapter's show and increase methods to apply a hire. The view fields, including the
 * static button shared by every instance, are reassigned on every getView call, so those methods
 * write to the row bound most recently.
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
 * Adapter for planters.
 */
public class PlanterListAdapter extends ArrayAdapter<Planter>
{
    private ImageView image;
    private TextView nameText;
    private TextView hiredText;
    private TextView profitText;
    /**
     * Static, so it is shared by all PlanterListAdapter instances, and code outside the class can
     * reach the hire button bound last.
     */
    public static Button upgradeButton;

    public PlanterListAdapter(Context context, ArrayList<Planter> planters)
    {
        super(context, 0, planters);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Get the data item for this position
        Planter planter = getItem(position);

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.planterslist_item, parent, false);

        // Lookup view for data population
        image = (ImageView) convertView.findViewById(R.id.planterslist_image);
        nameText = (TextView) convertView.findViewById(R.id.planterslist_name);
        hiredText = (TextView) convertView.findViewById(R.id.planterslist_hired);
        profitText = (TextView) convertView.findViewById(R.id.planterslist_profit);
        upgradeButton = (Button) convertView.findViewById(R.id.planterslist_upgradehiredbutton);

        //Disable capitalization
        upgradeButton.setTransformationMethod(null);

        // Populate the data into the template view using the data object
        image.setImageResource(planter.imageRes);
        nameText.setText(planter.name);

        showHired(planter);
        showProfit(planter);
        showHireCost(planter);
        updateHireButton(planter);

        // A new listener is set on every bind, so a recycled row's button always hires the planter
        // now at this position.
        upgradeButton.setOnClickListener(new PlanterHireListener(this, planter));

        return convertView;
    }

    final void increaseProfit(Planter p)
    {
        // The profit becomes old profit times hireProfitFactor times prestigeMultiplier, plus one,
        // truncated: 4 with factor 1.25 and prestige 2 gives 11.
        p.profit = new BigDecimal(p.profit).multiply(MainActivity.hireProfitFactor).multiply(MainActivity.prestigeMultiplier).add(BigDecimal.ONE).toBigInteger();
        showProfit(p);
    }

    private void showProfit(Planter p)
    {
        profitText.setText("Profit: " + MainActivity.formatCash(new BigDecimal(p.profit)) + " trees/s");
    }

    final void showHired(Planter p)
    {
        hiredText.setText(p.hired + " hired");
    }

    final void increaseCost(Planter p)
    {
        // The cost is multiplied by hireCostFactor and the fraction truncated.
        p.cost = new BigDecimal(p.cost).multiply(MainActivity.hireCostFactor).toBigInteger();
    }

    final void showHireCost(Planter p)
    {
        upgradeButton.setText("Hire more ($" + MainActivity.formatCash(new BigDecimal(p.cost)) + ")");
    }

    private void updateHireButton(Planter p)
    {
        // Cash equal to the cost already counts as affordable; the style only changes when the row
        // is bound again.
        if (MainActivity.cash.compareTo(p.cost) >= 0)
            upgradeButton.setBackgroundResource(R.drawable.buttonshape);
        else
            upgradeButton.setBackgroundResource(R.drawable.buttonshapefade);
    }
}
