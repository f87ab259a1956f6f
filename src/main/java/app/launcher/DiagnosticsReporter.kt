/*
 * Collects launcher diagnostics on demand and shows each read-out as a dialog through the
 * Koin-bound dialog manager. Collaborators come from Koin, either through synchronized lazy
 * properties or through a fresh get() inside each method. Most methods follow one path: slow or
 * blocking reads move onto Dispatchers.IO or Default with withContext, the result is built into
 * text, and the text goes to AnalyticsLogger.showDialog inside a Feedback or AdapterItem. Where a
 * method catches a server or sync exception, that exception goes to AnalyticsLogger.logError with
 * the logger, and no dialog is shown. The shared SharedPreferences holds the font scale,
 * first-start time, purchase preference and stored settings version that several methods read or
 * write.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.InstallSourceInfo
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.widget.Toast
import androidx.core.content.edit
import dralalio.launcher.R
import dralalio.launcher.core.LauncherApplication
import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.niagarald.AlarmSyncable
import dralalio.launcher.play_store.InstallReferrer
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.VeException
import com.google.firebase.installations.FirebaseInstallations
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * context is used both as a Context (Toast, getString, packageManager) and as the source of
 * packageName. preferences overrides the DebugController property with the single Koin-bound
 * store.
 */
class DiagnosticsReporter(@JvmField val context: ActivityHost) : KoinComponent, DebugController {

