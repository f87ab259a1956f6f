/*
 * Contract for starting Koin with an Android Context and listing its modules; startKoin may throw
 * KoinAppAlreadyStartedException.
 */
package app.launcher;

import android.content.Context;

import java.util.List;

import org.koin.core.error.KoinAppAlreadyStartedException;

public interface KoinStarter {
    List getModules();

    Object startKoin(Context context) throws KoinAppAlreadyStartedException;
}
