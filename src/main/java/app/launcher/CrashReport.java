/*
 * Immutable crash report value holding SDK, app, installation and build identifiers, plus an
 * optional session, NDK payload and app exit info. equals, hashCode and toString all walk the
 * fields in constructor order. They treat the first six fields as required and the last three as
 * nullable.
 */
package app.launcher;

public final class CrashReport extends BaseCrashReport {
    /**
     * The six fields from sdkVersion through displayVersion are dereferenced without null checks
     * in equals and hashCode, so they must be non-null for those calls to work.
     */
    public final String sdkVersion;
    public final String gmpAppId;
    public final int platform;
    public final String installationUuid;
    public final String buildVersion;
    public final String displayVersion;
    /**
     * session, ndkPayload and appExitInfo may be null; equals treats two nulls as equal, and
     * hashCode counts a null as 0.
     */
    public final CrashlyticsSession session;
    public final AbstractDebugItem ndkPayload;
    public final AppExitInfo appExitInfo;

    public CrashReport(String sdkVersion, String gmpAppId, int platform, String installationUuid, String buildVersion, String displayVersion, CrashlyticsSession session, AbstractDebugItem ndkPayload, AppExitInfo appExitInfo) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
        this.appExitInfo = appExitInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseCrashReport) {
            CrashReport other = (CrashReport) (BaseCrashReport) obj;
            // The required fields are compared first, so a mismatch there returns false without
            // touching the nullable ones.
            if (this.sdkVersion.equals(other.sdkVersion) && this.gmpAppId.equals(other.gmpAppId) && this.platform == other.platform && this.installationUuid.equals(other.installationUuid) && this.buildVersion.equals(other.buildVersion) && this.displayVersion.equals(other.displayVersion)) {
                CrashlyticsSession crashlyticsSession = this.session;
                if (crashlyticsSession == null ? other.session == null : crashlyticsSession.equals(other.session)) {
                    AbstractDebugItem abstractDebugItem = this.ndkPayload;
                    if (abstractDebugItem == null ? other.ndkPayload == null : abstractDebugItem.equals(other.ndkPayload)) {
                        AppExitInfo appExitInfo = this.appExitInfo;
                        if (appExitInfo == null ? other.appExitInfo == null : appExitInfo.equals(other.appExitInfo)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next field's hash and multiplies by 1000003, letting int overflow
        // wrap around; if sdkVersion hashed to 5, the chain would start at 5 ^ 1000003 = 1000006.
        int hash = ((((((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003) ^ this.gmpAppId.hashCode()) * 1000003) ^ this.platform) * 1000003) ^ this.installationUuid.hashCode()) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ this.displayVersion.hashCode();
        CrashlyticsSession session = this.session;
        // A null field contributes 0, which matches the null handling in equals, so equal reports
        // hash alike.
        int sessionHash = (hash * 1000003) ^ (session == null ? 0 : session.hashCode());
        AbstractDebugItem ndkPayload = this.ndkPayload;
        int ndkHash = (sessionHash * 1000003) ^ (ndkPayload == null ? 0 : ndkPayload.hashCode());
        AppExitInfo info = this.appExitInfo;
        return (ndkHash * 1000003) ^ (info == null ? 0 : info.hashCode());
    }

    @Override
    public final String toString() {
        // The text is labelled CrashlyticsReport rather than with the class name, and null
        // optional fields print as "null".
        StringBuilder sb = new StringBuilder("CrashlyticsReport{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", gmpAppId=");
        sb.append(this.gmpAppId);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", installationUuid=");
        sb.append(this.installationUuid);
        sb.append(", buildVersion=");
        sb.append(this.buildVersion);
        sb.append(", displayVersion=");
        sb.append(this.displayVersion);
        sb.append(", session=");
        sb.append(this.session);
        sb.append(", ndkPayload=");
        sb.append(this.ndkPayload);
        sb.append(", appExitInfo=");
        sb.append(this.appExitInfo);
        sb.append("}");
        return sb.toString();
    }
}
