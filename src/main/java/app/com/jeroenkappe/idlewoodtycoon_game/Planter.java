package app.com.jeroenkappe.idlewoodtycoon_game;

import java.math.BigInteger;

/**
 * Holds a planter's live profit, hired count and cost next to their base values, so reset() can restore
 * the starting figures.
 */
public class Planter {

    String name;
    BigInteger profit;
    int hired;
    BigInteger cost;
    int imageRes;

    /**
     * Set equal to the live fields in the constructor and never changed afterwards.
     */
    BigInteger baseProfit;
    int baseHired;
    BigInteger baseCost;

    public Planter (String name, BigInteger baseProfit, int baseHired, BigInteger baseCost, int imageRes) {
        this.name = name;
        this.profit = baseProfit;
        this.hired = baseHired;
        this.cost = baseCost;
        this.imageRes = imageRes;
        this.baseProfit = baseProfit;
        this.baseHired = baseHired;
        this.baseCost = baseCost;
    }

    // Restores the initial profit, hired count and cost.
    public void reset () {
        profit = baseProfit;
        hired = baseHired;
        cost = baseCost;
    }

    public BigInteger getProfit() {
        return profit;
    }
}
