/*
 * Builds the AI factory from the same provider classes the program wires together, then asks each
 * difficulty for moves on real chess positions. The engine reads the board through a supplier of
 * the test's board field, so replacing that field in a test changes what the engine sees. Random
 * draws use a fixed seed, so answers repeat.
 */
package com.rensalix.application;

import com.rensalix.ai.AIPlayer;
import com.rensalix.ai.randommove.AllLegalMoves;
import com.rensalix.ai.randommove.LegalMoveEngineProvider;
import com.rensalix.ai.time.TimeBudget;
import com.rensalix.ai.time.TimeBudgetCalculator;
import com.rensalix.ai.time.TimeBudgetConfig;
import com.rensalix.chess.ai.micromax.MicromaxEngineFactory_Factory;
import com.rensalix.chess.ai.micromax.MicromaxMoveProviderDependencies_Factory;
import com.rensalix.chess.ai.micromax.MicromaxSettings;
import com.rensalix.chess.board.ChessBoard;
import com.rensalix.chess.game.ChessGameState;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.random.RandomUtils;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import org.junit.Before;
import org.junit.Test;

import javax.inject.Provider;
import java.util.Random;

import static com.rensalix.chess.board.ChessBoardTest.move;
import static com.rensalix.chess.board.ChessBoardTest.newGame;
import static com.rensalix.chess.board.ChessBoardTest.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MicromaxAiFactoryTest {

    private ChessBoard board;
    private MicromaxAiFactory factory;

    @Before
    @SuppressWarnings("unchecked")
    public void buildTheFactoryAsTheProgramDoes() {
        // Seed 3 keeps any random choice the same on each run.
        RandomUtils.random = () -> new Random(3);
        board = newGame();
        LoggerFactory loggerFactory = new LoggerFactory();
        Provider<TimeBudget> budget = () -> new TimeBudgetCalculator(new TimeBudgetConfig());
        // The board supplier reads the field on every call, not the board made above, so later
        // reassignments reach the engine.
        MicromaxSettings settings = (MicromaxSettings) new MicromaxMoveProviderDependencies_Factory(
                () -> loggerFactory, budget, () -> board,
                new MicromaxEngineFactory_Factory(() -> loggerFactory)).get();
        // The cast fixes the provider's result to the factory type this test drives.
        factory = (MicromaxAiFactory) new AIPlayerProvider(new ChessGameModule(), () -> loggerFactory,
                (Provider<AllLegalMoves<ChessPieceMove>>) LegalMoveEngineProvider.getInstance(), () -> settings,
                new AIDifficultyProvider(null), new SupportedEnvironmentProvider(new CoreModule())).get();
    }

    private ChessPieceMove answer(AIDifficulty difficulty) {
        // The side to move is read from the board, so the same helper answers for White or Black.
        AIPlayer player = factory.createPlayer(difficulty);
        // Two seconds on each clock: the engine gets its shortest budget.
        return (ChessPieceMove) player.chooseMove(new ChessGameState(board).copy(), board.getCurrentSide(),
                TwoPlayerMutableTimeProfile.create(2, 2));
    }

    @Test
    public void everyLevelAnswersWithALegalMove() {
        for (AIDifficulty difficulty : AIDifficulty.values()) {
            // A fresh game for each level, since the loop plays three moves on the board.
            board = newGame();
            ChessPieceMove first = answer(difficulty);
            // The difficulty and the move go into the message, so a failure names the level.
            assertTrue(difficulty + " " + first, board.isLegalMove(first));
            // After 1. e4 e5 2. Nf3, Black is to move.
            play(board, "e2e4", "e7e5", "g1f3");
            ChessPieceMove reply = answer(difficulty);
            assertTrue(difficulty + " " + reply, board.isLegalMove(reply));
        }
    }

    @Test
    public void theHigherLevelsTakeAHangingQueenAndMateInOne() {
        // After 1. e4 d5 2. Qg4, the white queen on g4 is open to the c8 bishop, since d7 is now
        // empty.
        play(board, "e2e4", "d7d5", "d1g4");
        // HARD must take the queen.
        assertEquals(move("c8g4"), answer(AIDifficulty.HARD));
        board = newGame();
        // After 1. e4 e5 2. Bc4 Nc6 3. Qh5 Nf6, Qxf7 is mate, with the queen covered by the c4
        // bishop.
        play(board, "e2e4", "e7e5", "f1c4", "b8c6", "d1h5", "g8f6");
        assertEquals(move("h5f7"), answer(AIDifficulty.EXPERT));
    }
}
