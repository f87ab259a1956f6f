/*
 * Coroutine body that signs in by email. It sends an EmailSignInRequest through the service's
 * request helpers, using the given retry policy, and decodes the reply as an
 * AuthenticationResponse. invoke makes a copy of the lambda through create for each call and runs
 * it straight through to the await, with no suspension state of its own.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import dralalio.launcher.backend.account.model.AuthenticationResponse;
import dralalio.launcher.backend.account.model.EmailSignInRequest;
import dralalio.launcher.niagarald.AlarmSyncable;

import kotlinx.serialization.KSerializer;

public final class EmailSignInContinuation extends SuspendLambda2 implements Function2 {
    public final AlarmSyncable service;
    public final String email;
    public final String password;
    public final RetryPolicy retryPolicy;
    public final HttpRequest scope;

    public EmailSignInContinuation(AlarmSyncable alarmSyncable, HttpRequest httpRequest, String str, String str2, RetryPolicy retryPolicy, Continuation2 continuation2) {
        super(2, continuation2);
        this.service = alarmSyncable;
        this.scope = httpRequest;
        this.email = str;
        this.password = str2;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance for each call keeps that run's continuation separate from this
        // instance's continuation.
        return ((EmailSignInContinuation) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        AlarmSyncable alarmSyncable = this.service;
        return new EmailSignInContinuation(alarmSyncable, this.scope, this.email, this.password, this.retryPolicy, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this body was resumed with is a failure, before any request is
        // built.
        ResultKt.throwOnFailure(obj);
        AlarmSyncable alarmSyncable = this.service;
        // Along with the captured email and password, the request carries the fixed client type
        // and a device id read from the service's settings.
        HttpRequest2 startRequest = AnimatorAwaitKt.startRequest(alarmSyncable.marker, this.scope, new EmailSignInRequest(this.email, this.password, AlarmSyncable.CLIENT_TYPE, DeviceIds.getDeviceId(alarmSyncable.settings)), EmailSignInRequest.Companion.serializer(), this.retryPolicy, 16);
        KSerializer serializer = AuthenticationResponse.Companion.serializer();
        // The response serializer is wrapped before it is passed in, and the awaited result is
        // returned as it is.
        return AnimatorAwaitKt.awaitRequest(alarmSyncable.marker, startRequest, new JsonSerializerWrapper(serializer));
    }
}
