/*
 * Stand-in for the networking library's request: one HTTP call over OkHttp, a POST with form
 * body parameters or a GET with query parameters, on the given OkHttpClient (else a shared
 * one). It answers the body text; an answer other than 2xx is an IOException. No caching,
 * no retries, no progress.
 */
package networking;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkRequest {
    private static final OkHttpClient DEFAULT_CLIENT = new OkHttpClient();

    private final String method;
    private final String url;
    private final Map<String, String> bodyParameters;
    private final Map<String, String> queryParameters;
    private final OkHttpClient client;

    protected NetworkRequest(ApiRequest<?> request) {
        this.method = request.method;
        this.url = request.url;
        this.bodyParameters = request.bodyParameters;
        this.queryParameters = request.queryParameters;
        this.client = request.client != null ? request.client : DEFAULT_CLIENT;
    }

    protected String fetch() throws IOException {
        HttpUrl.Builder address = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> parameter : queryParameters.entrySet()) {
            address.addQueryParameter(parameter.getKey(), parameter.getValue());
        }
        Request.Builder request = new Request.Builder().url(address.build());
        if ("POST".equals(method)) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> parameter : bodyParameters.entrySet()) {
                form.add(parameter.getKey(), parameter.getValue());
            }
            request.post(form.build());
        }
        try (Response response = client.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + url);
            }
            return response.body().string();
        }
    }

    /** Collects a request's method, address, parameters and client. */
    public abstract static class ApiRequest<B extends ApiRequest<B>> {
        final String method;
        final String url;
        final Map<String, String> bodyParameters = new LinkedHashMap<>();
        final Map<String, String> queryParameters = new LinkedHashMap<>();
        OkHttpClient client;

        protected ApiRequest(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public B addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return self();
        }

        public B addQueryParameter(Map<String, String> parameters) {
            queryParameters.putAll(parameters);
            return self();
        }

        public B setOkHttpClient(OkHttpClient client) {
            this.client = client;
            return self();
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }
    }
}
