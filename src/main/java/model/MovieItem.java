/*
 * Holds one movie's details as public string fields, including mRuntime, with popularity as the
 * one private flag, read through isPopular.
 */
package model;

/** A movie; stored by RecordDao2 and read by EntryDao. */
public class MovieItem {
    public String mId;
    public String mName;
    public String mReleaseDate;
    public String mOverview;
    public String mPosterPath;
    public String mHomepage;
    public String mRuntime;
    public String mTagline;
    public String mKeywords;
    public String mCast;
    public String mCrew;
    public String mTitle;
    /**
     * mPopular is fixed at construction because no setter exists.
     */
    private boolean mPopular;

    /**
     * Arguments are stored in order with no checks. mName and mTitle are separate fields and may
     * hold different text.
     */
    public MovieItem(String mId, String mName, String mReleaseDate, String mOverview, String mPosterPath, String mHomepage, String mRuntime,
                     String mTagline, String mKeywords, String mCast, String mCrew, String mTitle, boolean mPopular) {
        this.mId = mId;
        this.mName = mName;
        this.mReleaseDate = mReleaseDate;
        this.mOverview = mOverview;
        this.mPosterPath = mPosterPath;
        this.mHomepage = mHomepage;
        this.mRuntime = mRuntime;
        this.mTagline = mTagline;
        this.mKeywords = mKeywords;
        this.mCast = mCast;
        this.mCrew = mCrew;
        this.mTitle = mTitle;
        this.mPopular = mPopular;
    }

    public boolean isPopular() {
        return mPopular;
    }

    /**
     * getId and getStreamId both return mId, so the movie's id and its stream id are always the
     * same value.
     */
    public String getId() {
        return mId;
    }

    public String getStreamId() {
        return mId;
    }
}
