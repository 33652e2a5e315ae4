package app.com.jeroenkappe.idlewoodtycoon_game;

/**
 * A named tool paired with an integer amount. It has no behaviour of its own.
 */
public class PlantingTool {

    String name;
    int amount;

    public PlantingTool (String name, int amount) {
        this.name = name;
        this.amount = amount;
    }
}
