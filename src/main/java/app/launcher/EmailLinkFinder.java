/*
 * Coroutine body that scans a list of notification sources and returns the first one in the
 * "email" category whose text holds an https link with a "/app-link/" path that passes the
 * "sign-in" check, or null when none does. invoke builds a fresh instance through create, which
 * carries the same list over, and then runs invokeSuspend with Unit. The URL pattern is wrapped
 * once per run and shared by every email item in that run.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;

public final class EmailLinkFinder extends SuspendLambda2 implements SuspendFunction22 {
    /**
     * Notification sources scanned in list order; each item is cast to NotificationSource, so any
     * other element type throws ClassCastException.
     */
    public final List links;

    public EmailLinkFinder(List list, Continuation2 continuation) {
        super(2, continuation);
        this.links = list;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((EmailLinkFinder) create((ContentProvider) param1, (Continuation2) param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure; the body has no suspension point, so it
        // runs from start to finish in one call.
        ResultKt.throwOnFailure(result);
        ProviderWrapper lazy = new ProviderWrapper(WebUrlPatternFactory.INSTANCE);
        for (Object item : this.links) {
            NotificationSource notification = (NotificationSource) item;
            if (Intrinsics.areEqual(notification.category, "email")) {
                Uri link = null;

                WebUrlPattern webUrlPattern = (WebUrlPattern) lazy.getValue();
                NotificationContent key = notification.getItemKey();
                // Matches are produced lazily: the first search starts at offset 0 of the text and
                // each later match comes from the previous one, so scanning can stop at the first
                // accepted link.
                Iterator matches = kotlin.sequences.SequencesKt.<RegexMatch>generateSequence((kotlin.jvm.functions.Function0<RegexMatch>) (kotlin.jvm.functions.Function0) new PatternFinder(webUrlPattern, key.text, 0), (kotlin.jvm.functions.Function1<RegexMatch, RegexMatch>) (kotlin.jvm.functions.Function1) MatchResultNextFunction.INSTANCE).iterator();
                while (matches.hasNext()) {
                    Uri uri = Uri.parse(((RegexMatch) matches.next()).matcher.group());
                    boolean uriPredicate = false;
                    boolean uriPredicate2 = false;
                    boolean uriPredicate3 = false;

                    if (Intrinsics.areEqual(uri.getScheme(), "https")) {
                        if (Intrinsics.areEqual(uri.getHost(), "links.example")) {
                            String uriPath1 = uri.getPath();
                            if (uriPath1 != null && StringUtils.startsWith(uriPath1, "/app-link/", false)) {
                                uriPredicate = true;
                            }
                            uriPredicate2 = uriPredicate;
                        }
                    }
                    // Only a URI that passed the scheme, host and "/app-link/" prefix tests
                    // reaches this second check of its path against "sign-in".
                    if (uriPredicate2) {
                        String uriPath2 = uri.getPath();
                        if (Intrinsics.areEqual(uriPath2 != null ? StringUtils.removePrefix("/app-link/", uriPath2) : null, "sign-in")) {
                            uriPredicate3 = true;
                        }
                    }
                    // A URI that fails either check is dropped so scanning continues; the first
                    // accepted one ends the inner loop.
                    if (!uriPredicate3) {
                        uri = null;
                    }
                    if (uri != null) {
                        link = uri;
                        break;
                    }
                }

                // An email notification without an accepted link falls through to the next item,
                // and the method returns null once the list is exhausted.
                if (link != null) {
                    return notification;
                }
            }
        }
        return null;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 obj2) {
        return new EmailLinkFinder(this.links, obj2);
    }
}
