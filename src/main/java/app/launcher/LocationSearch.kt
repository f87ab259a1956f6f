/*
 * Runs as a suspending coroutine body that turns the query text into a location through the
 * weather service and stores it in the shared holder. A connection error or an unknown location
 * sets a message on the input layout. A found location dismisses the dialog.
 */
package app.launcher

import kotlin.jvm.internal.Ref

import android.widget.EditText
import dralalio.launcher.R
import com.google.android.material.textfield.TextInputLayout
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

class LocationSearch(
    val queryField: EditText,
    val locationHolder: Ref.ObjectRef<Any?>,
    val weatherService: WeatherLocationManager,
    val inputLayout: TextInputLayout,
    val host: DialogHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val text = queryField.text.toString()
        // The holder is overwritten on every run, so a failed search clears any earlier result.
        locationHolder.element = try {
            weatherService.parseCoordinates(text)
        } catch (e: IOException) {
            inputLayout.error = host.context.getString(R.string.error_no_server_connection)
            null
        } catch (e: LocationNotFoundException) {
            inputLayout.error = host.context.getString(R.string.dialog_weather_location_no_results)
            null
        }
        if (locationHolder.element != null) {
            host.dismiss()
        }
    }
}
