/*
 * Immutable value pairing a files attribute with a nullable orgId, with equality, hashing and the
 * readable form all built from both fields.
 */
package app.launcher;

public final class FilesPayload extends AbstractDebugItem {
    public final AttributeValue files;
    public final String orgId;

    public FilesPayload(AttributeValue files, String orgId) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractDebugItem) {
            AttributeValue files = this.files;
            FilesPayload filesPayload = (FilesPayload) obj;
            if (files.equals(filesPayload.files)) {
                String str = this.orgId;
                String str2 = filesPayload.orgId;
                // orgId may be null and two nulls count as equal, while files is compared directly
                // and so must be non-null.
                if (str == null ? str2 == null : str.equals(str2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.files.hashCode();
        String str = this.orgId;
        // Mixes both hashes with the 1000003 multiplier; a null orgId adds 0, so a files hash of 5
        // gives (5 ^ 1000003) * 1000003.
        return ((hashCode ^ 1000003) * 1000003) ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilesPayload{files=");
        sb.append(this.files);
        sb.append(", orgId=");
        return StringFormatting.appendAndToString(sb, this.orgId, "}");
    }
}
