package app.launcher

import com.auth0.jwt.JWT
import com.auth0.jwt.exceptions.JWTDecodeException
import java.io.File
import java.util.UUID

/** LocationState's companion (LocationState.Companion): reads the account's user data from its session file. */
class LocationStateCompanion {
    /**
     * The user data the session file [file] holds (its text is the session's token, a JWT naming the account, its
     * e-mail and the device it was issued to): loaded where the JWT names [identity], this device.
     */
    fun fromNiagaraData(file: File, identity: String): Niagarald.UserData.Result {
        if (!file.isFile) return Niagarald.UserData.Result.Missing
        val token = file.readText().trim()
        val jwt = try {
            JWT.decode(token)
        } catch (e: JWTDecodeException) {
            return Niagarald.UserData.Result.OtherDevice
        }
        if (jwt.getClaim("deviceId").asString() != identity || jwt.subject == null) {
            return Niagarald.UserData.Result.OtherDevice
        }
        return Niagarald.UserData.Result.Loaded(token, LocationState(UUID.fromString(jwt.subject), jwt.getClaim("email").asString(), null))
    }
}
