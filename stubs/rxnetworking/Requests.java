/*
 * Stand-in for the networking library's entry point: starts a POST or a GET request.
 */
package rxnetworking;

public class Requests {
    public static RxNetworkRequest.JsonCall post(String url) {
        return new RxNetworkRequest.JsonCall("POST", url);
    }

    public static RxNetworkRequest.JsonCall get(String url) {
        return new RxNetworkRequest.JsonCall("GET", url);
    }
}
