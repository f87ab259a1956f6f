package app.launcher

/** The reason code of a failed account request, as the account server reports it (EmailVerificationException.reason). */
enum class ApiError {
    ErrorDifferentDevice,
    ErrorEmail,
    BillingIssue,
    ThreeDS,
    Unknown,
}
