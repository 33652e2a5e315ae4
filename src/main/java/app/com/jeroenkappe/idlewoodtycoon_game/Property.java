/*
 * Plain holder for a purchasable property: its name, a BigInteger price compared against cash, and
 * an image resource id.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import java.math.BigInteger;

public class Property {

    String name;
    BigInteger price;
    int imageRes;

    public Property (String name, BigInteger price, int imageRes) {
        this.name = name;
        this.price = price;
        this.imageRes = imageRes;
    }



}
