/*
 * Declares the panel calls as RxJava Singles, each emitting one parsed result or list, or an
 * error. Most take a JSON request body. Callers subscribe on the io scheduler and observe on the
 * ui one, as the view models and screens in this code do.
 */
package api;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import model.Channel;
import model.Config;
import model.EpgInfo;
import model.EpisodeItem;
import model.MovieCategory;
import model.MovieItem;
import model.SeriesCategory;
import model.SeriesItem;
import model.UserInfoResponse;
import model.VodCategory;
import model.VodInfoResponse;

import org.json.JSONObject;

/** The panel's API. */
public interface ApiHelper {
    Single<List<VodCategory>> getVodCategories(JSONObject body);

    Single<List<SeriesCategory>> getSeriesCategories(JSONObject body);

    /**
     * Live categories come back as Channel objects, which is the type LiveCatAdapter lists as
     * categories.
     */
    Single<List<Channel>> getLiveCategories(JSONObject body);

    Single<List<EpisodeItem>> getEpisodes(JSONObject body);

    Single<List<MovieCategory>> getMovieCategories(JSONObject body);

    Single<List<MovieItem>> getMovies(JSONObject body);

    /**
     * The one call that takes query parameters and a full url instead of a JSON body.
     */
    Single<EpgInfo> fetchEpg(Map<String, String> params, String url);

    Single<UserInfoResponse> getUserInfo(JSONObject body);

    Single<VodInfoResponse> getVodInfo(JSONObject body);

    Single<List<SeriesItem>> getSeriesItems(JSONObject body);

    Single<List<Config>> getLiveStreams(JSONObject body);
}
