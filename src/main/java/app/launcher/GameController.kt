package app.launcher

/**
 * The arcade game as its start (StartGameAction) names it: the game's tile, [BounceTile], with its best score
 * ([BounceTile.getAssets]), the activity's lifecycle ([BounceTile.getOwner]), the home screen's content around the game
 * ([BounceTile.transitions]), the ball's physics ([BounceTile.getHost]), the game's view ([BounceTile.getGameView])
 * and its scope ([BounceTile.getScope]).
 */
typealias GameController = BounceTile
