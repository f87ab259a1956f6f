package app.launcher;

/**
 * The key under which the permission view model (PermissionRequest) is bound and received
 * (ActivityHost, AppActionHandler); its implementation lists it among its interfaces.
 */
public interface ViewModelHolder {
}
