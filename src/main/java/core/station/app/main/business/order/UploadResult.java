package core.station.app.main.business.order;

/**
 * The outcome of one photo upload: the URL the photo is stored under, its size in bytes (as text)
 * and the label the caller gave the photo.
 */
public class UploadResult {

    private final String url;
    private final String size;
    private final String label;

    public UploadResult(String url, String size, String label) {
        this.url = url;
        this.size = size;
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public String getSize() {
        return size;
    }

    public String getLabel() {
        return label;
    }
}
