package app.com.jeroenkappe.idlewoodtycoon_game;

/**
 * Simple pair of a label and its count.
 */
public class LabelCount {
    String label;
    int count;

    public LabelCount(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
