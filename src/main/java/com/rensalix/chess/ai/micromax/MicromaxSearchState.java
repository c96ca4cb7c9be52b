package com.rensalix.chess.ai.micromax;

import com.rensalix.random.SeedHolder;

/**
 * The position and search of MicromaxChessEngine.
 *
 * <p>The board is a 0x88 array: row r, file f at 16 * r + f, row 0 is rank 8; columns 8 to 15 of
 * each row hold the centre-distance weights. A white piece is its code + 8, a black one its code +
 * 16. Codes: 1 white pawn (moving towards row 0), 2 black pawn, 3 knight, 4 king, 5 bishop, 6 rook,
 * 7 queen. {@code turn} is 8 for White and 16 for Black; {@code castling} has a bit for each lost
 * right (1 and 2 White's king and queen side, 4 and 8 Black's); {@code epSquare} is the square a
 * pawn has just skipped, 128 for none.
 */
final class MicromaxSearchState {

    /** search's answer when it has played a move. */
    static final int PLAYED = 8000;
    /** The value of {@code square} that asks search for the computer's move. */
    static final int COMPUTER_MOVE = 8000;

    static final int NO_SQUARE = 128;
    /**
     * Mate scores -MATE + ply, so at ply 3 it is -6997. A mate found sooner scores lower for the
     * mated side.
     */
    private static final int MATE = 7000;
    /**
     * This is indexed by piece code. Both pawns are worth 100 and the king is worth 0 in material.
     */
    private static final int[] VALUES = {0, 100, 100, 300, 0, 320, 500, 900};
    /**
     * These are 0x88 offsets: 16 per row and 1 per file. -33 is two rows up and one file left.
     */
    private static final int[] KNIGHT_STEPS = {-33, -31, -18, -14, 14, 18, 31, 33};
    /**
     * These steps also serve as the queen's rays in slides and as all eight rays in attacked.
     */
    private static final int[] KING_STEPS = {-17, -16, -15, -1, 1, 15, 16, 17};
    private static final int[] BISHOP_STEPS = {-17, -15, 15, 17};
    private static final int[] ROOK_STEPS = {-16, -1, 1, 16};
    /**
     * At this ply both negamax and quiescence stop and evaluate.
     */
    private static final int MAX_PLY = 64;

    /**
     * The transposition table: the best move found for a position, by its key, to search first.
     */
    static class Table {
        /**
         * There are 2^18 slots indexed by the key's low 18 bits. A later key overwrites the
         * earlier one.
         */
        private static final int SIZE = 1 << 18;
        private final long[] keys = new long[SIZE];
        private final int[] moves = new int[SIZE];

        int bestMove(long key) {
            final int slot = (int) (key & (SIZE - 1));
            // The whole key is compared, so another position's slot gives 0. No move encodes to 0,
            // since from and to always differ.
            return keys[slot] == key ? moves[slot] : 0;
        }

        void store(long key, int move) {
            final int slot = (int) (key & (SIZE - 1));
            keys[slot] = key;
            moves[slot] = move;
        }
    }

