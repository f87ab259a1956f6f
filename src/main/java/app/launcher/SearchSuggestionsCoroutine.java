/*
 * Walks a list of notification sources and, for each whose key is not yet claimed, asks a text
 * classifier for entity links in the notification text, turning at most two high-confidence links
 * of distinct types into action suggestions. Each key carries an atomic flag that getAndSet(true)
 * both tests and sets, so a key is handled at most once. Classifier caches are shared per Context
 * through a weak map guarded by a lock. Sources that yield actions are copied with those actions
 * into the returned list, and the rest are dropped. The body never suspends, and invoke runs a
 * fresh instance directly.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import androidx.core.app.RemoteActionCompat;
import androidx.core.util.Preconditions;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SearchSuggestionsCoroutine extends SuspendLambda2 implements Function2 {
    public final ArrayList items;

    public SearchSuggestionsCoroutine(ArrayList items, Continuation2 completion) {
        super(2, completion);
        this.items = items;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure carried in result, if any, before doing work.
        ResultKt.throwOnFailure(result);
        ArrayList output = new ArrayList<>();
        for (NotificationSource source : (Iterable<NotificationSource>) items) {
            NotificationContent key = source.getItemKey();
            NotificationSource withActions;
            // Claiming happens here even when no actions are found later, so an already-claimed
            // key is skipped and yields no output.
            if (!((AtomicBoolean) key.claimed.getValue()).getAndSet(true)) {
                CharSequence text = key.text;
                long when = source.notification.when;
                Context context = source.context;
                List actions;
                if (text.length() == 0) {
                    actions = EmptyList.INSTANCE;
                } else {
                    ClassifierCache cache;
                    // The lock makes lookup and insert atomic, so two threads cannot build two
                    // caches for the same context.
                    synchronized (ClassifierCache.lock) {
                        WeakHashMap instances = ClassifierCache.instances;
                        // The weak reference may have been cleared by garbage collection, in which
                        // case a new cache is built and stored.
                        Reference reference = (WeakReference) instances.get(context);
                        if (reference != null) {
                            cache = (ClassifierCache) reference.get();
                        } else {
                            cache = null;
                        }
                        if (cache == null) {
                            cache = new ClassifierCache(context);
                            instances.put(context, new WeakReference<>(cache));
                        }
                    }
                    ClassifierSession session = cache.getSession();
                    // Text longer than 100000 characters is cut to its first 100000 before
                    // classification.
                    if (text.length() > 100000) {
                        text = text.subSequence(0, 100000);
                    }
                    Bundle bundle = Bundle.EMPTY;
                    FormattedText formattedText = new FormattedText(text, null, null);
                    TextLinkResult suggestions = null;
                    try {
                        // Any exception from the classifier is treated the same as having no
                        // suggestions.
                        suggestions = session.suggest(formattedText);
                    } catch (Exception e) {
                    }
                    if (suggestions != null && !suggestions.links.isEmpty()) {
                        // Capacity 2 matches the cap of two actions enforced further down.
                        ArrayList found = new ArrayList<>(2);
                        // Records each entity type already turned into an action, so each type
                        // contributes at most one suggestion.
                        ArrayList usedTypes = new ArrayList<>(2);
                        Iterator iterator = ListUtils.filter((Iterable) suggestions.links, new RepeatSequence(7))
                                .iterator();
                        while (iterator.hasNext()) {
                            TextLink link = (TextLink) iterator.next();
                            // Links carrying no entity types are skipped, and only the first
                            // listed type is used.
                            if (Collections.unmodifiableList((ArrayList) link.entityScores.types).size() != 0) {
                                String type = (String) Collections.unmodifiableList((ArrayList) link.entityScores.types)
                                        .get(0);
                                if (!BuildersKt.matchesString(type, "")) {
                                    EntityData entityData = link.entityScores;
                                    // A type that has no score entry counts as 0, which the
                                    // threshold below rejects.
                                    float score = ((EntryMap) entityData.scores).containsKey(type)
                                            ? ((Float) ((EntryMap) entityData.scores).getOrDefault(type, null)).floatValue()
                                            : 0.0F;
                                    // The score must exceed 0.9 strictly: 0.9 itself is rejected
                                    // and 0.95 passes, provided the type has not been used yet.
                                    if (!(score <= 0.9) && !usedTypes.contains(type)) {
                                        CharSequence span = text.subSequence(link.start, link.end);
                                        int length = link.end - link.start;
                                        // Each check throws IllegalArgumentException on failure,
                                        // so an empty link range aborts the whole run rather than
                                        // just this link.
                                        Preconditions.checkArgument(span != null);
                                        Preconditions.checkArgument(length <= span.length());
                                        Preconditions.checkArgument(length > 0);
                                        Long boxedWhen = when;
                                        // Lower-case the URI scheme when doing so keeps the text length unchanged
                                        try {
                                            Uri uri = Uri.parse(span.subSequence(0, length).toString());
                                            String scheme = uri.getScheme();
                                            String lowerScheme = scheme == null ? null : scheme.toLowerCase(Locale.ROOT);
                                            if (lowerScheme != null && !scheme.equals(lowerScheme)) {
                                                String lowercaseUri = uri.buildUpon().scheme(lowerScheme).build().toString();
                                                if (lowercaseUri.length() == length) {
                                                    SpannableStringBuilder builder = new SpannableStringBuilder(span)
                                                            .replace(0, length, lowercaseUri);
                                                    span = new SpannableString(builder);
                                                }
                                            }
                                        } catch (Exception e) {
                                        }
                                        Bundle extras = Bundle.EMPTY;
                                        RemoteActionCompat action = (RemoteActionCompat) ListUtils.firstOrNull(
                                                session.annotate(new StyledSpan(span, 0, length, boxedWhen)).actions);
                                        if (action != null) {
                                            Drawable drawable = null;
                                            try {
                                                // An icon that cannot be loaded ends up as no
                                                // drawable instead of failing the suggestion.
                                                drawable = action.mIcon.loadDrawable(context);
                                            } catch (NullPointerException e) {
                                            }
                                            // A bitmap drawable without a bitmap is treated as
                                            // having no icon.
                                            if (drawable == null || (drawable instanceof BitmapDrawable
                                                    && ((BitmapDrawable) drawable).getBitmap() == null)) {
                                                drawable = null;
                                            }
                                            CharSequence label = action.mTitle;
                                            PendingIntent actionIntent = action.mActionIntent;
                                            found.add(new ActionSuggestion(null, label, drawable, actionIntent));
                                            usedTypes.add(type);
                                            // Stops scanning links once two actions are collected.
                                            if (found.size() >= 2) {
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        actions = found;
                    } else {
                        actions = EmptyList.INSTANCE;
                    }
                }
                if (!actions.isEmpty()) {
                    // The copy carries the found actions, and its own key is claimed straight
                    // away, so the copy is not processed again.
                    withActions = new NotificationSource(source, null, (Collection) actions, 10);
                    ((AtomicBoolean) withActions.getItemKey().claimed.getValue()).getAndSet(true);
                } else {
                    withActions = null;
                }
            } else {
                withActions = null;
            }
            if (withActions != null) {
                output.add(withActions);
            }
        }
        // The list is returned directly and never the suspended marker, since nothing in the body
        // suspends.
        return output;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for the given completion and runs its body at once.
        return ((SearchSuggestionsCoroutine) create((CoroutineScope) scope, (Continuation2) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The new instance shares the same items list rather than a copy of it.
        return new SearchSuggestionsCoroutine(items, completion);
    }
}
