package app.launcher;

/** The kind of a Pro licence bought through the Stripe backend; serialized as "lifetime" and "yearly". */
public enum ProLicenseType {
    LIFETIME,
    YEARLY
}
