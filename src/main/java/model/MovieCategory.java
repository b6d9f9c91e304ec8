/*
 * Holds one channel entry. streamId and categoryId are boxed and may be null, while tvArchive and
 * hasEpg are plain ints.
 */
package model;

/** A live channel (LiveActivity's channel list); stored by ChannelDao. */
public class MovieCategory {
    private Integer streamId;
    private String name;
    private String logo;
    private String streamUrl;
    private Integer categoryId;
    private int tvArchive;
    /**
     * hasEpg has no getter, so callers read the public field directly. With no setters in the
     * class, writing this field is the only way to change a value after construction.
     */
    public int hasEpg;

    public MovieCategory(Integer streamId, String name, String logo, String streamUrl, Integer categoryId, int tvArchive, int hasEpg) {
        this.streamId = streamId;
        this.name = name;
        this.logo = logo;
        this.streamUrl = streamUrl;
        this.categoryId = categoryId;
        this.tvArchive = tvArchive;
        this.hasEpg = hasEpg;
    }

    public Integer getStreamId() {
        return streamId;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public int getTvArchive() {
        return tvArchive;
    }
}
