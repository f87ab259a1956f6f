package app.launcher;

import android.net.Uri;

import java.util.List;

/**
 * The built-in data mappers, one per {@link #type}: 0 byte array to ByteBuffer, 1 file Uri to File,
 * 2 web address to String, 3 resource id to android.resource Uri, 4 android.resource Uri by name to
 * one by id, 5 String to Uri. {@link ModelUriResolver} does the mapping.
 */
public final class BuiltInMapper implements DataMapper {
    public static final int BYTES = 0;
    public static final int FILE_URI = 1;
    public static final int WEB_ADDRESS = 2;
    public static final int RESOURCE_ID = 3;
    public static final int RESOURCE_URI = 4;
    public static final int STRING = 5;

    public final int type;

    public BuiltInMapper(int type) {
        this.type = type;
    }

    /** Whether a Uri is one this mapper maps (types 1 and 4 look at Uris). */
    public final boolean isApplicable(Uri uri) {
        switch (this.type) {
            case FILE_URI: {
                // A file path Uri (a bare path or a file: one), not an asset Uri
                String scheme = uri.getScheme();
                if (scheme != null && !scheme.equals("file")) {
                    return false;
                }
                String path = uri.getPath();
                if (path == null || !path.startsWith("/")) {
                    return false;
                }
                List<String> segments = uri.getPathSegments();
                return !segments.isEmpty() && !(scheme != null && segments.get(0).equals("android_asset"));
            }
            case RESOURCE_URI: {
                // android.resource://package/type/name
                if (!"android.resource".equals(uri.getScheme())) {
                    return false;
                }
                String authority = uri.getAuthority();
                if (authority == null || authority.trim().isEmpty()) {
                    return false;
                }
                return uri.getPathSegments().size() == 2;
            }
            default:
                return true;
        }
    }
}
