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

/**
 * Each call builds a fresh engine and replays the whole game history into it before searching.
 */
@AutoFactory
public final class MicromaxEngine implements AIPlayer {
  private final ChessEngine.EngineFactory engineFactory;
  private final Logger logger;
  private final SearchSettings profileSource;
  private final TimeBudget moveProviderDep;
  private final ChessBoardState boardProvider;

  public MicromaxEngine(@Provided LoggerFactory logMaybe, 
      @Provided TimeBudget moveProvider, @Provided ChessBoardState boardProvider,
      @Provided ChessEngine.EngineFactory engine, SearchSettings profileSource) {
    this.logger = logMaybe.getLogger(getClass());
    this.moveProviderDep = moveProvider;
    this.boardProvider = boardProvider;
    this.profileSource = profileSource;
    this.engineFactory = engine;
  }

  @Override
  public PieceMove chooseMove(GameState gameState, GameSide side, TimeProfile timeProfile) {
    return computeMove(gameState, side, timeProfile);
  }

  private ChessPieceMove computeMove(GameState<?, ?, ?> gameState, GameSide side, TimeProfile timeProfile) {
    ChessGameState state = (ChessGameState) gameState;

    final ChessEngine engine = engineFactory.create();

    final long timeLimitMillis = moveProviderDep.budgetMillis(side, timeProfile);
    int depth = profileSource.depth;
    long startTime = System.currentTimeMillis();

    engine.newGame();
    for(ChessPieceMove move : state.getMoveHistory()) {
      // The boolean from makeHumanMove is not checked here.
      engine.makeHumanMove(move);
    }

    // The cast applies before the division, and the result is at least 1, so 800 ms becomes 1
    // second.
    int timeLimitSeconds = Math.max(1, (int) timeLimitMillis / 1000);

    logger.log(
        "Get Micromax Move with searchDepth = %d, timeLimitSec=%d", 
        depth,
        timeLimitSeconds);

    final ChessPieceMove aiMove = engine.getAiMove(depth, timeLimitSeconds);

    /** sanity check of ai move output */
    if (!boardProvider.isLegalMove(aiMove)) {
      throw new AIException("Micromax Engine make an invalid move " + aiMove);
    }

    long consumedMillis = System.currentTimeMillis() - startTime;

    if (profileSource.timeLimit.isPresent()) {
      // Pads the whole call, replay included, to timeLimit. With 2000 and 500 consumed, it sleeps
      // 1500.
      long waiting = profileSource.timeLimit.get().longValue() - consumedMillis;
      if (waiting > 0) {
        ThreadUtil.sleep(waiting);
      }
    }

    return aiMove;
  }
}
