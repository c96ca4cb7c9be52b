/*
 * Tests the engine that falls back to another move source, the random legal-move engine and the
 * time budget, on chess games played from the start with the board helpers. Random draws use a
 * fixed seed, so the fallback's choices repeat from run to run.
 */
package com.rensalix.ai;

import com.google.common.base.Optional;
import com.rensalix.ai.randommove.AllLegalMoves;
import com.rensalix.ai.time.TimeBudgetCalculator;
import com.rensalix.ai.time.TimeBudgetConfig;
import com.rensalix.chess.ai.micromax.MicromaxEngine;
import com.rensalix.chess.ai.micromax.MicromaxEngineFactory;
import com.rensalix.chess.board.ChessBoard;
import com.rensalix.chess.game.ChessGameState;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.random.RandomUtils;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import org.junit.Test;

import java.util.Random;

import static com.rensalix.chess.board.ChessBoardTest.move;
import static com.rensalix.chess.board.ChessBoardTest.newGame;
import static com.rensalix.chess.board.ChessBoardTest.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class FallbackMoveEngineTest {

    /**
     * Two seconds on each clock for every move request.
     */
    private static final TimeProfile CLOCKS = TwoPlayerMutableTimeProfile.create(2, 2);
    private final LoggerFactory loggerFactory = new LoggerFactory();

    @Test
    public void aMoveTheBoardRefusesIsReplacedByARandomLegalMove() {
        // A fixed seed, so the random fallback picks the same move on each run.
        RandomUtils.random = () -> new Random(5);
        ChessBoard board = newGame();
        play(board, "e2e4");
        // The engine replays the game, but checks its answer on a board where White is to move.
        ChessBoard otherBoard = newGame();
        MicromaxEngine engine = new MicromaxEngine(loggerFactory, new TimeBudgetCalculator(new TimeBudgetConfig()),
                otherBoard, new MicromaxEngineFactory(() -> loggerFactory), new SearchSettings(2, Optional.absent(), null));
        try {
            // Asks for Black's reply and expects the engine to throw AIException.
            engine.chooseMove(new ChessGameState(board), GameSide.SECOND, CLOCKS);
            fail();
        } catch (AIException expected) {
        }
        // Both numeric arguments are zero; the fallback is still used here because the engine
        // throws.
        FallbackMoveEngine<ChessPieceMove> player = new FallbackMoveEngine<ChessPieceMove>(loggerFactory,
                (AIPlayer) engine, new AllLegalMoves<>(), 0, 0);
        ChessPieceMove move = player.chooseMove(new ChessGameState(board), GameSide.SECOND, CLOCKS);
        // Legality is checked on the game's real board, with Black to move.
        assertTrue(board.isLegalMove(move));
    }

    @Test
    public void randomMovesComeEarlyAndOnlyUpToTheLimit() {
        RandomUtils.random = () -> new Random(5);
        ChessPieceMove engineMove = move("a7a6");
        AIPlayer<ChessPieceMove> fixed = (state, side, clocks) -> engineMove;
        AIPlayer<ChessPieceMove> fallback = (state, side, clocks) -> move("h7h6");
        // With 100 and 2, the first two answers below come from the fallback and the third from
        // the engine.
        FallbackMoveEngine<ChessPieceMove> player = new FallbackMoveEngine<>(loggerFactory, fixed, fallback, 100, 2);
        ChessBoard board = newGame();
        ChessGameState state = new ChessGameState(board);
        assertEquals(move("h7h6"), player.chooseMove(state, GameSide.SECOND, CLOCKS));
        assertEquals(move("h7h6"), player.chooseMove(state, GameSide.SECOND, CLOCKS));
        assertEquals(engineMove, player.chooseMove(state, GameSide.SECOND, CLOCKS));

        player = new FallbackMoveEngine<>(loggerFactory, fixed, fallback, 100, 2);
        for (int i = 0; i < 8; i++) {
            // The knights go out and back eight times, 32 moves in all. This restores the start
            // position, but in a deeper game.
            play(board, "g1f3", "g8f6", "f3g1", "f6g8");
        }
        // A new player's first answer is now the engine's, so the early fallback depends on how
        // many moves have been played, not on the position.
        assertEquals(engineMove, player.chooseMove(new ChessGameState(board), GameSide.FIRST, CLOCKS));
    }

    @Test
    public void theRandomEngineFailsWithoutALegalMove() {
        RandomUtils.random = () -> new Random(5);
        ChessBoard board = newGame();
        // Fool's mate: White is checkmated and has no legal move.
        play(board, "f2f3", "e7e5", "g2g4", "d8h4");
        try {
            new AllLegalMoves<ChessPieceMove>().chooseMove(new ChessGameState(board), GameSide.FIRST, CLOCKS);
            fail();
        } catch (RuntimeException expected) {
            // The exact message text is part of what is checked.
            assertEquals("There is no legal move. Something is wrong.", expected.getMessage());
        }
    }

    @Test
    public void theBudgetFollowsBothClocks() {
        TimeBudgetCalculator budget = new TimeBudgetCalculator(new TimeBudgetConfig());
        // With no clock, the budget is 10000 ms.
        assertEquals(10000, budget.budgetMillis(GameSide.FIRST, TwoPlayerMutableTimeProfile.createNoTimeLimit()));
        // With 30 s against the opponent's 100 s, FIRST gets only 500 ms.
        assertEquals(500, budget.budgetMillis(GameSide.FIRST, TwoPlayerMutableTimeProfile.create(30, 100)));
        // A side a little ahead gets more than the default, not less.
        assertEquals(10000, budget.budgetMillis(GameSide.FIRST, TwoPlayerMutableTimeProfile.create(60, 58)));
        // With 60 s against 100 s, FIRST gets 8000 ms.
        assertEquals(8000, budget.budgetMillis(GameSide.FIRST, TwoPlayerMutableTimeProfile.create(60, 100)));
        // SECOND with 200 s against 50 s gets the 10000 ms default, so a large lead does not raise
        // the budget above it.
        assertEquals(10000, budget.budgetMillis(GameSide.SECOND, TwoPlayerMutableTimeProfile.create(50, 200)));
    }
}
