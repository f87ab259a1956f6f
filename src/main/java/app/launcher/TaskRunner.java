/*
 * Runs one of several unrelated jobs, picked by taskType, and reads its three Object fields as
 * arguments for that job, cast when it runs. The caller must pair each taskType with owner,
 * argument and extra of the types its branch casts to, or run throws ClassCastException. Types 0
 * to 8 each pick a fixed branch. Any other value runs a batch load and reports its outcome to an
 * optional callback. Branch 8 delegates to applyPersonalization.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import androidx.emoji2.text.EmojiCompat;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class TaskRunner implements Runnable {
    /**
     * 0 to 8 select a specific branch, and every other value selects the batch-load branch.
     */
    public final int taskType;
    public final Object owner;
    public final Object argument;
    public final Object extra;
    public TaskRunner(Object owner, Object argument, Object extra, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        // Used only as the first argument of the SessionCallback in branch 7.
        int i = 1;
        if (taskType == 0) {
            EmojiCompat.MetadataRepoLoader fontRequestSpec = (EmojiCompat.MetadataRepoLoader) this.owner;
            EmojiCompat.MetadataRepoLoaderCallback listener = (EmojiCompat.MetadataRepoLoaderCallback) this.argument;
            ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
            fontRequestSpec.getClass();
            try {
                final EmojiCompat.MetadataRepoLoader result = fontRequestSpec;
                if (result == null) {
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                }
                // the font request's loader (FontRequestEmojiCompatConfig's, on its loading executor) finds the provider and loads the font
                result.load(listener);
                return;
            } catch (Throwable e) {
                // Any throwable from the load reaches the callback, and the executor then stops
                // accepting new work.
                listener.onFailed(e);
                executor.shutdown();
                return;
            }
        } else if (taskType == 1) {
            List<PendingView> viewsQueue = (List<PendingView>) this.owner;
            PendingView item = (PendingView) this.argument;
            OverlayAnimator overlayAnimator = (OverlayAnimator) this.extra;
            // Removing the item before its callback runs means a later run for the same item finds
            // it gone and does nothing, unless it was queued more than once.
            if (viewsQueue.contains(item)) {
                viewsQueue.remove(item);
                overlayAnimator.getClass();
                View view = item.holder.view;
                item.callback.accept(view);
            }
        } else if (taskType == 2) {
            ViewBoundsHelper viewBoundsHelper = (ViewBoundsHelper) this.owner;
            View v = (View) this.argument;
            Rect dirty = (Rect) this.extra;
            viewBoundsHelper.getClass();
            ViewBoundsHelper.applyBounds(v, dirty);
        } else if (taskType == 3) {
            OverlayAnimator animator = (OverlayAnimator) this.owner;
            View view = (View) this.argument;
            TransitionCallback callback = (TransitionDone) this.extra;
            animator.container.endViewTransition(view);
            callback.finish();
        } else if (taskType == 4) {
            throw null;
        } else if (taskType == 5) {
            RotatingIconItem rotatingIconItem = (RotatingIconItem) this.owner;
            IntHolder holder = (IntHolder) this.argument;
            ImageView imageView = (ImageView) this.extra;
            // The started flag is always cleared, but scale and icon are reset only when the
            // holder's value is 1.
            rotatingIconItem.started = false;
            if (holder.value == 1) {
                imageView.setScaleX(1.0f);
                imageView.setImageDrawable(rotatingIconItem.icon);
            }
        } else if (taskType == 6) {
            WallpaperCollectionAdapter adapter = (WallpaperCollectionAdapter) this.owner;
            WallpaperCategoryItem categoryItem = (WallpaperCategoryItem) this.argument;
            View view = (View) this.extra;
            ArrayList<String> categoriesToRemove = new ArrayList<String>();
            ArrayList<String> expandedCategories = adapter.expandedCategories;
            String categoryFilter = categoryItem.key;
            // Leaves only categoryItem.key expanded. Matches are collected first because removing
            // from the ArrayList while iterating it would throw ConcurrentModificationException.
            // Example: [a, b, c] with key b becomes [b]; if the key is not present, the list ends
            // empty.
            for (String currentCategory : expandedCategories) {
                if (!Intrinsics.areEqual(currentCategory, categoryFilter)) {
                    categoriesToRemove.add(currentCategory);
                }
            }
            for (String category : categoriesToRemove) {
                if (!Intrinsics.areEqual(category, categoryFilter)) {
                    expandedCategories.remove(category);
                }
            }
            // The adapter gets a freshly built item list, and a ListRefreshTask for it is posted
            // on the view 100 ms later.
            ItemList categoryItems = adapter.buildItems();
            adapter.replaceAll(categoryItems);
            view.postDelayed(new ListRefreshTask(14, adapter), 100L);
        } else if (taskType == 7) {
            final Callable callable = (Callable) this.owner;
            final Executor executor = (Executor) this.argument;
            final TaskCompletionSource sessionEventSink = (TaskCompletionSource) this.extra;
            ExecutorService taskExecutor = AsyncResult.executor;
            try {
                // A failure in call, in the cast or in continueWith is caught below and completes
                // the source with that exception.
                final AsyncOperations list = (AsyncOperations) callable.call();
                list.continueWith(executor, new SessionCallback(i, sessionEventSink));
            } catch (final Exception e) {
                sessionEventSink.setException(e);
            }
        } else if (taskType == 8) {
            this.applyPersonalization();
        } else {
            final BatchTask t = (BatchTask) this.owner;
            final Executor exec = (Executor) this.argument;
            final ResultCallback cb = (ResultCallback) this.extra;
            final ArrayList results = t.results;
            // Identity check: only the BatchTask.EMPTY sentinel counts as empty, not an empty
            // list.
            boolean empty = false;
            if (results == BatchTask.EMPTY) {
                empty = true;
            }
            final List items = t.items;
            final BatchLoadResult result = t.result;
            // Before loading, value is the items and source is the results, or null when empty;
            // with allowFallback, an empty batch uses the items as its source.
            result.value = items;
            result.source = (empty ? null : results);
            if (empty && t.loader.allowFallback) {
                result.source = items;
            }
            // When items also serve as the source, they must be an instance of the
            // synchronized-collection wrapper class, which is found once and cached in
            // MatchFinder.matchedClass. Otherwise both fields get a Collections.synchronizedList
            // view of the items.
            if (items != null && items == result.source) {
                if (MatchFinder.matchedClass == null) {
                    if (ListCache.instance == null) {
                        ListCache.instance = new ListCache();
                    }
                    MatchFinder.matchedClass = Collections.synchronizedCollection(ListCache.instance).getClass();
                }
                if (!MatchFinder.matchedClass.isInstance(items)) {
                    result.source = (result.value = Collections.synchronizedList((List) result.value));
                }
            }
            BatchLoadResult state;
            // Only IOExceptions are mapped to a state: CachedException gives CACHED, and any other
            // gives FAILED. Other exceptions propagate after the finally block.
            try {
                t.loader.load(t);
                state = result;
            }
            catch (IOException ex) {
                if (ex instanceof CachedException) {
                    state = BatchLoadResult.CACHED;
                }
                else {
                    state = BatchLoadResult.FAILED;
                }
            }
            finally {
                // Runs even when load throws. It closes the task and resets value to t.items,
                // which load may have replaced, and source to the original results, or null when
                // empty.
                t.close();

                result.value = t.items;
                if (!empty) {
                    result.source = results;
                }
                else {
                    result.source = null;
                }
            }
            // No callback means no report. A null executor calls back on this thread; otherwise
            // the state is delivered through a ResultRunnable posted to the executor.
            if (cb != null) {
                if (exec == null) {
                    cb.onResult(state);
                }
                else {
                    exec.execute(new ResultRunnable(state, 26, cb));
                }
            }
        }
    }

    // Logs a personalization assignment once for each new choice id of the key.
    private void applyPersonalization() {
        final PersonalizationConfigManager controller = (PersonalizationConfigManager) this.owner;
        final String key = (String) this.argument;
        final PersonalizationConfig config = (PersonalizationConfig) this.extra;
        final Pattern keyPattern = DeferredResultCache.TRUE_PATTERN;
        final PersonalizationState personalizationState = controller.state;
        // Without a logger from the lazy provider, nothing is recorded or logged.
        final EventLogger value = (EventLogger) ((LazyValue) personalizationState.provider).get();
        if (value != null) {
            final JSONObject assignments = config.assignments;
            // Both assignments and values must be non-empty, and the key must map to a JSON object
            // with a non-empty choiceId.
            if (assignments.length() >= 1) {
                final JSONObject values = config.values;
                if (values.length() >= 1) {
                    final JSONObject optJSONObject = assignments.optJSONObject(key);
                    if (optJSONObject != null) {
                        final String optString = optJSONObject.optString("choiceId");
                        if (!optString.isEmpty()) {
                            // Check and store happen under the map's lock, so two runs with the
                            // same key and choice log only once. Example: stored c1 and new c1
                            // returns; new c2 replaces c1 and goes on to log.
                            synchronized ((Map) personalizationState.assignments) {
                                if (optString.equals(((Map) personalizationState.assignments).get(key))) {
                                    return;
                                }
                                ((Map) personalizationState.assignments).put(key, optString);
                            }
                            final Bundle bundle = new Bundle();
                            bundle.putString("arm_key", key);
                            bundle.putString("arm_value", values.optString(key));
                            bundle.putString("personalization_id", optJSONObject.optString("personalizationId"));
                            // -1 stands in when armIndex is absent or not a number.
                            bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -1));
                            bundle.putString("group", optJSONObject.optString("group"));
                            final EventLogger logger = value;
                            // Two events are logged under origin fp: the assignment details, then
                            // an _fpc event carrying the choice id as _fpid.
                            logger.logEvent("fp", "personalization_assignment", bundle);
                            final Bundle choiceBundle = new Bundle();
                            choiceBundle.putString("_fpid", optString);
                            logger.logEvent("fp", "_fpc", choiceBundle);
                        }
                    }
                }
            }
        }
    }

    /** Runs {@code action} on {@code executor} (AppOptionsBuilder posts its purchase prompt so). */
    public static void post(Executor executor, Runnable action) {
        executor.execute(action);
    }
}
