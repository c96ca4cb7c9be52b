/*
 * Dagger factory for ChessHintView. It holds one provider per constructor argument and builds a
 * new view from fresh provider values on each get call. Each new view adds its own refresh
 * listener to the event bus and its own board subscription in the HintView constructor.
 */
package com.rensalix.boardview;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.boardgame.Game;
import com.rensalix.boardui.BoardModel;
import com.rensalix.coordinate.CoordinateConverter;
import com.rensalix.event.AppEvent;
import com.rensalix.event.EventBus;
import com.rensalix.gamestate.TurnInfo;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.observable.BoardHost;

public final class ChessHintViewProvider implements dagger.internal.Factory {

  private final javax.inject.Provider<LoggerFactory> loggerProvider;

  /**
   * Supplies TurnInfo, which the view asks whether it is the human's turn before adding hints.
   */
  private final javax.inject.Provider<TurnInfo> turnInfoProvider;

  /**
   * Supplies the game whose result, legality checks and board dimension decide which cells get
   * hints.
   */
  private final javax.inject.Provider<Game<ChessPieceType, Cell, Dimension,
    ChessPieceMove>> chessGameProvider;

  private final javax.inject.Provider<CoordinateConverter> coordinateConverterProvider;

  private final javax.inject.Provider<AssetManager> assetManagerProvider;

  private final javax.inject.Provider<EventBus<AppEvent>> eventBusProvider;

  /**
   * Supplies the host of the board model; the view subscribes to it to get the board group the
   * hint images are added to.
   */
  private final javax.inject.Provider<BoardHost<BoardModel<ChessPieceType,
    Cell, Dimension>>> subscriptionProvider;

  @Override
  public final Object get() {
    // Arguments follow the ChessHintView constructor order.
    return new ChessHintView(
      loggerProvider.get(), turnInfoProvider.get(), chessGameProvider.get(),
      coordinateConverterProvider.get(), assetManagerProvider.get(),
      eventBusProvider.get(), subscriptionProvider.get());
  }

  public ChessHintViewProvider(
    final javax.inject.Provider<LoggerFactory> loggerProvider,
    final javax.inject.Provider<TurnInfo> turnInfoProvider,
    final javax.inject.Provider<Game<ChessPieceType, Cell, Dimension, ChessPieceMove>>
      chessGameProvider,
    final javax.inject.Provider<CoordinateConverter> coordinateConverterProvider,
    final javax.inject.Provider<AssetManager> assetManagerProvider,
    final javax.inject.Provider<EventBus<AppEvent>> eventBusProvider,
    final javax.inject.Provider<BoardHost<BoardModel<ChessPieceType, Cell, Dimension>>>
      subscriptionProvider) {
    this.loggerProvider = loggerProvider;
    this.turnInfoProvider = turnInfoProvider;
    this.chessGameProvider = chessGameProvider;
    this.coordinateConverterProvider = coordinateConverterProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.subscriptionProvider = subscriptionProvider;
  }
}
