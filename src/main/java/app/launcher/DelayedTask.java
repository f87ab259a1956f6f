package app.launcher;

/**
 * What runs once a location request has ended (LocationRequester.requestLocation). Kind 1 (PostTask, the weather
 * card's request): the weather is fetched for the place now set, at once rather than at the clock's next minute.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        PostTask task = (PostTask) this.target;
        WeatherManager weather = (WeatherManager) task.host.owner;
        weather.updateIfStale(false, System.currentTimeMillis());
    }
}
