/*
 * Builds a new TransformResult whose drawable is a bitmap cropped to each requested aspect ratio.
 * It starts from the drawable's own bitmap when that bitmap's config is in the valid list, and
 * otherwise converts the drawable using the crop spec. It then center-crops once per size, calling
 * ensureActive on the scope's context after each crop. The sampled, source and key values pass
 * through from the input result unchanged.
 */
package app.launcher

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

class BitmapCropJob(
    private val context: AppContext3,
    private val result: TransformResult,
    private val spec: CropSpec,
    private val sizes: List<SizeSpec>,
    private val dispatcher: DispatchTarget,
    private val appContext: AppContext2,
    continuation: Continuation2<Any?>?
) : SuspendLambda2(2, continuation), SuspendFunction22 {

    override suspend fun invoke(scope: ContentProvider): TransformResult {
        // Reuse the drawable's own bitmap when its config can be transformed directly
        var bitmap: Bitmap = run {
            val src = result.drawable as? BitmapDrawable ?: return@run null
            val b = src.bitmap
            // A null bitmap config is checked as ARGB_8888.
            if (ArrayUtils2.contains(BitmapConfigs.validConfigs,
                    b.config ?: Bitmap.Config.ARGB_8888)) b else null
        } ?: DrawableConverter.transform(
            result.drawable,
            spec.config,
            spec.size,
            spec.scaleMode,
            spec.allowInexactSize)

        // Center-crop to each requested aspect ratio in turn
        for (size in sizes) {
            // The crops are cumulative, so each size crops the output of the previous one.
            val aspect = bitmap.width.toFloat() / bitmap.height
            val targetAspect = size.aspectRatio
            val subH: Int; val subW: Int
            // For example, a 400x200 bitmap (aspect 2.0) with a target of 1.0 keeps the full
            // height and gives a width of 200, so the crop starts at x = 100, y = 0.
            if (aspect > targetAspect) {
                subW = (bitmap.height * targetAspect).toInt()
                subH = bitmap.height
            } else {
                subW = bitmap.width
                // When the bitmap is taller than or equal to the target, the full width is kept
                // and only the height shrinks.
                subH = (bitmap.width / targetAspect).toInt()
            }
            bitmap = Bitmap.createBitmap(bitmap,
                (bitmap.width - subW) / 2,
                (bitmap.height - subH) / 2,
                subW,
                subH)
            DelayUtils.ensureActive(scope.currentContext())
        }

        return TransformResult(
            BitmapDrawable(appContext.context.resources, bitmap),
            result.sampled,
            result.source,
            result.key)
    }
}
