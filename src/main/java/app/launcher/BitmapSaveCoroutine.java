/*
 * Encodes a bitmap as PNG and stores the bytes in the profile controller's store under the widget
 * entry's target key. invokeSuspend compresses the bitmap and then writes the bytes, logging and
 * returning Unit if either step throws. create copies the captured bitmap, controller and entry
 * into a fresh instance bound to the given continuation, and invoke(scope, continuation) runs that
 * instance at once.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.database.SQLException;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class BitmapSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BitmapDrawableWrapper bitmap;
    public final ProfileController dao;
    public final WidgetEntry request;

    public BitmapSaveCoroutine(BitmapDrawableWrapper bitmap, ProfileController dao, WidgetEntry request, Continuation completion) {
        super(2, completion);
        
        this.bitmap = bitmap;
        this.dao = dao;
        this.request = request;
    }

    /** The save as LoadWidgetPreviewLambda starts it, in its own coroutine. */
    public BitmapSaveCoroutine(BitmapDrawableWrapper bitmap, ProfileController dao, WidgetEntry request) {
        this(bitmap, dao, request, null);
    }

    /** Runs the save (it never suspends). */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so encoding starts only after a
        // successful resume.
        ResultKt.throwOnFailure(result);
        
        Bitmap bitmap = this.bitmap.bitmap;
        byte[] bytes = null;
       
        try {
            // Presizes the buffer to four bytes per pixel, so 100×50 gives 20000 bytes. The stream
            // still grows if the PNG output needs more.
            ByteArrayOutputStream stream = new ByteArrayOutputStream(bitmap.getWidth() * bitmap.getHeight() * 4);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            bytes = stream.toByteArray();
        } catch (IOException e) {
            AnalyticsLogger.logError(e, "Could not write bitmap");
        }
        
        Unit unit = Unit.INSTANCE;
        
        // bytes stays null only when encoding threw, and in that case nothing is written to the
        // store.
        if (bytes == null) {
            return unit;
        }
        
        ProfileController dao = this.dao;
        WidgetEntry request = this.request;
        
        try {
            dao.store.put(request.target.key, bytes);
        } catch (SQLException e) {
            ErrorLogger.log(e);
        }
        
        return unit;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((BitmapSaveCoroutine) create((CoroutineScope) param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object param1, Continuation param2) {
        ProfileController dao = this.dao;
        WidgetEntry request = this.request;
        
        return new BitmapSaveCoroutine(this.bitmap, dao, request, param2);
    }
}
