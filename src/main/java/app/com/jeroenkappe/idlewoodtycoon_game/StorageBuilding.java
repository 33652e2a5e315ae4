package app.com.jeroenkappe.idlewoodtycoon_game;

import java.math.BigInteger;

/**
 * A wood storage building with a name, its storage capacity, the price of upgrading from it and a drawable resource
 * id for its image.
 */
public class StorageBuilding {

    String name;
    BigInteger storage;
    BigInteger upgradeCost;
    int imageResource;

    public StorageBuilding (String name, BigInteger storage, BigInteger upgradeCost, int imageResource) {
        this.name = name;
        this.storage = storage;
        this.upgradeCost = upgradeCost;
        this.imageResource = imageResource;
    }

    /**
     * capacity() returns the storage field; upgradeCost has no getter and is read directly.
     */
    public BigInteger capacity() {
        return storage;
    }
}
