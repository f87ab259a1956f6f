package app.launcher;

/**
 * What happened in the arcade game: the sound each makes (BounceTile.showOverlay, OverlayJob). StartGameAction names
 * it GameEvent (GameEvents.kt).
 */
public enum BounceMode {
    START_GAME,
    PADDLE_BOUNCE,
    WALL_BOUNCE,
    BALL_LOST
}
