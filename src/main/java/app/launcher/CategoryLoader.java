/*
 * Coroutine body that reads the XML resource named "drawable" from a ResourceSource and collects
 * the non-empty title attribute of every category start tag, in document order. A missing resource
 * gives an empty list, and a parse error ends the scan and returns whatever was collected so far.
 * An I/O error is rethrown unchecked. invoke makes a new instance through create and runs it at
 * once, with no suspension.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class CategoryLoader extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    public final ResourceSource xmlSource;

    public CategoryLoader(ResourceSource xmlSource, Continuation continuation) {
        super(2, continuation);
        this.xmlSource = xmlSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int next;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ArrayList arrayList = new ArrayList();
        XmlPullParser xmlResourceParser = ResourceSource.getXmlResource(this.xmlSource, "drawable");
        if (xmlResourceParser == null) {
            return Collections.emptyList();
        }
        while (true) {
            try {
                next = xmlResourceParser.next();
                // Event 1 is XmlPullParser.END_DOCUMENT, which ends the loop with the full list.
                if (next == 1) {
                    return arrayList;
                }
                // Event 2 is START_TAG, and only elements named category are read: <category
                // title="Tools"/> adds Tools, while an empty or absent title adds nothing.
                if (xmlResourceParser.getEventType() == 2 && "category".equals(xmlResourceParser.getName())) {
                    String attributeValue;
                    try {
                        attributeValue = xmlResourceParser.getAttributeValue(null, "title");
                    } catch (Exception e) {
                        ErrorReporter.report(e);
                        continue;
                    }
                    if (attributeValue != null && attributeValue.length() > 0) {
                        arrayList.add(attributeValue);
                    }
                }
            } catch (XmlPullParserException e) {
                // A malformed document is not an error to the caller; titles found before the bad
                // spot are still returned.
                return arrayList;
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        return ((CategoryLoader) create(p1, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CategoryLoader(this.xmlSource, completion);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
