/*
 * Holds per-item flags under older field names. setFavorite changes what isEnabled returns, and
 * setLocked changes what isVisible returns.
 */
package model;

/** Favourite and lock flags of a live channel or category; stored by RecordDao. */
public class LiveFavorite {
    private int id;
    private String topic;
    private int number;
    private boolean enabled;
    private boolean visible;
    private int order;

    public LiveFavorite(int id, String topic, int number, boolean enabled, boolean visible, int order) {
        this.id = id;
        this.topic = topic;
        this.number = number;
        this.enabled = enabled;
        this.visible = visible;
        this.order = order;
    }

    /**
     * Delegates with id 0 and stores every other value as given.
     */
    public LiveFavorite(String topic, int number, boolean enabled, boolean visible, int order) {
        this(0, topic, number, enabled, visible, order);
    }

    public int getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }

    public int getNumber() {
        return number;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Only enabled and visible can change after construction; id, topic, number and order stay
     * fixed.
     */
    public void setFavorite(boolean favorite) {
        this.enabled = favorite;
    }

    public void setLocked(boolean locked) {
        this.visible = locked;
    }
}
