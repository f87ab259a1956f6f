package dralalio.launcher.morning_mode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.notification.OwnNotificationDismissedReceiver

/**
 * The morning screen: the morning-mode notification's full-screen intent (MorningModeTimer) opens it, over the
 * lock screen, once the morning's phone time is used up. It says it is time to get up; "End morning mode" ends
 * the session as the notification's action does.
 */
class MorningModeNotificationActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowWhenLocked(true)
        setTurnScreenOn(true)
        val padding = (24 * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        }
        layout.addView(TextView(this).apply {
            setText(R.string.time_to_get_up)
            textSize = 28f
            gravity = Gravity.CENTER
        })
        layout.addView(TextView(this).apply {
            setText(R.string.morning_mode_timer_text)
            gravity = Gravity.CENTER
        })
        layout.addView(Button(this).apply {
            setText(R.string.end_morning_mode)
            setOnClickListener {
                sendBroadcast(Intent(this@MorningModeNotificationActivity, OwnNotificationDismissedReceiver::class.java)
                    .setAction("deactivate_morning_mode"))
                finish()
            }
        })
        setContentView(layout)
    }
}
