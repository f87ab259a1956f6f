/*
 * A two-argument callable that does one of several unrelated jobs chosen by kind, using the four
 * constructor values held in owner, subject, extra and target, whose types depend on kind. Kind 0
 * queues an icon request and starts a dialog job. Kind 1 reacts to a sheet result by launching an
 * icon job. Kind 2 handles icon-size progress changes and saving. Any other kind parses a zip
 * extended-timestamp extra field from a buffered source into three references, and checked
 * exceptions from that parsing leave invoke unwrapped.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import okio.BufferedSource;

public final class LauncherTask extends LambdaBase implements SuspendFunction22 {
    /**
     * Selects the branch in invoke: the typed constructors set it to 0 or 1, and the general
     * constructor accepts any value.
     */
    public final int kind;
    public final Object owner;
    public final Object subject;
    public final Object extra;
    public final Object target;

    /**
     * For kind 0, owner is the batch, subject the request to queue, target the loader and extra
     * the request handed to the dialog job; invoke ignores its own arguments for this kind.
     */
    public LauncherTask(RequestBatch requestBatch, IconRequest iconRequest, DialogListLoader dialogListLoader, IconRequest iconRequest2) {
        super(2);
        this.kind = 0;
        this.owner = requestBatch;
        this.subject = iconRequest;
        this.target = dialogListLoader;
        this.extra = iconRequest2;
    }

    /**
     * For kind 1, the applier goes in owner and the request in subject, with the string in extra
     * and the navigation scope in target.
     */
    public LauncherTask(IconRequest iconRequest, IconPackApplier iconPackApplier, String str, SyncScope navigationController) {
        super(2);
        this.kind = 1;
        this.owner = iconPackApplier;
        this.subject = iconRequest;
        this.extra = str;
        this.target = navigationController;
    }

    /**
     * The general form serves kind 2 (owner an IconSizeHolder, subject a view holder, target a
     * TextView) and the zip branch (owner a BufferedSource, the other three Ref.ObjectRef slots).
     */
    public LauncherTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(2);
        this.kind = i;
        this.owner = obj;
        this.subject = obj2;
        this.extra = obj3;
        this.target = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 0: {
                    ((RequestBatch) this.owner).requests.add((IconRequest) this.subject);
                    DialogListLoader loader = (DialogListLoader) this.target;
                    BuildersKt.launch(loader.scope, null, new DialogRequestJob(loader, (IconRequest) this.extra, null), 3);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ProfileCallback callback = (ProfileCallback) obj;
                    SheetResult result = (SheetResult) obj2;
                    // The callback's current field is cleared for every result; results that are
                    // not LoadSuccess do nothing else.
                    callback.current = null;
                    if (result instanceof LoadSuccess) {
                        SelectedItem item = ((LoadSuccess) result).item;
                        // A success with no selected item resets the app's icon, keyed by the
                        // owner's package name and user.
                        if (item == null) {
                            IconRequest request = (IconRequest) this.subject;
                            String profile = request instanceof ProfileIconRequest
                                    ? ((ProfileIconRequest) request).profile.asString()
                                    : null;
                            ComponentKey componentKey = new ComponentKey(request.owner.packageName, request.owner.user);
                            IconPackApplier applier = (IconPackApplier) this.owner;
                            BuildersKt.launch(applier.scope, null, new ResetIconJob(applier, request, componentKey, null), 3);
                        } else {
                            String key = item.key;
                            // The special key first requires icon packs to be enabled, and a
                            // prompt job runs instead when they are not.
                            if (Intrinsics.areEqual(key, "~dots~")) {
                                IconPackApplier applier = (IconPackApplier) this.owner;
                                boolean enabled = ((IconPackSettings) applier.settings).isEnabled();
                                AppScope scope = applier.scope;
                                if (!enabled) {
                                    BuildersKt.launch(scope, null, new IconPackPromptJob(applier, null), 3);
                                } else {
                                    // When extra also holds the special key and the request is a
                                    // profile request, only ProfileIconJob may run, and only for
                                    // an editable request; the branch returns in either case.
                                    if (Intrinsics.areEqual(key, (String) this.extra)) {
                                        IconRequest request = (IconRequest) this.subject;
                                        if (request instanceof ProfileIconRequest) {
                                            if (request.isEditable()) {
                                                BuildersKt.launch(scope, null, new ProfileIconJob(applier, request, null), 3);
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    IconRequest request = (IconRequest) this.subject;
                                    String profile = request instanceof ProfileIconRequest
                                            ? ((ProfileIconRequest) request).profile.asString()
                                            : null;
                                    String appId = request.owner.packageName;
                                    // The choice pairs the owner's package name with the key and,
                                    // for profile requests, the profile string, which is null for
                                    // any other request.
                                    IconChoice choice = new IconChoice(appId, key, profile);
                                    BuildersKt.launch(scope, null, new ApplyIconChoiceJob(applier, request, choice, null), 3);
                                }
                            } else {
                                // Any other key goes to the picker job, which also receives the
                                // navigation scope, the string in extra and the callback.
                                IconPackApplier applier = (IconPackApplier) this.owner;
                                BuildersKt.launch(applier.scope, null,
                                        new IconPickerJob(applier, (SyncScope) this.target,
                                                (IconRequest) this.subject, (String) this.extra, key, callback, null), 3);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    int progress = ((Number) obj).intValue();
                    // A true second argument saves the held value under the holder's own key,
                    // skipping the save when there are no preferences; a false one applies the
                    // progress.
                    if ((Boolean) obj2) {
                        IconSizeHolder sizeHolder = (IconSizeHolder) this.owner;
                        int value = sizeHolder.value;
                        SharedPreferences preferences = sizeHolder.preferences;
                        if (preferences != null) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt(sizeHolder.key, value);
                            editor.apply();
                        }
                    } else {
                        IconSizeHolder sizeHolder = (IconSizeHolder) this.owner;
                        int min = sizeHolder.min;
                        // Maps the progress count to a size; for example, min 50, step 10 and
                        // progress 3 give 80.
                        int value = progress * sizeHolder.step + min;
                        IconSizeListener listener = sizeHolder.listener;
                        if (listener != null) {
                            RecyclerView.ViewHolder viewHolder = (PreferenceViewHolder) this.subject;
                            SettingsController settings = (SettingsController) listener.owner;
                            // A missing view holder or item view only skips the refresh; the
                            // config push, logging and save below still run.
                            if (viewHolder != null) {
                                View view = viewHolder.itemView;
                                if (view != null) {
                                    ((ViewRefresher) settings.viewRefresher).refresh(view);
                                }
                            }
                            IconConfig iconConfig = settings.iconConfig;
                            ((IconConfigConsumer) settings.iconConfigSink).accept(iconConfig);
                            // The flag makes the analytics event fire at most once per settings
                            // controller, not once per change.
                            if (!settings.iconSizeLogged) {
                                DialogUtils.logEvent(settings.analytics, "icon_size_changed");
                                settings.iconSizeLogged = true;
                            }
                            // Every change writes the size straight to the settings preferences,
                            // separately from the holder's key-based save in the true branch.
                            SharedPreferences.Editor editor = settings.preferences.edit();
                            editor.putInt("dralalio.launcher.key.ICON_SIZE_PERCENTAGE", value);
                            editor.apply();
                        }
                        // The value is stored on the holder only after the listener has run, and
                        // the label text comes from the holder's formatter.
                        sizeHolder.value = value;
                        ((TextView) this.target).setText((CharSequence) sizeHolder.formatter.invoke(Integer.valueOf(value)));
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Here the arguments are an extra-field header id and its data size; any id
                    // other than the one tested below returns without reading from the source.
                    int headerId = ((Number) obj).intValue();
                    long dataSize = ((Number) obj2).longValue();
                    // extended timestamp extra field
                    if (headerId == 21589) {
                        // At least the flag byte must be present.
                        if (dataSize < 1L) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        BufferedSource source = (BufferedSource) this.owner;
                        int flags = source.readByte() & 0xff;
                        // Bits 0, 1 and 2 each mark one optional four-byte field, and the fields
                        // are read in that bit order.
                        boolean hasFirstTime = (flags & 1) == 1;
                        boolean hasSecondTime = (flags & 2) == 2;
                        boolean hasThirdTime = (flags & 4) == 4;
                        // one flag byte plus four bytes per present timestamp
                        long requiredSize = 1L;
                        if (hasFirstTime) {
                            requiredSize += 4L;
                        }
                        if (hasSecondTime) {
                            requiredSize += 4L;
                        }
                        // The third field is added only in this check. For example, flags 3 need 9
                        // bytes and flags 7 need 13, so a 9-byte extra with flags 7 is rejected
                        // before any byte past the flag byte is read.
                        if (dataSize < (hasThirdTime ? requiredSize + 4L : requiredSize)) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        // Each present field is a signed little-endian int times 1000, stored as a
                        // long in its Ref slot; an absent field leaves its slot untouched.
                        if (hasFirstTime) {
                            ((Ref.ObjectRef) this.subject).element = source.readIntLe() * 1000L;
                        }
                        if (hasSecondTime) {
                            ((Ref.ObjectRef) this.extra).element = source.readIntLe() * 1000L;
                        }
                        if (hasThirdTime) {
                            ((Ref.ObjectRef) this.target).element = source.readIntLe() * 1000L;
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Routing every throwable through the generic helper lets the IOException from the zip
            // branch escape unwrapped, even though invoke declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows checked exceptions from a method that does not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so the same throwable object is thrown; the RuntimeException return
        // type only lets callers write throw, and the method never returns.
        throw (T) thrown;
    }
}
