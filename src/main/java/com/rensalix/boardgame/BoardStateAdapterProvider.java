/*
 * Dagger factory that builds a new BoardStateAdapter on each get call. It takes the game from the
 * injected provider at that moment; whether the same game comes back each time depends on how that
 * provider is bound.
 */
package com.rensalix.boardgame;

import com.rensalix.piece.HasId;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public final class BoardStateAdapterProvider<TYPE extends HasId, COORD extends Coordinate,
                                              DIM extends DimensionType<COORD>, MOVE extends PieceMove>
  implements dagger.internal.Factory {

  private final javax.inject.Provider<Game<TYPE, COORD, DIM, MOVE>> gameProvider;

  @Override
  public final Object get() {
    return new BoardStateAdapter<TYPE, COORD, DIM, MOVE>(gameProvider.get());
  }

  public BoardStateAdapterProvider(final javax.inject.Provider<Game<TYPE, COORD, DIM, MOVE>> gameProvider) {
    this.gameProvider = gameProvider;
  }
}
