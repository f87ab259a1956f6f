package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The image at the head of the "hide from app list" dialog (LayoutCallbackTask case 3 hands it to
 * DialogBuilder.setHeader): loads the app's icon when the dialog opens.
 */
class AppHeaderLoader(
    private val app: IconRequest,
) : suspend (Context) -> Drawable {
    override suspend operator fun invoke(context: Context): Drawable = app.loadDrawable(context)
    /** The form the decompiled callers use: the continuation they hand in is not needed. */
    constructor(app: IconRequest, completion: kotlin.coroutines.Continuation<*>?) : this(app)
}
