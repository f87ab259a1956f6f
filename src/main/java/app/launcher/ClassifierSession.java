package app.launcher;

import android.app.RemoteAction;
import android.os.LocaleList;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import androidx.core.app.RemoteActionCompat;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A text classifier as the launcher asks it (ClassifierCache's session): the links in a text ({@link #suggest}, the
 * platform's generateLinks) and the actions for one of them ({@link #annotate}, the platform's classifyText), in the
 * launcher's own request and result types. Called off the main thread, as the platform's classifier must be.
 */
public final class ClassifierSession {
    public final TextClassifier classifier;

    public ClassifierSession(TextClassifier classifier) {
        this.classifier = classifier;
    }

    /** The links the classifier finds in the request's text, each with its entity types' scores. */
    public final TextLinkResult suggest(FormattedText request) {
        TextLinks.Request.Builder builder = new TextLinks.Request.Builder(request.text);
        if (request.style != null) {
            builder.setDefaultLocales((LocaleList) request.style.unwrap());
        }
        SpanOptions options = request.spanOptions;
        builder.setEntityConfig(options.includeDefaultTypes
                ? TextClassifier.EntityConfig.create(options.hints, options.includedTypes, options.excludedTypes)
                : TextClassifier.EntityConfig.createWithExplicitEntityList(options.includedTypes));
        TextLinks found = this.classifier.generateLinks(builder.build());
        ArrayList links = new ArrayList();
        for (TextLinks.TextLink link : found.getLinks()) {
            int count = ApiCompat.getEntityCount(link);
            if (count == 0) {
                continue;
            }
            HashMap scores = new HashMap();
            for (int i = 0; i < count; i++) {
                String type = link.getEntity(i);
                scores.put(type, ApiCompat.getConfidenceScore(link, type));
            }
            links.add(new TextLink(link.getStart(), link.getEnd(), scores));
        }
        return new TextLinkResult(links);
    }

    /** The actions the classifier offers for the span's stretch of text, the span's time as the reference time. */
    public final ClassificationResult annotate(StyledSpan span) {
        TextClassification.Request.Builder builder = new TextClassification.Request.Builder(span.text, span.start, span.end);
        if (span.timestamp != null) {
            builder.setReferenceTime(ZonedDateTime.ofInstant(Instant.ofEpochMilli(span.timestamp.longValue()),
                    ZoneId.systemDefault()));
        }
        TextClassification classification = this.classifier.classifyText(builder.build());
        List<RemoteAction> platformActions = classification.getActions();
        ArrayList actions = new ArrayList(platformActions.size());
        for (RemoteAction action : platformActions) {
            actions.add(RemoteActionCompat.createFromRemoteAction(action));
        }
        return new ClassificationResult(actions);
    }
}
