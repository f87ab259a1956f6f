package app.launcher;

/**
 * A purchase screen's load result: the Pro offers that were loaded (null where they could not be) and
 * the user's data sent with them.
 */
public interface OffersAndUserData {
    LocationState getUserData();

    ProductPlan getOffers();
}
