package app.launcher

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Broadcast receivers of the presenters, chosen by [kind]. Kind 4: the media section's audio device
 * receiver, which follows wired headsets being plugged in or out and Bluetooth audio (A2DP) devices
 * connecting or disconnecting, and has the [BluetoothMediaPresenter] show or hide its section.
 */
class InstalledAppsPresenter(private val kind: Int, private val owner: Any) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            4 -> onAudioDeviceChanged(owner as BluetoothMediaPresenter, intent)
            else -> throw IllegalStateException("InstalledAppsPresenter kind $kind is not known")
        }
    }

    private fun onAudioDeviceChanged(presenter: BluetoothMediaPresenter, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_HEADSET_PLUG -> {
                // state 1: plugged in, 0: unplugged
                presenter.wiredHeadsetConnected = intent.getIntExtra("state", 0) == 1
            }
            BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED -> {
                presenter.bluetoothAudioConnected =
                    intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED) ==
                        BluetoothProfile.STATE_CONNECTED
            }
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                // Bluetooth switched off: no Bluetooth audio device stays connected
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) != BluetoothAdapter.STATE_ON) {
                    presenter.bluetoothAudioConnected = false
                }
            }
            else -> return
        }
        presenter.updateMediaActive()
    }
}
