/*
 * Dagger factory for ChessGameView. It holds one provider per constructor argument, and on each
 * get call it asks every provider for a value and builds a new view. Each new view registers its
 * own listener on the event bus and its own subscription on the board host in the GameView
 * constructor.
 */
package com.rensalix.boardview;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.animation.BoardAnimator;
import com.rensalix.boardgame.Board;
import com.rensalix.boardui.BoardModel;
import com.rensalix.coordinate.CoordinateConverter;
import com.rensalix.event.AppEvent;
import com.rensalix.event.EventBus;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.match.MatchController;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.observable.BoardHost;

public final class ChessGameViewProvider implements dagger.internal.Factory {

  private final javax.inject.Provider<LoggerFactory> loggerProvider;

  /**
   * Supplies the host of the board animator that render uses for move, capture, removal and
   * promotion animations.
   */
  private final javax.inject.Provider<BoardHost<BoardAnimator<ChessPieceType,
    Cell, Dimension>>> gameSupplierProvider;

  /**
   * Supplies the host of the board model; the view subscribes to it to receive the board group its
   * highlights are laid out on.
   */
  private final javax.inject.Provider<BoardHost<BoardModel<ChessPieceType,
    Cell, Dimension>>> boardProvider;

  private final javax.inject.Provider<EventBus<AppEvent>> eventBusProvider;

  private final javax.inject.Provider<AssetManager> assetManagerProvider;

  private final javax.inject.Provider<CoordinateConverter> coordinateConverterProvider;

  /**
   * Supplies the board whose selected cell drives the checked highlight.
   */
  private final javax.inject.Provider<Board<ChessPieceType,
    ChessPieceMove>> gameBoardProvider;

  /**
   * Supplies the match controller; its state and move list decide whether the opponent's last move
   * is highlighted.
   */
  private final javax.inject.Provider<MatchController<ChessPieceType, Cell, Dimension, ChessPieceMove>> moveProvider;

  @Override
  public final Object get() {
    // Arguments follow the ChessGameView constructor order: logger, animator host, board host,
    // event bus, assets, converter, board, match controller.
    return new ChessGameView(
      loggerProvider.get(), gameSupplierProvider.get(), boardProvider.get(),
      eventBusProvider.get(), assetManagerProvider.get(),
      coordinateConverterProvider.get(), gameBoardProvider.get(),
      moveProvider.get());
  }

  public ChessGameViewProvider(
    final javax.inject.Provider<LoggerFactory> loggerProvider,
    final javax.inject.Provider<BoardHost<BoardAnimator<ChessPieceType,
      Cell, Dimension>>> gameSupplierProvider,
    final javax.inject.Provider<BoardHost<BoardModel<ChessPieceType,
      Cell, Dimension>>> boardProvider,
    final javax.inject.Provider<EventBus<AppEvent>> eventBusProvider,
    final javax.inject.Provider<AssetManager> assetManagerProvider,
    final javax.inject.Provider<CoordinateConverter> coordinateConverterProvider,
    final javax.inject.Provider<Board<ChessPieceType, ChessPieceMove>>
      gameBoardProvider,
    final javax.inject.Provider<MatchController<ChessPieceType, Cell, Dimension, ChessPieceMove>> moveProvider) {
    this.loggerProvider = loggerProvider;
    this.gameSupplierProvider = gameSupplierProvider;
    this.boardProvider = boardProvider;
    this.eventBusProvider = eventBusProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.coordinateConverterProvider = coordinateConverterProvider;
    this.gameBoardProvider = gameBoardProvider;
    this.moveProvider = moveProvider;
  }
}
