/*
 * Pairs a cached location with an optional Android Address and renders the coordinates as a
 * hemisphere-lettered string. Equality and hashing are based on both fields.
 */
package app.launcher;

import android.location.Address;

import java.text.DecimalFormat;
import java.text.Format;

import kotlin.jvm.internal.Intrinsics;

public final class CustomAddress
{
    public final CachedLocation coordinates;

    public final Address address;

    public CustomAddress(CachedLocation coordinates, Address address)
    {
        this.coordinates = coordinates;
        this.address = address;
    }

    public final String formatCoordinates()
    {
        CachedLocation coordinates = this.coordinates;

        float lat = coordinates.latitude;
        float lon = coordinates.longitude;

        // The test is >= 0, so zero, including -0.0, counts as north or east and prints as 0.00°N.
        String latHemisphere = (lat >= 0) ? "N" : "S";
        String lonHemisphere = (lon >= 0) ? "E" : "W";

        // Two-decimal pattern applied to absolute values: latitude -33.868 and longitude 151.209
        // give "33.87°S 151.21°E".
        Format decimalFormat = new DecimalFormat("0.00");
        String latFormatted = decimalFormat.format(Float.valueOf(Math.abs(lat)));
        String lonFormatted = decimalFormat.format(Float.valueOf(Math.abs(lon)));

        StringBuilder result = new StringBuilder().append(latFormatted).append("°").append(latHemisphere).append(" ").append(lonFormatted);

        return StringFormatting.appendAndToString(result, "°", lonHemisphere);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (!(obj instanceof CustomAddress)) return false;
        CustomAddress other = (CustomAddress) obj;
        CachedLocation otherCoordinates = other.coordinates;
        if (!Intrinsics.areEqual(coordinates, otherCoordinates)) return false;
        // Intrinsics.areEqual tolerates null on either side, so two instances without an address
        // compare equal when their coordinates match.
        if (!Intrinsics.areEqual(address, other.address)) return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Coordinates are dereferenced directly, so hashCode requires a non-null coordinates
        // field, while a null address contributes 0.
        int tmp = coordinates.hashCode() * 31;
        Address a0 = address;
        return (a0 == null ? 0 : a0.hashCode()) + tmp;
    }

    @Override
    public final String toString()
    {
        return "CustomAddress(coordinates=" + coordinates + ", address=" + address + ')';
    }
}
