package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for appcompat's AppCompatActivity, which no reachable registry serves: the real
 * FragmentActivity of support-v4, with the toolbar handed to the platform action bar.
 */
public class AppCompatActivity extends FragmentActivity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
