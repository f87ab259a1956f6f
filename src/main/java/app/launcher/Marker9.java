package app.launcher;

public interface Marker9 {
    /** Runs [request] on the launcher's HTTP client and returns what [parser] makes of the answer's text (WeatherFetchCoroutine). */
    String sendRequest(ApiRequest request, ResponseParser parser);
}