    boolean initialized;
    Table table;
    /** From square of the move to play or played; COMPUTER_MOVE asks for the engine's move. */
    int square;
    /** To square of the move to play or played. */
    int target;
    final byte[] board = new byte[129];
    /** Nodes searched in the current search. */
    int counter;
    final SeedHolder seedHolder = new SeedHolder();
    /**
     * Only indexes 136 to 1034 are filled and read.
     */
    final byte[] randomTable = new byte[1035];
    /**
     * Only indexes 24 to 31 are read. They hold the back row from file a to h: rook, knight,
     * bishop, queen, king, bishop, knight, rook.
     */
    final int[] startPieces = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            6, 3, 5, 7, 4, 5, 3, 6};
    int turn;
    int castling;
    int epSquare;
    int captures;
    int lastCapture;
    int historyCount;
    int historyIndex;
    /** Row i holds the 64 squares of the position before the move played at history index i. */
    final int[][] repetitionTable = new int[1024][64];
    long startTime;
    long timeLimitMillis;
    /** The letter of the piece a pawn becomes, such as 'q'; 0 means a queen. */
    int promotion;
    int passant;
    final int[] moveHistory = new int[4096];
    boolean rootSearch;

    /**
     * Each ply has its own list, so a child's generate never overwrites the list its parent is
     * still walking.
     */
    private final int[][] moveLists = new int[MAX_PLY + 2][256];
    /**
     * negamax sets this when time runs out. Every caller then drops the score it gets back.
     */
    private boolean timeUp;

    int encodeMove() {
        // The from square sits above the to square, so 100 to 68 gives 25668. Unlike encode, this
        // keeps no promotion or capture bytes.
        return square << 8 | target;
    }

    void clearRepetitionEntry(int index) {
        java.util.Arrays.fill(repetitionTable[index], 0);
    }

    /**
     * Plays a move for {@code side} and answers PLAYED, or answers something else and plays none.
     * With {@code square} set to COMPUTER_MOVE it plays the best move found within {@code depth}
     * plies and the time limit, and leaves its squares in {@code square} and {@code target};
     * otherwise it plays the move from {@code square} to {@code target} if it is legal. The
     * centre and flag arguments are kept for the callers' form; the search does not use them.
     */
    int search(int side, int alpha, int beta, int castlingRights, int enPassant, int centre, int depth, boolean flag) {
        final int promotionCode = promotionCode();
        final int count = generate(side, castlingRights, enPassant, promotionCode, moveLists[0]);
        final int[] moves = moveLists[0];
        final int[] legal = new int[count];
        int legalCount = 0;
        // Only legal moves are kept, in generation order with captures first.
        for (int i = 0; i < count; i++) {
            if (isLegal(moves[i], side, castlingRights, enPassant)) {
                legal[legalCount++] = moves[i];
            }
        }
        int chosen = 0;
        if (square == COMPUTER_MOVE) {
            if (legalCount > 0) {
                // A depth below 1 is raised to 1, so some move is always chosen when a legal one
                // exists.
                chosen = bestMove(side, castlingRights, enPassant, legal, legalCount, Math.max(1, depth), alpha, beta);
            }
        } else {
            for (int i = 0; i < legalCount; i++) {
                if (from(legal[i]) == square && to(legal[i]) == (target & 0xff)) {
                    chosen = legal[i];
                }
            }
        }
        // If there is no legal move, or the given move is illegal, nothing is played. Callers pass
        // -8000 as alpha, which never equals PLAYED.
        if (chosen == 0) {
            return alpha;
        }
        // The position before the move is saved in the current history row for repeats to compare
        // against.
        copyBoard(repetitionTable[historyIndex]);
        square = from(chosen);
        target = to(chosen);
        // This is read before make clears it. For en passant it is the passed pawn's square, not
        // target.
        final int captured = board[capturedSquare(chosen, enPassant)];
        // Moving from or onto a king or rook home square loses the rights tied to that square, so
        // a captured rook also costs its side the right.
        castling = castlingRights | lostRights(square) | lostRights(target);
        epSquare = skippedSquare(chosen, board[square]);
        make(chosen, enPassant);
        if (captured != 0) {
            captures++;
            lastCapture = captured;
        }
        return PLAYED;
    }

    /** Iterative deepening at the root; the last finished depth gives the move. */
    private int bestMove(int side, int castlingRights, int enPassant, int[] legal, int count, int depth, int alpha, int beta) {
        timeUp = false;
        // This move is used if time cuts off even depth 1.
        int best = legal[0];
        for (int d = 1; d <= depth && !timeUp; d++) {
            int bestScore = alpha;
            int iterationBest = 0;
            // The previous depth's best move is searched first, which narrows the window for the
            // rest.
            orderFirst(legal, count, best);
            for (int i = 0; i < count && !timeUp; i++) {
                final int move = legal[i];
                final int score = -afterMove(move, side, castlingRights, enPassant, d - 1, -beta, -bestScore, 1);
                // The first finished move is always taken, even below alpha, and later moves must
                // beat it. A depth stopped by time still gives the best of the moves it finished.
                if (!timeUp && (iterationBest == 0 || score > bestScore)) {
                    bestScore = score;
                    iterationBest = move;
                }
            }
            if (iterationBest != 0) {
                best = iterationBest;
            }
        }
        return best;
    }

    /** Plays move, scores the position for the opponent and takes the move back. */
    private int afterMove(int move, int side, int castlingRights, int enPassant, int depth, int alpha, int beta, int ply) {
        final int fromSquare = from(move);
        final int toSquare = to(move);
        final int captureAt = capturedSquare(move, enPassant);
        final byte moved = board[fromSquare];
        final byte captured = board[captureAt];
        // These squares are saved before make so unmake can restore them exactly, including a
        // castling rook.
        final byte rookFrom = board[castlingRook(move)];
        make(move, enPassant);
        final int score;
        // Only positions right after the root move are checked against history. A repeat scores 0,
        // the same as stalemate.
        if (ply == 1 && repeats()) {
            score = 0;
        } else {
            score = negamax(side ^ 0x18, castlingRights | lostRights(fromSquare) | lostRights(toSquare),
                    skippedSquare(move, moved), depth, alpha, beta, ply);
        }
        // The move is undone even after time runs out, so the board always returns to how it was.
        unmake(move, moved, captured, captureAt, rookFrom);
        return score;
    }

    private int negamax(int side, int castlingRights, int enPassant, int depth, int alpha, int beta, int ply) {
        // The clock is read only when counter's low 10 bits are all 0, once per 1024 nodes.
        if ((++counter & 1023) == 0 && System.currentTimeMillis() - startTime > timeLimitMillis) {
            timeUp = true;
        }
        if (timeUp) {
            // This 0 is not a real score; every caller checks timeUp and drops it.
            return 0;
        }
        final boolean inCheck = attacked(king(side), side ^ 0x18);
        // A side in check still searches every move at depth 0, so it is never scored by captures
        // alone.
        if (depth <= 0 && !inCheck) {
            return quiescence(side, alpha, beta, ply);
        }
        // This cap keeps ply inside moveLists while checks extend the search.
        if (ply >= MAX_PLY) {
            return evaluate(side);
        }
        final long key = key(side, castlingRights, enPassant);
        final int[] moves = moveLists[ply];
        final int count = generate(side, castlingRights, enPassant, promotionCode(), moves);
        // The stored move for this key is tried first. A key with no entry gives 0, which matches
        // no move.
        orderFirst(moves, count, table.bestMove(key));
        int bestMove = 0;
        boolean anyLegal = false;
        for (int i = 0; i < count; i++) {
            final int move = moves[i];
            if (!isLegal(move, side, castlingRights, enPassant)) {
                continue;
            }
            anyLegal = true;
            final int score = -afterMove(move, side, castlingRights, enPassant, depth - 1, -beta, -alpha, ply + 1);
            if (timeUp) {
                return 0;
            }
            if (score > alpha) {
                alpha = score;
                bestMove = move;
                // Beta cut-off: the opponent already has a better line elsewhere, so the rest of
                // the moves are skipped.
                if (alpha >= beta) {
                    break;
                }
            }
        }
        if (!anyLegal) {
            // With no legal move, the side is mated if in check and stalemated otherwise.
            return inCheck ? -MATE + ply : 0;
        }
        if (bestMove != 0) {
            // Only a move that raised alpha is stored. A node where every move failed low leaves
            // its slot alone.
            table.store(key, bestMove);
        }
        return alpha;
    }

    /** Captures only, until the position is quiet. */
    private int quiescence(int side, int alpha, int beta, int ply) {
        // Stand pat: the side may decline every capture, so the static score is a lower bound.
        final int standPat = evaluate(side);
        if (standPat >= beta || ply >= MAX_PLY) {
            return standPat;
        }
        alpha = Math.max(alpha, standPat);
        final int[] moves = moveLists[ply];
        // 0xf marks every castling right lost and NO_SQUARE means no en passant, so only ordinary
        // moves come back, promoting to a queen.
        final int count = generate(side, 0xf, NO_SQUARE, 7, moves);
        for (int i = 0; i < count; i++) {
            final int move = moves[i];
            // A top byte of 0 means no capture, so quiet moves and quiet promotions are skipped.
            if (move >>> 24 == 0 || !isLegal(move, side, 0xf, NO_SQUARE)) {
                continue;
            }
            // Depth 0 sends the child back to quiescence unless it is in check.
            final int score = -afterMove(move, side, 0xf, NO_SQUARE, 0, -beta, -alpha, ply + 1);
            if (timeUp) {
                return 0;
            }
            if (score > alpha) {
                alpha = score;
                if (alpha >= beta) {
                    break;
                }
            }
        }
        return alpha;
    }

    /**
     * Pseudo-legal moves of side into moves: from square, to square, the code a pawn becomes and a
     * capture's value in the top byte, captures first by that value.
     */
    private int generate(int side, int castlingRights, int enPassant, int promotionCode, int[] moves) {
        int count = 0;
        for (int from = 0; from < 128; from++) {
            // side is a single bit, 8 or 16, so one AND tests the colour.
            if ((from & 0x88) != 0 || (board[from] & side) == 0) {
                continue;
            }
            final int code = board[from] & 7;
            if (code <= 2) {
                count = pawnMoves(from, side, enPassant, promotionCode, moves, count);
            } else if (code == 3 || code == 4) {
                for (int step : code == 3 ? KNIGHT_STEPS : KING_STEPS) {
                    final int to = from + step;
                    if ((to & 0x88) == 0 && (board[to] & side) == 0) {
                        moves[count++] = encode(from, to, 0, board[to]);
                    }
                }
            } else {
                // Codes 5, 6 and 7 slide.
                count = slides(from, side, code, moves, count);
            }
        }
        count = castlingMoves(side, castlingRights, moves, count);
        // Sorting ascending and then reversing puts the largest top byte first, so bigger captures
        // come first and quiet moves come last. Ties order by promotion, then from, then to, all
        // descending.
        java.util.Arrays.sort(moves, 0, count);
        for (int i = 0, j = count - 1; i < j; i++, j--) {
            final int swap = moves[i];
            moves[i] = moves[j];
            moves[j] = swap;
        }
        return count;
    }

    private int slides(int from, int side, int code, int[] moves, int count) {
        // Code 7, the queen, takes all eight king steps as rays.
        for (int step : code == 5 ? BISHOP_STEPS : code == 6 ? ROOK_STEPS : KING_STEPS) {
            // A ray ends at the edge or an own piece, or just after the first enemy piece, which
            // is added as a capture.
            for (int to = from + step; (to & 0x88) == 0 && (board[to] & side) == 0; to += step) {
                moves[count++] = encode(from, to, 0, board[to]);
                if (board[to] != 0) {
                    break;
                }
            }
        }
        return count;
    }

    private int pawnMoves(int from, int side, int enPassant, int promotionCode, int[] moves, int count) {
        // White (8) moves towards row 0.
        final int forward = side == 8 ? -16 : 16;
        final int lastRow = side == 8 ? 0 : 7;
        final int startRow = side == 8 ? 6 : 1;
        final int ahead = from + forward;
        if ((ahead & 0x88) == 0 && board[ahead] == 0) {
            moves[count++] = encode(from, ahead, ahead >> 4 == lastRow ? promotionCode : 0, 0);
            // The double step is taken only from the start row, through an empty square, onto an
            // empty square.
            if (from >> 4 == startRow && board[ahead + forward] == 0) {
                moves[count++] = encode(from, ahead + forward, 0, 0);
            }
        }
        for (int to = ahead - 1; to <= ahead + 1; to += 2) {
            if ((to & 0x88) != 0) {
                continue;
            }
            if (board[to] != 0 && (board[to] & side) == 0) {
                moves[count++] = encode(from, to, to >> 4 == lastRow ? promotionCode : 0, board[to]);
            } else if (to == enPassant) {
                // The en passant square itself is empty, so the opponent's pawn (18 for White, 9
                // for Black) gives the capture value.
                moves[count++] = encode(from, to, 0, side == 8 ? 18 : 9);
            }
        }
        return count;
    }

    /** The king's two-square steps; the squares it crosses and stands on must not be attacked. */
    private int castlingMoves(int side, int castlingRights, int[] moves, int count) {
        // The king homes are 116 (row 7, file 4) for White and 4 for Black.
        final int home = side == 8 ? 116 : 4;
        final int kingSide = side == 8 ? 1 : 4;
        // No castling is allowed from check or with the king off its home square.
        if (board[home] != (side | 4) || attacked(home, side ^ 0x18)) {
            return count;
        }
        // The landing square home + 2 is checked later by isLegal's king test, not here.
        if ((castlingRights & kingSide) == 0 && board[home + 3] == (side | 6)
                && board[home + 1] == 0 && board[home + 2] == 0 && !attacked(home + 1, side ^ 0x18)) {
            moves[count++] = encode(home, home + 2, 0, 0);
        }
        // On the queen side home - 3 must also be empty, though the king crosses only home - 1.
        if ((castlingRights & kingSide * 2) == 0 && board[home - 4] == (side | 6)
                && board[home - 1] == 0 && board[home - 2] == 0 && board[home - 3] == 0
                && !attacked(home - 1, side ^ 0x18)) {
            moves[count++] = encode(home, home - 2, 0, 0);
        }
        return count;
    }

    private boolean isLegal(int move, int side, int castlingRights, int enPassant) {
        final int captureAt = capturedSquare(move, enPassant);
        final byte moved = board[from(move)];
        final byte captured = board[captureAt];
        final byte rookFrom = board[castlingRook(move)];
        make(move, enPassant);
        // After a king move, king() finds the king on its new square.
        final boolean legal = !attacked(king(side), side ^ 0x18);
        unmake(move, moved, captured, captureAt, rookFrom);
        return legal;
    }

    private void make(int move, int enPassant) {
        final int from = from(move);
        final int to = to(move);
        final int piece = board[from];
        // This square is cleared first. For en passant it is the passed pawn's square; otherwise
        // to is overwritten next anyway.
        board[capturedSquare(move, enPassant)] = 0;
        // A promotion keeps the colour bits (0x18) and takes the new code, so white pawn 9 becomes
        // 8 | 7 = 15.
        board[to] = (byte) (promotionOf(move) != 0 ? (piece & 0x18) | promotionOf(move) : piece);
        board[from] = 0;
        // A king moving two files is castling, and the rook lands on the square the king crossed.
        if ((piece & 7) == 4 && Math.abs(to - from) == 2) {
            board[(from + to) / 2] = board[rookFrom(move)];
            board[rookFrom(move)] = 0;
        }
    }

    private void unmake(int move, byte moved, byte captured, int captureAt, byte rookFrom) {
        final int from = from(move);
        final int to = to(move);
        // to is cleared before captureAt is restored. In en passant they differ, and in a normal
        // capture captureAt refills to.
        board[to] = 0;
        board[captureAt] = captured;
        board[from] = moved;
        if ((moved & 7) == 4 && Math.abs(to - from) == 2) {
            board[(from + to) / 2] = 0;
            board[rookFrom(move)] = rookFrom;
        }
    }

    /** Whether a piece of side by attacks the square. */
    private boolean attacked(int at, int by) {
        // king() gives -1 when a side has no king, and then nothing counts as attacked.
        if (at < 0) {
            return false;
        }
        final int pawn = by == 8 ? 9 : 18;
        // A white pawn (9) attacks from the row below, +16, and a black pawn (18) attacks from the
        // row above.
        final int pawnFrom = by == 8 ? 16 : -16;
        for (int side = -1; side <= 1; side += 2) {
            final int from = at + pawnFrom + side;
            if ((from & 0x88) == 0 && board[from] == pawn) {
                return true;
            }
        }
        for (int step : KNIGHT_STEPS) {
            if (((at + step) & 0x88) == 0 && board[at + step] == (by | 3)) {
                return true;
            }
        }
        for (int step : KING_STEPS) {
            if (((at + step) & 0x88) == 0 && board[at + step] == (by | 4)) {
                return true;
            }
            // Diagonal rays find bishops and straight rays find rooks. Queens are found on both.
            final boolean diagonal = step == -17 || step == -15 || step == 15 || step == 17;
            int from = at + step;
            // This walks over empty squares to the first piece or the edge.
            while ((from & 0x88) == 0 && board[from] == 0) {
                from += step;
            }
            if ((from & 0x88) == 0 && (board[from] == (by | 7) || board[from] == (by | (diagonal ? 5 : 6)))) {
                return true;
            }
        }
        return false;
    }

    /** Material and place, from side's point of view. */
    private int evaluate(int side) {
        int score = 0;
        for (int at = 0; at < 128; at++) {
            final int piece = board[at];
            if ((at & 0x88) != 0 || piece == 0) {
                continue;
            }
            final int code = piece & 7;
            int value = VALUES[code];
            if (code <= 2) {
                // A pawn gains 4 per row past its start row and loses a quarter of its centre
                // weight. A white pawn on row 4 gains 4 * 2 = 8.
                value += 4 * (piece == 9 ? 6 - (at >> 4) : (at >> 4) - 1) - board[at + 8] / 4;
            } else if (code != 4) {
                // Other pieces except the king lose half the weight stored 8 columns to the right,
                // which is smaller near the centre.
                value -= board[at + 8] / 2;
            }
            score += (piece & side) != 0 ? value : -value;
        }
        return score;
    }

    /** Whether the position after the root move stood before with the same side to move. */
    private boolean repeats() {
        final int[] now = new int[64];
        copyBoard(now);
        // Stepping by 2 compares only positions with the same side to move. back = 1 is the
        // position before the opponent's last move.
        for (int back = 1; back <= historyCount && back < 1024; back += 2) {
            if (java.util.Arrays.equals(now, repetitionTable[(historyIndex - back) & 1023])) {
                return true;
            }
        }
        return false;
    }

    private void copyBoard(int[] row) {
        for (int i = 0; i < 64; i++) {
            // This packs the 0x88 board into 64 entries, i = 8 * row + file.
            row[i] = board[(i >> 3) * 16 + (i & 7)];
        }
    }

    /** The position's key, from the random table's bytes. */
    private long key(int side, int castlingRights, int enPassant) {
        long key = side * 31L + castlingRights * 1009L + enPassant * 65537L;
        for (int at = 0; at < 128; at++) {
            final int piece = board[at];
            if ((at & 0x88) == 0 && piece != 0) {
                // piece >> 4 is 0 for White and 1 for Black, so entries run from 0 to (7 + 7 - 1)
                // * 64 + 63 = 895.
                final int entry = ((piece >> 4) * 7 + (piece & 7) - 1) * 64 + (at >> 4) * 8 + (at & 7);
                long part = 0;
                for (int b = 0; b < 8; b++) {
                    // Eight bytes make one 64-bit part. The % 899 keeps reads inside 136 to 1034,
                    // so different entries can share bytes.
                    part = part << 8 | (randomTable[136 + (entry * 8 + b) % 899] & 0xff);
                }
                key ^= part;
            }
        }
        return key;
    }

    private int king(int side) {
        for (int at = 0; at < 128; at++) {
            if ((at & 0x88) == 0 && board[at] == (side | 4)) {
                return at;
            }
        }
        // -1 means side has no king on the board.
        return -1;
    }

    private int promotionCode() {
        switch (promotion) {
            case 'r':
                return 6;
            case 'b':
                return 5;
            case 'n':
                return 3;
            default:
                // Any other letter, including 'q' and 0, gives a queen.
                return 7;
        }
    }

    /**
     * The move is brought to the front and the moves before it shift back by one. If it is absent,
     * nothing changes.
     */
    private static void orderFirst(int[] moves, int count, int first) {
        for (int i = 0; i < count; i++) {
            if (moves[i] == first) {
                System.arraycopy(moves, 0, moves, 1, i);
                moves[0] = first;
                return;
            }
        }
    }

    private static int lostRights(int at) {
        switch (at) {
            // These are the king and rook homes: 116 loses both of White's rights (3), 119 loses 1
            // and 112 loses 2. For Black, 4 loses 12, 7 loses 4 and 0 loses 8.
            case 116:
                return 3;
            case 119:
                return 1;
            case 112:
                return 2;
            case 4:
                return 12;
            case 7:
                return 4;
            case 0:
                return 8;
            default:
                return 0;
        }
    }

    private static int skippedSquare(int move, int piece) {
        final int from = from(move);
        final int to = to(move);
        // A two-row pawn step leaves the square between as the en passant square, so 100 to 68
        // gives 84.
        return (piece & 7) <= 2 && Math.abs(to - from) == 32 ? (from + to) / 2 : NO_SQUARE;
    }

    private int capturedSquare(int move, int enPassant) {
        final int from = from(move);
        final int to = to(move);
        // In en passant the captured pawn stands on the from row and the to file. From 52 to 37
        // gives 48 | 5 = 53.
        return to == enPassant && (board[from] & 7) <= 2 ? (from & 0x70) | (to & 7) : to;
    }

    /** The rook's square of a castling move, before it is made; the from square otherwise. */
    private int castlingRook(int move) {
        final int from = from(move);
        // For other moves the from square is returned, so the caller's read stays on the board.
        // The value is used only in castling.
        return (board[from] & 7) == 4 && Math.abs(to(move) - from) == 2 ? rookFrom(move) : from;
    }

    private static int rookFrom(int move) {
        final int from = from(move);
        // The king-side rook is 3 files right and the queen-side rook 4 files left, so from 116
        // the rook is on 119 or 112.
        return to(move) > from ? from + 3 : from - 4;
    }

    private static int encode(int from, int to, int promotionCode, int captured) {
        // The value is at least 1, so every capture has a non-zero top byte. A pawn gives 11 and a
        // queen 91.
        final int value = captured == 0 ? 0 : VALUES[captured & 7] / 10 + 1;
        return value << 24 | promotionCode << 16 | from << 8 | to;
    }

    private static int from(int move) {
        return move >> 8 & 0xff;
    }

    private static int to(int move) {
        return move & 0xff;
    }

    private static int promotionOf(int move) {
        // This is 0 for moves that do not promote.
        return move >> 16 & 0xff;
    }
}
