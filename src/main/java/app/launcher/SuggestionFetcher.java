/*
 * Runs a coroutine step that sends a prepared request through the source's client and turns the
 * returned XML text into a list of suggestion strings. create copies the source and request into a
 * fresh instance bound to the new continuation, and invoke builds one and runs invokeSuspend at
 * once. Any XML format problem is logged and yields an empty list, while an IOException is
 * rethrown unchecked.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import okhttp3.Request;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/** Fetches Google's suggestion response and parses it into a list of suggestions. */
public final class SuggestionFetcher extends SuspendLambda2 implements SuspendFunction22 {
    public final GoogleSuggestSource queryHolder;
    public final Request sourceHolder;

    public SuggestionFetcher(GoogleSuggestSource queryHolder, Request sourceHolder, Continuation2 completion) {
        super(2, completion);
        this.queryHolder = queryHolder;
        this.sourceHolder = sourceHolder;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new SuggestionFetcher(this.queryHolder, this.sourceHolder, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuggestionFetcher) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object areEqual;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GoogleSuggestSource googleSuggestSource = this.queryHolder;
        Marker9 client = googleSuggestSource.getClient();
        ResponseHandler responseHandler = new ResponseHandler(1);
        // The response must come back as a String, because it is cast to one before it reaches the
        // parser.
        Object v = ((ConnectivityChecker) client).execute(this.sourceHolder, responseHandler, null);
        try {
            XmlPullParser newPullParser = XmlPullParserFactory.newInstance().newPullParser();
            newPullParser.setInput(new StringReader((String) v));
            ArrayList arrayList = new ArrayList();
            areEqual = arrayList;
            boolean z = true;
            while (true) {
                // Event 1 is END_DOCUMENT and event 2 is START_TAG in XmlPullParser; for example,
                // two suggestion start tags with data a and b yield [a, b].
                int next = newPullParser.next();
                if (next == 1) {
                    z = false;
                    break;
                }
                if (next == 2 && Intrinsics.areEqual(newPullParser.getName(), "suggestion")) {
                    String attributeValue = newPullParser.getAttributeValue(null, "data");
                    // A suggestion tag that lacks data stops the loop with z still true, which
                    // throws below and ends in the empty-list result.
                    if (attributeValue == null) {
                        break;
                    }
                    arrayList.add(attributeValue);
                }
            }
            if (z) {
                throw new XmlPullParserException("Custom exception: unexpected format");
            }
        } catch (XmlPullParserException e) {
            AnalyticsLogger.logException(e, "Format of Google's suggestion API might have changed");
            areEqual = EmptyListHolder.INSTANCE;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return areEqual;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time, so the same exception object is
        // thrown; the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
