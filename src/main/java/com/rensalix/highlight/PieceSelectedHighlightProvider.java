/*
 * Dagger factory for PieceSelectedHighlight. It keeps one provider per constructor argument and
 * resolves them only when get is called, in the order the constructor expects. Each get builds a
 * new highlight, and that highlight's constructor registers another refresh listener on the bus
 * and subscribes again to the board host.
 */
package com.rensalix.highlight;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.boardui.BoardModel;
import com.rensalix.boardview.ChessHintView;
import com.rensalix.event.AppEvent;
import com.rensalix.event.EventBus;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.observable.BoardHost;

import javax.inject.Provider;

public final class PieceSelectedHighlightProvider implements dagger.internal.Factory {
    /**
     * Providers are stored, not resolved, so their values are fetched anew on every get.
     */
    private final Provider<BoardHost<BoardModel<ChessPieceType, Cell, Dimension>>> boardProvider;
    private final Provider<LoggerFactory> loggerFactory;
    private final Provider<EventBus<AppEvent>> eventBus;
    private final Provider<ChessHintView> cellListener;
    private final Provider<AssetManager> assets;

    public PieceSelectedHighlightProvider(
            final Provider<BoardHost<BoardModel<ChessPieceType, Cell, Dimension>>> boardProvider,
            final Provider<LoggerFactory> loggerFactory,
            final Provider<EventBus<AppEvent>> eventBus,
            final Provider<ChessHintView> cellListener,
            final Provider<AssetManager> assets) {
        this.boardProvider = boardProvider;
        this.loggerFactory = loggerFactory;
        this.eventBus = eventBus;
        this.cellListener = cellListener;
        this.assets = assets;
    }

    @Override
    public final Object get() {
        return new PieceSelectedHighlight(
                this.boardProvider.get(),
                this.loggerFactory.get(),
                this.eventBus.get(),
                this.cellListener.get(),
                this.assets.get()
        );
    }
}
