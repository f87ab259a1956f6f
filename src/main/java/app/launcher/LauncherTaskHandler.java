package app.launcher;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The launcher's one-argument tasks, told apart by {@link #kind}. */
public final class LauncherTaskHandler implements Function1<Object, Unit> {
    public final int kind;
    public final Object captured;

    /** Kind 4's option that renames the item. */
    static final String RENAME = "rename";
    /** Kind 4's option that edits the item's icon, and the one that gives it its own (or the icon pack's) back. */
    static final String EDIT_ICON = "edit_icon";
    static final String RESET_ICON = "reset_icon";

    public LauncherTaskHandler(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Unit invoke(Object arg) {
        switch (this.kind) {
            case 20: {
                // hands a received broadcast on to one of ProfileRegistry's listeners
                Intent intent = (Intent) this.captured;
                ((BroadcastListener) arg).onReceive(intent, intent.getAction());
                return Unit.INSTANCE;
            }
            case 25: {
                // tells a listener of the notification dots controller of one package's dot again
                java.util.Map.Entry entry = (java.util.Map.Entry) this.captured;
                ((StateListener2) arg).onStateChanged((UserHandle2) entry.getKey(), (StateInfo) entry.getValue(), false);
                return Unit.INSTANCE;
            }
            case 26:
                // hands the media player to show on to a listener of the notification dots controller
                ((TextMatcher) arg).clean((PlayerConfig) this.captured);
                return Unit.INSTANCE;
            case 7:
                // the click of an icon shadow thickness option: a light click for the light shadow, a full one else
                ((CompositionBuilder) arg).addEffect(this.captured == ThicknessType.LIGHT ? 0.5f : 1.0f,
                        android.os.VibrationEffect.Composition.PRIMITIVE_CLICK, 0);
                return Unit.INSTANCE;
            case 8:
                // the click of an outline icon weight option: a light click for the thin lines, a full one else
                ((CompositionBuilder) arg).addEffect(this.captured == LemurStroke.THIN ? 0.5f : 1.0f,
                        android.os.VibrationEffect.Composition.PRIMITIVE_CLICK, 0);
                return Unit.INSTANCE;
            case 1: {
                // the overlay's controller is ready while the saved feed is empty: nothing to show, so hide it
                BaseOverlayController controller = (BaseOverlayController) this.captured;
                OverlayAnimations animations = controller.overlayAnimations;
                controller.enqueue(new OverlayCommand(false, animations.show, animations.hide));
                return Unit.INSTANCE;
            }
            case 4: {
                // the options sheet's "Edit icon or name" (its tile, its header's icon and name; DetailsActionLambda):
                // a dialog of what to edit; Rename opens the rename dialog (DetailsRenameHandler), Edit icon the
                // item's icon options (the sheet's icon-pack presenter, ServiceLocator), Reset its custom icon
                // reset (ResetIconJob, as the icon-choice sheet's "none" does)
                AppOptionsBuilder options = (AppOptionsBuilder) this.captured;
                DialogBuilder<?> dialog = (DialogBuilder<?>) arg;
                dialog.setTitle(dialog.getString(dralalio.launcher.R.string.app_options_edit_icon_or_name));
                dialog.addOption(dialog.getString(dralalio.launcher.R.string.app_options_rename), RENAME);
                dialog.addOption(dialog.getString(dralalio.launcher.R.string.app_options_edit_icon), EDIT_ICON);
                dialog.addOption(dialog.getString(dralalio.launcher.R.string.button_reset), RESET_ICON);
                dialog.onResult = value -> {
                    AppOptionsFragment sheet = options.appOptionsFragment;
                    if (value == EDIT_ICON) {
                        new SyncTarget(sheet.flags, options.selectedRequest, sheet.navigationController).launch();
                    } else if (value == RESET_ICON) {
                        BuildersKt.launch(sheet.flags.scope, null,
                                new ResetIconJob(sheet.flags, options.selectedRequest, null, null), 3);
                    } else if (value == RENAME) {
                        Dependencies deps = Dependencies.forRename();
                        new DetailsRenameHandler(options.selectedRequest, options.dialogHost, deps.database,
                                deps.prefs, options.analyticsTracker, deps.launcherApps, deps);
                    }
                    return Unit.INSTANCE;
                };
                return Unit.INSTANCE;
            }
            case 5: {
                // "/hapticsplayground" (HapticManager.applyVibration, with a vibrator): a list of the vibration
                // primitives this vibrator plays; picking one plays it
                android.os.Vibrator vibrator = (android.os.Vibrator) this.captured;
                DialogBuilder<?> dialog = (DialogBuilder<?>) arg;
                dialog.setTitle("Haptics playground");
                String[] names = {"Click", "Thud", "Spin", "Quick rise", "Slow rise", "Quick fall", "Tick", "Low tick"};
                int[] primitives = {android.os.VibrationEffect.Composition.PRIMITIVE_CLICK,
                        android.os.VibrationEffect.Composition.PRIMITIVE_THUD,
                        android.os.VibrationEffect.Composition.PRIMITIVE_SPIN,
                        android.os.VibrationEffect.Composition.PRIMITIVE_QUICK_RISE,
                        android.os.VibrationEffect.Composition.PRIMITIVE_SLOW_RISE,
                        android.os.VibrationEffect.Composition.PRIMITIVE_QUICK_FALL,
                        android.os.VibrationEffect.Composition.PRIMITIVE_TICK,
                        android.os.VibrationEffect.Composition.PRIMITIVE_LOW_TICK};
                for (int i = 0; i < primitives.length; i++) {
                    if (vibrator.areAllPrimitivesSupported(primitives[i])) {
                        dialog.addOption(names[i], primitives[i]);
                    }
                }
                dialog.onResult = value -> {
                    if (value instanceof Integer) {
                        vibrator.vibrate(android.os.VibrationEffect.startComposition()
                                .addPrimitive((Integer) value).compose());
                    }
                    return Unit.INSTANCE;
                };
                return Unit.INSTANCE;
            }
            case 28: {
                // a model round (ChangeCollector) for the Sesame shortcuts group: the app's row of the App table keeps
                // flag 0x1000 while its configure-activity shortcuts stay out of its pop-up, cleared while they show
                SesameShortcutsGroup group = (SesameShortcutsGroup) this.captured;
                AppInfo record = ((ItemRecord) group.getItem()).screen;
                record.flags = group.isExpanded() ? record.flags & ~0x1000 : record.flags | 0x1000;
                ((ChangeCollector) arg).updateApp(record);
                return Unit.INSTANCE;
            }
            case 9:
                // the list screen switched screens: the Kustom publisher sends the screen shown now
                ((KustomVariablePublisher) this.captured).sendScreenVariable((FolderDestination) arg);
                return Unit.INSTANCE;
            case 6: {
                // the icon search's typed key that the store resolves to no icon (ResolveSearchKey): says so
                SearchQuery query = (SearchQuery) this.captured;
                DialogBuilder<?> dialog = (DialogBuilder<?>) arg;
                dialog.setTitle(query.label);
                dialog.setMessage(dialog.getString(dralalio.launcher.R.string.icon_search_no_icon, query.getText()), false);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown task kind " + this.kind);
        }
    }
}
