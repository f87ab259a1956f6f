package app.launcher;

/**
 * The custom icon DAO and the app repository together, as the container builds them (ScopePairFunction).
 */
public final class ScopedRepositories {
    public final CustomIconDao customIconDao;
    public final AppRepository appRepository;

    public ScopedRepositories(CustomIconDao customIconDao, AppRepository appRepository) {
        this.customIconDao = customIconDao;
        this.appRepository = appRepository;
    }
}
