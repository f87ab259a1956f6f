package app.launcher;

import org.conscrypt.ConscryptHostnameVerifier;

public final class NoOpHostnameVerifier implements ConscryptHostnameVerifier {

    public static final NoOpHostnameVerifier INSTANCE = new NoOpHostnameVerifier();

}
