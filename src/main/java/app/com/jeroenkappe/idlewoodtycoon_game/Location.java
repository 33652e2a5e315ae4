package app.com.jeroenkappe.idlewoodtycoon_game;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * A location with a name, its profit bonus, the price of moving out of it and a drawable resource id for its image.
 */
public class Location {

    /**
     * The fields are package-private, so code in this package may read or change them without the
     * getters.
     */
    String name;
    BigDecimal value;
    BigInteger cost;
    int imageRes;

    public Location (String name, BigDecimal value, BigInteger cost, int imageRes) {
        this.name = name;
        this.value = value;
        this.cost = cost;
        this.imageRes = imageRes;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getValue() {
        return value;
    }
}
