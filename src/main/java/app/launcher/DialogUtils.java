package app.launcher;

import android.view.View;
import android.view.ViewGroup;

/** View and dialog helpers. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** The dependency container's scope that {@code activity} looks its parts up in (Koin's root scope). */
    public static ComponentScope of(android.app.Activity activity) {
        return KoinContainer.get().rootScope;
    }

    /** The child of {@code group} at {@code index}; throws when there is none. */
    public static View childAt(ViewGroup group, int index) {
        View child = group.getChildAt(index);
        if (child == null) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + group.getChildCount());
        }
        return child;
    }

    /** Sets {@code calendar} to the start of its day: hour, minute, second and millisecond 0. */
    public static void clearTimeOfDay(java.util.Calendar calendar) {
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
    }

    /** Logs analytics event {@code event}, with no parameters, through the app's analytics sink. */
    public static void logEvent(IconComponent tracker, String event) {
        ((AnalyticsTracker) tracker).logEvent(new android.os.Bundle(), event);
    }
    /** Logs analytics event {@code event} for a screen that opened (IconPackOverview: "open_edit_icons_screen"). */
    public static void trackOpen(IconComponent tracker, String event) {
        logEvent(tracker, event);
    }
    /** Logs analytics event {@code event} for an action the user took (DetailsRenameHandler: "details_rename"). */
    public static void track(IconComponent tracker, String event) {
        logEvent(tracker, event);
    }

    /** Counts a use of a feature ({@code feature}: "search"...) as an analytics event of that name. */
    public static void trackUsage(IconComponent tracker, String feature) {
        logEvent(tracker, feature);
    }

    /** Shows {@code dialog} (a dialog object or a builder lambda) through {@code host}; returns at once. */
    public static void post(DialogHost host, Object dialog) {
        host.show(dialog);
    }

    /** Shows the batched notifications' list that {@code loader} has loaded through {@code host} (AwaitAndReleaseCoroutine). */
    public static void release(DialogHost host, ItemListLoader loader) {
        host.show(loader);
    }

    /**
     * Shows the simple sheet that {@code block} (an {@code AppContext.() -> Unit} builder) fills in, through
     * {@code host}; a block that gives the sheet no title (the calendar tip's) shows it without one.
     */
    public static void postTask(DialogHost host, kotlin.jvm.functions.Function1 block) {
        ComponentScope root = KoinContainer.get().rootScope;
        host.show(new TitleSpanBuilder((android.content.Context) root.get(null, ClassKeys.of(android.content.Context.class), null),
                (TitleConfig) root.get(null, ClassKeys.of(TitleConfig.class), null), builder -> {
                    builder.title = "";
                    block.invoke(builder);
                    return kotlin.Unit.INSTANCE;
                }));
    }

    /**
     * Shows, through {@code host}, the simple sheet that {@code block} fills in with a text field whose submit takes
     * the sheet, the field's layout and the field (a three-argument handler: UrlFieldHandler, the debug menu's
     * "Add link shortcut"): the field goes under the sheet's message, and OK hands them to the handler, which closes
     * the sheet itself once it is done (DialogHolder.notifyUpdated) or leaves it open with the field's error.
     */
    public static void postInputSheet(DialogHost host, kotlin.jvm.functions.Function1 block) {
        ComponentScope root = KoinContainer.get().rootScope;
        android.content.Context context = (android.content.Context) root.get(null, ClassKeys.of(android.content.Context.class), null);
        host.show(new TitleSpanBuilder(context, (TitleConfig) root.get(null, ClassKeys.of(TitleConfig.class), null),
                builder -> {
                    block.invoke(builder);
                    final android.view.View field = builder.view;
                    final Object submit = builder.onInputSubmitted;
                    if (field != null && submit instanceof kotlin.jvm.functions.Function3) {
                        builder.setContent(dralalio.launcher.R.layout.dialog_content_input,
                                (kotlin.jvm.functions.Function2<Object, Object, Object>) (sheet, content) -> {
                                    if (field.getParent() instanceof android.view.ViewGroup) {
                                        ((android.view.ViewGroup) field.getParent()).removeView(field);
                                    }
                                    ((android.view.ViewGroup) content).addView(field);
                                    return kotlin.Unit.INSTANCE;
                                });
                        builder.positiveButtonText = context.getString(dralalio.launcher.R.string.button_okay);
                        builder.closeOnPositiveButtonPress = false;
                        builder.onPositiveButtonPressed = (kotlin.jvm.functions.Function3<Object, Object, Object, Object>)
                                (sheet, content, continuation) -> ((kotlin.jvm.functions.Function3) submit)
                                        .invoke(sheet, builder.inputLayout, builder.inputEditText);
                    }
                    return kotlin.Unit.INSTANCE;
                }));
    }

    /**
     * Adds a settings switch under {@code key} to {@code screen}, showing {@code checked}; {@code validator}
     * hears each new state first and says whether the switch keeps it. The trailing flag and the Kotlin
     * default mask of the first commit's calls change nothing here (the summary defaults to none).
     */
    public static SwitchPreference addSwitchPreference(PreferenceScreenBuilder screen, String key, CharSequence title,
            CharSequence summary, android.graphics.drawable.Drawable icon, Validator validator, boolean checked,
            boolean flag, int defaults) {
        SwitchPreference preference = new SwitchPreference(key);
        preference.title = title;
        preference.summary = (defaults & 4) != 0 ? null : summary;
        preference.defaultValue = checked;
        preference.validator = validator;
        screen.addPreference(preference);
        preference.icon = icon;
        return preference;
    }

    /**
     * Adds an info row (title, summary, icon) to a detail screen, under the key {@code "KEY_INFO_" + id};
     * a tap runs {@code onClick}, if any. The trailing flags and the Kotlin default mask of the first
     * commit's calls change nothing here.
     */
    public static ActionPreference addInfoItem(PreferenceScreenBuilder screen, Object id, CharSequence title,
            CharSequence summary, android.graphics.drawable.Drawable icon, ItemClickListener onClick,
            boolean flag1, boolean flag2, int defaults) {
        ActionPreference preference = new ActionPreference("KEY_INFO_" + id);
        preference.title = title;
        preference.summary = summary;
        preference.icon = icon;
        preference.onClickListener = (defaults & 16) != 0 ? null : onClick;
        screen.addPreference(preference);
        return preference;
    }

    /** Opens {@code url} in the app that views it (the browser for a web address). */
    public static void openUrl(android.content.Context context, String url) {
        LaunchHelper.startActivity(context, new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)), null);
    }

    /** Appends a "learn more" link to the help page at {@code url} to {@code text}. */
    public static void appendLink(android.content.Context context, android.text.SpannableStringBuilder text, String url) {
        text.append(context.getText(dralalio.launcher.R.string.button_learn_more), new android.text.style.URLSpan(url), 0);
    }

    /**
     * Adds an item row with no action (its pick is read from the menu's selection) to {@code menu}. The Kotlin
     * default mask of the first commit's calls: 4 leaves out the summary, 16 the flag.
     */
    public static MenuBuilder.Row addItem(MenuBuilder menu, Object id, CharSequence title, CharSequence summary,
            Object icon, boolean checked, int defaults) {
        MenuBuilder.Row row = new MenuBuilder.Row(id, title, (defaults & 4) != 0 ? null : summary, icon, null,
                (defaults & 16) == 0 && checked, false);
        menu.addRow(row);
        return row;
    }

    /**
     * Adds a row to {@code menu} whose pick runs {@code action}. The Kotlin default mask of the first
     * commit's calls: 4 leaves out the summary, 32 and 64 the two flags.
     */
    public static MenuBuilder.Row addRow(MenuBuilder menu, Object id, CharSequence title, CharSequence summary,
            Object icon, Object action, boolean checked, boolean small, int defaults) {
        MenuBuilder.Row row = new MenuBuilder.Row(id, title, (defaults & 4) != 0 ? null : summary, icon, action,
                (defaults & 32) == 0 && checked, (defaults & 64) == 0 && small);
        menu.addRow(row);
        return row;
    }

    /**
     * Adds a row to the sheet [dialog] ({@link DialogScope#addRow}); the bits of [defaults] mark the
     * arguments left out, which take their defaults: summary, icon and action none (4, 8, 16), not
     * checked (32), enabled (64).
     */
    public static DialogScope.Row addRow(DialogScope dialog, Object key, CharSequence title, CharSequence summary,
                                         android.graphics.drawable.Drawable icon, Object onClick, boolean checked,
                                         boolean enabled, int defaults) {
        if ((defaults & 4) != 0) {
            summary = null;
        }
        if ((defaults & 8) != 0) {
            icon = null;
        }
        if ((defaults & 16) != 0) {
            onClick = null;
        }
        if ((defaults & 32) != 0) {
            checked = false;
        }
        if ((defaults & 64) != 0) {
            enabled = true;
        }
        return dialog.addRow(key, title, summary, icon, onClick, checked, enabled);
    }

    /** Shows {@code dialog} (a dialog object, a builder lambda or a {@link DialogKind}) through {@code host}. */
    public static void show(DialogHost host, Object dialog) {
        host.show(dialog);
    }

    /**
     * Tells through {@code host} (the dialog manager) why the calendar filter has nothing to list: a plain dialog
     * titled as the filter, with {@code error}'s message.
     */
    public static void showEmpty(DialogHost host, CalendarError error) {
        android.content.Context context = ((dralalio.launcher.dialog.DialogManagerImpl) host).context;
        host.show(context.getString(dralalio.launcher.R.string.pref_calendar_filter), context.getString(error.messageRes));
    }

    /** Shows {@code dialog} through {@code host}, as {@link #show} does. */
    public static void showDialog(DialogHost host, Object dialog) {
        host.show(dialog);
    }

    /**
     * What the first commit's cancellation handlers (DialogCoroutineAction kinds 1 and 2) call when the coroutine
     * that waits for {@code dialog} is cancelled: the dialog goes with it, closed without a result. The flag
     * and the further argument are left to their defaults (false, null; mask 4).
     */
    public static void showDialog(DialogManager host, Object dialog, boolean flag, Object extra, int defaults) {
        host.dismiss(dialog);
    }

    /** The Kotlin default form of {@link #showDialog(DialogManager, Object, boolean, Object, int)}. */
    public static void showDialog$default(DialogManager host, Object dialog, boolean flag, Object extra, int defaults) {
        showDialog(host, dialog, flag, extra, defaults);
    }

    /**
     * Sets the dialog's message ({@link AppContext#message}); the bits of [defaults] leave out the flags:
     * 2 links allowed, 4 selectable (both false when left out).
     */
    public static void showMessage$default(DialogBuilder<?> builder, CharSequence message, boolean allowLinks,
            boolean selectable, int defaults) {
        AppContext.message(builder, message, allowLinks, selectable, defaults);
    }

    /** Adds the dialog's text (its message), as {@link #showMessage$default} does. */
    public static void addText(DialogBuilder<?> builder, CharSequence text, boolean allowLinks, boolean selectable,
            int defaults) {
        AppContext.message(builder, text, allowLinks, selectable, defaults);
    }

    /**
     * Sets the dialog's (positive) button: [text], a second line [secondaryText], whether pressing it clears
     * the previous dialog or the dialog group from the back stack, whether it closes the dialog, and
     * [action] (a Function3: the sheet, the view, the continuation) run on press. The bits of [defaults]
     * leave arguments to their defaults ({@link AppContext#positiveButton}: 2 no second line, 4 and 8 keep
     * the back stack, 16 closes, 32 no action). A plain builder gets an option with [text] that closes
     * the dialog without a result.
     */
    public static void showButton$default(DialogBuilder<?> builder, CharSequence text, CharSequence secondaryText,
            boolean clearsPreviousDialog, boolean clearsDialogGroupFromBackstack, boolean closeOnPress,
            Object action, int defaults) {
        if (builder instanceof AppContext) {
            AppContext.positiveButton((AppContext) builder, text, secondaryText, clearsPreviousDialog,
                    clearsDialogGroupFromBackstack, closeOnPress,
                    action instanceof kotlin.jvm.functions.Function3 ? (kotlin.jvm.functions.Function3) action : null,
                    defaults);
        } else {
            builder.addOption(text, null);
        }
    }

    /** Adds the dialog's button, as {@link #showButton$default} does. */
    public static void addButton(DialogBuilder<?> builder, CharSequence text, CharSequence secondaryText,
            boolean clearsPreviousDialog, boolean clearsDialogGroupFromBackstack, boolean closeOnPress,
            Object action, int defaults) {
        showButton$default(builder, text, secondaryText, clearsPreviousDialog, clearsDialogGroupFromBackstack,
                closeOnPress, action, defaults);
    }

    /**
     * Adds an option [title] named [key] whose pick runs [onClick] (a Function1 given the picked key). On a
     * sheet ({@link DialogScope}) it is a row ({@link #addRow(DialogScope, Object, CharSequence, CharSequence,
     * android.graphics.drawable.Drawable, Object, boolean, boolean, int)}, same mask bits; 128 leaves out
     * [extra], which nothing reads); on a plain builder an option that closes the dialog with [key], and
     * [onClick] runs when the dialog's result is [key].
     */
    @SuppressWarnings("unchecked")
    public static Object showOption(DialogBuilder<?> builder, Object key, CharSequence title, CharSequence summary,
            android.graphics.drawable.Drawable icon, Object onClick, boolean checked, boolean enabled,
            Object extra, int defaults) {
        if (builder instanceof DialogScope) {
            return addRow((DialogScope) builder, key, title, summary, icon, onClick, checked, enabled,
                    defaults & 127);
        }
        if ((defaults & 4) != 0) {
            summary = null;
        }
        if ((defaults & 8) != 0) {
            icon = null;
        }
        if ((defaults & 16) != 0) {
            onClick = null;
        }
        builder.addOption(title, key, summary, icon);
        if (onClick instanceof kotlin.jvm.functions.Function1) {
            kotlin.jvm.functions.Function1<Object, Object> action = (kotlin.jvm.functions.Function1<Object, Object>) onClick;
            kotlin.jvm.functions.Function1<Object, kotlin.Unit> previous = builder.onResult;
            builder.onResult = result -> {
                if (previous != null) {
                    previous.invoke(result);
                }
                if (result != null && result.equals(key)) {
                    action.invoke(result);
                }
                return kotlin.Unit.INSTANCE;
            };
        }
        return null;
    }

    /**
     * Gives the dialog a text field (a TextInputLayout around an edit text, shown as the builder's view):
     * [placeholder] shows while it is empty, [hint] labels it, [text] fills it, [iconRes] (0: none) shows
     * before it and [inputType] (0: plain text) sets its keyboard. [validator] checks the text,
     * [onSubmit] (sheet, layout, edit text; answers whether the dialog closes) runs when it is submitted and
     * [onInitialized] (same arguments) once it is on screen: the sheet reads them off the builder. The
     * first commit's masks do not agree with the arguments its calls pass, so left-out arguments are read
     * by their values (null, 0); [flag] and [extra] change nothing here.
     */
    public static android.widget.EditText showInput$default(DialogBuilder<?> builder, CharSequence placeholder,
            CharSequence hint, CharSequence text, int iconRes, int inputType, boolean flag, Object extra,
            Object validator, Object onSubmit, Object onInitialized, int defaults) {
        // material's field asks for an AppCompat theme: outside an activity (the dialog manager's own context, where
        // it first builds a sheet to see its buttons) it takes the home screen's
        android.content.Context fieldContext = builder.context instanceof android.app.Activity ? builder.context
                : new android.view.ContextThemeWrapper(builder.context, dralalio.launcher.R.style.HomeTheme);
        com.google.android.material.textfield.TextInputLayout layout =
                new com.google.android.material.textfield.TextInputLayout(fieldContext);
        com.google.android.material.textfield.TextInputEditText edit =
                new com.google.android.material.textfield.TextInputEditText(layout.getContext());
        layout.addView(edit);
        if (placeholder != null) {
            layout.setPlaceholderText(placeholder);
        }
        if (hint != null) {
            layout.setHint(hint);
        }
        if (text != null) {
            edit.setText(text);
            edit.setSelection(edit.length());
        }
        if (iconRes != 0) {
            layout.setStartIconDrawable(iconRes);
        }
        if (inputType != 0) {
            edit.setInputType(inputType);
        }
        builder.inputLayout = layout;
        builder.inputEditText = edit;
        builder.inputValidator = validator;
        builder.onInputSubmitted = onSubmit;
        builder.onInputInitialized = onInitialized;
        builder.setView(layout);
        return edit;
    }

    /** {@link #showMessage$default} as PostRunnable calls it: the message, links allowed, selectable (mask 4: not). */
    public static void setMessage(DialogBuilder<?> builder, CharSequence message, boolean allowLinks,
            boolean selectable, int defaults) {
        AppContext.message(builder, message, allowLinks, selectable, defaults);
    }

    /** {@link #appendLink} as PostRunnable calls it: a "learn more" link to the help page at {@code url}. */
    public static void appendHelpLink(android.content.Context context, android.text.SpannableStringBuilder text,
            String url) {
        appendLink(context, text, url);
    }

    /** {@link #showInput$default} as SettingsTask (rename) calls it: the same arguments, mask and all. */
    public static android.widget.EditText addTextInput(DialogBuilder<?> builder, CharSequence placeholder,
            CharSequence hint, CharSequence text, int iconRes, int inputType, boolean flag, Object extra,
            Object validator, Object onSubmit, Object onInitialized, int defaults) {
        return showInput$default(builder, placeholder, hint, text, iconRes, inputType, flag, extra, validator,
                onSubmit, onInitialized, defaults);
    }

    /** {@link #showInput$default} as DebugActions (link shortcut URL) calls it. */
    public static android.widget.EditText addTextInput$default(DialogBuilder<?> builder, CharSequence placeholder,
            CharSequence hint, CharSequence text, int iconRes, int inputType, boolean flag, Object extra,
            Object validator, Object onSubmit, Object onInitialized, int defaults) {
        return showInput$default(builder, placeholder, hint, text, iconRes, inputType, flag, extra, validator,
                onSubmit, onInitialized, defaults);
    }

    /**
     * Gives the dialog its on/off switch for a Pro feature (PostRunnable: the weather widget). [premium] is
     * the licence check ({@link FeatureFlags}); while it answers unpaid the switch shows off, whatever
     * [checked] says. Each new state goes to [onChanged] (the dialog's toggle block). [purchaseUi], [flag],
     * [extra] and [defaults] are passed by the caller but change nothing here: no file shows what the
     * first commit did with them (the other callers of this shape, AnalyticsLogger.addToggle in
     * FontDialogAction and addToggleRow in PreferenceDialogStep, are out of the build).
     */
    public static void addEnableSwitch(DialogBuilder<?> builder, Object premium, Object purchaseUi, boolean checked,
            boolean flag, Object extra, Object onChanged, int defaults) {
        boolean unlocked = premium instanceof FeatureFlags && ((FeatureFlags) premium).isEnabled();
        boolean shown = checked && unlocked;
        if (builder instanceof AppContext) {
            ((AppContext) builder).addToggle(shown, null, onChanged);
        } else if (builder instanceof DialogScope) {
            ((DialogScope) builder).addToggle(shown, null, onChanged);
        }
    }

    /** {@link #showOption} as PostRunnable calls it: an option with its value, title and summary, mask and all. */
    public static Object addOption(DialogBuilder<?> builder, Object key, CharSequence title, CharSequence summary,
            android.graphics.drawable.Drawable icon, Object onClick, boolean checked, boolean enabled,
            Object extra, int defaults) {
        return showOption(builder, key, title, summary, icon, onClick, checked, enabled, extra, defaults);
    }

    /** A row of a settings sheet, as {@link #addRow(DialogScope, Object, CharSequence, CharSequence, android.graphics.drawable.Drawable, Object, boolean, boolean, int)} adds it (same mask bits). */
    public static DialogScope.Row addPreference(DialogScope dialog, Object key, CharSequence title, CharSequence summary,
            android.graphics.drawable.Drawable icon, Object onClick, boolean checked, boolean enabled, int defaults) {
        return addRow(dialog, key, title, summary, icon, onClick, checked, enabled, defaults);
    }

    /**
     * A switch row of a settings sheet ({@link DialogScope#addSwitch}); the bits of [defaults] mark the
     * arguments left out: summary and icon none (4, 8), no handler (16), not checked (32), enabled (64).
     */
    public static DialogScope.Row addToggle(DialogScope dialog, Object key, CharSequence title, CharSequence summary,
            android.graphics.drawable.Drawable icon, Object onChanged, boolean checked, boolean enabled, int defaults) {
        if ((defaults & 4) != 0) {
            summary = null;
        }
        if ((defaults & 8) != 0) {
            icon = null;
        }
        if ((defaults & 16) != 0) {
            onChanged = null;
        }
        if ((defaults & 32) != 0) {
            checked = false;
        }
        if ((defaults & 64) != 0) {
            enabled = true;
        }
        return dialog.addSwitch(key, title, summary, icon, onChanged, checked, enabled);
    }

    /** Closes a settings sheet's rows: an empty section, so that the last rows keep their space above the sheet's edge. */
    public static DialogScope.Row addFooter(DialogScope dialog) {
        return dialog.addSection(null);
    }

    /** A row of a sheet as MorningModeAction adds its notes: {@link #addRow(DialogScope, Object, CharSequence, CharSequence, android.graphics.drawable.Drawable, Object, boolean, boolean, int)}, same mask bits. */
    public static DialogScope.Row addPrompt(DialogScope dialog, Object key, CharSequence title, CharSequence summary,
            android.graphics.drawable.Drawable icon, Object onClick, boolean checked, boolean enabled, int defaults) {
        return addRow(dialog, key, title, summary, icon, onClick, checked, enabled, defaults);
    }

    /**
     * Gives {@code builder} a neutral button {@code text} that runs {@code action} and closes the dialog; the
     * Kotlin default mask of the first commit's calls changes nothing here.
     */
    public static void setNeutralButton(AppContext builder, CharSequence text, kotlin.jvm.functions.Function3 action, int defaults) {
        builder.setNeutralButton(text, action);
    }

    /**
     * Ends a menu sheet's build with what runs when it closes (DialogAction kind 3, the add-to-category
     * sheet): {@code onClosed} becomes the sheet's {@link MenuBuilder#callback}.
     */
    public static void showMenu(MenuBuilder menu, Object onClosed) {
        menu.callback = onClosed;
    }

    /** Runs {@code callback} once {@code job} completes (at once when it has), handing it the failure or null. */
    public static void postCallback(kotlinx.coroutines.Job job, kotlin.jvm.functions.Function1 callback) {
        job.invokeOnCompletion(callback);
    }
    /**
     * Ends a menu sheet whose OK button is already added with its Cancel button, which closes the sheet and
     * keeps nothing that was picked.
     */
    public static void applyDefaults(MenuBuilder menu) {
        menu.addButton(menu.getString(dralalio.launcher.R.string.button_cancel), null, null);
    }
    /** Shows the presenter {@code task} (a sheet or page that builds itself) through {@code host}. */
    public static void submitTask(DialogHost host, BasePresenter task) {
        host.show(task);
    }


    /**
     * Adds a pickable item to the sheet [builder] (a DialogScope: the icon pack sheet's packs): [key] names it, [iconLoader]
     * (a suspend (Context) -> Any?) loads its icon, [checked] marks the item in use. An item without its own
     * [onClick] hands its key to the sheet's {@link DialogScope#listener} when picked. The bits of [defaults]
     * mark the arguments left out: summary (4), icon (8), action (16), not checked (32), enabled (64), extra (128).
     */
    public static DialogScope.Row addItem$default(DialogBuilder<?> builder, final Object key, CharSequence title,
                                                 CharSequence summary, Object iconLoader, Object onClick,
                                                 boolean checked, boolean enabled, Object extra, int defaults) {
        if ((defaults & 4) != 0) {
            summary = null;
        }
        if ((defaults & 8) != 0) {
            iconLoader = null;
        }
        if ((defaults & 16) != 0) {
            onClick = null;
        }
        if ((defaults & 32) != 0) {
            checked = false;
        }
        if ((defaults & 64) != 0) {
            enabled = true;
        }
        DialogScope dialog = (DialogScope) builder;
        if (onClick == null) {
            final DialogScope sheet = dialog;
            onClick = (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) clicked -> {
                Object listener = sheet.listener;
                if (listener instanceof kotlin.jvm.functions.Function1) {
                    ((kotlin.jvm.functions.Function1<Object, Object>) listener).invoke(key);
                }
                return kotlin.Unit.INSTANCE;
            };
        }
        DialogScope.Row row = dialog.addRow(key, title, summary, null, onClick, checked, enabled);
        DialogRowIconsKt.loadRowIcon(dialog, row, iconLoader);
        return row;
    }

    /**
     * Adds a row with its own {@code icon} (a drawable) to the sheet {@code builder} (the icon assistant's feature list,
     * AssistantFeatures): [key] names it, picking it runs [onClick]; [defaults] as for {@link #addItem$default}.
     */
    public static DialogScope.Row addItem(DialogBuilder<?> builder, Object key, CharSequence title, CharSequence summary,
                                          android.graphics.drawable.Drawable icon, Object onClick, boolean checked,
                                          boolean enabled, int defaults) {
        return addRow((DialogScope) builder, key, title, summary, icon, onClick, checked, enabled, defaults);
    }

    /** {@link #addItem$default} for an item with a hint below its title ([summary]) and its own [onClick]. */
    public static DialogScope.Row addItemWithHint$default(DialogScope dialog, Object key, CharSequence title,
                                                         CharSequence summary, Object iconLoader, Object onClick,
                                                         boolean checked, boolean enabled, int defaults) {
        return addItem$default(dialog, key, title, summary, iconLoader, onClick, checked, enabled, null, defaults | 128);
    }

    /**
     * Adds a switch item to the sheet [dialog]: [key] names it, [iconLoader] loads its icon, it is shown
     * [checked] and each new state goes to [onChanged]. [defaults] as for {@link #addItem$default}.
     */
    public static DialogScope.Row addItemWithSwitch$default(DialogScope dialog, Object key, CharSequence title,
                                                           CharSequence summary, Object iconLoader, Object onChanged,
                                                           boolean checked, boolean enabled, int defaults) {
        if ((defaults & 4) != 0) {
            summary = null;
        }
        if ((defaults & 8) != 0) {
            iconLoader = null;
        }
        if ((defaults & 32) != 0) {
            checked = false;
        }
        if ((defaults & 64) != 0) {
            enabled = true;
        }
        DialogScope.Row row = dialog.addSwitch(key, title, summary, null, onChanged, checked, enabled);
        DialogRowIconsKt.loadRowIcon(dialog, row, iconLoader);
        return row;
    }
}
