package app.com.jeroenkappe.idlewoodtycoon_game;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * A tree species with a name, its value per wood, the price of moving on from it and a drawable resource id for its image.
 */
public class Tree {

    /**
     * The fields are package-private, so code in this package may read or change them without the
     * getters.
     */
    String name;
    BigDecimal value;
    BigInteger cost;
    int imageRes;

    public Tree (String name, BigDecimal value, BigInteger cost, int imageRes) {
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
