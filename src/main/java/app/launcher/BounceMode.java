package app.launcher;

/** What happened to the arcade game's ball: the sound each makes (BounceTile.showOverlay). */
public enum BounceMode {
    PADDLE_BOUNCE,
    WALL_BOUNCE,
    BALL_LOST
}
