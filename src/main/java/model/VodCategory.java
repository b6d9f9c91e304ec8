/*
 * Holds one movie category. locked is the only value a caller can change, through setLocked, and
 * categoryId stays as text.
 */
package model;

/** A movie category of the panel (MoviesActivity's sidebar). */
public class VodCategory {
    private String categoryId;
    private String categoryName;
    private String name;
    private String imageUrl;
    private int streamCount;
    private boolean locked;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * name and categoryName are separate fields; the panel test reads the display name through
     * getName.
     */
    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getStreamCount() {
        return streamCount;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
