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

/**
 * Each get creates a new view, which subscribes to the event bus and board host again.
 */
public final class ChessGameViewProvider implements a.a.d_2 {

  private final javax.a.a_2<LoggerFactory> loggerProvider;

  private final javax.a.a_2<BoardHost<BoardAnimator<ChessPieceType,
    Cell, Dimension>>> gameSupplierProvider;

  private final javax.a.a_2<BoardHost<BoardModel<ChessPieceType,
    Cell, Dimension>>> boardProvider;

  private final javax.a.a_2<EventBus<AppEvent>> eventBusProvider;

  private final javax.a.a_2<AssetManager> assetManagerProvider;

  private final javax.a.a_2<CoordinateConverter> coordinateConverterProvider;

  private final javax.a.a_2<Board<ChessPieceType,
    ChessPieceMove>> gameBoardProvider;

  private final javax.a.a_2<MatchController<ChessPieceType, Cell, Dimension, ChessPieceMove>> moveProvider;

  @Override
  public final Object get() {
    // Argument order must match the GameView constructor: logger, animator host, board host, bus,
    // assets, converter, board, controller.
    return new ChessGameView(
      loggerProvider.get(), gameSupplierProvider.get(), boardProvider.get(),
      eventBusProvider.get(), assetManagerProvider.get(),
      coordinateConverterProvider.get(), gameBoardProvider.get(),
      moveProvider.get());
  }

  public ChessGameViewProvider(
    final javax.a.a_2<LoggerFactory> loggerProvider,
    final javax.a.a_2<BoardHost<BoardAnimator<ChessPieceType,
      Cell, Dimension>>> gameSupplierProvider,
    final javax.a.a_2<BoardHost<BoardModel<ChessPieceType,
      Cell, Dimension>>> boardProvider,
    final javax.a.a_2<EventBus<AppEvent>> eventBusProvider,
    final javax.a.a_2<AssetManager> assetManagerProvider,
    final javax.a.a_2<CoordinateConverter> coordinateConverterProvider,
    final javax.a.a_2<Board<ChessPieceType, ChessPieceMove>>
      gameBoardProvider,
    final javax.a.a_2<MatchController<ChessPieceType, Cell, Dimension, ChessPieceMove>> moveProvider) {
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
