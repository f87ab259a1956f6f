package app.launcher

/**
 * The grain of the paper style's texture: smooth value noise at a fine [grainFrequency] (cycles per pixel)
 * mixed with a coarse [cloudFrequency] that makes the grain denser in places; [seed] fixes the pattern.
 * Each pixel is white with the noise as its alpha, for the renderer to tint.
 */
class NoiseGenerator(val grainFrequency: Double, val seed: Long, val cloudFrequency: Double) {

    operator fun invoke(x: Int, y: Int): Int {
        val grain = noise(x * grainFrequency, y * grainFrequency, seed)
        val cloud = noise(x * cloudFrequency, y * cloudFrequency, seed + 1)
        val value = (grain * 0.6 + cloud * 0.4).coerceIn(0.0, 1.0)
        val alpha = (value * 255).toInt()
        return (alpha shl 24) or 0xFFFFFF
    }

    // Value noise: random values on the integer lattice, blended with a smoothstep between them
    private fun noise(x: Double, y: Double, seed: Long): Double {
        val x0 = Math.floor(x).toInt()
        val y0 = Math.floor(y).toInt()
        val fx = smooth(x - x0)
        val fy = smooth(y - y0)
        val top = lerp(lattice(x0, y0, seed), lattice(x0 + 1, y0, seed), fx)
        val bottom = lerp(lattice(x0, y0 + 1, seed), lattice(x0 + 1, y0 + 1, seed), fx)
        return lerp(top, bottom, fy)
    }

    private fun lattice(x: Int, y: Int, seed: Long): Double {
        var h = seed * 6364136223846793005L + x * 374761393L + y * 668265263L
        h = (h xor (h ushr 33)) * -0xae502812aa7333L
        h = (h xor (h ushr 33)) * -0x3b314601e57a13adL
        h = h xor (h ushr 33)
        return (h ushr 11).toDouble() / (1L shl 53).toDouble()
    }

    private fun smooth(t: Double) = t * t * (3 - 2 * t)

    private fun lerp(a: Double, b: Double, t: Double) = a + (b - a) * t
}
