/*
 * Runs a small bounce game inside a view, with the game's state held in a shared PendulumPhysics
 * object. Choreographer calls doFrame once per frame. doFrame moves the ball, bounces it off the
 * side walls and the two rounded bars (paddleRect and shadowRect), and then asks for a redraw. It
 * keeps posting itself until the state is finished, and onDetachedFromWindow removes the pending
 * callback. onDraw paints the bars, the ball and the tick count centred in the ball. onSizeChanged
 * resets the state whenever the view's size changes.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Choreographer;
import android.view.View;

import dralalio.launcher.R;

public final class BounceCounterView extends View implements Choreographer.FrameCallback  {
   public static final EmptyHolder10 Companion = new EmptyHolder10();
   public final Choreographer choreographer;
   public final PendulumPhysics state;
   public final Paint circlePaint;
   public final Paint textPaint;
   public String lastText = "";
   public EntryPair textPosition;
   public long lastFrameTimeNanos = 0L;

   public BounceCounterView(Context context, PendulumPhysics state, AppComponentProvider appComponent) {
      super(context);
      this.state = state;
      Choreographer choreographer = Choreographer.getInstance();
      this.choreographer = choreographer;
      Paint circlePaint = new Paint();
      this.circlePaint = circlePaint;
      Paint textPaint = new Paint();
      this.textPaint = textPaint;
      this.textPosition = new EntryPair(0.0F, 0.0F);
      // The indices used below follow this array's order: 0 is the colour for the bars and ball, 1
      // is the shadow colour, and 2 is the dark-wallpaper flag.
      TypedArray attributes = context.obtainStyledAttributes(
              new int[]{
                      R.attr.onWallpaperColor,
                      R.attr.shadowColorOnWallpaper,
                      R.attr.isOnWallpaperDark
              }
      );

      try {
         // A missing colour attribute aborts construction, but the finally block still recycles
         // the TypedArray.
         if (!attributes.hasValue(0)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
         } else {
            circlePaint.setColor(attributes.getColor(0, 0));
            circlePaint.setStyle(Paint.Style.FILL);
            int shadowColor = attributes.getColor(1, 0);
            // The shadow layer is skipped when the shadow colour is fully transparent.
            if (Color.alpha(shadowColor) > 0) {
               circlePaint.setShadowLayer(
                       (float) attributes.getResources().getInteger(R.integer.shadow_radius),
                       0.0F,
                       (float) attributes.getResources().getInteger(R.integer.shadow_dy),
                       shadowColor
               );
            }

            if (!attributes.hasValue(2)) {
               throw new IllegalArgumentException("Attribute not defined in set.");
            } else {
               boolean isOnWallpaperDark = attributes.getBoolean(2, false);
               // -1 is opaque white and -16777216 (0xFF000000) is opaque black, so the text
               // contrasts with the wallpaper.
               textPaint.setColor(isOnWallpaperDark ? -1 : -16777216);
               textPaint.setAntiAlias(true);
               textPaint.setTypeface(((FontManager) appComponent).getFontSet().regular.typeface);
            }
         }
      } finally {
         attributes.recycle();
      }
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      // The elapsed time stays in nanoseconds and is converted below.
      long deltaTimeMs = frameTimeNanos - this.lastFrameTimeNanos;
      PendulumPhysics state = this.state;
      if (!state.finished) {
         // Velocities are per millisecond, frame times are in nanoseconds.
         float elapsed = deltaTimeMs;
         float nanosPerMs = 1000000;
         // For example, velocityX 0.5 and a 16,000,000 ns frame (16 ms) give dx = 0.5 * 16,000,000
         // / 1,000,000 = 8 pixels.
         float dx = state.velocityX * elapsed / nanosPerMs;
         float dy = state.velocityY * elapsed / nanosPerMs;
         float radius = state.collisionMargin;
         float maxX = state.width - radius;
         float nextX = state.centerX + dx;
         GameEventSink events = state.events;
         // newX starts at radius, so a left-wall hit clamps the ball to the wall. The velocity
         // flips only while the ball moves into a wall, so a ball already heading back is not
         // flipped twice.
         float newX = radius;
         if (nextX < radius && dx < 0.0F) {
            events.send(WallBounceEvent.INSTANCE);
            state.velocityX = -state.velocityX;
         } else if (nextX > maxX && dx > 0.0F) {
            events.send(WallBounceEvent.INSTANCE);
            state.velocityX = -state.velocityX;
            newX = maxX;
         } else {
            newX = nextX;
         }
         state.centerX = newX;

         // Move vertically in small steps so the ball cannot pass through a paddle.
         int steps = (int) (float) Math.ceil(Math.abs(dy) / state.maxStep);
         // With dy = 25 and maxStep = 10, steps is ceil(2.5) = 3 and stepY is about 8.33. When dy
         // is 0, steps is 0 and the loop does not run.
         float stepY = dy / steps;
         for (int step = 0; step < steps; step++) {
            // thirdHeight is the ball's y coordinate; onDraw uses it as the circle's centre. Each
            // sub-step writes it back to the state.
            float nextY = state.thirdHeight += stepY;
            RectF paddleRect = state.paddleRect;
            if (PendulumPhysics.isBallTouchingRect(paddleRect, true, state.centerX, nextY, state.collisionMargin)) {
               // On a paddle hit, the ball is placed one collisionMargin below the paddle's centre
               // line. The break skips the rest of this frame's sub-steps.
               state.thirdHeight = paddleRect.centerY() + state.collisionMargin;
               state.updateBall(paddleRect.centerX(), true);
               break;
            }
            RectF shadowRect = state.shadowRect;
            if (PendulumPhysics.isBallTouchingRect(shadowRect, false, state.centerX,
                    state.thirdHeight, state.collisionMargin)) {
               // On a hit, the ball is placed one collisionMargin above the shadow bar's centre
               // line.
               state.thirdHeight = shadowRect.centerY() - state.collisionMargin;
               state.updateBall(shadowRect.centerX(), false);
               break;
            }
         }

         // The ball counts as lost only once it is a full radius past an edge: with height 1000
         // and radius 20, that means y < -20 or y > 1020.
         float ballY = state.thirdHeight;
         float ballRadius = state.collisionMargin;
         // The ball left the screen: end the game and park the ball.
         if (ballY < -ballRadius || ballY > state.height + ballRadius) {
            state.onBallLost();
            state.centerX = state.width / 2.0F;
            state.thirdHeight = state.height / 3.0F;
            state.finished = true;
            events.send(GameOverEvent.INSTANCE);
         }
      }

      // This runs even when the game is finished, so the last frame time is always recorded.
      this.lastFrameTimeNanos = frameTimeNanos;
      this.invalidate();
      // Once finished is set, no further frames are posted, so the loop ends after this frame.
      if (!state.finished) {
         this.choreographer.postFrameCallback(this);
      }
   }

   @Override
   public final void onDetachedFromWindow() {
      this.choreographer.removeFrameCallback(this);
      super.onDetachedFromWindow();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // A finished game draws nothing, which clears the view on the redraw requested by doFrame.
      if (this.state.finished) {
         return;
      }
      RectF paddleRect = this.state.paddleRect;
      RectF shadowRect = this.state.shadowRect;
      // A corner radius of half the bar height gives the bars fully round ends.
      float radius = paddleRect.height() / 2.0F;
      canvas.drawRoundRect(paddleRect, radius, radius, this.circlePaint);
      radius = shadowRect.height() / 2.0F;
      canvas.drawRoundRect(shadowRect, radius, radius, this.circlePaint);
      canvas.drawCircle(this.state.centerX, this.state.thirdHeight, this.state.collisionMargin, this.circlePaint);
      int tickCount = this.state.tickCount;
      float centerX = this.state.centerX;
      float centerY = this.state.thirdHeight;
      float collisionMargin = this.state.collisionMargin;
      String text = String.valueOf(tickCount);
      // The text size and offset are worked out only when the displayed count changes;
      // textPosition caches the result between draws.
      if (!kotlin.jvm.internal.Intrinsics.areEqual(text, this.lastText)) {
         this.lastText = text;
         float textSize = collisionMargin * 2.0F;
         // The text targets 80% of the ball's diameter. With radius 20, the diameter is 40 and the
         // size is 32. If "100" measures 48, the size becomes 32 / 48 * 32 ≈ 21.3, so the text is
         // about 32 wide, and dx stays 32.
         float textSize2 = textSize * 0.8F;
         float dx = textSize2;
         this.textPaint.setTextSize(textSize2);
         float textWidth = this.textPaint.measureText(text);
         if (textWidth <= dx) {
            dx = textWidth;
         } else {
            this.textPaint.setTextSize(textSize2 / textWidth * this.textPaint.getTextSize());
         }

         Rect bounds = new Rect();
         this.textPaint.getTextBounds(text, 0, text.length(), bounds);
         // Bounds with top -22 and bottom 2 give a height of 24 and dy = 12 - 2 = 10. The glyphs
         // then span from 12 above to 12 below the ball's centre.
         float dy = (float) bounds.height() / 2.0F - (float) bounds.bottom;
         this.textPosition = new EntryPair(-(dx / 2.0F), dy);
      }

      float textOffsetX = ((Number) this.textPosition.first).floatValue();
      float textOffsetY = ((Number) this.textPosition.second).floatValue();
      canvas.drawText(text, textOffsetX + centerX, textOffsetY + centerY, this.textPaint);
   }

   @Override
   public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      // Every size change restarts the game, passing the pixel size together with the screen
      // density.
      float density = this.getResources().getDisplayMetrics().density;
      this.state.reset(density, width, height);
   }

   /** The game this view shows, its ball's physics ({@link #state}), as the game's start (StartGameAction) names it. */
   public final PendulumPhysics getGame() {
      return this.state;
   }
}
