/*
 * Resolves the board-state provider on every get and wraps the result in a new ChessMoveFactory.
 * Each call therefore yields its own factory over whatever board the provider returns.
 */
package com.rensalix.chess.move;

import com.rensalix.chess.board.ChessBoardState;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChessMoveFactory_Factory implements Factory {
  private final Provider<ChessBoardState> boardStateProvider;

  @Override
  public Object get() {
    return new ChessMoveFactory(boardStateProvider.get());
  }

  public ChessMoveFactory_Factory(Provider<ChessBoardState> boardStateProvider) {
    this.boardStateProvider = boardStateProvider;
  }
}
