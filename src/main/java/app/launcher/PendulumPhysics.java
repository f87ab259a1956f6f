package app.launcher;

import android.graphics.RectF;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class PendulumPhysics {
   public static final PendulumCompanion Companion = new PendulumCompanion();
   public boolean finished;
   public int tickCount;
   public float width;
   public float height;
   public float velocityX;
   public float velocityY;
   public float centerX;
   public float paddleWidth;
   public float paddleThickness;
   public float collisionMargin;
   public float topMargin;
   public float thirdHeight;
   public float speedFactor = 1.05f;
   public final RectF paddleRect = new RectF();
   public final RectF shadowRect = new RectF();
   public final EventDispatcher2 tileStore = new EventDispatcher2();
   public final EventDispatcher2 publicTileStore = tileStore;
   /** The parts that hear of the ball's bounces ({@link #tileStore}), as the game's start (StartGameAction) names them. */
   public final EventDispatcher2 observers = tileStore;

   public static boolean isBallTouchingRect(RectF rect, boolean drawOnTop, float x, float y, float circleRadius) {
      float deltaY = y - rect.centerY();
      if (Math.abs(deltaY) > circleRadius) {
         return false;
      } else if (!drawOnTop && deltaY > 0f) {
         return false;
      } else if (drawOnTop && deltaY < 0f) {
         return false;
      } else {
         float deltaX = x - Math.max(rect.left, Math.min(x, rect.right));
         return deltaY * deltaY + deltaX * deltaX < circleRadius * circleRadius;
      }
   }

   public final void updateBall(float paddleLeft, boolean drawOnTop) {
      float collisionOffset = ((this.centerX - paddleLeft) / (this.paddleWidth / 2));
      // up to 75 degrees to either side, in radians
      float bounceAngle = MathUtils.clamp(collisionOffset, -1f, 1f) * 1.308997F;
      float rawAngle = drawOnTop
              ? (9.424778F - bounceAngle) % 6.2831855F
              : (bounceAngle + 6.2831855F) % 6.2831855F;
      float previousSpeedFactor = this.speedFactor;
      this.speedFactor = (previousSpeedFactor - 0.0008f < 1) ? 1.0f : previousSpeedFactor - 0.0008f;
      float ballSpeed = (float) Math.hypot(this.velocityX, this.velocityY) * this.speedFactor;
      this.velocityX = (float) Math.sin(rawAngle) * ballSpeed;
      this.velocityY = ballSpeed * -(float) Math.cos(rawAngle);
      this.tickCount++;
      this.tileStore.forEachReversed(tile -> {
            BounceTile bouncingTile = (BounceTile) (TileElement) tile;
            ViewGroup origin = bouncingTile.activity.overlayContainer();
            bouncingTile.subscription.performFeedback(origin);
            BounceMode mode = BounceMode.PADDLE_BOUNCE;
            PendulumPhysics physics = bouncingTile.pendingActions;
            BounceTile.showOverlay(bouncingTile, mode, physics.centerX / physics.width, 4);
            return kotlin.Unit.INSTANCE;
      });
   }

   public final void updateRects() {
      float l = (this.width - this.paddleWidth) / 2;
      float rL = this.paddleWidth + l;
      this.paddleRect.set(l, this.topMargin, rL, this.paddleThickness + this.topMargin);
      this.shadowRect.set(l, this.height - this.topMargin - this.paddleThickness, rL, this.height - this.topMargin);
   }

   public final void reset(float scale, int viewWidth, int viewHeight) {
      this.width = (float) viewWidth;
      this.height = (float) viewHeight;
      this.collisionMargin = (12 * scale);
      this.paddleWidth = MathUtils.clamp(96 * scale, this.width * (1.0f / 7.0f), this.width * (1.0f / 3.0f));
      this.paddleThickness = (4 * scale);
      this.topMargin = (32 * scale);
      this.tickCount = 0;
      this.finished = false;
      this.maxStep = this.paddleThickness;
      this.updateRects();
      this.centerX = this.width / 2.0f;
      this.thirdHeight = this.height / 3.0f;
      float rand = (9.424778F - (kotlin.random.Random.Default.nextFloat() * 2.0f - 1.0f) * 1.308997F) % 6.2831855F;
      float initialSpeed = scale * 0.3f;
      this.velocityX = (float) Math.sin(rand) * initialSpeed;
      this.velocityY = initialSpeed * -(float) Math.cos(rand);
   }

   /** Where the frame loop sends the game's events (wall bounces, the end of the game). */
   public final GameEventSink events = new GameEventSink();

   /** The longest vertical move of one step of the ball, so that it can't pass through a paddle. */
   public float maxStep;

   /** The ball left the screen: the game's parts hear of it where it left. */
   public final void onBallLost() {
      this.tileStore.forEachReversed(tile -> {
         BounceTile bouncingTile = (BounceTile) (TileElement) tile;
         PendulumPhysics physics = bouncingTile.pendingActions;
         BounceTile.showOverlay(bouncingTile, BounceMode.BALL_LOST, physics.centerX / physics.width, 4);
         return kotlin.Unit.INSTANCE;
      });
   }

   /**
    * The game's view has its size, {@code viewWidth} by {@code viewHeight} pixels at {@code density}: the game is laid
    * out anew ({@link #reset}), as the game's start (StartGameAction) names it.
    */
   public final void onSizeChanged(float density, int viewWidth, int viewHeight) {
      this.reset(density, viewWidth, viewHeight);
   }
}
