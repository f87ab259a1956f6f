package app.launcher;

/**
 * Where dates are formatted from, as a Koin inject of a component (InstanceFactory, case 3) names it: a key of the container.
 */
public interface DateFormatSource {
}
