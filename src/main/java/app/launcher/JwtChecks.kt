package app.launcher

import com.auth0.jwt.interfaces.DecodedJWT
import java.util.Date

/** Checks on the account session's JWT (RefreshUserDataWork). */
object JwtChecks {
    /** Whether [jwt]'s expiry ("exp") has passed; a JWT without one does not expire. */
    @JvmStatic
    fun isExpired(jwt: DecodedJWT): Boolean = jwt.expiresAt?.before(Date()) ?: false
}
