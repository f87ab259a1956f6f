package app.launcher;

/**
 * The prompts and promotions the launcher can show on its home screen (a permission or location
 * request, a Pro promotion, a purchase problem, a survey); each is shown and answered by its kind.
 */
public enum PromotionSource {
    ENTER_LOCATION,
    GRANT_CALENDAR_PERMISSION,
    PRO_PROMOTION,
    PURCHASE_FAILED,
    PURCHASE_VERIFICATION_FAILED,
    SESAME_PRO_PROMOTION,
    WELLBEING_PHONE_OVERUSE_SURVEY
}
