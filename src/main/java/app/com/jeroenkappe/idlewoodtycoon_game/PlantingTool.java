package app.com.jeroenkappe.idlewoodtycoon_game;

/**
 * A named tool paired with a drawable resource id for its image. It has no behaviour of its own.
 */
public class PlantingTool {

    String name;
    int imageResource;

    public PlantingTool (String name, int imageResource) {
        this.name = name;
        this.imageResource = imageResource;
    }
}
