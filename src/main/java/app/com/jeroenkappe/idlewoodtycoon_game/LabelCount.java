package app.com.jeroenkappe.idlewoodtycoon_game;

/**
 * A chopping tool: its label and a drawable resource id for its image.
 */
public class LabelCount {
    String label;
    int imageResource;

    public LabelCount(String label, int imageResource) {
        this.label = label;
        this.imageResource = imageResource;
    }
}
