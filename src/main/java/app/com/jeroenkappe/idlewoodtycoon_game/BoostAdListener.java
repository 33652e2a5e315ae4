/*
 * Reacts to ad events: when an ad attempt finishes it starts the bonus period through
 * MainActivity.startBonusTime; the start event does nothing.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdListener;

class BoostAdListener implements AdColonyAdListener
{
    final MainActivity activity;

    BoostAdListener(MainActivity a)
    {
        activity = a;
    }

    @Override
    public void onAdColonyAdStarted(AdColonyAd ad)
    {
    }

    @Override
    public void onAdColonyAdAttemptFinished(AdColonyAd ad)
    {
        MainActivity.startBonusTime();
    }
}
