package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.database.SQLException;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class BitmapSaveCoroutine extends SuspendLambda implements Function2 {

    public final BitmapDrawableWrapper bitmap;
    public final ProfileController dao;
    public final IconRequest request;

    public BitmapSaveCoroutine(BitmapDrawableWrapper bitmap, ProfileController dao, IconRequest request, Continuation completion) {
        super(2, completion);
        
        this.bitmap = bitmap;
        this.dao = dao;
        this.request = request;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        
        Bitmap bitmap = this.bitmap.bitmap;
        byte[] bytes = null;
       
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream(bitmap.getWidth() * bitmap.getHeight() * 4);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            bytes = stream.toByteArray();
        } catch (IOException e) {
            AnalyticsLogger.logError(e, "Could not write bitmap");
        }
        
        Unit unit = Unit.INSTANCE;
        
        if (bytes == null) {
            return unit;
        }
        
        ProfileController dao = this.dao;
        IconRequest request = this.request;
        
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
        IconRequest request = this.request;
        
        return new BitmapSaveCoroutine(this.bitmap, dao, request, param2);
    }
}
