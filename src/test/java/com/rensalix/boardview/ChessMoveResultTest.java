/*
 * Checks ChessMoveResult, which reads a move's effect only from how the pieces differ before and
 * after it: which pieces moved, whether one was captured or promoted, and the captured piece's
 * stored value. Positions come from the helpers in ChessBoardTest.
 */
package com.rensalix.boardview;

import com.rensalix.board.change.MoveOutcome;
import com.rensalix.board2.CopyableBoard;
import com.rensalix.chess.board.ChessBoard;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.chess.models.ChessPieceTypeNoColor;
import com.rensalix.serializable.side.GameSide;
import org.junit.Test;

import static com.rensalix.chess.board.ChessBoardTest.cell;
import static com.rensalix.chess.board.ChessBoardTest.move;
import static com.rensalix.chess.board.ChessBoardTest.newGame;
import static com.rensalix.chess.board.ChessBoardTest.play;
import static com.rensalix.chess.board.ChessBoardTest.position;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ChessMoveResultTest {

    private static ChessMoveResult result(ChessBoard board, ChessPieceMove move) {
        // The copy has to be taken before applyMove, since the outcome is built from the two piece
        // sets and not from the move itself.
        CopyableBoard<ChessPieceType> before = board.getPieces().copy();
        board.applyMove(move);
        return new ChessMoveResult(MoveOutcome.between(before, board.getPieces()));
    }

    @Test
    public void aMoveSaysWhichPiecesMovedWereCapturedOrPromoted() throws Exception {
        ChessBoard board = newGame();
        ChessMoveResult result = result(board, move("e2e4"));
        assertEquals(1, result.getMovedPieces().size());
        assertEquals(cell("e4"), result.getMovedPieces().get(0).cell);
        assertEquals(ChessPieceType.WHITE_PAWN, result.getMovedPieces().get(0).type);
        assertFalse(result.isCapture());
        assertFalse(result.isPromotion());

        play(board, "d7d5");
        // The value a piece holds travels with it, so it names the captured pawn.
        int blackPawn = board.getPieces().valueAt(cell("d5"));
        result = result(board, move("e4d5"));
        assertTrue(result.isCapture());
        assertEquals(Integer.valueOf(blackPawn), result.getCapturedIndex());

        board = newGame();
        play(board, "e2e4", "a7a6", "e4e5", "d7d5");
        blackPawn = board.getPieces().valueAt(cell("d5"));
        // En passant: the captured pawn stood on d5, not on d6 where the capturing pawn lands, yet
        // its value is reported all the same.
        result = result(board, move("e5d6"));
        assertEquals(Integer.valueOf(blackPawn), result.getCapturedIndex());
        assertEquals(cell("d6"), result.getMovedPieces().get(0).cell);
    }

    @Test
    public void castlingMovesTwoPiecesAndPromotionChangesOne() throws Exception {
        ChessBoard board = newGame();
        play(board, "g1f3", "g8f6", "e2e3", "e7e6", "f1e2", "f8e7");
        ChessMoveResult result = result(board, move("e1g1"));
        // Castling moves king and rook, two pieces, with no capture.
        assertEquals(2, result.getMovedPieces().size());
        assertNull(result.getCapturedIndex());

        board = position(GameSide.FIRST, "r...k...", ".P......", "........", "........",
                "........", "........", "........", "....K...");
        int pawn = board.getPieces().valueAt(cell("b7"));
        // b7 takes the rook on a8 and becomes a rook, so this is both a capture and a promotion;
        // the promoted piece keeps the pawn's value under its new type.
        result = result(board, ChessPieceMove.of(cell("b7"), cell("a8"), ChessPieceTypeNoColor.ROOK));
        assertTrue(result.isCapture());
        assertTrue(result.isPromotion());
        assertEquals(pawn, result.getPromotedPiece().index);
        assertEquals(ChessPieceType.WHITE_ROOK, result.getPromotedPiece().type);
        assertEquals(cell("a8"), result.getPromotedPiece().cell);
    }
}
