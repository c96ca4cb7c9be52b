/*
 * Implements the engine over one static search state that every instance shares, so a newly
 * created engine sees the board, history and tables left by the last one. init builds the weight
 * and random tables once per process. newGame rebuilds the start position and clears the history.
 * makeMove and getComputerMove both run the shared search, and when it returns PLAYED they record
 * the move, swap the side to move and clear the next repetition slot. Callers must call newGame
 * and replay the game before asking for a move, because earlier games leave their position behind.
 */
package com.rensalix.chess.ai.micromax;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.logging.LoggerFactory;

@AutoFactory
public final class MicromaxChessEngine extends ChessEngine {

    /**
     * Static, so each engine made by the factory works on this same object. Its initialized flag
     * is what stops later constructors from rebuilding the tables.
     */
    private static final MicromaxSearchState state = new MicromaxSearchState();

    public MicromaxChessEngine(@Provided LoggerFactory loggerFactory) {
        super(loggerFactory);
        logger.log("Initialize java micromax");
    }

    @Override
    final void init() {
        // This runs from the ChessEngine constructor for every new instance, and only the first
        // call passes this check and does any work.
        if (!state.initialized) {
            state.table = new MicromaxSearchState.Table();

            // centre-distance weights, kept in the off-board half of the 0x88 array
            for (state.square = 8; state.square-- != 0; ) {
                for (state.target = 8; state.target-- != 0; ) {
                    // For square 0 and target 0 the value is (0-4)^2 + (0-3.5)^2 = 16 + 12.25,
                    // truncated to 28. Indices run from 8 up to 7*16+7+8 = 127, always in columns
                    // 8 to 15 of a row.
                    state.board[state.target * 16 + state.square + 8] = (byte) ((state.square - 4) * (state.square - 4) + (state.target - 3.5) * (state.target - 3.5));
                }
            }

            // pseudo-random table filled from a linear congruential generator
            for (state.counter = 1035; state.counter-- > 136; ) {
                // The counter runs from 1034 down to 136, so indices 136 to 1034 are filled. The
                // seed stays below 134456, so seed >> 9 is at most 262, and the byte cast turns
                // values above 127 negative.
                state.seedHolder.seed = (8121 * state.seedHolder.seed + 28411) % 134456;
                state.randomTable[state.counter] = (byte) (state.seedHolder.seed >> 9);// 2 ^ 9 = 512
            }

            state.initialized = true;
        }
    }

    @Override
    final void newGame() {
        for (int square = 0; square < 128; square++) {
            // Masking with ~136 maps every index to one with bit 3 clear. Only columns 0 to 7 of
            // each row are zeroed, and the weights that init stored in columns 8 to 15 are kept.
            state.board[square & ~136] = 0;
        }

        for (state.square = 8; state.square-- != 0; ) {
            // Row 7 (indices 112 to 119) gets startPieces[24..31] plus 8, and row 0 gets that
            // value plus another 8, so both back ranks use the same piece order.
            state.board[state.square]           = (byte) ((state.board[state.square + 112] = (byte) (state.startPieces[state.square + 24] + 8)) + 8);
            state.board[state.square + 16]      = 18;
            state.board[state.square + 96]      = 9;
        }

        // The move methods flip turn between 8 and 16 with ^= 0x18, since 8 ^ 24 = 16 and 16 ^ 24
        // = 8.
        state.turn = 8;
        state.castling = 0;
        state.epSquare = MicromaxSearchState.NO_SQUARE;
        state.captures = 0;
        state.lastCapture = 0;

        state.historyCount = 0;
        state.historyIndex = 0;

        // All 1024 rows are cleared, which matches the 1023 mask used each time historyIndex
        // advances.
        for (int repetitionTableInitializeIndex = 0; repetitionTableInitializeIndex < 1024; repetitionTableInitializeIndex++) {
            for (int repetitionTableInitializeIndex2 = 0; repetitionTableInitializeIndex2 < 64; repetitionTableInitializeIndex2++) {
                state.repetitionTable[repetitionTableInitializeIndex][repetitionTableInitializeIndex2] = 0;
            }
        }
    }

    @Override
    final int[] getComputerMove(int depth, int timeLimitSec) {
        state.startTime = System.currentTimeMillis();
        // This is int arithmetic, so a limit of 5 seconds becomes 5000 ms for the search to
        // compare against startTime.
        state.timeLimitMillis = timeLimitSec * 1000;
        state.promotion = 113;
        state.counter = 0;
        // Here square is set to COMPUTER_MOVE instead of a from-square, so the search picks the
        // move; after PLAYED, square and target are read back as that move.
        state.square = MicromaxSearchState.COMPUTER_MOVE;

        int[] positions = new int[4];

        // The move is committed only when search returns PLAYED. Otherwise all four positions
        // stay 0.
        if (state.search(state.turn, -8000, 8000, state.castling, state.epSquare, 8, depth, false) == MicromaxSearchState.PLAYED) {
            state.turn ^= 0x18;            // swap sides

            if (state.passant < 0 || state.passant == state.target) {
                state.passant = -1;
            }

            // An index is row * 16 + column, so the column is index & 7 and the rank is flipped as
            // 7 - row. Index 100 (row 6, column 4) gives 4 and 1.
            positions[0] = state.square & 7;
            positions[1] = (8 - (state.square >> 4)) - 1;
            positions[2] = state.target & 7;
            positions[3] = (8 - (state.target >> 4)) - 1;

            state.moveHistory[state.historyCount++] = state.encodeMove();
            state.clearRepetitionEntry(state.historyIndex = ((state.historyIndex + 1) & 1023));
        }

        return positions;
    }

    @Override
    final boolean makeMove(String cells) {
        int inRange;

        // Non-short-circuit | reads all four chars, so a string shorter than four throws.
        // inRange is 1 only when every char is in range.
        inRange = cells.charAt(0) < 'a' | cells.charAt(0) > 'h' | cells.charAt(1) < '1' | cells.charAt(1) > '8'
                | cells.charAt(2) < 'a' | cells.charAt(2) > 'h' | cells.charAt(3) < '1' | cells.charAt(3) > '8'
                ? 0
                : 1;
        state.promotion = cells.length() > 4 ? cells.charAt(4) : 0;
        // For "e2" this is 101 - 50*16 + 799 = 100, row 6 column 4, the inverse of the mapping in
        // getComputerMove. In-range strings give 0 ('a8') to 119 ('h1'), which fit the byte cast
        // on target.
        state.square = cells.charAt(0) - cells.charAt(1) * 16 + 799;                        // from
        state.target = (byte) (cells.charAt(2) - cells.charAt(3) * 16 + 799);            // to

        boolean accept = false;

        // The move is recorded and the side swapped only when the depth-3 search returns PLAYED.
        if (inRange != 0 && state.search(state.turn, -8000, 8000, state.castling, state.epSquare, 8, 3, state.rootSearch) == MicromaxSearchState.PLAYED) {
            // Unlike getComputerMove, the move is encoded here before the turn swap. The search
            // was run with square and target already set from the string.
            state.moveHistory[state.historyCount++] = state.encodeMove();                // update game history
            state.turn ^= 0x18;            // swap sides
            state.clearRepetitionEntry(state.historyIndex = ((state.historyIndex + 1) & 1023));
            accept = true;
        }

        return accept;
    }
}
