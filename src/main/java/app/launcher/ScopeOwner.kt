package app.launcher

/**
 * What kind of Pro subscription the user holds, as FeatureFlagsImpl.getSubscriptionType works it
 * out: bought outside the app (EXTERNAL), none active (NONE), or a subscription managed in the app,
 * monthly, yearly or of another period (SUB_DEFAULT).
 */
enum class ScopeOwner {
    EXTERNAL,
    NONE,
    SUB_DEFAULT,
    SUB_MONTHLY,
    SUB_YEARLY,
}
