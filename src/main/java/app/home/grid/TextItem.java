/*
 * Plain holder for a code, a label and an int level, and GridAdapter uses the level as an image
 * resource id.
 */
package app.home.grid;

public class TextItem {
    public String code;
    public String label;
    public int level;

    public int getLevel() {
        return level;
    }


    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }

    public TextItem(String code, String label, int level) {
        this.code = code;
        this.label = label;
        this.level = level;
    }

    public TextItem(String code, String label, int level, String uuid) {
        this.code = code;
        this.label = label;
        this.level = level;
    }
}
