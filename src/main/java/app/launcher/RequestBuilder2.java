/*
 * Holds a provider and a config and passes both into each RotatingIconItem it creates.
 */
package app.launcher;

public final class RequestBuilder2 {
    public final AppComponentProvider database;
    public final AppConfig scope;

    public RequestBuilder2(AppComponentProvider appComponentProvider, AppConfig appConfig) {
        this.database = appComponentProvider;
        this.scope = appConfig;
    }

    public static RotatingIconItem createRequest(RequestBuilder2 requestBuilder2, String str, GradientPalette gradientPalette, int i, String str2, String str3, ClickDetector clickDetector, int i2) {
        // Bits of i2 choose substitutes: the bit of value 8 replaces str2 with
        // CharUtils.formatValue(2, str), the bit of value 16 replaces str3 with null; i2 = 24
        // applies both.
        String formatValue = (i2 & 8) != 0 ? CharUtils.formatValue(2, str) : str2;
        if ((i2 & 16) != 0) {
            str3 = null;
        }
        return new RotatingIconItem(requestBuilder2.database, requestBuilder2.scope, str, gradientPalette, i, formatValue, str3, clickDetector);
    }
}
