package app.launcher

import android.Manifest
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager
import app.launcher.LauncherEvent.MEDIA_SECTION_PERMISSION_PROMPT
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps track of whether a wired headset or a Bluetooth A2DP output is connected. While the user
 * has media access, it exposes the devices feed and drives the nearby-devices permission prompt
 * for the media section.
 */
class BluetoothMediaPresenter(
    view: HomeScreen,
    widgetsHolder: AppWidgetsHolder,
    contentProvider: ContentProvider,
    private val context: Context,
    private val dialogHost: DialogHost,
    private val billingState: BillingState,
    private val receiverHolder: PurchaseUiManager,
    private val permissionRequester: PermissionGateway,
    calendarSource: CalendarSource,
    private val events: SyncScope,
    private val promptSink: ChatRepository,
    private val settingsStore: CoroutineDispatcherHolder,
    private val audioState: AudioState,
    private val sectionSource: SectionSource
) : BasePresenter2<HomeScreen, ContentProvider>(view, contentProvider), FontSettingsListener, SectionHost, VersionedSource {

    /**
     * When BuildFlags.supportsAudioDeviceQuery is off, this stays null and registerAudioReceivers
     * skips its initial scan of output devices.
     */
    private val audioManager: AudioManager? = if (BuildFlags.supportsAudioDeviceQuery) {
        @Suppress("DEPRECATION")
        context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    } else {
        null
    }

    /**
     * Registered and unregistered only in pairs guarded by receiverRegistered, so it is never
     * registered twice.
     */
    private val deviceReceiver = InstalledAppsPresenter(4, this)
    /**
     * widgetsHolder must be a FeedRepository; the cast throws ClassCastException otherwise.
     */
    private val devices: ChangeEvent = (widgetsHolder as FeedRepository).rootFeed
    /**
     * Changed only by updateMediaActive, which publishes devices whenever the value flips.
     */
    var mediaActive = false

    var wiredHeadsetConnected = false

    var receiverRegistered = false

    var bluetoothAudioConnected = false

    /**
     * Set only by refreshPermissionState: true when the feed is non-empty and billingState reports
     * premium.
     */
    var hasMediaAccess = false

    init {
        DelayUtils.observe(billingState, this)
        (calendarSource as ActivityLauncher).lifecycleCallbacks.context.register(this)
    }


    /**
     * Callers see the feed only while media is active; otherwise they get an empty list rather
     * than null.
     */
    override fun getDevices(): Collection<*> = when {
        mediaActive -> devices
        else -> listOf<IconRequest>()
    }

    fun registerAudioReceivers() {
        // Returns early on a repeat call or without access, so a receiver is registered at most
        // once and only with access.
        if (receiverRegistered || !hasMediaAccess) return

        var headsetConnected = false
        var bluetoothConnected = false
        // Scans the current outputs once so the flags are right before the first broadcast
        // arrives; for example, a plugged wired headset sets headsetConnected to true.
        if (BuildFlags.supportsAudioDeviceQuery) {
            val devices = audioManager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            devices?.forEach {
                when (it.type) {
                    AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                    AudioDeviceInfo.TYPE_WIRED_HEADSET,
                    -> headsetConnected = true

                    AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> {
                        bluetoothConnected = true
                    }
                }
            }
        }

        // Each changed flag calls updateMediaActive, which publishes only when the combined result
        // flips. If both flags go from false to true, the first call publishes and the second does
        // nothing.
        if (headsetConnected != wiredHeadsetConnected) {
            wiredHeadsetConnected = headsetConnected
            updateMediaActive()
        }
        if (bluetoothConnected != bluetoothAudioConnected) {
            bluetoothAudioConnected = bluetoothConnected
            updateMediaActive()
        }

        // Listens for adapter on/off, A2DP connection changes and headset plug events.
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
        filter.addAction(Intent.ACTION_HEADSET_PLUG)
        context.registerReceiver(deviceReceiver, filter)

        receiverRegistered = true
    }

    fun updateMediaActive() {
        val active =
            hasMediaAccess && (bluetoothAudioConnected || wiredHeadsetConnected)
        // Skips publishing when nothing changed, so repeated calls do not refresh the feed.
        if (mediaActive == active) return

        mediaActive = active
        DiffNotifier.publish(devices)
    }

    /**
     * Repeated calls do nothing once the receiver is gone.
     */
    override fun unregisterDeviceReceiver() {
        if (receiverRegistered) {
            context.unregisterReceiver(deviceReceiver)
            receiverRegistered = false
        }
    }

    override fun onConfigChanged(event: DevicesChangedEvent) {
        refreshPermissionState()
    }

    fun refreshPermissionState() {
        // For example, an empty feed gives no access even for a premium user.
        val hasAccess = devices.isNotEmpty() && billingState.isPremium()
        if (hasMediaAccess == hasAccess) {
            return
        }
        hasMediaAccess = hasAccess
        // Gaining access registers the receiver and scans outputs; losing it unregisters the
        // receiver so no more device broadcasts arrive.
        if (hasAccess) {
            registerAudioReceivers()
        } else if (receiverRegistered) {
            context.unregisterReceiver(deviceReceiver)
            receiverRegistered = false
        }
        // Runs after hasMediaAccess changes, because both mediaActive and shouldShow depend on it.
        updateMediaActive()
        publishPromptState(false)
    }

    override fun onDeviceRemoved(change: ChangeEvent) {
        // Reacts only to changes in this presenter's own feed.
        if (change == devices) {
            refreshPermissionState()
        }
    }

    override fun findDeviceItem(request: IconRequest): BaseItemView? {
        if (!mediaActive) {
            return null
        }
        // A negative index means the request is not in the feed.
        val index = devices.indexOfItem(request)
        if (index < 0) {
            return null
        }

        return DeviceItemView(index, request, sectionSource.binding)
    }

    suspend fun checkBluetoothPermission(): Boolean {
        // Below Android S, no runtime Bluetooth permission exists, so this returns true without
        // asking.
        if (!BuildFlags.isSdkAtLeastS) return true
        val needsRationale = permissionRequester.needsRationale(Manifest.permission.BLUETOOTH_CONNECT)
        publishPromptState(false)
        return needsRationale
    }

    fun publishPromptState(animate: Boolean) {
        if (animate) {
            // flag bit of the media section permission prompt
            settingsStore.enableFlag(8192L)
        }
        // Emitting lets promptSink re-query shouldShow for this presenter.
        promptSink.emit(MEDIA_SECTION_PERMISSION_PROMPT, this)
    }

    suspend fun shouldShowPrompt(animate: Boolean): Boolean {
        val isPremium = billingState.isPremium()
        // Takes the permission-prompt path only for premium users with a non-empty feed who still
        // lack BLUETOOTH_CONNECT; everyone else gets the media section dialog.
        val returnVal: Any = if (isPremium && devices.isNotEmpty() && needsBluetoothConnectPermission()) {
            awaitPermissionPrompt(animate)
        } else {
            withContext(Dispatchers.Main) {
                dialogHost.showMediaSectionDialog(isPremium, animate)
            }
        }
        // The permission is checked again here because the user may have granted it while the
        // dialog was open.
        return isPremium && !needsBluetoothConnectPermission() && returnVal == DialogResult.POSITIVE
    }


    override fun onStart() {
        // Runs on every start; the guard inside avoids registering a second receiver.
        registerAudioReceivers()
    }

    suspend fun awaitPermissionPrompt(animate: Boolean): Boolean {
        // Both dialogs are shown on the Main dispatcher because they touch UI.
        val dialogResult = withContext(Dispatchers.Main) {
            dialogHost.permissionPromptPresenter.showPermissionPrompt(
                dialogHost,
                MEDIA_SECTION_PERMISSION_PROMPT,
                animate
            )
        }
        return dialogResult == DialogResult.POSITIVE
    }

    fun needsBluetoothConnectPermission(): Boolean {
        // Below Android S, BLUETOOTH_CONNECT is not a runtime permission, so it is never reported
        // as needed.
        if (!BuildFlags.isSdkAtLeastS) {
            return false
        }
        return !permissionRequester.isGranted(Manifest.permission.BLUETOOTH_CONNECT)
    }

    override fun createDialog(kind: LauncherEvent, dialog: PromptOwner): TextItem {
        // Handles only MEDIA_SECTION_PERMISSION_PROMPT; any other kind throws SwitchCaseException.
        when (kind) {
            MEDIA_SECTION_PERMISSION_PROMPT -> {
                return dialog.host.buildPrompt(
                    dialog,
                    R.string.dialog_permission_required_nearby_devices_music, null,
                    R.string.button_more, null,
                    R.drawable.ic_ip_cat_music, null,
                    object : PromptCallback(this) {
                        override fun onPositiveClick(item: TextItem, optionsView: android.view.View) {
                            // Each positive click starts a coroutine in a new MainScope, which
                            // then runs the suspending navigation.
                            MainScope().launch { NavigationHelper.bluetoothMediaWithState(this@BluetoothMediaPresenter, true) }
                        }
                    }
                )
            }

            else -> throw SwitchCaseException(kind)
        }
    }

    object NavigationHelper {
        suspend fun bluetoothMediaWithState(
            presenter: BluetoothMediaPresenter,
            persistPermanently: Boolean
        ) {
            // Stops when checkBluetoothPermission returns false; on Android S and later, that is
            // its needsRationale result.
            if (!presenter.checkBluetoothPermission()) {
                return
            }

            // Opens the settings section with the current audioState value, then publishes the
            // prompt state with animate true, which also sets flag 8192.
            presenter.events.switchScreen(LauncherSettingsSection(persistPermanently, presenter.audioState.value))
            presenter.publishPromptState(true)
        }
    }

    override fun shouldShow(kind: LauncherEvent): Boolean {
        return when (kind) {
            MEDIA_SECTION_PERMISSION_PROMPT -> {
                // Shown only while media access is held, BLUETOOTH_CONNECT is missing, and
                // settingsStore reports the 8192 flag as false.
                hasMediaAccess &&
                    needsBluetoothConnectPermission() &&
                    !settingsStore.shouldShowFlag(8192L)
            }

            else -> throw SwitchCaseException(kind)
        }
    }


    init {
        // The features screen's "edit media" row reaches this presenter through the home screen's events.
        events.mediaSection = MediaSectionHolder(this)
    }

    /** Asks for the nearby-devices permission (BLUETOOTH_CONNECT) that the media section needs; true once it is held. */
    suspend fun requestBluetoothPermission(): Boolean {
        if (!needsBluetoothConnectPermission()) return true
        permissionRequester.requestPermission(Manifest.permission.BLUETOOTH_CONNECT)
        // Checks again after the request, because requestPermission's result is not used directly.
        return !needsBluetoothConnectPermission()
    }
}
