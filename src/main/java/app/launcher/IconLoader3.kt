/*
 * Turns app, shortcut and custom icons into square bitmaps of iconSize pixels, resizing, masking
 * or padding them and badging icons that belong to another user. The loadIcon, loadItemIcon and
 * loadBadgedIcon methods each try their sources in a fixed order (a dispatch target, then an
 * IconFilter, then a fallback such as the job, the package's activity icon or the default icon),
 * and each ends in renderIcon. renderIcon draws on one shared Canvas under a lock on this object,
 * and computeScale measures opaque pixels in the shared scratch buffer under a lock on that
 * buffer. renderIcon calls computeScale while holding its own lock, so the locks are always taken
 * this first, then scratch.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.os.UserHandle

import dralalio.launcher.R
import launcher.MaskDrawable

import java.nio.Buffer
import java.nio.ByteBuffer

/**
 * One instance owns the canvas, scratch buffer and shadow helper below, so every call on it with
 * the same iconSize shares them.
 */
class IconLoader3(
    val context: Context,
    val config: BroadcastListener,
    val dispatcher: ApiService,
    iconSize: Int,
) : CacheMarker, IconPreviewStyle {
    val iconSize: Int = iconSize

    /**
     * Picks the smallest density bucket whose 48-unit size at that density reaches iconSize; the
     * loop walks down from 640 and overwrites found at each match. For iconSize 144: 640 gives 192
     * and 480 gives 144, both matching, while 320 gives 96, so the result is 480. If iconSize is
     * above 192, the result stays 640.
     */
    val launcherIconSize: Int = run {
        val sizes = intArrayOf(120, 160, 213, 240, 320, 480, 640)
        var found = 640
        for (i in sizes.size - 1 downTo 0) {
            val candidate = sizes[i]
            if (candidate * 48f / 160 >= this.iconSize) {
                found = candidate
            }
        }
        found
    }

    val packageManager: PackageManager =
        context.packageManager

    /**
     * Scratch pixels for computeScale; any use is guarded by synchronized(scratch).
     */
    val scratch = PixelBuffer(iconSize)

    /**
     * Draws the shadow under icons whose mask is opaque; it is used only inside renderIcon's lock.
     */
    val shadowHelper = IconListener(iconSize, 0f, 6)

    /**
     * Shared by every renderIcon call, which is why drawing happens inside synchronized(this). The
     * filter clears dithering and turns on bitmap filtering for every draw.
     */
    val canvas = Canvas().apply {
        drawFilter =
            PaintFlagsDrawFilter(Paint.DITHER_FLAG, Paint.FILTER_BITMAP_FLAG)
    }

    /** Renders the icon into an icon-sized bitmap, badged for users other than the current one. */
    fun renderIcon(
        icon: Drawable,
        userHandle: UserHandle?,
        preserveDrawable: Boolean,
        unbadged: Boolean,
    ): Bitmap {
        var icon = icon

        // With the flag off, the drawable is rendered as given, with no masking or white backing.
        if (BuildFlags.enabled) {
            if (AdaptiveIconDrawableHelper.isAdaptive(icon)) {
                val adaptive = icon as AdaptiveIconDrawable
                icon = MaskDrawable(
                    adaptive.background,
                    AdaptiveIconDrawableHelper.foreground(adaptive),
                    true,
                    8,
                )
            } else if (icon !is MaskLayerSource) {
                if (preserveDrawable) {
                    // Place the non-adaptive icon on a white background.
                    val scale = computeScale(icon, unbadged)
                    // The backing scale is computed with the caller's unbadged flag, so with
                    // unbadged false computeScale returns 1 and only the fixed factor applies.
                    icon = ThemedDrawable(
                        icon,
                        ColorPair(0, ContextHelper2.getColor2(context, R.color.white)),
                        scale * 0.7222222f,
                    )
                }
            }
        }

        val bitmap: Bitmap
        synchronized(this) {
            // A height of zero or less counts as square, so drawables with no intrinsic size are
            // stretched to fill the bitmap.
            val aspectRatio = icon.intrinsicHeight.let { h ->
                if (h > 0) icon.intrinsicWidth.toFloat() / h else 1f
            }

            // These normalized sizes are only applied to a PaintDrawable. For a 200x100 icon with
            // iconSize 192, aspectRatio is 2, so the width stays 192 and the height becomes 96.
            val normalizedWidth = if (aspectRatio < 1f)
                (iconSize * aspectRatio).toInt() else iconSize
            val normalizedHeight = if (aspectRatio > 1f)
                (iconSize / aspectRatio).toInt() else iconSize

            when (icon) {
                is PaintDrawable -> {
                    icon.intrinsicWidth = normalizedWidth
                    icon.intrinsicHeight = normalizedHeight
                }
                is BitmapDrawable -> {
                    // Bitmaps without density information take the display density, so their
                    // intrinsic size matches the screen.
                    icon.bitmap?.let { if (it.density == Bitmap.DENSITY_NONE)
                        icon.setTargetDensity(context.resources.displayMetrics) }
                }
            }

            // Computed after the intrinsic size changes above, because computeScale draws the icon
            // at its intrinsic size.
            val scale = computeScale(icon, unbadged)
            val hasOpaqueMask = icon is DrawableStateProvider && icon.isMaskOpaque()

            // A new bitmap is drawn by hand only when the icon must shrink, gain a shadow or be
            // centered; otherwise BitmapRenderer does the drawing.
            if (scale != 1f || hasOpaqueMask || aspectRatio != 1f) {
                bitmap = Bitmap.createBitmap(iconSize, iconSize,
                    Bitmap.Config.ARGB_8888)

                with(canvas) {
                    setBitmap(bitmap)
                    if (scale != 1f) {
                        // Scaling about the center keeps the shrunken icon centered in the bitmap.
                        scale(scale, scale, (iconSize / 2).toFloat(), (iconSize / 2).toFloat())
                    }
                    val l = width
                    val t = height
                    when {
                        aspectRatio == 1f -> icon.setBounds(0, 0, l, t)
                        // A wide icon keeps the full width and is centered vertically. With
                        // iconSize 192 and aspectRatio 2, containedHeight is 96 and offsetTop is
                        // 48, giving bounds 0, 48, 192, 144.
                        aspectRatio > 1f -> {
                            val v = height.toFloat()
                            val containedHeight = v / aspectRatio
                            val offsetTop = ((v - containedHeight) / 2).toInt()
                            icon.setBounds(0, offsetTop, l, offsetTop + containedHeight.toInt())
                        }
                        // A tall icon keeps the full height and is centered horizontally in the
                        // same way.
                        aspectRatio < 1f -> {
                            val h = width.toFloat()
                            val containedWidth = h * aspectRatio
                            val offsetLeft = ((h - containedWidth) / 2).toInt()
                            icon.setBounds(offsetLeft, 0, offsetLeft + containedWidth.toInt(), t)
                        }
                    }
                    icon.draw(this)
                    // The canvas is released after each draw so it does not keep the bitmap, which
                    // is handed to the caller.
                    setBitmap(null)
                    if (hasOpaqueMask) {
                        setBitmap(bitmap)
                        // The shadow is drawn onto the same bitmap from a bitmap built from the
                        // rendered icon, so the source pixels are not those being drawn over.
                        shadowHelper.drawShadow(
                            Bitmap.createBitmap(bitmap),
                            this,
                            30,
                            61,
                            Color.BLACK,
                        )
                        setBitmap(null)
                    }
                }
            } else {
                // No transformation needed
                bitmap = BitmapRenderer.render(
                    icon,
                    Bitmap.Config.ARGB_8888,
                    iconSize,
                    iconSize,
                    true,
                )
            }
        }

        // Badge icons that belong to another user
        if (userHandle != null && userHandle != (config as UserHandleResolver).myUser) {
            // The bitmap is wrapped as a Drawable because PackageManager badges drawables; the
            // badged result is then rendered back to a bitmap.
            val badged = packageManager.getUserBadgedIcon(BitmapDrawableWrapper(bitmap), userHandle)
            return BitmapRenderer.render(
                badged,
                Bitmap.Config.ARGB_8888,
                0,
                0,
                true,
            )
        }

        return bitmap
    }

    /** [icon] at the launcher's icon size; [shaped] puts a non-adaptive icon on the white background too. */
    override fun createPreview(icon: Drawable, shaped: Boolean): Drawable =
        BitmapDrawableWrapper(renderIcon(icon, null, shaped, unbadged = true))

    /**
     * Renders through renderIcon with scaling always requested, passing its own flag on as
     * preserveDrawable, and wraps the result as a Drawable. loadActivityIcon and loadBadgedIcon
     * use it so a rendered icon can be layered or rendered again.
     */
    fun createBitmapInfo(
        icon: Drawable,
        userHandle: UserHandle?,
        unbadged: Boolean,
    ): BitmapDrawableWrapper {
        val bitmap = renderIcon(icon, userHandle, unbadged, unbadged = true)
        return BitmapDrawableWrapper(bitmap)
    }

    /** Layers the activity's or application's icon over the default icon. */
    fun loadActivityIcon(
        defaultIcon: Drawable,
        key: UserHandle2,
        activityName: String?,
        repository: AppRepository,
    ): Drawable {
        // UserHandle2 carries the user and the package; the user is also passed on to
        // createBitmapInfo for badging.
        val component = key.user
        val appPackage = key.packageName

        // A named activity is looked up in the repository's list for its package, and its icon is
        // used only on an exact component match; a missing match, or an icon that fails to load,
        // falls through to the application icon.
        var activityInfo =
            when (activityName) {
                null -> null
                else -> {
                    val cn = ComponentName(appPackage, activityName)
                    val infoList =
                        repository.getActivityList(cn.packageName, component) as List<LauncherActivityInfo>
                    infoList.firstOrNull { info: LauncherActivityInfo -> info.componentName == cn }
                        ?.let { candidate -> activityIcon(candidate) }
                }
            }

        // An uninstalled package leaves the default icon unchanged rather than failing.
        if (activityInfo == null) {
            val appInfo =
                try {
                    context.packageManager.getApplicationIcon(appPackage)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
            if (appInfo == null) {
                return defaultIcon
            }
            activityInfo = appInfo
        }

        // The found icon is rendered and scaled, then layered over the default icon with the
        // factor 0.444, the same factor activityIcon uses to size its request.
        return FallbackDrawable(
            defaultIcon,
            createBitmapInfo(activityInfo, component, true),
            0.444f,
        )
    }

    private fun activityIcon(possibleActivityInfo: LauncherActivityInfo): Drawable? {
        // Requests a density slightly above the overlay's share of launcherIconSize: with 480, 480
        // * 0.444 is 213.12, truncated to 213, plus 1 gives 214.
        val snapshotSize = (launcherIconSize * 0.444f).toInt() + 1
        return possibleActivityInfo.run {
            // Any of these load failures yields null, which loadActivityIcon treats like a missing
            // activity.
            try {
                getIcon(snapshotSize)
            } catch (e: SecurityException) {
                null
            } catch (e: Resources.NotFoundException) {
                null
            } catch (e: IndexOutOfBoundsException) {
                null
            }
        }
    }

    suspend fun loadItemIcon(
        item: ListEntry,
        target: DispatchTarget,
        preserveDrawable: Boolean,
        defaultIcon: Drawable?,
    ): Bitmap? {
        // The dispatch result is cast to a Drawable; a null result makes this method return null,
        // so callers can try other sources.
        val key = IconCacheKeys.key(item)
        val cacheKey = KeyValue(item.packageName, key)
        val drawable = target
            .dispatch(
                dispatcher,
                DrawableRequest(defaultIcon, null),
                iconSize,
                cacheKey,
            ) as Drawable? ?: return null

        // Only a ForwardingTask target may keep its drawable on the white background; other
        // targets always pass false for preserveDrawable.
        return renderIcon(
            icon = drawable,
            userHandle = (config as UserHandleResolver).getUserHandle(item.timestamp),
            preserveDrawable = target is ForwardingTask && preserveDrawable,
            unbadged = true,
        )
    }

    fun loadShortcutIcon(icon: Intent.ShortcutIconResource): Drawable? {
        return try {
            // getIdentifier is given the full resource name with no type or package, and returns 0
            // when no resource matches, which yields null. launcherIconSize is used as the
            // density, so the drawable comes from the bucket picked above.
            packageManager
                .getResourcesForApplication(icon.packageName)
                .let { resources ->
                    val id =
                        resources.getIdentifier(icon.resourceName, /* defType = */ null, /* defPackage = */ null)
                    if (id != 0) resources.getDrawableForDensity(id, launcherIconSize, null) else null
                }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Exception) {
            logError(e, "Can't load the shortcut's icon")
            null
        }
    }

    /**
     * Tries the dispatch target first, then the filter, then layers the activity icon over what it
     * has, and always returns a bitmap because defaultIcon is the last fallback.
     */
    suspend fun loadBadgedIcon(
        defaultIcon: Drawable,
        item: ListEntry,
        target: DispatchTarget?,
        filter: IconFilter?,
        repository: AppRepository,
        preserveDrawable: Boolean,
        unbadged: Boolean,
    ): Bitmap {
        if (target != null) {
            val bitmap = loadItemIcon(item, target, preserveDrawable, defaultIcon)
            if (bitmap != null) {
                return bitmap
            }
        }

        val userHandle = (config as UserHandleResolver).getUserHandle(item.timestamp)
        val drawable =
            if (filter == null) null
            else filter.applyToItem(item, defaultIcon, iconSize, unbadged) as Drawable?

        if (drawable != null && filter != null && !filter.overlaysActivityIcon()) {
            return renderIcon(drawable, userHandle, false, true)
        }

        var requestedIcon: Drawable = defaultIcon
        if (drawable != null) {
            // The filtered icon is rendered for its user first, so any badge and scaling are part
            // of the base layer.
            requestedIcon = createBitmapInfo(drawable, userHandle, false)
        }

        val packageName = item.packageName
        val type = item.size
        // Entries whose size is 3, 1 or 4, and packages on the skip list, keep the base icon
        // without an activity overlay.
        if (type != 3 && type != 1 && type != 4) {
            if (!(skippedPackages.value as Set<*>).contains(packageName)) {
                requestedIcon = loadActivityIcon(
                    defaultIcon = requestedIcon,
                    key = UserHandle2(packageName, userHandle),
                    activityName = item.description,
                    repository = repository,
                )
            }
        }

        // Rendering for the current user adds no badge, and unbadged false makes computeScale
        // return 1, so the layered icon is not scaled a second time.
        return renderIcon(requestedIcon, (config as UserHandleResolver).myUser, false, false)
    }

    /** Returns the scale that brings the icon's opaque area down to the normalized size. */
    fun computeScale(icon: Drawable, unbadged: Boolean): Float {
        // Callers that pass unbadged false get no scaling at all.
        if (!unbadged) return 1f
        if (icon is DrawableStateProvider && !icon.needsScaling()) return 1f

        synchronized(scratch) {
            var iw = icon.intrinsicWidth
            var ih = icon.intrinsicHeight

            when {
                iw > 0 && ih > 0 -> {
                    // An icon larger than the scratch area is fitted to it with its aspect kept.
                    // With size 200 and a 300x150 icon, scale is 300, so iw becomes 200 and ih
                    // becomes 100.
                    if (iw > scratch.size || ih > scratch.size) {
                        val scale = maxOf(iw, ih)
                        iw = iw * scratch.size / scale
                        ih = scratch.size * ih / scale
                    }
                }
                else -> {
                    // A missing or oversized dimension falls back to the full scratch size.
                    if (iw <= 0 || iw > scratch.size) iw = scratch.size
                    if (ih <= 0 || ih > scratch.size) ih = scratch.size
                }
            }

            (scratch.bitmap as Bitmap).eraseColor(0)
            icon.setBounds(0, 0, iw, ih)
            icon.draw(scratch.canvas as Canvas)

            val buffer = ByteBuffer.wrap(scratch.pixels as ByteArray)
            (buffer as Buffer).rewind()
            (scratch.bitmap as Bitmap).copyPixelsToBuffer(buffer)

            var firstY = -1
            var lastY = -1
            var minX = scratch.size + 1
            var maxX = -1

            var index = 0
            // The loop reads one alpha byte per pixel; rows in the buffer are scratch.size bytes
            // long, so after iw bytes index skips the rest of the row.
            val buffOffset = scratch.size - iw
            for (i in 0 until ih) {
                var rowFirstX = -1
                var rowLastX = -1
                for (j in 0 until iw) {
                    // Masking with 0xFF turns the signed byte into an alpha of 0 to 255; anything
                    // above 40 counts as part of the icon.
                    val alpha = (scratch.pixels as ByteArray)[index++].toInt() and 0xFF
                    if (alpha > 40) {
                        if (rowFirstX == -1) rowFirstX = j
                        rowLastX = j
                    }
                }
                index += buffOffset

                (scratch.left as FloatArray)[i] = rowFirstX.toFloat()
                (scratch.right as FloatArray)[i] = rowLastX.toFloat()

                // Rows with no opaque pixel keep -1 in both edge arrays and do not move the
                // bounding box.
                if (rowFirstX != -1) {
                    if (firstY == -1) firstY = i
                    lastY = i
                    minX = minOf(minX, rowFirstX)
                    maxX = maxOf(maxX, rowLastX)
                }
            }

            var scale = 1f

            // A fully transparent icon skips the measurement and keeps scale 1.
            if (firstY != -1 && maxX != -1) {
                PixelBuffer.fill(1, firstY, lastY, scratch.left as FloatArray)
                PixelBuffer.fill(-1, firstY, lastY, scratch.right as FloatArray)

                var coveredPixels = 0f
                for (y in 0 until ih) {
                    // Rows whose left edge is still -1 or lower hold no icon pixels and add
                    // nothing to the covered count.
                    if (!((scratch.left as FloatArray)[y] <= -1f)) {
                        coveredPixels += (scratch.right as FloatArray)[y] - (scratch.left as FloatArray)[y] + 1
                    }
                }

                // coverage compares the filled rows with their bounding box, so a shape that fills
                // its box gives 1 and a rounder one gives less.
                val area = (maxX + 1 - minX) * (lastY + 1 - firstY)
                val coverage = coveredPixels / area
                val minCoverage =
                    if (coverage < 0.7853982f) {
                        0.6597222f
                    } else {
                        InterpolationUtils.interpolate(
                            1f,
                            coverage,
                            0.16988818f,
                            0.6232639f,
                        )
                    }

                // areaScale is the icon's share of the whole drawn area, and the icon shrinks only
                // when this exceeds the target. With areaScale 0.75 and a target of 0.6597222,
                // scale is sqrt(0.8796), about 0.938.
                val areaScale = coveredPixels / (iw * ih)
                if (areaScale > minCoverage) {
                    scale = Math.sqrt((minCoverage / areaScale).toDouble()).toFloat()
                }
            }

            return scale
        }
    }

    suspend fun loadIcon(
        component: ComponentUser,
        job: CancellableJob,
        filter: IconFilter?,
        key: DispatchTarget?,
        preserveDrawable: Boolean,
        unbadged: Boolean,
    ): Bitmap? {
        // The key's dispatch is tried first; if it yields a drawable, the filter and the job are
        // never run.
        var icon: Drawable? =
            if (key == null) {
                null
            } else {
                key.dispatch(
                    dispatcher,
                    JobRequest(1, job),
                    iconSize,
                    KeyValue(component.component.packageName, component),
                ) as Drawable?
            }
        // A drawable may keep its white backing only when it came from a ForwardingTask or from
        // the job itself.
        var wrapAllowed = key is ForwardingTask
        if (icon != null) {
            return renderIcon(icon, component.user, wrapAllowed && preserveDrawable, true)
        }
        if (filter != null) {
            icon = filter.applyToComponent(component, JobRequest(0, job), iconSize, unbadged) as Drawable?
        }
        if (icon == null) {
            // Invoking the job is the last source; if it also yields null, no icon is returned.
            icon = job() as Drawable?
                ?: return null
            wrapAllowed = true
        }
        return renderIcon(icon, component.user, wrapAllowed && preserveDrawable, true)
    }

    /**
     * Maps a stored custom icon record to a dispatch target. The checks run in order: the isArt
     * case, then the "~dots~" marker, then every other record, which needs a non-null info.size or
     * yields null.
     */
    fun createIconRequest(info: CustomIconRecord): DispatchTarget? {
        val location = info.packageName
        val isArt = location == ""
        val path = info.name
        return when {
            isArt -> ForwardingTask(path, info.path)
            location == "~dots~" -> DotsTarget(path, "~dots~", info.path)
            else -> {
                val componentName = info.size ?: return null
                KeyTarget(
                    location,
                    info.count,
                    componentName,
                    info.name,
                    info.path,
                )
            }
        }
    }

    /**
     * Shared by all instances, so the skip list is read through one wrapper.
     */
    companion object {
        // Packages whose icons get no activity icon layered over them
        private val skippedPackages =
            ProviderWrapper(PackageSkipList.packages)

    }
}
