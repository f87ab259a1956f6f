/*
 * Holds fixed client settings: connect, read and write timeouts of 10000 each, and redirects and
 * retry on failure turned on. It also takes default authenticators, cookies, protocols, connection
 * specs, hostname checking and pinning, and gets a new dispatcher, a new connection pool and empty
 * interceptor lists. Every field is final and set at construction, and nothing here changes them
 * afterwards.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;

public final class HttpClient {
    public final int connectTimeout;
    public final RaceKt authenticator = AuthenticatorDefaults.NONE;
    public final List connectionSpecs = ClientDefaults.CONNECTION_SPECS;
    public final List protocols = ClientDefaults.PROTOCOLS;
    public final HostnameChecker hostnameVerifier = HostnameChecker.INSTANCE;
    public final CallDispatcher dispatcher = new CallDispatcher();
    public final boolean followRedirects = true;
    public final boolean followSslRedirects = true;
    public final ActivityLauncher2 cookieJar = CookieJarDefaults.NONE;
    /**
     * dns shares the cookieJar instance; field initializers run in declaration order, so cookieJar
     * is already set here.
     */
    public final ActivityLauncher2 dns = this.cookieJar;
    public final RaceKt proxyAuthenticator = ProxyAuthenticatorDefaults.NONE;
    public final SocketFactory socketFactory = SocketFactory.getDefault();
    public final PoolSpec connectionPool = new PoolSpec(27);
    public final boolean retryOnConnectionFailure = true;
    public final int writeTimeout = 10000;
    public final int readTimeout = 10000;
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public final SwitchCallback eventListenerFactory = new SwitchCallback(21, ActivityLauncher2.NONE);
    public final CertificatePinning certificatePinner = CertificatePinning.DEFAULT;

    public HttpClient() {
        this.connectTimeout = 10000;
        byte[] emptyBytes = ByteArrays.EMPTY;
    }
}
