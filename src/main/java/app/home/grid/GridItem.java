/*
 * Plain holder for a title, an icon resource id and a count, with getters and a no-argument
 * constructor that leaves title null and both ints zero.
 */
package app.home.grid;

public class GridItem {
    public String title;
    public int iconRes;
    public int count;

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public GridItem() {

    }

    public GridItem(String title, int iconRes, int count) {
        this.title = title;
        this.iconRes = iconRes;
        this.count = count;
    }
}
