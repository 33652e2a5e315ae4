package app.com.jeroenkappe.idlewoodtycoon_game;

import java.math.BigInteger;

/**
 * Holds a planter's live price, rate and cost next to their base values, so reset() can restore
 * the starting figures.
 */
public class Planter {

    String name;
    BigInteger price;
    int rate;
    BigInteger cost;
    int count;

    /**
     * Set equal to the live fields in the constructor and never changed afterwards.
     */
    BigInteger basePrice;
    int baseRate;
    BigInteger baseCost;

    public Planter (String name, BigInteger baseprice, int baserate, BigInteger baseCost, int count) {
        this.name = name;
        this.price = baseprice;
        this.rate = baserate;
        this.cost = baseCost;
        this.count = count;
        this.basePrice = baseprice;
        this.baseRate = baserate;
        this.baseCost = baseCost;
    }

    // Restores the initial price, rate and cost.
    public void reset () {
        price = basePrice;
        rate = baseRate;
        cost = baseCost;
    }

    public BigInteger getPrice() {
        return price;
    }
}
