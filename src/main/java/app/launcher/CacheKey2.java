package app.launcher;

/** The key an image is kept under in the image loader's memory cache (a {@link LoadRequestBuilder}'s). */
public final class CacheKey2 {
    public final String key;

    public CacheKey2(String key) {
        this.key = key;
    }
}
