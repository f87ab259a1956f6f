package app.launcher;

/**
 * A part of the arcade game that hears of the ball's bounces: the game's physics
 * ({@link PendulumPhysics#tileStore}) keeps these and tells them when the ball hits a paddle.
 */
public interface TileElement {
}
