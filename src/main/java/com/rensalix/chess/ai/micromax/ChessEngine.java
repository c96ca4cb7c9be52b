package com.rensalix.chess.ai.micromax;

import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.tile.Cell;

/**
 * Base for engines that take moves as text and return moves as file/rank arrays.
 */
public abstract class ChessEngine {
  public interface EngineFactory {
    ChessEngine create();
  }

  protected final Logger logger;

  public ChessEngine(LoggerFactory loggerFactory) {
    this.logger = loggerFactory.getLogger(getClass());
    logger.log("Initialize chess engine class: " + getClass().getName());
    // Runs before the subclass constructor body, so an init() override cannot rely on its own
    // instance fields.
    init();
  }

  public final boolean makeHumanMove(ChessPieceMove move) {
    // makeMove needs a letter a-h then a digit 1-8 for each cell.
    String str = move.getFromCell().toString() + move.getToCell().toString();
    logger.log("Received human move %s", str);
    return makeMove(str);
  }

  public final ChessPieceMove getAiMove(int depth, int timeLimitSec) {
    int[] moves = getComputerMove(depth, timeLimitSec);
    logger.log("Moved received from AI %d %d %d %d", moves[1], moves[0], moves[3], moves[2]);
    // Cell.of receives the rank index before the file index.
    return ChessPieceMove.of(Cell.of(moves[1], moves[0]), Cell.of(moves[3], moves[2]));
  }


  /**
   * Launch initialize process
   */
  abstract void init();

  /**
   * Start a new game
   */
  abstract void newGame();

  /**
   * Compute AI move
   *
   * @param depth search depth
   * @param timeLimitSec limited time for compute the move AI
   * @return positions of computer's move. 0: the file of source position; 1: the rank of source
   *         position; 2: the file of destination position; 3: the rank of destination position
   */
  abstract int[] getComputerMove(int depth, int timeLimitSec);

  /**
   * Apply a move to the in-game history
   *
   * @param move String representation of move
   * @return true: the move is valid; false: the move is invalid
   */
  abstract boolean makeMove(String move);
}
