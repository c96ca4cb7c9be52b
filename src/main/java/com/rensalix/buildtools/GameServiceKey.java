package com.rensalix.buildtools;

/**
 * The game-services keys that app variants share.
 */
enum GameServiceKey {
    /**
     * Several entries can share one key through withServiceKey.
     */
    GOMOKU, GOMOKU_VIETNAMESE, REVERSI, CHECKERS, CHECKERS_SPANISH_ITALIAN, CHECKERS_INTL
}
