/*
 * Computes a per-frame value from a fixed source, with kind choosing between building a tint
 * filter and rescaling a value computed by another CacheOwner.
 */
package app.launcher;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class ColorFilterProvider extends CacheOwner {
	public final int kind;
	public final Object source;
	public final Object owner;

	public ColorFilterProvider(Object owner, int kind, Object source) {
		super(18);
		this.kind = kind;
		this.owner = owner;
		this.source = source;
	}

	@Override
	public final Object compute(FrameInfo frameInfo) {
		int i = this.kind;
		Object obj = this.source;
		switch (i) {
			// Paints the tint color over the drawable's own pixels, since SRC_ATOP keeps the
			// destination's alpha.
			case 0:
				TintSpec tintSpec = (TintSpec) obj;
				tintSpec.getClass();
				PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
				int i2 = tintSpec.color;
				return new PorterDuffColorFilter(i2, mode);
			default:
				// A percentage of 40 becomes 40 × 2.55 = 102.
				Float f = (Float) ((CacheOwner) obj).compute(frameInfo);
				// A missing source value yields null rather than 0.
				if (f == null) {
					return null;
				}
				// percentage to 0..255 scale
				return Float.valueOf(f.floatValue() * 2.55f);
		}
	}
}
