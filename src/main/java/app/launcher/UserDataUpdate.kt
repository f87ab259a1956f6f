package app.launcher

/** One change to the account's user data, as a UserDataHandler applies it. */
interface UserDataUpdate
