/*
 * Reacts to ad events: when an ad attempt finishes it calls MainActivity.claimTimeBonus; the start
 * event does nothing.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdListener;

class RewardAdListener implements AdColonyAdListener
{
    final MainActivity activity;

    RewardAdListener(MainActivity a)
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
        MainActivity.claimTimeBonus();
    }
}
