/*
 * Stand-in for the networking library's Rx request: runs the HTTP call when the Single is
 * subscribed to and parses the answer with Gson into the model class (or a list of it).
 * An answer that is not JSON of that shape ends in the Single's error.
 */
package rxnetworking;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;

import java.util.List;

import networking.NetworkRequest;

public class RxNetworkRequest extends NetworkRequest {
    private static final Gson GSON = new Gson();

    RxNetworkRequest(JsonCall call) {
        super(call);
    }

    public <T> Single<T> getObjectSingle(Class<T> type) {
        return Single.fromCallable(() -> GSON.fromJson(fetch(), type));
    }

    public <T> Single<List<T>> getObjectListSingle(Class<T> type) {
        return Single.fromCallable(() -> GSON.fromJson(fetch(), TypeToken.getParameterized(List.class, type).getType()));
    }

    /** A request that builds into an Rx request. */
    public static class JsonCall extends NetworkRequest.ApiRequest<JsonCall> {
        JsonCall(String method, String url) {
            super(method, url);
        }

        public RxNetworkRequest build() {
            return new RxNetworkRequest(this);
        }
    }
}
