package app.launcher

import android.media.AudioAttributes
import android.media.SoundPool
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.sin

/**
 * Loads the coin's sound for its flips (checkEasterEgg, off the main thread; the button's controller keeps it in
 * [FabIconController.resource] and releases it when memory runs short): a short metallic ring, written once as a
 * WAV file into the cache and loaded into a [SoundPool] of its own.
 */
fun LoadSessionCoroutine(host: FabIconController): SoundEffect {
    val file = File(host.context.cacheDir, "coin_flip.wav")
    if (!file.exists()) {
        writeCoinSound(file)
    }
    val pool = SoundPool.Builder()
        .setMaxStreams(2)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()
    return SoundEffect(pool, pool.load(file.path, 1))
}

/** A 16-bit mono WAV of two bell partials (2.6 and 4.1 kHz) dying away over 0.3 s. */
private fun writeCoinSound(file: File) {
    val rate = 22050
    val count = rate * 3 / 10
    val data = ByteBuffer.allocate(count * 2).order(ByteOrder.LITTLE_ENDIAN)
    for (i in 0 until count) {
        val t = i.toDouble() / rate
        val sample = exp(-t * 14.0) * (0.6 * sin(2 * PI * 2600.0 * t) + 0.3 * sin(2 * PI * 4100.0 * t))
        data.putShort((sample * Short.MAX_VALUE * 0.8).toInt().toShort())
    }
    val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
    header.put("RIFF".toByteArray()).putInt(36 + count * 2).put("WAVE".toByteArray())
    header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2)
        .putShort(2).putShort(16)
    header.put("data".toByteArray()).putInt(count * 2)
    file.parentFile?.mkdirs()
    FileOutputStream(file).use {
        it.write(header.array())
        it.write(data.array())
    }
}
