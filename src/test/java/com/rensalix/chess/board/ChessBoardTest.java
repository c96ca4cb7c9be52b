/*
 * Checks chess rules on ChessBoard and supplies helpers that other tests share. newGame builds a
 * board at the start position; position overwrites the private start rows and side by reflection
 * and resets, so any setup can be tested. cell and move turn algebraic names into cells, play
 * asserts that each move is legal before applying it, and at reads the piece on a named cell.
 */
package com.rensalix.chess.board;

import com.google.common.collect.ImmutableList;
import com.rensalix.chess.catalog.PieceSideResolverFactory;
import com.rensalix.piece.TypeMap;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.chess.models.ChessPieceTypeNoColor;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ChessBoardTest {

    @SuppressWarnings("unchecked")
    public static ChessBoard newGame() {
        ChessBoard board = (ChessBoard) new ChessBoardProvider(
                () -> (TypeMap<ChessPieceType>) PieceSideResolverFactory.getInstance().get()).get();
        // resetBoard lays out the position from the board's stored start rows and side, which
        // position relies on.
        board.resetBoard();
        return board;
    }

    /** A game that starts from the given rows (rank 8 first) with the given side to move. */
    public static ChessBoard position(GameSide toMove, String... rows) throws Exception {
        // Rows use '.' for an empty cell, upper case for white and lower case for black, as the
        // castling tests show with R...K..R on rank 1. The fields must be set before resetBoard,
        // which rebuilds the board from them.
        ChessBoard board = newGame();
        set(board, "initialPosition", ImmutableList.copyOf(rows));
        set(board, "initialSide", toMove);
        board.resetBoard();
        return board;
    }

    private static void set(ChessBoard board, String name, Object value) throws Exception {
        Field field = ChessBoard.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(board, value);
    }

    public static Cell cell(String name) {
        // The digit gives the row and the letter the column, both counted from 0: e2 is Cell.of(1,
        // 4).
        return Cell.of(name.charAt(1) - '1', name.charAt(0) - 'a');
    }

    public static ChessPieceMove move(String text) {
        return ChessPieceMove.of(cell(text.substring(0, 2)), cell(text.substring(2, 4)));
    }

    public static void play(ChessBoard board, String... moves) {
        for (String text : moves) {
            ChessPieceMove move = move(text);
            // The move text is the assertion message, so a failure names the move that was
            // refused.
            assertTrue(text, board.isLegalMove(move));
            board.applyMove(move);
        }
    }

    public static ChessPieceType at(ChessBoardState board, String name) {
        return board.getPieces().pieceAt(cell(name));
    }

    @Test
    public void aGameStartsWithTwentyMovesAndTheSidesAlternate() {
        ChessBoard board = newGame();
        // Twenty opening moves, two for each pawn and two for each knight; the king on e1 is boxed
        // in, so it has none.
        assertEquals(20, board.getLegalMoves().size());
        assertEquals(GameSide.FIRST, board.getCurrentSide());
        assertTrue(board.hasLegalMove(cell("g1")));
        assertFalse(board.hasLegalMove(cell("e1")));
        assertFalse(board.isLegalMove(move("e7e5")));
        play(board, "e2e4");
        assertEquals(GameSide.SECOND, board.getCurrentSide());
        assertEquals(ChessPieceType.WHITE_PAWN, at(board, "e4"));
        assertTrue(board.getPieces().isEmpty(cell("e2")));
        assertFalse(board.isLegalMove(move("d2d4")));
        play(board, "e7e5");
        assertEquals(GameSide.FIRST, board.getCurrentSide());
        assertFalse(board.getResult().isFinished());
    }

    @Test
    public void piecesMoveAndCaptureByTheirPatterns() {
        ChessBoard board = newGame();
        assertFalse(board.isLegalMove(move("e2e5")));
        assertFalse(board.isLegalMove(move("f1c4")));
        assertFalse(board.isLegalMove(move("g1g3")));
        play(board, "e2e4", "d7d5", "e4d5");
        // e4d5 takes a pawn, leaving 31 pieces; d8d5 retakes, leaving 30.
        assertEquals(31, countPieces(board));
        play(board, "d8d5", "b1c3");
        assertEquals(30, countPieces(board));
        assertEquals(ChessPieceType.BLACK_QUEEN, at(board, "d5"));
        // d5d1 is blocked by the pawn on d2, while the diagonal to a2 is open and ends in a
        // capture.
        assertFalse(board.isLegalMove(move("d5d1")));
        assertTrue(board.isLegalMove(move("d5a2")));
    }

    private static int countPieces(ChessBoard board) {
        int count = 0;
        for (Cell cell : board.getDimension()) {
            if (!board.getPieces().isEmpty(cell)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void castlingOnBothWingsMovesTheRook() throws Exception {
        ChessBoard board = position(GameSide.FIRST, "r...k..r", "pppppppp", "........", "........",
                "........", "........", "PPPPPPPP", "R...K..R");
        enableCastling(board);
        play(board, "e1g1", "e8c8");
        // Kingside, the king lands on g1 with its rook beside it on f1; queenside, the black king
        // on c8 has its rook on d8.
        assertEquals(ChessPieceType.WHITE_KING, at(board, "g1"));
        assertEquals(ChessPieceType.WHITE_ROOK, at(board, "f1"));
        assertEquals(ChessPieceType.BLACK_KING, at(board, "c8"));
        assertEquals(ChessPieceType.BLACK_ROOK, at(board, "d8"));

        board = newGame();
        play(board, "b1c3", "b8c6", "d2d4", "d7d5", "c1f4", "c8f5", "d1d2", "d8d7");
        // The normal start keeps its castling rights, so once the b, c and d squares of each back
        // rank are cleared, both sides castle long.
        play(board, "e1c1", "e8c8");
        assertEquals(ChessPieceType.WHITE_ROOK, at(board, "d1"));
        assertEquals(ChessPieceType.BLACK_ROOK, at(board, "d8"));
    }

    /** A stored start position drops the castling rights; the tests give them back. */
    private static void enableCastling(ChessBoard board) throws Exception {
        for (String name : new String[] {"whiteKingSideCastle", "whiteQueenSideCastle",
                "blackKingSideCastle", "blackQueenSideCastle"}) {
            set(board, name, true);
        }
    }

    @Test
    public void castlingIsRefusedInThroughOrAfterMoving() throws Exception {
        // Through check: the black rook on f8 covers f1.
        ChessBoard board = position(GameSide.FIRST, "....kr..", "........", "........", "........",
                "........", "........", "........", "R...K..R");
        enableCastling(board);
        // Kingside is refused and queenside allowed, because the f8 rook covers nothing on the way
        // to c1.
        assertFalse(board.isLegalMove(move("e1g1")));
        assertTrue(board.isLegalMove(move("e1c1")));
        // Out of check.
        board = position(GameSide.FIRST, "....kr..", "........", "........", "........",
                "........", "........", "........", "R...K.rR");
        enableCastling(board);
        // The black rook on g1 gives check along the rank, so castling either way is out.
        assertFalse(board.isLegalMove(move("e1c1")));
        // A piece between king and rook.
        board = newGame();
        assertFalse(board.isLegalMove(move("e1g1")));
        // After the king or the rook has moved, even back.
        board = position(GameSide.FIRST, "r...k..r", "........", "........", "........",
                "........", "........", "........", "R...K..R");
        enableCastling(board);
        // King and h8 rook go out and back to their squares; the king's move costs white both
        // rights, and after a1a2 black keeps only queenside, since only the h8 rook moved.
        play(board, "e1e2", "h8h7", "e2e1", "h7h8");
        assertFalse(board.isLegalMove(move("e1g1")));
        assertFalse(board.isLegalMove(move("e1c1")));
        play(board, "a1a2");
        assertFalse(board.isLegalMove(move("e8g8")));
        assertTrue(board.isLegalMove(move("e8c8")));
    }

    @Test
    public void enPassantOnlyRightAfterTheDoubleStep() {
        ChessBoard board = newGame();
        play(board, "e2e4", "a7a6", "e4e5", "d7d5");
        assertTrue(board.isLegalMove(move("e5d6")));
        // The capture is tried on a copy, so the original keeps the double step for the later
        // checks; the captured pawn leaves d5.
        ChessBoard copy = (ChessBoard) board.copy();
        play(copy, "e5d6");
        assertTrue(copy.getPieces().isEmpty(cell("d5")));
        assertEquals(ChessPieceType.WHITE_PAWN, at(copy, "d6"));

        play(board, "h2h3", "h7h6");
        assertFalse(board.isLegalMove(move("e5d6")));
        play(board, "h3h4", "f7f6");
        // f7f6 is a single step, so only the ordinary capture on f6 is open.
        assertFalse(board.isLegalMove(move("e5g6")));
        assertTrue(board.isLegalMove(move("e5f6")));
    }

    @Test
    public void aPawnPromotesToTheNamedPieceQueenByDefault() throws Exception {
        ChessBoard board = position(GameSide.FIRST, "....k...", ".P......", "........", "........",
                "........", "........", "......p.", "....K...");
        // applyMove is called without a legality check and names the knight; black's g2g1 through
        // play names nothing and gets a queen.
        board.applyMove(ChessPieceMove.of(cell("b7"), cell("b8"), ChessPieceTypeNoColor.KNIGHT));
        assertEquals(ChessPieceType.WHITE_KNIGHT, at(board, "b8"));
        play(board, "g2g1");
        assertEquals(ChessPieceType.BLACK_QUEEN, at(board, "g1"));
    }

    @Test
    public void aMoveThatLeavesTheOwnKingInCheckIsRefused() throws Exception {
        ChessBoard board = position(GameSide.FIRST, "....k...", "....r...", "........", "........",
                "........", "........", "....B...", "....K...");
        // The bishop on e2 is pinned by the rook on e7: leaving the file would expose the king.
        assertFalse(board.isLegalMove(move("e2d3")));
        assertTrue(board.isLegalMove(move("e1d1")));
        // getSelectedCell is null while no king is in check; once e7d7 checks the king on d1 it
        // names d1, e2f3 is refused and e2d3, which blocks the d file, is legal.
        assertNull(board.getSelectedCell());
        play(board, "e1d1", "e7d7");
        assertEquals(cell("d1"), board.getSelectedCell());
        assertFalse(board.isLegalMove(move("e2f3")));
        assertTrue(board.isLegalMove(move("e2d3")));
    }

    @Test
    public void checkmateIsAWinForTheOtherSide() {
        ChessBoard board = newGame();
        // Fool's mate: the queen on h4 mates the king on e1, which getSelectedCell then names.
        play(board, "f2f3", "e7e5", "g2g4", "d8h4");
        GameResult result = board.getResult();
        assertTrue(result.isFinished());
        assertEquals(GameSide.SECOND, result.winner);
        assertTrue(board.getLegalMoves().isEmpty());
        assertEquals(cell("e1"), board.getSelectedCell());
    }

    @Test
    public void stalemateBareKingsAndMinorPiecesAreDraws() throws Exception {
        ChessBoard board = newGame();
        // These nineteen moves leave black to move with no legal move, and the result is a draw.
        play(board, "e2e3", "a7a5", "d1h5", "a8a6", "h5a5", "h7h5", "h2h4", "a6h6", "a5c7", "f7f6",
                "c7d7", "e8f7", "d7b7", "d8d3", "b7b8", "d3h7", "b8c8", "f7g6", "c8e6");
        assertDraw(board);

        // Bare kings, or a king with one bishop or one knight against a bare king, are draws; two
        // bishops or a pawn keep the game going.
        assertDraw(position(GameSide.FIRST, "....k...", "........", "........", "........",
                "........", "........", "........", "....K..."));
        assertDraw(position(GameSide.FIRST, "....k...", "........", "........", "........",
                "........", "........", "........", "....KB.."));
        assertDraw(position(GameSide.FIRST, "....kn..", "........", "........", "........",
                "........", "........", "........", "....K..."));
        assertFalse(position(GameSide.FIRST, "....k...", "........", "........", "........",
                "........", "........", "........", "....KBB.").getResult().isFinished());
        assertFalse(position(GameSide.FIRST, "....k...", "........", "........", "........",
                "........", "........", "P.......", "....K...").getResult().isFinished());
    }

    private static void assertDraw(ChessBoard board) {
        GameResult result = board.getResult();
        assertTrue(result.isFinished());
        assertNull(result.winner);
    }

    @Test
    public void aThirdRepetitionIsADraw() {
        ChessBoard board = newGame();
        // The start position stands after moves 0, 4 and 8; after seven moves it has come round
        // only twice.
        play(board, "g1f3", "g8f6", "f3g1", "f6g8", "g1f3", "g8f6", "f3g1");
        assertFalse(board.getResult().isFinished());
        play(board, "f6g8");
        assertDraw(board);
    }

    @Test
    public void undoTakesTheLastMoveBack() {
        ChessBoard board = newGame();
        assertFalse(board.undo());
        play(board, "e2e4", "e7e5");
        assertTrue(board.undo());
        // Undoing e7e5 leaves one move, black to move and the pawn back on e7.
        assertEquals(1, board.getMoveCount());
        assertEquals(GameSide.SECOND, board.getCurrentSide());
        assertTrue(board.getPieces().isEmpty(cell("e5")));
        assertEquals(ChessPieceType.BLACK_PAWN, at(board, "e7"));
    }

    @Test
    public void aCopyPlaysOnWithoutChangingTheOriginal() {
        ChessBoard board = newGame();
        play(board, "e2e4");
        // Moves on the copy leave the original's history, side to move and pieces unchanged.
        ChessBoard copy = (ChessBoard) board.copy();
        play(copy, "e7e5", "g1f3");
        assertEquals(1, board.getMoveHistory().size());
        assertEquals(GameSide.SECOND, board.getCurrentSide());
        assertEquals(ChessPieceType.BLACK_PAWN, at(board, "e7"));
        assertEquals(ChessPieceType.WHITE_KNIGHT, at(copy, "f3"));
    }

    @Test
    public void theOnlyMovableCellIsFoundForTheSideToMove() throws Exception {
        // In the start position several pieces can move, so there is no single cell.
        assertNull(newGame().findOnlyMovableCell());
        ChessBoard board = position(GameSide.FIRST, "k.......", "........", ".Q......", "........",
                "........", "........", "P.......", "K.......");
        // After b6b5 the queen covers b7 and b8, leaving a7 as the only move for the black king on
        // a8, so a8 is the one movable cell.
        play(board, "b6b5");
        assertEquals(cell("a8"), board.findOnlyMovableCell());
        assertEquals(1, board.getLegalMoves().size());
    }
}
