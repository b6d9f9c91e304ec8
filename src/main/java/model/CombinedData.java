/*
 * Pairs a list of Channel with a list of MovieCategory; both lists are kept as passed in, with no
 * copying and no null checks.
 */
package model;

import java.util.List;

/** The live categories and the live channels, loaded together. */
public class CombinedData {
    private final List<Channel> first;
    private final List<MovieCategory> second;

    public CombinedData(List<Channel> first, List<MovieCategory> second) {
        this.first = first;
        this.second = second;
    }

    public List<Channel> getFirst() {
        return first;
    }

    public List<MovieCategory> getSecond() {
        return second;
    }
}
