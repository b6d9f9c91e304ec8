package model;

/** An episode of a series, as the panel lists it (no member is read yet). */
public class EpisodeItem {
}
