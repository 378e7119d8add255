package app.common.core.widget.select;

/**
 * One option of a single-choice list.
 */
public class SelectItem {

    private final String text;

    public SelectItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
