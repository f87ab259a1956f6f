package app.launcher

import java.util.UUID

/** The account a server call is made in the name of: its session [token] and its [accountId] (uuid). */
class Credentials(@JvmField val token: String?, @JvmField val accountId: UUID)
