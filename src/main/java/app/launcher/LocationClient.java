package app.launcher;

/**
 * The fused location provider as the weather code holds it: {@link FusedLocationClient} (Play services' fused client) is the
 * one that asks Play services for a fix; callers cast to it for its calls.
 */
public interface LocationClient {
}
