/*
 * Binder that holds a reference to an `ExtractionForegroundService`, exposed through a public
 * final field set once in the constructor.
 */
package app.launcher;

import android.os.Binder;

import com.google.android.play.core.assetpacks.ExtractionForegroundService;

public final class ExtractionServiceBinder extends Binder {
    public final ExtractionForegroundService service;

    public ExtractionServiceBinder(ExtractionForegroundService extractionForegroundService) {
        this.service = extractionForegroundService;
    }
}
