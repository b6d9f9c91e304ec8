/*
 * Implements ApiHelper. Every method except fetchEpg sends a form POST to one URL that
 * buildRequestUrl assembles from a base URL and stored preferences. Each of these POSTs the
 * caller's JSON body as a single form field. The reply is parsed into the model type named in that
 * method, either as one object or as a list, and handed back as a Single. fetchEpg instead sends a
 * GET to a URL the caller supplies, with query parameters and a client of its own. Because the URL
 * is rebuilt on every request, a preference change applies to the next call.
 */
package com.britetro.reviptv.remote;

import com.shadeed.reviptv.itam.Prefs;
import com.shadeed.reviptv.mURL;

import model.Channel;
import model.Config;
import model.EpisodeItem;
import model.MovieCategory;
import model.MovieItem;
import model.SeriesCategory;
import model.SeriesItem;
import model.VodCategory;

import model.VodInfoResponse;

import model.EpgInfo;

import model.UserInfoResponse;

import java.util.List;
import java.util.Map;

import api.ApiHelper;

import obfuse.NPStringFog;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import rxnetworking.Requests;

import io.reactivex.Single;

public class AppApiHelper implements ApiHelper {
    /**
     * The body of this method is provided by native code at runtime, not in Java.
     */
    public static native String getValue();

    // Builds the request URL from the base URL and the stored preferences.
    public static String buildRequestUrl() {
        // The preferences are read again on every call rather than cached, so each request sees
        // the values stored at that moment.
        String mFull = mURL.mUrl + NPStringFog.decode("");
        String DNS = NPStringFog.decode("") + Prefs.getString(NPStringFog.decode(""), "") + NPStringFog.decode("");
        String movieslaterID = NPStringFog.decode("") + Prefs.getString(NPStringFog.decode(""), "") + NPStringFog.decode("");
        String SeriselaterID = NPStringFog.decode("") + Prefs.getString(NPStringFog.decode(""), "") + NPStringFog.decode("");
        String tabo = NPStringFog.decode("") + Prefs.getString(NPStringFog.decode(""), "") + NPStringFog.decode("");
        String tabt = NPStringFog.decode("") + Prefs.getString(NPStringFog.decode(""), "") + NPStringFog.decode("");
        String tabtr = NPStringFog.decode("") + Prefs.getString(NPStringFog.decode(""), "") + NPStringFog.decode("");
        String tabf = NPStringFog.decode("") + Prefs.getString(NPStringFog.decode(""), "") + NPStringFog.decode("");
        String tabfv = NPStringFog.decode("") + Prefs.getString(NPStringFog.decode(""), "") + NPStringFog.decode("");
        String tabsx = NPStringFog.decode("") + Prefs.getString(NPStringFog.decode(""), "");
        // The segments are joined in this fixed order with nothing added between them, so any
        // separators must already be inside the segments.
        return mFull + DNS + movieslaterID + SeriselaterID + tabo + tabt + tabtr + tabf + tabfv + tabsx;
    }

    /**
     * All the POST methods share this shape and differ only in the class the reply is parsed into.
     * body must be non-null because toString is called on it directly.
     */
    @Override
    public Single<List<VodCategory>> getVodCategories(JSONObject body) {
        return Requests.post(buildRequestUrl())
                .addBodyParameter(NPStringFog.decode(""), body.toString())
                .build()
                .getObjectListSingle(VodCategory.class);
    }

    @Override
    public Single<List<SeriesCategory>> getSeriesCategories(JSONObject body) {
        return Requests.post(buildRequestUrl())
                .addBodyParameter(NPStringFog.decode(""), body.toString())
                .build()
                .getObjectListSingle(SeriesCategory.class);
    }

    @Override
    public Single<List<Channel>> getLiveCategories(JSONObject body) {
        return Requests.post(buildRequestUrl())
                .addBodyParameter(NPStringFog.decode(""), body.toString())
                .build()
                .getObjectListSingle(Channel.class);
    }

    @Override
    public Single<List<EpisodeItem>> getEpisodes(JSONObject body) {
        return Requests.post(buildRequestUrl())
                .addBodyParameter(NPStringFog.decode(""), body.toString())
                .build()
                .getObjectListSingle(EpisodeItem.class);
    }

    @Override
    public Single<List<MovieCategory>> getMovieCategories(JSONObject body) {
        return Requests.post(buildRequestUrl())
                .addBodyParameter(NPStringFog.decode(""), body.toString())
                .build()
                .getObjectListSingle(MovieCategory.class);
    }

    @Override
    public Single<List<MovieItem>> getMovies(JSONObject body) {
        return Requests.post(buildRequestUrl())
                .addBodyParameter(NPStringFog.decode(""), body.toString())
                .build()
                .getObjectListSingle(MovieItem.class);
    }

    @Override
    public Single<EpgInfo> fetchEpg(Map<String, String> params, String url) {
        // A new client with default settings is built for every EPG call, so this request does not
        // use a client set up elsewhere.
        OkHttpClient httpClient = new OkHttpClient().newBuilder()
                .build();

        // The params map becomes the query string appended to url. The URL comes from the caller,
        // not from buildRequestUrl.
        return Requests.get(url)
                .addQueryParameter(params)
                .setOkHttpClient(httpClient)
                .build()
                .getObjectSingle(EpgInfo.class);
    }

    @Override
    public Single<UserInfoResponse> getUserInfo(JSONObject body) {
        // getObjectSingle parses the reply as a single object, while the list methods above use
        // getObjectListSingle.
        return Requests.post(buildRequestUrl())
                .addBodyParameter(NPStringFog.decode(""), body.toString())
                .build()
                .getObjectSingle(UserInfoResponse.class);
    }

    @Override
    public Single<VodInfoResponse> getVodInfo(JSONObject body) {
        return Requests.post(buildRequestUrl())
                .addBodyParameter(NPStringFog.decode(""), body.toString())
                .build()
                .getObjectSingle(VodInfoResponse.class);
    }

    @Override
    public Single<List<SeriesItem>> getSeriesItems(JSONObject body) {
        return Requests.post(buildRequestUrl())
                .addBodyParameter(NPStringFog.decode(""), body.toString())
                .build()
                .getObjectListSingle(SeriesItem.class);
    }

    @Override
    public Single<List<Config>> getLiveStreams(JSONObject body) {
        return Requests.post(buildRequestUrl())
                .addBodyParameter(NPStringFog.decode(""), body.toString())
                .build()
                .getObjectListSingle(Config.class);
    }
}
