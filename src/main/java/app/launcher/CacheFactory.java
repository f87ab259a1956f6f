/*
 * Builds one of two cache objects depending on kind. Kind 0 gives an in-memory CacheImpl sized as
 * a fraction of the app's memory class. Any other kind gives a disk-backed holder shared through
 * ActivityLauncher2.cached. The memory path queries ActivityManager twice and keeps its defaults
 * if either query throws.
 */
package app.launcher;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public final class CacheFactory extends LambdaBase implements CancellableJob {
    public final int kind;
    public final CacheHolder owner;

    public CacheFactory(CacheHolder owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.owner.context;
                Bitmap.Config[] configArr = CacheUtils.configs;
                // Fraction of the per-app memory class to use: low-RAM devices drop it to 0.15,
                // and a failed lookup keeps 0.2.
                double usageFactor = 0.2d;
                try {
                    Object systemService = ContextHelper2.getSystemService(context, ActivityManager.class);
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        usageFactor = 0.15d;
                    }
                } catch (Exception e) {
                }
                CacheStats circuitState = new CacheStats();
                int capacity = 0;
                if (usageFactor > 0.0d) {
                    Bitmap.Config[] memoryConfigs = CacheUtils.configs;
                    // Default used when the memory-class query throws.
                    int memoryClassMb = 256;
                    try {
                        ActivityManager manager = (ActivityManager) ContextHelper2.getSystemService(context, ActivityManager.class);
                        // ApplicationInfo.FLAG_LARGE_HEAP
                        boolean largeHeap = (context.getApplicationInfo().flags & 0x100000) != 0;
                        memoryClassMb = largeHeap ? manager.getLargeMemoryClass() : manager.getMemoryClass();
                    } catch (Exception e) {
                    }
                    double bytesPerUnit = 1024;
                    // Converts megabytes to bytes, so 0.2 × 256 × 1024 × 1024 gives 53687091 bytes
                    // after the int cast truncates.
                    capacity = (int) (usageFactor * memoryClassMb * bytesPerUnit * bytesPerUnit);
                }
                // A capacity that is not positive falls back to an unbounded store, and the chosen
                // store shares one CacheStats with the CacheImpl.
                CacheStore delegate = capacity > 0 ? new SizedCacheStore(capacity, circuitState) : new UnboundedCacheStore(circuitState);
                return new CacheImpl(delegate, circuitState);
            }
            default: {
                ActivityLauncher2 activityLauncher2 = ActivityLauncher2.INSTANCE;
                Context context = (Context) this.owner.context;
                DelayedActionHolder delayedActionHolder;
                // Locking on the singleton means concurrent callers build the disk cache only once
                // and then reuse the stored instance.
                synchronized (activityLauncher2) {
                    delayedActionHolder = ActivityLauncher2.cached;
                    if (delayedActionHolder == null) {
                        CacheBuilder builder = new CacheBuilder();
                        File file = FileHelper.ensureDir(CacheUtils.cacheDir(context));
                        String separator = PathConstants.separator;
                        builder.backend = ResponseHandler.of(file);
                        delayedActionHolder = builder.build();
                        ActivityLauncher2.cached = delayedActionHolder;
                    }
                }
                return delayedActionHolder;
            }
        }
    }
}
