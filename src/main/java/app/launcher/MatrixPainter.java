/*
 * Base for painters that draw onto a Canvas with a Matrix. Each instance owns its own matrix,
 * while SHARED_MATRIX is one instance shared by all.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Matrix;
import com.google.android.material.shadow.ShadowRenderer;

public abstract class MatrixPainter {
   public static final Matrix SHARED_MATRIX;
   public final Matrix matrix = new Matrix();

   static {
      Matrix shared = new Matrix();
      SHARED_MATRIX = shared;
   }

   public abstract void draw(Matrix matrix, ShadowRenderer params, int value, Canvas canvas);
}
