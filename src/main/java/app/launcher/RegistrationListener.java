package app.launcher;

public final class RegistrationListener implements RegistrationCallback {
    public final SessionEventSink listener;

    public RegistrationListener(SessionEventSink sessionEventSink) {
        this.listener = sessionEventSink;
    }

    @Override // app.launcher.RegistrationCallback
    public final boolean onError(Exception exc) {
        return false;
    }

    @Override // app.launcher.RegistrationCallback
    public final boolean onStatusChanged(CacheEntry2 cacheEntry2) {
        RegistrationStatus registrationStatus = RegistrationStatus.UNREGISTERED;
        RegistrationStatus status = cacheEntry2.status;
        if (status != registrationStatus && status != RegistrationStatus.REGISTERED && status != RegistrationStatus.REGISTER_ERROR) {
            return false;
        }
        this.listener.onRegistered(cacheEntry2.data);
        return true;
    }
}
