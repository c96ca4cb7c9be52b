/*
 * Checks the engine built by MicromaxEngineFactory through its text moves: makeMove returns false
 * for an illegal move and accepts legal ones, castling, en passant and promotion among them.
 * getComputerMove answers for the side to move.
 */
package com.rensalix.chess.ai.micromax;

import com.rensalix.chess.board.ChessBoard;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.tile.Cell;
import org.junit.Test;

import static com.rensalix.chess.board.ChessBoardTest.newGame;
import static com.rensalix.chess.board.ChessBoardTest.play;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MicromaxChessEngineTest {

    private final MicromaxChessEngine engine = (MicromaxChessEngine) new MicromaxEngineFactory(LoggerFactory::new).create();

    private void accept(String... moves) {
        for (String move : moves) {
            assertTrue(move, engine.makeMove(move));
        }
    }

    @Test
    public void legalMovesAreTakenAndIllegalOnesRefused() {
        engine.newGame();
        // Refused: a pawn step of three ranks, a black move on white's turn, and castling with
        // pieces in between.
        assertFalse(engine.makeMove("e2e5"));
        assertFalse(engine.makeMove("e7e5"));
        assertFalse(engine.makeMove("e1g1"));
        accept("e2e4", "d7d5");
        assertFalse(engine.makeMove("e4e6"));
        accept("e4e5", "f7f5", "e5f6", "g8f6", "g1f3", "e7e6", "f1e2", "f8d6");
        // e8g8 is refused because it is white's turn; after e1g1, black castles.
        assertFalse(engine.makeMove("e8g8"));
        accept("e1g1", "e8g8");
        assertFalse(engine.makeMove("f3f5"));
        accept("f3g5");

        engine.newGame();
        accept("e2e4", "d7d5");
        assertFalse(engine.makeMove("e4d6"));
        accept("h2h3", "d5d4", "c2c4", "a7a6", "a2a3");
        // d4c3 as en passant is refused two moves after c2c4, while c5b6 right after b7b5 is
        // taken.
        assertFalse(engine.makeMove("d4c3"));
        accept("a6a5", "c4c5", "b7b5", "c5b6");
    }

    @Test
    public void aPawnBecomesThePieceTheMoveNames() {
        engine.newGame();
        accept("a2a4", "b7b5", "a4b5", "a7a6", "b5a6", "c8b7", "a6b7", "b8c6", "b7a8n", "d7d6");
        accept("a8b6");
        engine.newGame();
        // Without a suffix the pawn does not become a knight: the knight jump is refused and a
        // step down the file is taken.
        accept("a2a4", "b7b5", "a4b5", "a7a6", "b5a6", "c8b7", "a6b7", "b8c6", "b7a8", "d7d6");
        assertFalse(engine.makeMove("a8b6"));
        accept("a8a7");
    }

    @Test
    public void theComputerMovesForTheSideToMove() {
        ChessBoard board = newGame();
        engine.newGame();
        accept("e2e4");
        play(board, "e2e4");
        int[] move = engine.getComputerMove(2, 1);
        // The array is read as from column, from row, to column, to row; the answer must be legal
        // on a separate board, and the acceptance of d2d4 shows the engine now has white to move.
        ChessPieceMove answer = ChessPieceMove.of(Cell.of(move[1], move[0]), Cell.of(move[3], move[2]));
        assertTrue(answer.toString(), board.isLegalMove(answer));
        assertTrue(engine.makeMove("d2d4"));
    }
}
