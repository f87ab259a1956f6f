package app.launcher

import com.google.android.gms.location.FusedLocationProviderClient

/**
 * Play services' fused location client as the weather code holds it (a [LocationClient]): [LocationFinder2]
 * hands it to [LocationRequester2] for a fresh fix. Every call goes to the library's [client].
 */
class FusedLocationClient(
    @JvmField val client: FusedLocationProviderClient,
) : LocationClient, FusedLocationProviderClient by client
