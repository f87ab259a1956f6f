package app.launcher;

/** The key the bindings resolve the account and purchase session store under (PurchaseRepository, AppSettings); its implementation lists it among its interfaces. */
public interface Marker21 {
}
