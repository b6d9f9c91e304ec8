/*
 * Holds a guide as a list of Listing values whose times stay as text, so callers must parse them.
 * With no setter, getListings returns null if the list was never filled.
 */
package model;

import java.util.List;

/** A channel's programme guide. */
public class EpgInfo {
    private List<Listing> listings;

    public List<Listing> getListings() {
        return listings;
    }

    /** One programme; times are unix seconds as text. */
    public static class Listing {
        private String start;
        private String end;
        private String startTimestamp;
        private String stopTimestamp;
        private String title;

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public String getStartTimestamp() {
            return startTimestamp;
        }

        public String getStopTimestamp() {
            return stopTimestamp;
        }

        public String getTitle() {
            return title;
        }
    }
}
