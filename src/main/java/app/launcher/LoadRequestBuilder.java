package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import coil.memory.MemoryCache;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import kotlin.collections.MapsKt;

/**
 * An image request as a list row fills it in (ItemViewHolder2's thumbnail): what to load ({@link #data}),
 * the view it goes into, its placeholder, crossfade, memory-cache key and the {@link DrawableTaskListener}
 * that hears how it went. {@link #build()} makes coil's request of it, for the app's image loader.
 */
public final class LoadRequestBuilder {
    public final Context context;
    public Object data;
    public ImageView target;
    public boolean allowHardware = true;
    public ImageTransitionFactory transitionFactory;
    public int placeholderResId;
    public Drawable placeholderDrawable;
    public CacheKey2 memoryCacheKey;
    public DrawableTaskListener listener;

    public LoadRequestBuilder(Context context) {
        this.context = context;
    }

    /** The view the loaded image is shown in. */
    public final void target(ImageView imageView) {
        this.target = imageView;
    }

    public final ImageRequest build() {
        ImageRequest.Builder builder = new ImageRequest.Builder(this.context);
        builder.data(this.data);
        if (this.target != null) {
            builder.target(this.target);
        }
        builder.allowHardware(this.allowHardware);
        if (this.transitionFactory instanceof CrossfadeTransitionFactory) {
            builder.crossfade(((CrossfadeTransitionFactory) this.transitionFactory).durationMillis);
        }
        if (this.placeholderDrawable != null) {
            builder.placeholder(this.placeholderDrawable);
        } else if (this.placeholderResId != 0) {
            builder.placeholder(this.placeholderResId);
        }
        if (this.memoryCacheKey != null) {
            builder.memoryCacheKey(new MemoryCache.Key(this.memoryCacheKey.key, MapsKt.emptyMap()));
        }
        final DrawableTaskListener taskListener = this.listener;
        if (taskListener != null) {
            builder.listener(new ImageRequest.Listener() {
                @Override
                public void onStart(ImageRequest request) {
                    taskListener.onCreate();
                }

                @Override
                public void onCancel(ImageRequest request) {
                    taskListener.onStop();
                }

                @Override
                public void onError(ImageRequest request, ErrorResult result) {
                    taskListener.onStart();
                }

                @Override
                public void onSuccess(ImageRequest request, SuccessResult result) {
                    taskListener.onDraw(new DrawableResult(result.getDrawable()));
                }
            });
        }
        return builder.build();
    }
}
