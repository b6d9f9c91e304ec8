/*
 * Plain holder of one category row with public boxed fields, so any field may be null; getName
 * returns topic.
 */
package model;

/** A live category (LiveActivity's category list); stored by ItemDao. */
public class Channel {
    public String id;
    public String topic;
    public Integer number;
    public String logo;
    public String url;
    public Integer order;
    public Boolean enabled;
    public Integer visible;

    public Channel(String id, String topic, Integer number, String logo, String url, Integer order, Boolean enabled, Integer visible) {
        this.id = id;
        this.topic = topic;
        this.number = number;
        this.logo = logo;
        this.url = url;
        this.order = order;
        this.enabled = enabled;
        this.visible = visible;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return topic;
    }

    /**
     * True only when enabled is Boolean.TRUE. Both false and null give false, so a null field
     * never throws here.
     */
    public boolean isLocked() {
        return Boolean.TRUE.equals(enabled);
    }
}
