/*
 * Lets code that only needs board state see a Game through BoardStateHolder. Each getBoardState
 * call goes to the wrapped game, so the answer is the game's current one, not one captured at
 * construction.
 */
package com.rensalix.boardgame;

import com.rensalix.board2.SimpleBoard;
import com.rensalix.gamestate.BoardStateHolder;
import com.rensalix.piece.HasId;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

// Exposes the board state of the wrapped game.
public final class BoardStateAdapter<TYPE extends HasId, COORD extends Coordinate, DIM extends DimensionType<COORD>,
                                      MOVE extends PieceMove>
  implements BoardStateHolder<TYPE, COORD, DIM> {

  private final Game<TYPE, COORD, DIM, MOVE> game;

  public BoardStateAdapter(final Game<TYPE, COORD, DIM, MOVE> game) {
    this.game = game;
  }

  @Override
  public final SimpleBoard<TYPE, COORD, DIM> getBoardState() {
    return game.getBoardState();
  }
}
