/*
 * Holds one series entry in public fields set by its constructor. The exception is reference,
 * which is private and can only be read through isReference.
 */
package model;

/** A series; stored by EntryDao. */
public class SeriesItem {
    public String key;
    public String seriesId;
    public String type;
    public String imdbID;
    public String title;
    public String year;
    public String genre;
    public String director;
    public String writer;
    public String actors;
    public String posterUrl;
    /**
     * totalSeasons is text while totalEpisodes is an int, so any arithmetic on seasons needs a
     * parse first.
     */
    public String totalSeasons;
    public int totalEpisodes;
    private boolean reference;

    public SeriesItem(String key, String seriesId, String type, String imdbID, String title, String year, String genre, String director,
                      String writer, String actors, String posterUrl, String totalSeasons, int totalEpisodes, boolean reference) {
        this.key = key;
        this.seriesId = seriesId;
        this.type = type;
        this.imdbID = imdbID;
        this.title = title;
        this.year = year;
        this.genre = genre;
        this.director = director;
        this.writer = writer;
        this.actors = actors;
        this.posterUrl = posterUrl;
        this.totalSeasons = totalSeasons;
        this.totalEpisodes = totalEpisodes;
        this.reference = reference;
    }

    public boolean isReference() {
        return reference;
    }

    /**
     * Returns seriesId, not key; the two are separate values passed to the constructor.
     */
    public String getSeriesId() {
        return seriesId;
    }
}
