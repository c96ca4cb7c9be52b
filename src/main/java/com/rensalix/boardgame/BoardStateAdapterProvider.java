package com.rensalix.boardgame;

import com.rensalix.piece.HasId;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Builds a fresh adapter on every get, over whatever game the provider returns at that moment.
 */
public final class BoardStateAdapterProvider<TYPE extends HasId, COORD extends Coordinate,
                                              DIM extends DimensionType<COORD>, MOVE extends PieceMove>
  implements a.a.d_2 {

  private final javax.a.a_2<Game<TYPE, COORD, DIM, MOVE>> gameProvider;

  @Override
  public final Object get() {
    return new BoardStateAdapter<TYPE, COORD, DIM, MOVE>(gameProvider.get());
  }

  public BoardStateAdapterProvider(final javax.a.a_2<Game<TYPE, COORD, DIM, MOVE>> gameProvider) {
    this.gameProvider = gameProvider;
  }
}
