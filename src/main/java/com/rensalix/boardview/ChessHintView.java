/*
 * Chess form of HintView. The only game-specific step it adds is turning a from/to cell pair into
 * a ChessPieceMove, so HintView can ask the game whether that move is legal.
 */
package com.rensalix.boardview;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.boardgame.Game;
import com.rensalix.coordinate.CoordinateConverter;
import com.rensalix.event.EventBus;
import com.rensalix.gamestate.TurnInfo;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.util.observable.BoardHost;

public final class ChessHintView extends HintView {

  @Override
  protected final PieceMove createMove(final Cell from, final Cell to) {
    // Called by HintView.select once per candidate destination cell.
    return ChessPieceMove.of(from, to);
  }

  public ChessHintView(
    final LoggerFactory loggerFactory, final TurnInfo turnInfo,
    final Game game,
    final CoordinateConverter coordinateConverter, final AssetManager assetManager,
    final EventBus eventBus, final BoardHost boardHost
  ) {
    super(loggerFactory, turnInfo, game, coordinateConverter, assetManager, eventBus, boardHost);
  }
}
