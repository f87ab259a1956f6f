package app.launcher;

import android.location.Location;

/**
 * A saved weather location: latitude and longitude in degrees.
 */
public final class CachedLocation
{
    public final float latitude;

    public final float longitude;

    public CachedLocation(float latitude, float longitude)
    {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public CachedLocation(Location location)
    {
        this((float) location.getLatitude(), (float) location.getLongitude());
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (!(obj instanceof CachedLocation)) return false;
        CachedLocation other = (CachedLocation) obj;
        if (Float.compare(latitude, other.latitude) != 0) return false;
        return Float.compare(longitude, other.longitude) == 0;
    }

    @Override
    public final int hashCode()
    {
        return Float.hashCode(longitude) + (Float.hashCode(latitude) * 31);
    }

    @Override
    public final String toString()
    {
        return "CachedLocation(latitude=" + latitude + ", longitude=" + longitude + ')';
    }
}