    /**
     * SYNCHRONIZED means callers on different dispatchers resolve the manager once. The bound
     * instance is also cast to DialogManagerImpl and DialogHost further down, so it must be both.
     */
    val dialogManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get<DialogManager>() }

    /**
     * Passed to applyIconPack when the Icon Assistant auto-apply toggle ends up enabled.
     */
    val settings by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get<IconPackHost>() }
    override val preferences: SharedPreferences by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get<SharedPreferences>() }

    val logger by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get<ErrorReporter>() }

    /**
     * Returns true only when the stored scale was rewritten or removed. A stored scale that no
     * option offers is corrected silently, without asking the user. Otherwise the choice dialog is
     * shown, and a new value is written only if it differs from the current one.
     */
    suspend fun updateFontScale(): Boolean {
        var changed = false

        val options = FontScaleOption.options
        // An absent key reads as 1f, so if no option has scale 1f, the correction branch runs even
        // on a fresh install.
        val scale = preferences.getFloat("dralalio.launcher.key.MAIN_FONT_SCALE", 1f)
        // This is exact float equality; values written from an option's scale compare equal again
        // on the next call.
        if (options.none { it.scale == scale }) {
            // The stored scale is no longer offered, so snap to the closest available option.
            options.minByOrNull { r -> (r.scale - scale).absoluteValue }?.let { nearestOption ->
                preferences.edit {
                    putFloat("dralalio.launcher.key.MAIN_FONT_SCALE", nearestOption.scale)
                }
            } ?: preferences.edit {
                // Reached only when the option list is empty; the method still returns true.
                remove("dralalio.launcher.key.MAIN_FONT_SCALE")
            }
            return true
        }

        // Suspends until the user picks or dismisses. The cast throws if the bound manager is not
        // a DialogManagerImpl.
        val selected = (dialogManager as DialogManagerImpl)
            .showFontScaleChoice(FontScaleChoice(options, scale))
        // An empty result (dismissed) leaves the preference untouched, and the method returns
        // false.
        if (selected.isNotEmpty()) {
            // The first selected element must be a Number, or the cast throws.
            val newScale = (selected.first() as Number).toFloat()
            if (scale != newScale) {
                preferences.edit {
                    putFloat("dralalio.launcher.key.MAIN_FONT_SCALE", newScale)
                }
                changed = true
            }
        }

        return changed
    }

    fun scheduleWork() {
        // getToken(true) forces a new token instead of a cached one. The call returns at once, and
        // the outcome reaches InstallationTokenListener, which gets 5 and this reporter.
        FirebaseInstallations.getInstance()
            .getToken(true)
            .addOnCompleteListener(InstallationTokenListener(5, this))
    }

    suspend fun checkInvalidIcons() {
        // Shown before the scan starts, on the caller's thread, because the lookup below can take
        // a while.
        Toast.makeText(context, "Loading...", Toast.LENGTH_SHORT).show()

        val iconPackScreen = get<ApiService>() as SettingsCallback
        val iconPackFactory = iconPackScreen.getIconPackDrawable()

        // With no icon pack, or one whose source is not a ShortcutIconLoader3, only an error toast
        // appears and no dialog follows.
        val iconPack = iconPackFactory?.source as? ShortcutIconLoader3 ?: run {
            Toast.makeText(context, context.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
            return
        }

        // Each name costs one resource lookup in another package, so the scan runs on the IO
        // dispatcher.
        val invalidDrawableNames = withContext(Dispatchers.IO) {
            filterMissingDrawables(iconPackFactory, iconPack)
        }

        val message = buildString {
            if (invalidDrawableNames.isEmpty()) {
                append("No invalid icons \uD83C\uDF89")
            } else {
                append(invalidDrawableNames.size)
                append(" <item> entries in the icon pack's res/xml/drawable.xml file don't point to a valid drawable. Please contact the icon pack developer that they should remove these entries or let them point to a drawable.")
                append("\n\n")
                append("Invalid entries:\n")
                // Each name is formatted by InvalidEntryFormatter and joined with the default ", "
                // separator.
                append(invalidDrawableNames.joinToString(transform = InvalidEntryFormatter))
            }
        }

        // The dialog title is the icon pack's label, read through a second SettingsCallback
        // lookup.
        AnalyticsLogger.showDialog(
            dialogManager,
            Feedback((get<ApiService>() as SettingsCallback).getIconPackLabel(), 2, message)
        )
    }

    suspend fun logNextAlarm() {
        val nextAlarmProvider = get<NextAlarmSource>()

        // The alarm time is read only after this one-second pause.
        delay(1_000L)

        val nextAlarmTime = (nextAlarmProvider as NextAlarmTracker).nextAlarmClock

        // The zone is set to GMT so that the literal 'Z' suffix is true. For example, epoch 0
        // prints as 1970-01-01T00:00:00Z.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            this.timeZone = TimeZone.getTimeZone("GMT")
        }

        val message = formatter.format(nextAlarmTime)

        AnalyticsLogger.showDialog(dialogManager, Feedback("Next alarm", 2, message))
    }

    suspend fun logInstallSource() {
        // This asks the package manager about the launcher's own package, and the blocking binder
        // call runs on IO.
        val installSourceInfo: InstallSourceInfo = withContext(Dispatchers.IO) {
            context.packageManager.getInstallSourceInfo(context.packageName)
        }

        val message = buildString {
            // packageSource appears only when the build flag allows it. The other three fields are
            // always printed, and a null one shows as "null".
            if (BuildFlags.isPackageSourceAvailable) {
                append("packageSource: ")
                append(installSourceInfo.packageSource)
                appendLine()
            }

            append("originatingPackageName: ")
            append(installSourceInfo.originatingPackageName)
            appendLine()

            append("initiatingPackageName: ")
            append(installSourceInfo.initiatingPackageName)
            appendLine()

            append("installingPackageName: ")
            append(installSourceInfo.installingPackageName)
            appendLine()
        }

        AnalyticsLogger.showDialog(dialogManager, Feedback("Install Source Info", 2, message))
    }

    suspend fun collectServerStatus() {
        try {
            val message = withContext(Dispatchers.IO) {
                // Returns a message or throws ServerConnectionException. Only that exception type
                // is caught below; any other propagates to the caller.
                checkServerBackendConnectivity(context)
            }

            AnalyticsLogger.showDialog(dialogManager, AdapterItem(3, message))
        } catch (e: ServerConnectionException) {
            AnalyticsLogger.logError(logger, e)
        }
    }

    suspend fun collectAccountStatus() {
        try {
            val message = withContext(Dispatchers.IO) {
                // accessServerBackend turns sync failures into ServerConnectionException, so this
                // one catch covers them.
                accessServerBackend(context)
            }

            AnalyticsLogger.showDialog(dialogManager, AdapterItem(2, message))
        } catch (e: ServerConnectionException) {
            AnalyticsLogger.logError(logger, e)
        }
    }

    suspend fun logIconAssistantAutoApply() {
        val iconAssistantManager = get<PlainMarker>() as AssistantIconManager
        if (!iconAssistantManager.assistantEnabled) {
            Toast.makeText(context, "Please enable the Icon Assistant first", Toast.LENGTH_LONG).show()
        }

        val prefs = iconAssistantManager.preferences
        // The stored flag defaults to true and is inverted here, so the first call stores false
        // and the next stores true again.
        val enabled = !prefs.getBoolean("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED", true)
        PreferenceUtils.putBoolean(prefs, "dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED", enabled)

        delay(2000L)

        // The rationale dialog is shown with the new state, 2 s after it has been saved.
        val dialog = AnalyticsLogger.showDialog(dialogManager, PermissionRationale(3, enabled))

        delay(2000L)

        // When the toggle is now off, the dialog is dismissed after another 2 s and nothing is
        // applied. When it is on, the dialog stays open and the icon pack is applied with auto
        // replace and restore.
        if (!enabled) {
            AnalyticsLogger.dismissDialog(dialogManager, dialog, false, null, 4)
            return
        }

        val iconPackApplier = get<ServiceLocator>()
        iconPackApplier.applyIconPack(settings, IconUpdateMode.IA_AUTO_REPLACE_AND_RESTORE)
    }

    suspend fun logDebugDump() {
        // When debugging is off, this returns silently with no dialog.
        if (!LauncherApplication.debugEnabled) return

        val debugInfo = withContext(Dispatchers.Default) {
            // Runs on the Default dispatcher; it includes a package-manager read and one line per
            // stored preference.
            generateDebugDump(context)
        }

        val hint = context.getString(R.string.dialog_debug_dump_usage)

        AnalyticsLogger.showDialog(dialogManager, Feedback(hint, 2, debugInfo))
    }

    suspend fun logBackendInfo() {
        try {
            // A sync failure surfaces as VeException and is logged; SyncFinishedDialog is shown
            // only after sync() returns normally.
            val syncFuture = get<AlarmSyncable>()
            (syncFuture as AlarmSyncable).sync()

            AnalyticsLogger.showDialog(dialogManager, SyncFinishedDialog)
        } catch (e: VeException) {
            AnalyticsLogger.logError(logger, e)
        }
    }

    suspend fun requireAvailable() {
        require(false)
    }

    suspend fun logInstallReferrer() {
        try {
            // This uses the Koin-bound Context rather than the host, and the dialog shows the
            // result's toString().
            val referrerData = ReferrerFetcher.fetchInstallReferrer(get<Context>())
            AnalyticsLogger.showDialog(dialogManager, Feedback("Play Referrer API", 2, referrerData.toString()))
        } catch (e: InstallReferrer.ReferrerException) {
            AnalyticsLogger.logError(logger, e)
        }
    }

    suspend fun logRecentCrashes() {
        if (!LauncherApplication.debugEnabled) return

        val now = System.currentTimeMillis()
        // Entries of the last seven days.
        val crashData = withContext(Dispatchers.IO) {
            // The window is [now − 7 days, now] in epoch millis, and the entries arrive newest
            // first.
            loadFilteredLogs(context, now - 604_800_000L, now)
        }

        val message = StringBuilder().apply {
            val formatter = SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault())
            crashData.forEach { crash ->
                append(crash.details + " ")
                append(formatter.format(crash.timestamp))
                append("\n")
            }
        }

        // The StringBuilder itself is passed to AdapterItem as the message.
        AnalyticsLogger.showDialog(dialogManager, AdapterItem(4, message))
    }

    suspend fun logAnalyticsStatus() {
        // getText keeps any styling in the string resource, unlike getString.
        val title = context.getText(R.string.dialog_analytics_title)

        val factoryConfig = get<AnalyticsTracker>()

        val status = (factoryConfig as AnalyticsManager).getAnalyticsStatus()

        AnalyticsLogger.showDialog(dialogManager, Feedback(title, 2, status))
    }

    /**
     * Not suspending: the user id is read synchronously on the caller's thread.
     */
    fun logUserId() {
        val factoryConfig = get<AnalyticsTracker>()

        val userId = (factoryConfig as AnalyticsManager).getUserId()

        AnalyticsLogger.showDialog(dialogManager, Feedback("My User ID for Crashes", 2, userId))
    }

    fun logEnvironment() {
        AnalyticsLogger.showDialog(dialogManager, EnvironmentTelemetry(this, 0))
    }

    suspend fun logInstallerInfo() {
        try {
            val message = withContext(Dispatchers.IO) {
                checkInstallerInfo(context)
            }

            AnalyticsLogger.showDialog(dialogManager, AdapterItem(1, message))
        } catch (e: ServerConnectionException) {
            AnalyticsLogger.logError(logger, e)
        }
    }

    suspend fun buildExternalCheckReport() {
        // Builds seven "tag:value" lines. buildString is inline, so the suspending withContext
        // calls inside it run in this coroutine. For bil, app, src and emu, the negated check
        // result is written.
        val message = buildString {
            run {
                append("bil:")
                val billing = get<BillingDataSource>() as OfferGateway

                // When the client is not ready, a connection is started but not awaited, so this
                // report writes true for bil.
                val isSetUp = if (billing.billingClient.isReady) {
                    true
                } else {
                    billing.connect()
                    false
                }

                append(!isSetUp)
                appendLine()
            }

            run {
                append("app:")
                // Asks whether com.android.vending is installed; the query result must be a
                // Boolean.
                val isInstalled = withContext(Dispatchers.IO) { AppInstalledQuery(get<ManagedProfileAppsModel>() as ImageLoader, "com.android.vending", null).invokeSuspend(Unit) } as Boolean

                append(!isInstalled)
                appendLine()
            }

            run {
                append("src:")
                val isValidSource = withContext(Dispatchers.IO) {
                    context.isSourceLauncherByGooglePlay()
                }
                append(!isValidSource)
                appendLine()
            }

            run {
                append("emu:")
                append(!EmulatorDetector.isEmulator())
            }

            run {
                // The emu line ends without a newline, so this line starts with one; likewise the
                // value here is followed by "\npfr:".
                append("\ntim:")
                // The update policy (bound as UpdateChecker) reads the launcher's one SharedPreferences, as this does
                val now = System.currentTimeMillis()
                // An absent key defaults to now, which is within six hours, so tim is written as
                // false.
                val createdTimeStamp = preferences.getLong("dralalio.launcher.key.FIRST_START_TIME", now)
                // Six hours.
                val isLongEnough = !DelayConfig.isWithinDuration(timestamp = createdTimeStamp, duration = 21_600_000L)

                append(isLongEnough)
            }

            run {
                val prefer = preferences.getBoolean("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false)

                append("\npfr:")
                append(prefer)
                appendLine()
            }

            run {
                append("mig:")
                val migrationNeeded = withContext(Dispatchers.IO) {
                    checkMigrationNecessity(context)
                }
                append(migrationNeeded)
                appendLine()
            }
        }

        // The whole text gets a monospace span only in debug builds; release builds show the plain
        // String.
        val spanned: CharSequence = if (BuildFlags.isDebug) {
            SpannableString.valueOf(message).apply {
                setSpan(
                    TypefaceSpan(Typeface.MONOSPACE),
                    /* start = */
                    0,
                    /* end = */
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        } else message

        AnalyticsLogger.showDialog(dialogManager, Feedback("External check", 2, spanned))
    }

    /** Sends the launcher's server a plain request and tells that it answered; throws when it can't be reached. */
    private fun checkServerBackendConnectivity(context: Context): String {
        val checker = get<Marker9>() as ConnectivityChecker
        // Without a connection, the server is never contacted and no exception is thrown; only
        // checkServer below can throw.
        if (!checker.hasInternet()) {
            return "No internet connection on " + context.packageName
        }
        ConnectivityChecker.checkServer(checker)
        return "The server answers."
    }

    /**
     * The debug dump: the app's and the device's versions, then every setting of the launcher's
     * preferences, one `key = value` a line, sorted by key.
     */
    private fun generateDebugDump(context: Context): String = buildString {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode is used rather than versionCode.
        append("App: ").append(packageInfo.versionName).append(" (").append(packageInfo.longVersionCode).append(")\n")
        append("Android: ").append(android.os.Build.VERSION.RELEASE).append(" (SDK ").append(android.os.Build.VERSION.SDK_INT).append(")\n")
        append("Device: ").append(android.os.Build.MANUFACTURER).append(' ').append(android.os.Build.MODEL).append("\n\n")
        // toSortedMap orders keys by String natural order, so uppercase keys come before lowercase
        // ones. Values print through toString, so sets show in brackets.
        for ((key, value) in preferences.all.toSortedMap()) {
            append(key).append(" = ").append(value).append('\n')
        }
    }

    /**
     * The launches between [from] and [to] (epoch millis), newest first, as "dumpusageoflastweekinternal" lists
     * them (its dialog is the first commit's SectionRenderer variant 4, "Last week's usage"): the usage samples
     * of table Oc, each with the launched item's label where the launcher still has the item, and its duration.
     */
    private fun loadFilteredLogs(context: Context, from: Long, to: Long): List<CrashEntry> {
        val model = get<DatabaseHolder>()
        // asReversed is a reversed view over the returned list, with no copy.
        return get<Writer2>().getSamples(from, to).asReversed().map { sample ->
            val label = model.findItem(sample.details, false)?.label
                ?: ("item " + sample.details.id + "/" + sample.details.type)
            CrashEntry(label + " (" + sample.duration + ")", sample.date)
        }
    }

    /** One entry of the usage dump: the launched item and how long it was used, and when (epoch millis). */
    class CrashEntry(val details: String, val timestamp: Long)

    /**
     * The account as the account server reports it now (it is read anew): its id, linked e-mail and customer
     * id; throws ServerConnectionException where the server can't be reached or refuses the call.
     */
    private suspend fun accessServerBackend(context: Context): String {
        val account = get<AlarmWorker>() as AlarmSyncable
        try {
            // A VeException whose cause is already a ServerConnectionException is rethrown as that
            // cause. Any other VeException is wrapped, keeping its message.
            account.syncAlarms()
        } catch (e: VeException) {
            throw (e.cause as? ServerConnectionException) ?: ServerConnectionException(e.message, e)
        }
        /**
         * A missing account state is reported as text, not as an error.
         */
        val state = account.getState() ?: return "No account on " + context.packageName
        return buildString {
            append("uuid: ").append(state.uuid).appendLine()
            append("email: ").append(state.identifier ?: "-").appendLine()
            append("customer: ").append(state.customerId ?: "-")
        }
    }

    /**
     * The entries of the icon pack's res/xml/drawable.xml (the drawable names [iconPack] maps components to)
     * that name no drawable of the pack, sorted. [iconPackFactory] is the pack as the settings hold it.
     */
    private fun filterMissingDrawables(iconPackFactory: AppProvider, iconPack: ShortcutIconLoader3): List<String> {
        val resources = iconPack.iconSpec.resources
        val packageName = iconPack.iconSpec.packageName
        // distinct checks each drawable name once, even when many components map to it.
        // getIdentifier returns 0 for a name the pack lacks.
        return iconPack.shortcutMap.values.distinct().filter { name ->
            resources.getIdentifier(name, "drawable", packageName) == 0
        }.sorted()
    }

    /** Where the launcher was installed from and when: the installer, the install and update times, the Play check. */
    private fun checkInstallerInfo(context: Context): String {
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        val installer = packageManager.getInstallSourceInfo(context.packageName).installingPackageName
        // No time zone is set, so the install and update times print in the device's zone, unlike
        // the GMT alarm read-out.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        return buildString {
            append("installer: ").append(installer ?: "-").appendLine()
            append("installed: ").append(formatter.format(packageInfo.firstInstallTime)).appendLine()
            append("updated: ").append(formatter.format(packageInfo.lastUpdateTime)).appendLine()
            append("from Play: ").append(context.isSourceLauncherByGooglePlay())
        }
    }

    /**
     * Whether the settings still wait for a migration: their stored version (written at the first start, then
     * by each migration) is not this app version's (1102), as the "migrationprogress" command shows it.
     */
    private fun checkMigrationNecessity(context: Context): Boolean {
        val savedVersion = preferences.getInt("dralalio.launcher.key.VERSION_NAME", 0)
        // A stored 0 means the key was never written and reads as no migration needed. Worked
        // example: 1101 gives true, while 1102 or 0 gives false.
        return savedVersion != 0 && savedVersion != 1102
    }

    /** "dumpusageinternal": the app usage samples of the last 24 hours (table Oc), oldest first. */
    suspend fun dumpUsage() {
        val now = System.currentTimeMillis()
        @Suppress("UNCHECKED_CAST")
        val samples = withContext(
            Dispatchers.IO,
            LoadEntryTask(this, now - 86_400_000L, now, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
        ) as List<TimedSample>
        val formatter = SimpleDateFormat("dd.MM. HH:mm:ss", Locale.getDefault())
        val message = buildString {
            // The header gives the count, so an empty window shows just "0 samples".
            append(samples.size).append(" samples").appendLine()
            for (sample in samples) {
                append(formatter.format(sample.date))
                append(" item ").append(sample.details.id).append('/').append(sample.details.type)
                append(" ").append(sample.duration).append(" ms")
                append(" flags ").append(sample.flags).appendLine()
            }
        }
        AnalyticsLogger.showDialog(dialogManager, Feedback("Usage", 2, message))
    }

    /** "workinternal": the launcher's background work as WorkManager knows it: each job's tags, state and attempts. */
    suspend fun logWorkInfos() {
        val infos = withContext(Dispatchers.IO) {
            androidx.work.WorkManager.getInstance(context)
                .getWorkInfos(androidx.work.WorkQuery.fromStates(*androidx.work.WorkInfo.State.values()))
                .get()
        }
        val message = buildString {
            if (infos.isEmpty()) {
                append("No work")
            }
            for (info in infos) {
                // Each line reads "tag1, tag2: STATE (attempts: n)".
                append(info.tags.joinToString()).append(": ").append(info.state)
                append(" (attempts: ").append(info.runAttemptCount).append(")").appendLine()
            }
        }
        AnalyticsLogger.showDialog(dialogManager, Feedback("Work", 2, message))
    }

    /** The dialog host the debug read-outs are shown through (ModelHost's secret commands post them here). */
    fun getScope(): DialogHost = dialogManager as DialogHost

    /** "linkinternal": the debug link tool (DebugActions 0), whose field adds a shortcut to the typed link (UriHostResolver). */
    fun showLinkDialog() {
        // Posts the input sheet to the same dialog host that getScope returns.
        DialogUtils.postInputSheet(getScope(), DebugActions(this, 0))
    }
}
