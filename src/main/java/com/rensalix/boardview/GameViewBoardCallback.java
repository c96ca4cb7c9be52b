/*
 * Receives the board model from the BoardHost subscription and marks the view initialized. It
 * stores the model as the view's board group and lays out the highlights at once and again on
 * every model change. The model must also be a BoardGroup.
 */
package com.rensalix.boardview;

import com.rensalix.boardui.BoardGroup;
import com.rensalix.boardui.BoardModel;
import com.rensalix.util.callback.Factory;

final class GameViewBoardCallback implements Factory {

  private final GameView gameView;

  @Override
  public final void accept(final Object boardModelObject) {
    final BoardModel boardModel = (BoardModel) boardModelObject;

    if (!gameView.initialized) {
      gameView.initialized = true;
    }

    gameView.board = (BoardGroup) boardModel;
    // Works only because initialized was set just above, which satisfies refreshHighlights'
    // precondition.
    gameView.refreshHighlights();

    boardModel.addChangeListener(() -> {
      gameView.refreshHighlights();
    });
  }

  GameViewBoardCallback(final GameView gameView) {
    this.gameView = gameView;
  }
}
