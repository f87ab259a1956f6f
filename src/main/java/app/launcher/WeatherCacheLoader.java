/*
 * Coroutine body that loads the cached weather file and returns either the parsed data or a
 * failure result holding NoWeatherDataException. A missing file, an expired file or unparseable
 * text each give a failure instead of throwing. The body never suspends, so invokeSuspend always
 * returns its outcome directly.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import dralalio.launcher.weather.NoWeatherDataException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.SerializationException;

public final class WeatherCacheLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeatherManager repository;

    public WeatherCacheLoader(WeatherManager weatherManager, Continuation continuation) {
        super(2, continuation);
        this.repository = weatherManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it with Unit as the resume
        // value.
        return ((WeatherCacheLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WeatherCacheLoader(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object outcome;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows the error if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(obj);
            WeatherManager weatherManager = this.repository;
            weatherManager.getClass();
            File file = new File(weatherManager.context.getCacheDir(), "weather2");
            if (!file.exists()) {
                outcome = kotlin.ResultKt.createFailure(new NoWeatherDataException("Cache file not found", null, 2));
            } else {
                long jLastModified = file.lastModified();
                // The cached data expires after 12 hours
                if (System.currentTimeMillis() > 43200000L + jLastModified) {
                    // The stale file is deleted so the next call fails at the existence check.
                    file.delete();
                    outcome = kotlin.ResultKt.createFailure(new NoWeatherDataException("Cache expired", null, 2));
                } else {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), Charsets.UTF_8), 8192);
                    String text;
                    try {
                        // On a read error, closeFinally closes the reader and attaches any close
                        // error to the original exception before it is rethrown.
                        text = CacheWarmer.readText(reader);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(reader, e);
                        }
                    }
                    // On success the reader is closed here, with no pending exception.
                    CloseableKt.closeFinally(reader, null);
                    try {
                        // The file's modification time is passed in alongside the text.
                        outcome = weatherManager.parseCachedResponse(text, jLastModified);
                    } catch (SerializationException e) {
                        // Only SerializationException becomes a failure result; I/O errors go
                        // through sneakyThrow unchanged.
                        outcome = kotlin.ResultKt.createFailure(new NoWeatherDataException(null, e, 5));
                    }
                }
            }
            return outcome;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
