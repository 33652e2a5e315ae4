package app.com.jeroenkappe.idlewoodtycoon_game;

/**
 * A named selling vehicle paired with a drawable resource id for its image.
 */
public class SalesVehicle {

    /**
     * Both fields are package-private and have no getters.
     */
    String name;
    int imageResource;

    public SalesVehicle (String name, int imageResource) {
        this.name = name;
        this.imageResource = imageResource;
    }
}
