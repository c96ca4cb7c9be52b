/*
 * Chess piece-selection highlight that reuses BaseHighlight's board tracking and event flow,
 * supplying its own image asset and a slightly smaller scale. The ChessHintView is passed in as
 * the coordinate listener. Selecting a cell here therefore deselects in that view, and deselecting
 * here re-selects the highlighted cell there.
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

public final class PieceSelectedHighlight extends BaseHighlight<ChessPieceType> {
    public PieceSelectedHighlight(
            final BoardHost<BoardModel<ChessPieceType, Cell, Dimension>> board,
            final LoggerFactory loggerFactory,
            final EventBus<AppEvent> eventBus,
            final ChessHintView cellListener,
            final AssetManager assetManager) {
        super(board, loggerFactory, eventBus, cellListener, assetManager);
    }

    @Override
    protected final String texturePath() {
        return "PieceSelected.png";
    }

    @Override
    protected final float scale() {
        // Draws the image at 95 percent of its texture size; a 100-pixel texture shows as 95
        // pixels.
        return 0.95f;
    }
}
