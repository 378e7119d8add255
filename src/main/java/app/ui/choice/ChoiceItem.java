/*
 * Pairs a code with the label that ChoiceAdapter displays and matches on.
 */
package app.ui.choice;

public class ChoiceItem {
    public String code;
    public String label;

    public ChoiceItem(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
