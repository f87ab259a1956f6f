package dralalio.launcher.util.exception

/**
 * A request to the launcher's server that was not sent because this version of the launcher is out
 * of date (its version has expired or the server asks for a newer one); the user has to update first.
 */
class ClientIsOutdatedException :
    Exception("This version of the launcher is outdated; the server is not contacted until it is updated")
