package app.com.jeroenkappe.idlewoodtycoon_game;

import java.math.BigInteger;

/**
 * A buyable upgrade. Its category tells which profit it multiplies: 1 planting, 2 cutting,
 * 3 selling, 4 planters, 5 cutters, 6 sellers.
 */
public class Upgrade {

    String name;
    BigInteger cost;
    int category;
    /**
     * The multiplier is an int, so an upgrade multiplies by a whole number such as 2.
     */
    int multiplier;

    public Upgrade (String name, BigInteger cost, int category, int multiplier) {
        this.name = name;
        this.cost = cost;
        this.category = category;
        this.multiplier = multiplier;
    }
}
