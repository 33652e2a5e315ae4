/*
 * Inflates the boosts tab layout and routes its boost button to MainActivity's static
 * showBonusVideo. The fragment keeps no state of its own, so a recreated view only wires the
 * button again.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Boosts tab: its button plays the bonus video, whose listener starts the bonus.
 */
public class ToolsFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab_0, container, false);

        Button boostButton = (Button) rootView.findViewById(R.id.boost_button);
        // A null transformation keeps the button text as written instead of the theme's all-caps.
        boostButton.setTransformationMethod(null);
        boostButton.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        MainActivity.showBonusVideo();
    }
}
