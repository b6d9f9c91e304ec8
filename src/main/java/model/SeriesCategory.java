/*
 * Holds a movie's name, trailer and a Links object with four alternative stream addresses. There
 * are no setters or constructors, so every getter may return null until other code fills the
 * private fields.
 */
package model;

/** A movie's details (MovieInfoActivity). */
public class SeriesCategory {
    private String streamId;
    private String name;
    private String trailer;
    private Links links;

    public String getStreamId() {
        return streamId;
    }

    public String getName() {
        return name;
    }

    public String getTrailer() {
        return trailer;
    }

    /**
     * Callers must check getLinks for null before reading any address from it.
     */
    public Links getLinks() {
        return links;
    }

    /** The movie's stream addresses. */
    public static class Links {
        private String mainUrl;
        private String altUrl;
        private String backupUrl;
        private String extraUrl;

        public String getMainUrl() {
            return mainUrl;
        }

        public String getAltUrl() {
            return altUrl;
        }

        public String getBackupUrl() {
            return backupUrl;
        }

        public String getExtraUrl() {
            return extraUrl;
        }
    }
}
