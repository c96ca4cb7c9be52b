/*
 * Adapts the shared engine to AIPlayer. Each request makes an engine from the factory, resets it,
 * replays the game's whole move history, and asks for a move within a budget taken from
 * TimeBudget. The board's legality check must accept the reply before it is returned. When a time
 * limit is configured, the call sleeps so it never returns sooner than that limit.
 */
package com.rensalix.chess.ai.micromax;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.ai.AIException;
import com.rensalix.ai.AIPlayer;
import com.rensalix.ai.SearchSettings;
import com.rensalix.ai.time.TimeBudget;
import com.rensalix.chess.board.ChessBoardState;
import com.rensalix.chess.game.ChessGameState;
import com.rensalix.state.GameState;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.util.ThreadUtil;

@AutoFactory
public final class MicromaxEngine implements AIPlayer {
  private final ChessEngine.EngineFactory engineFactory;
  private final Logger logger;
  private final SearchSettings searchSettings;
  private final TimeBudget timeBudget;
  private final ChessBoardState board;

  public MicromaxEngine(@Provided LoggerFactory loggerFactory, 
      @Provided TimeBudget timeBudget, @Provided ChessBoardState board,
      @Provided ChessEngine.EngineFactory engineFactory, SearchSettings searchSettings) {
    this.logger = loggerFactory.getLogger(getClass());
    this.timeBudget = timeBudget;
    this.board = board;
    this.searchSettings = searchSettings;
    this.engineFactory = engineFactory;
  }

  @Override
  public PieceMove chooseMove(GameState gameState, GameSide side, TimeProfile timeProfile) {
    return computeMove(gameState, side, timeProfile);
  }

  /**
   * The cast throws ClassCastException when gameState is not a ChessGameState.
   */
  private ChessPieceMove computeMove(GameState<?, ?, ?> gameState, GameSide side, TimeProfile timeProfile) {
    ChessGameState state = (ChessGameState) gameState;

    final ChessEngine engine = engineFactory.create();

    final long timeLimitMillis = timeBudget.budgetMillis(side, timeProfile);
    int depth = searchSettings.depth;
    long startTime = System.currentTimeMillis();

    // A full replay from newGame is needed because the engine's position survives from earlier
    // requests. The boolean from makeHumanMove is not checked.
    engine.newGame();
    for(ChessPieceMove move : state.getMoveHistory()) {
      engine.makeHumanMove(move);
    }

    // Whole seconds, rounded down and never below 1: 2500 ms gives 2, and 400 ms gives 1.
    int timeLimitSeconds = Math.max(1, (int) timeLimitMillis / 1000);

    logger.log(
        "Get Micromax Move with searchDepth = %d, timeLimitSec=%d", 
        depth,
        timeLimitSeconds);

    final ChessPieceMove aiMove = engine.getAiMove(depth, timeLimitSeconds);

    /** sanity check of ai move output */
    if (!board.isLegalMove(aiMove)) {
      // A move the board rejects is reported as an AIException and is never returned.
      throw new AIException("Micromax Engine make an invalid move " + aiMove);
    }

    long consumedMillis = System.currentTimeMillis() - startTime;

    // timeLimit works as a minimum reply time. With a limit of 2000 and 600 ms consumed, the
    // thread sleeps 1400 ms; if the search took longer, nothing waits.
    if (searchSettings.timeLimit.isPresent()) {
      long waiting = searchSettings.timeLimit.get() - consumedMillis;
      if (waiting > 0) {
        ThreadUtil.sleep(waiting);
      }
    }

    return aiMove;
  }
}
