/*
 * Plays chess on an 8x8 grid kept by the AbstractGame base, and adds its own shared state: the
 * side to move, four castling rights, per-position repetition counts and a cell index. resetBoard
 * lays out a start position and records it. applyMove then moves pieces, handling castling, en
 * passant and promotion, before updating rights, side, cell index and repetition counts.
 * isLegalMove filters moves by piece reach and by the pawn and castling rules. It then tries each
 * move on the grid alone and restores a snapshot, rejecting moves that leave the mover's king
 * attacked. getResult reads checkmate, stalemate, bare material and threefold repetition from that
 * state.
 */
package com.rensalix.chess.board;

import com.google.common.collect.ImmutableList;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.rensalix.boardgame.AbstractGame;
import com.rensalix.board2.BoardGrid;
import com.rensalix.material.MaterialCount;
import com.rensalix.piece.HasId;
import com.rensalix.piece.TypeMap;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.chess.models.ChessPieceTypeNoColor;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.Direction;
import com.rensalix.tile.Offset;
import com.rensalix.tile.Tiles;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.google.common.base.Objects.equal;
import static com.rensalix.serializable.chess.models.ChessPieceTypeNoColor.BISHOP;
import static com.rensalix.serializable.chess.models.ChessPieceTypeNoColor.KING;
import static com.rensalix.serializable.chess.models.ChessPieceTypeNoColor.KNIGHT;
import static com.rensalix.serializable.chess.models.ChessPieceTypeNoColor.PAWN;
import static com.rensalix.serializable.chess.models.ChessPieceTypeNoColor.ROOK;
import static com.rensalix.serializable.side.GameSide.FIRST;
import static com.rensalix.serializable.side.GameSide.SECOND;
import static java.lang.Integer.valueOf;
import static java.lang.Math.abs;

public final class ChessBoard extends AbstractGame<ChessPieceType, ChessPieceMove> implements ChessBoardState {

    /**
     * Iterating over this size visits every cell, and that visiting order fixes the character
     * order of repetition keys and the numbers setupBoard hands out to pieces.
     */
    private static final Dimension BOARD_SIZE = Dimension.of(8, 8);

    /**
     * Maps each key built by recordPosition to how many times that position has occurred since the
     * last resetBoard.
     */
    private final Map<String, Integer> positionCounts;

    /**
     * When set, resetBoard lays out these rows and gives the move to initialSide instead of using
     * the standard start.
     */
    private List<String> initialPosition;
    private GameSide initialSide;
    /**
     * Set once any key reaches three occurrences and cleared only by resetBoard, so getResult
     * keeps reporting a draw from then on.
     */
    private boolean threefoldReached;
    /**
     * Indexed by the number setupBoard stored for each piece in pieceValues, giving that piece's
     * current cell, or null once it has left the board; 64 slots cover the most pieces setupBoard
     * can number, one per cell.
     */
    private final Cell[] cellIndex;
    /**
     * Castling rights, all true from the standard start; each flag falls to false once the king or
     * that corner's rook moves, and only resetBoard restores it.
     */
    private boolean whiteKingSideCastle;
    private boolean whiteQueenSideCastle;
    private boolean blackKingSideCastle;
    private boolean blackQueenSideCastle;
    /**
     * Side to move; applyMove reads it as the mover and flips it only after the grid work, so the
     * promotion and castling rows depend on it.
     */
    private GameSide currentSide;

    /**
     * Starts with full castling rights and FIRST to move, but places no pieces and records no
     * position; resetBoard does both.
     */
    public ChessBoard(TypeMap<ChessPieceType> rules) {
        super(rules, new BoardGrid<>(new ChessPieceType.Factory(), BOARD_SIZE), new ArrayList<>());
        this.threefoldReached = false;
        this.whiteKingSideCastle = true;
        this.whiteQueenSideCastle = true;
        this.blackKingSideCastle = true;
        this.blackQueenSideCastle = true;
        this.currentSide = FIRST;
        this.positionCounts = new HashMap<>();
        this.cellIndex = new Cell[64];
    }

    /**
     * Used by copy: the grid comes from pieces.snapshot(), while history, repetition counts and
     * the cell index go into new containers, so moves on the copy do not change this board's
     * collections.
     */
    private ChessBoard(ChessBoard board) {
        super(board.rules,
              board.pieces.snapshot(),
              new ArrayList<>(board.moveHistory));

        this.positionCounts = new HashMap<>(board.positionCounts);
        this.cellIndex = Arrays.copyOf(board.cellIndex, board.cellIndex.length);
        this.currentSide = board.currentSide;
        this.threefoldReached = board.threefoldReached;
        this.whiteKingSideCastle = board.whiteKingSideCastle;
        this.whiteQueenSideCastle = board.whiteQueenSideCastle;
        this.blackKingSideCastle = board.blackKingSideCastle;
        this.blackQueenSideCastle = board.blackQueenSideCastle;
    }

    @Override
    public Dimension getDimension() {
        return BOARD_SIZE;
    }

    @Override
    public ChessPieceMove createMove(Cell from, Cell to) {
        return ChessPieceMove.of(from, to);
    }

    @Override
    public void resetBoard() {
        // A stored position starts with every castling right off, while the standard start below
        // grants all four.
        if (initialPosition != null) {
            setupBoard(initialPosition);
            currentSide = initialSide;
            whiteKingSideCastle = false;
            whiteQueenSideCastle = false;
            blackKingSideCastle = false;
            blackQueenSideCastle = false;
        } else {
            setupBoard(ImmutableList.of(
                    "rnbqkbnr",
                    "pppppppp",
                    "........",
                    "........",
                    "........",
                    "........",
                    "PPPPPPPP",
                    "RNBQKBNR"));
            currentSide = FIRST;
            whiteKingSideCastle = true;
            whiteQueenSideCastle = true;
            blackKingSideCastle = true;
            blackQueenSideCastle = true;
        }

        // Clearing history before recordPosition leaves the en passant bit at 0 and makes the
        // start position the first occurrence of its key.
        positionCounts.clear();
        moveHistory.clear();
        threefoldReached = false;

        recordPosition();
    }

    @Override
    public void applyMove(ChessPieceMove move) {
        // A real move: it makes no legality check beyond the Preconditions in the castling, en
        // passant and promotion steps, and isLegalMove is the separate test.
        applyMove(move, false);
    }

    /**
     * When trial is true the move is a trial from isLegalMove: history, castling rights, side to
     * move, cell index and repetition counts stay untouched, and only the grid changes.
     */
    private void applyMove(ChessPieceMove move, boolean trial) {
        // Appending before recordPosition runs lets the en passant bit see this move as the latest
        // one.
        if (!trial) {
            moveHistory.add(move);
        }

        // execute castling and en passant
        ChessPieceTypeNoColor pieceName = ChessPieceTypeNoColor.from(pieces.pieceAt(move.getFromCell()));

        // Promotion row for the mover, row 7 for FIRST and row 0 otherwise; currentSide still
        // names the mover here.
        int lastRow = currentSide == FIRST ? 7 : 0;
        // A king moving more than one column can only be castling, which isValidKingMove allows
        // from column 4 to column 2 or 6.
        boolean isCastlingMove = pieceName == KING && abs(move.getToCell().getColumn() - move.getFromCell().getColumn()) > 1;
        // A pawn moving one column sideways onto an empty cell must be capturing en passant, since
        // an ordinary diagonal capture lands on an occupied cell.
        boolean isEnPassantMove = pieceName == PAWN && abs(move.getToCell().getColumn() - move.getFromCell().getColumn()) == 1
                && pieces.isEmptyCell(move.getToCell());

        if (isCastlingMove) {
            // execute castling
            boolean isKingSideCastle = move.getToCell().getColumn() == 6;
            // The king moves first, then the rook goes from its corner to the cell the king
            // passed: column 7 to 5 on the king side, column 0 to 3 on the queen side.
            pieces.movePiece(move.getFromCell(), move.getToCell());
            // Home row of the mover, 0 for FIRST and 7 otherwise.
            int row = currentSide == FIRST ? 0 : 7;

            Cell rookFrom = Cell.of(row, isKingSideCastle ? 7 : 0);
            // The corner must hold a rook belonging to the mover, or the Precondition throws
            // IllegalArgumentException.
            Preconditions.checkArgument(ChessPieceTypeNoColor.from(pieces.pieceAt(rookFrom)) == ROOK);
            Preconditions.checkArgument(pieces.pieceAt(rookFrom).getSide() == currentSide);
            Cell rookTo = Cell.of(row, isKingSideCastle ? 5 : 3);

            // The rook's destination must be empty.
            Preconditions.checkArgument(pieces.isEmptyCell(rookTo));
            Preconditions.checkArgument(pieces.isEmptyCell(rookTo));
            pieces.movePiece(rookFrom, rookTo);
        } else {
            if (isEnPassantMove) {
                // execute en passant
                Cell capturedPawnPosition = Cell.of(move.getFromCell().getRow(), move.getToCell().getColumn());
                // The captured pawn stands beside the mover, on the mover's row and the
                // destination column; a pawn moving from (4,4) to (5,3) removes the pawn on (4,3).
                Preconditions.checkArgument(!pieces.isEmptyCell(capturedPawnPosition));
                // Writing -1 into both grids empties the cell; -1 is also the empty marker that
                // the cell index rebuild below skips.
                pieces.pieceIndex.set(capturedPawnPosition, -1);
                pieces.pieceValues.set(capturedPawnPosition, -1);
            }
            pieces.movePiece(move.getFromCell(), move.getToCell());
        }

        // execute promotion
        if (pieceName == PAWN && move.getToCell().getRow() == lastRow) {
            // pieceName was read before the move, so a pawn that reaches lastRow is caught here;
            // only its type id in pieceIndex changes, while its number in pieceValues stays and
            // keeps its cell index entry.
            Cell toCell = move.getToCell();
            // The new piece kind comes from the move's preferred promotion, coloured for the
            // mover.
            HasId promotion = move.getPreferredPromotion().to(currentSide);
            Preconditions.checkArgument(!pieces.isEmptyCell(toCell));
            pieces.pieceIndex.set(toCell, promotion.getId());
        }

        // Rights and bookkeeping change only for real moves; a trial leaves currentSide as the
        // mover, so isLegalMove can test that side's king.
        if (!trial) {
            // Any king move drops both of that side's rights; a rook move drops only the right of
            // the corner it left, (0,7) or (0,0) for FIRST and (7,7) or (7,0) for the other side.
            if (pieceName == KING) {
                if (currentSide == FIRST) {
                    whiteKingSideCastle = false;
                    whiteQueenSideCastle = false;
                } else {
                    blackKingSideCastle = false;
                    blackQueenSideCastle = false;
                }
            } else if (pieceName == ROOK) {
                if (currentSide == FIRST) {
                    if (move.getFromCell().equals(Cell.of(0, 7))) {
                        whiteKingSideCastle = false;
                    } else if (move.getFromCell().equals(Cell.of(0, 0))) {
                        whiteQueenSideCastle = false;
                    }
                } else {
                    if (move.getFromCell().equals(Cell.of(7, 7))) {
                        blackKingSideCastle = false;
                    } else if (move.getFromCell().equals(Cell.of(7, 0))) {
                        blackQueenSideCastle = false;
                    }
                }
            }

            // Flipping the side before recordPosition puts the new side to move into the key.
            currentSide = currentSide.opponent();

            // The index is rebuilt from scratch: it is cleared, then each occupied cell is stored
            // under its piece's pieceValues number, so captured pieces end up null.
            for (int i = 0; i < cellIndex.length; i++) {
                cellIndex[i] = null;
            }

            for (Cell position : BOARD_SIZE) {
                int pieceId = pieces.valueAt(position);
                if (pieceId != -1) {
                    cellIndex[pieceId] = position;
                }
            }

            recordPosition();
        }
    }

    @Override
    public GameSide getCurrentSide() {
        return currentSide;
    }

    @Override
    public Cell getSelectedCell() {
        // Gives the king cell of the side to move while that side is in check, and null otherwise.
        return isInCheck(currentSide) ? findKing(currentSide) : null;
    }

    @Override
    public boolean isLegalMove(ChessPieceMove move) {
        boolean isLegalMove = false;

        ChessPieceType pieceType = pieces.pieceAt(move.getFromCell());
        // The source must hold a piece of the side to move, and the destination must be empty or
        // hold an opponent's piece.
        if (pieceType != null && pieceType.getSide() == currentSide) {
            ChessPieceType destinationPieceType = pieces.pieceAt(move.getToCell());
            if (destinationPieceType == null || destinationPieceType.getSide() != currentSide) {
                // check move basic rules
                ChessPieceTypeNoColor pieceTypeNoColor = ChessPieceTypeNoColor.from(pieceType);
                // Pawns always go through isValidPawnMove, because their pushes and captures
                // differ from their reach. Any other piece is legal here if canPieceReach agrees.
                // When it does not, only a king gets a second chance, as castling; other moves
                // stay false because the switch has no case for them.
                if (pieceTypeNoColor == PAWN || !canPieceReach(move.getFromCell(), move.getToCell())) {
                    switch (pieceTypeNoColor) {
                        case PAWN:
                            isLegalMove = isValidPawnMove(move);
                            break;
                        case KING:
                            isLegalMove = isValidKingMove(currentSide, move);
                            break;
                    }
                } else {
                    isLegalMove = true;
                }
            }
        }

        // check result possible move
        if (isLegalMove) {
            // The move is tried on the grid alone, the mover's king is tested, and the snapshot is
            // restored; currentSide is unchanged in trial mode, so isInCheck looks at the mover.
            BoardGrid<ChessPieceType> backup = pieces.snapshot();
            applyMove(move, true);
            isLegalMove = !isInCheck(currentSide);
            pieces.copyFrom(backup);
        }

        return isLegalMove;
    }

    /**
     * Expects the source to hold a pawn of currentSide; any column change greater than 1 returns
     * false.
     */
    private boolean isValidPawnMove(ChessPieceMove chessPieceMove) {
        int cmpColumn = abs(chessPieceMove.getToCell().getColumn() - chessPieceMove.getFromCell().getColumn());
        if (cmpColumn <= 1) {
            int diffRow = chessPieceMove.getToCell().getRow() - chessPieceMove.getFromCell().getRow();
            if (cmpColumn == 0) {
                // no capture move
                if (pieces.isEmptyCell(chessPieceMove.getToCell())) {
                    // A push needs an empty destination. A double step also needs the start row (1
                    // for FIRST, 6 otherwise) and an empty middle cell, so a move from (1,4) to
                    // (3,4) requires (2,4) to be empty.
                    int column = chessPieceMove.getFromCell().getColumn();
                    if (currentSide == FIRST) {
                        return diffRow == 1 ||
                               (chessPieceMove.getFromCell().getRow() == 1 && diffRow == 2 && pieces.isEmptyCell(Cell.of(2, column)));
                    } else {
                        return diffRow == -1 ||
                               (chessPieceMove.getFromCell().getRow() == 6 && diffRow == -2 && pieces.isEmptyCell(Cell.of(5, column)));
                    }
                }
            } else {
                // A diagonal step must go one row forward for the mover; an occupied destination
                // is a normal capture, because isLegalMove has already ruled out the mover's own
                // pieces.
                if (currentSide == FIRST ? diffRow == 1 : diffRow == -1) {
                    // normal capture move
                    if (pieces.isEmptyCell(chessPieceMove.getToCell())) {
                        if (moveHistory.isEmpty()) {
                            return false;
                        }
                        // last move of the history
                        ChessPieceMove history = Iterables.getLast(moveHistory);
                        // An empty diagonal destination is allowed only as en passant. A FIRST
                        // pawn on row 4 moving to column c needs the last move to be (6,c) to
                        // (4,c); the other side mirrors this with row 3 and (1,c) to (3,c).
                        if (currentSide == FIRST) {
                            return chessPieceMove.getFromCell().getRow() == 4 && equal(history.getFromCell(), Cell.of(6, chessPieceMove.getToCell().getColumn()))
                                    && equal(history.getToCell(), Cell.of(4, chessPieceMove.getToCell().getColumn()));
                        } else {
                            return chessPieceMove.getFromCell().getRow() == 3 && equal(history.getFromCell(), Cell.of(1, chessPieceMove.getToCell().getColumn()))
                                    && equal(history.getToCell(), Cell.of(3, chessPieceMove.getToCell().getColumn()));
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reached only for king moves that canPieceReach rejects, so it accepts castling alone: the
     * king must not be in check and must stand on column 4 of its home row, heading for column 2
     * or 6 of that row.
     */
    private boolean isValidKingMove(GameSide side, ChessPieceMove chessPieceMove) {
        if (!isInCheck(side)) {
            int homeRow = side == FIRST ? 0 : 7;
            Cell position = Cell.of(homeRow, 4);
            if (chessPieceMove.getFromCell().equals(position)) {
                // check castling
                if (chessPieceMove.getToCell().getRow() == homeRow
                        && (chessPieceMove.getToCell().getColumn() == 2 || chessPieceMove.getToCell().getColumn() == 6)) {
                    boolean checkKingSideCastle = chessPieceMove.getToCell().getColumn() == 6;

                    // check castling conditions
                    if (side == FIRST) {
                        // The side must still hold the right for the wing it is castling towards.
                        if (checkKingSideCastle && !whiteKingSideCastle) {
                            return false;
                        }
                        if (!checkKingSideCastle && !whiteQueenSideCastle) {
                            return false;
                        }
                    } else {
                        if (checkKingSideCastle && !blackKingSideCastle) {
                            return false;
                        }
                        if (!checkKingSideCastle && !blackQueenSideCastle) {
                            return false;
                        }
                    }

                    // The corner rook must belong to the side and reach the king along the row,
                    // which isPathClear allows only when every cell between them is empty.
                    Cell rookPosition = Cell.of(homeRow, checkKingSideCastle ? 7 : 0);
                    ChessPieceType piece = pieces.pieceAt(rookPosition);
                    if (piece != null && ChessPieceTypeNoColor.from(piece) == ROOK && piece.getSide() == side
                            && canPieceReach(rookPosition, chessPieceMove.getFromCell())) {
                        // The two cells checked for enemy attack are columns 5 and 6 on the king
                        // side, and columns 2 and 3 on the queen side.
                        int destinationColumn = checkKingSideCastle ? 6 : 3;
                        return !isAttacked(Cell.of(homeRow, checkKingSideCastle ? 5 : 2), side.opponent())
                                && !isAttacked(Cell.of(homeRow, destinationColumn), side.opponent());
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only when hasLegalMove is false for every cell of the board.
     */
    private boolean hasNoLegalMove() {
        for (Cell position : BOARD_SIZE) {
            if (hasLegalMove(position)) {
                return false;
            }
        }
        return true;
    }

    /**
     * False when the side has no king on the board, since findKing then returns null.
     */
    private boolean isInCheck(GameSide side) {
        Cell position = findKing(side);
        return position != null && isAttacked(position, side.opponent());
    }

    /**
     * Any piece of bySide that canPieceReach the cell attacks it, whatever stands there; pawns
     * count only their forward diagonals, so a pawn push never counts as an attack.
     */
    private boolean isAttacked(Cell position, GameSide bySide) {
        boolean result = false;
        for (Cell cell : BOARD_SIZE) {
            if (!equal(cell, position)) {
                ChessPieceType pieceType = pieces.pieceAt(cell);
                if (pieceType != null && pieceType.getSide() == bySide && canPieceReach(cell, position)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Geometric reach from the piece on c1 to c2, with sliding pieces blocked by anything in
     * between; c2 itself may hold any piece, even one of the same side, so callers screen the
     * destination.
     */
    private boolean canPieceReach(Cell c1, Cell c2) {
        boolean isInReach = false;
        ChessPieceType piece = pieces.pieceAt(c1);
        if (piece != null) {
            switch (ChessPieceTypeNoColor.from(piece)) {
                case KING:
                    isInReach = !c2.equals(c1) && abs(c2.getColumn() - c1.getColumn()) <= 1 && abs(c2.getRow() - c1.getRow()) <= 1;
                    break;
                case ROOK:
                    // isReachableInDirection tries each direction both ways, so UP and RIGHT
                    // together cover a full file and rank; the queen adds both diagonals.
                    isInReach = isReachableInDirection(c1, c2, Direction.UP) || isReachableInDirection(c1, c2, Direction.RIGHT);
                    break;
                case QUEEN:
                    isInReach = isReachableInDirection(c1, c2, Direction.UP) || isReachableInDirection(c1, c2, Direction.RIGHT)
                            || isReachableInDirection(c1, c2, Direction.UP_RIGHT) || isReachableInDirection(c1, c2, Direction.UP_LEFT);
                    break;
                case BISHOP:
                    isInReach = isReachableInDirection(c1, c2, Direction.UP_RIGHT) || isReachableInDirection(c1, c2, Direction.UP_LEFT);
                    break;
                // The knight's L shape ignores pieces in between: from (0,1) it reaches (2,2) and
                // (1,3).
                case KNIGHT:
                    int rowDistance = abs(c2.getRow() - c1.getRow());
                    int columnDistance = abs(c2.getColumn() - c1.getColumn());
                    isInReach = rowDistance == 1 && columnDistance == 2 || rowDistance == 2 && columnDistance == 1;
                    break;
                // A pawn reaches only the two cells diagonally forward, with rows rising for FIRST
                // and falling otherwise, which is what attack tests need.
                case PAWN:
                    if (piece.getSide() == FIRST) {
                        isInReach = c2.getRow() == c1.getRow() + 1 && abs(c2.getColumn() - c1.getColumn()) == 1;
                    } else {
                        isInReach = c2.getRow() == c1.getRow() - 1 && abs(c2.getColumn() - c1.getColumn()) == 1;
                    }
                    break;
            }
        }
        return isInReach;
    }

    /**
     * Tries the direction's offset and then its negation, so one Direction stands for both senses
     * of a line.
     */
    private boolean isReachableInDirection(Cell c1, Cell c2, Direction direction) {
        if (isPathClear(c1, c2, direction.offset)) {
            return true;
        }
        return isPathClear(c1, c2, Offset.of(-direction.offset.rowDelta, -direction.offset.columnDelta));
    }

    /**
     * Steps from c1 by offset until it leaves the board or meets c2, passing only through empty
     * cells. Stepping along a row from (0,0) toward (0,3), cells (0,1) and (0,2) must be empty,
     * while (0,3) may hold anything.
     */
    private boolean isPathClear(Cell c1, Cell c2, Offset offset) {
        boolean reached = false;
        Cell c = c1;
        do {
            c = Tiles.shift(offset, c);
            if (!BOARD_SIZE.isValid(c)) {
                break;
            }
            if (c.equals(c2)) {
                reached = true;
                break;
            }
        } while (pieces.isEmptyCell(c));
        return reached;
    }

    /**
     * Returns the first cell, in board order, that holds that side's king, or null when there is
     * none.
     */
    private Cell findKing(GameSide side) {
        for (Cell position : BOARD_SIZE) {
            ChessPieceType piece = pieces.pieceAt(position);
            if (piece != null && ChessPieceTypeNoColor.from(piece) == KING && piece.getSide() == side) {
                return position;
            }
        }
        return null;
    }

    @Override
    public GameResult getResult() {
        boolean insufficientMaterial = false;

        // When the side to move has no legal move, it loses if it is in check; if it is not in
        // check, the game is a draw.
        if (isInCheck(currentSide) && hasNoLegalMove()) {
            return GameResult.win(currentSide.opponent());
        } else if (!isInCheck(currentSide) && hasNoLegalMove()) {
            return GameResult.draw();
        }
        // draw by insufficient material
        else {
            // Bare-material draws: both sides have lone kings, or a lone king faces a side with
            // just two pieces, exactly one of them a bishop or a knight.
            MaterialCount first = countMaterial(FIRST);
            MaterialCount second = countMaterial(SECOND);
            if ((first.loneKing && second.loneKing) || (first.loneKing && second.insufficientMaterial) || (second.loneKing && first.insufficientMaterial)) {
                insufficientMaterial = true;
            }
        }
        // Threefold repetition is checked last; because the flag stays set, the result remains a
        // draw once it is reached.
        return insufficientMaterial ?
                GameResult.draw() :
                this.threefoldReached ? GameResult.draw() : GameResult.undecided();
    }

    /**
     * Counts the side's pieces by kind; loneKing means a single piece remains. King and knight
     * give alive 2 with a knight count of 1, so they are insufficient; valueOf(1).equals tolerates
     * the null that a missing kind returns.
     */
    private MaterialCount countMaterial(GameSide side) {
        Map<ChessPieceTypeNoColor, Integer> pieceCounts = new HashMap<>();
        int alive = 0;
        for (Cell cell : BOARD_SIZE) {
            ChessPieceType pieceType = pieces.pieceAt(cell);
            if (pieceType != null && pieceType.getSide() == side) {
                alive++;
                ChessPieceTypeNoColor name = ChessPieceTypeNoColor.from(pieceType);
                Integer count = pieceCounts.get(name);
                if (count == null) {
                    pieceCounts.put(name, 1);
                } else {
                    pieceCounts.put(name, count + 1);
                }
            }
        }
        boolean loneKing = alive == 1;
        boolean insufficientMaterial = alive == 1;
        if (!insufficientMaterial && alive == 2 && (valueOf(1).equals(pieceCounts.get(BISHOP)) || valueOf(1).equals(pieceCounts.get(KNIGHT)))) {
            insufficientMaterial = true;
        }
        return new MaterialCount(loneKing, insufficientMaterial);
    }

    /**
     * The key has one character per cell in board order, using setupBoard's letters and '.' for
     * empty. Bits follow for the side to move and the four castling rights, then one en passant
     * bit, 70 characters in all.
     */
    private void recordPosition() {
        // encode position
        StringBuilder key = new StringBuilder();
        for (Cell cell : BOARD_SIZE) {
            ChessPieceType piece = pieces.pieceAt(cell);
            if (piece == null) {
                key.append(".");
            } else {
                String pieceName;
                switch (piece) {
                    case BLACK_KING:
                        pieceName = "k";
                        break;
                    case BLACK_QUEEN:
                        pieceName = "q";
                        break;
                    case BLACK_BISHOP:
                        pieceName = "b";
                        break;
                    case BLACK_KNIGHT:
                        pieceName = "n";
                        break;
                    case BLACK_ROOK:
                        pieceName = "r";
                        break;
                    case BLACK_PAWN:
                        pieceName = "p";
                        break;
                    case WHITE_KING:
                        pieceName = "K";
                        break;
                    case WHITE_QUEEN:
                        pieceName = "Q";
                        break;
                    case WHITE_BISHOP:
                        pieceName = "B";
                        break;
                    case WHITE_KNIGHT:
                        pieceName = "N";
                        break;
                    case WHITE_ROOK:
                        pieceName = "R";
                        break;
                    case WHITE_PAWN:
                        pieceName = "P";
                        break;
                    default:
                        pieceName = null;
                        break;
                }
                key.append(pieceName);
            }
        }

        key.append(toBit(currentSide == FIRST)).append(toBit(whiteKingSideCastle)).append(toBit(whiteQueenSideCastle)).append(toBit(blackKingSideCastle))
           .append(toBit(blackQueenSideCastle));

        // encode en passant
        boolean canEnPassant = false;
        // The en passant bit is 1 whenever the last move left a pawn two rows from its start in
        // the same column, whether or not any capture is available.
        ChessPieceMove history = Iterables.getLast(moveHistory, null);
        if (history != null) {
            ChessPieceType piece = pieces.pieceAt(history.getToCell());
            if (piece != null && ChessPieceTypeNoColor.from(piece) == PAWN) {
                if (history.getToCell().getColumn() == history.getFromCell().getColumn() && abs(history.getToCell().getRow() - history.getFromCell().getRow()) == 2) {
                    canEnPassant = true;
                }
            }
        }
        key.append(toBit(canEnPassant));

        // The count for this key goes up by one, so the third occurrence of one position sets
        // threefoldReached.
        String keyString = key.toString();
        Integer count = this.positionCounts.get(keyString);
        if (count == null) {
            count = 1;
        } else {
            count += 1;
        }

        this.positionCounts.put(keyString, count);
        if (count >= 3) {
            this.threefoldReached = true;
        }
    }

    private static String toBit(boolean flag) {
        return flag ? "1" : "0";
    }

    /**
     * Replaces the grid contents. It requires eight rows with an eight-character first row, clears
     * both grids, then numbers each placed piece from 0 upward in board order. Any character other
     * than the twelve piece letters, such as '.', leaves the cell empty.
     */
    private void setupBoard(List<String> grid) {
        Preconditions.checkArgument(grid.size() == BOARD_SIZE.getNumberOfRows());
        Preconditions.checkArgument(grid.get(0).length() == BOARD_SIZE.getNumberOfColumns());
        // FEN notation lists rows from top to bottom
        pieces.nextIndex = 0;
        pieces.pieceIndex.clear();
        pieces.pieceValues.clear();
        for (Cell cell : BOARD_SIZE) {
            ChessPieceType pieceType;
            // The last string of grid becomes row 0, so in the standard start "RNBQKBNR" lands on
            // row 0 and "rnbqkbnr" on row 7.
            switch (grid.get(BOARD_SIZE.getNumberOfRows() - 1 - cell.getRow()).charAt(cell.getColumn())) {
                case 'B':
                    pieceType = ChessPieceType.WHITE_BISHOP;
                    break;
                case 'K':
                    pieceType = ChessPieceType.WHITE_KING;
                    break;
                case 'N':
                    pieceType = ChessPieceType.WHITE_KNIGHT;
                    break;
                case 'P':
                    pieceType = ChessPieceType.WHITE_PAWN;
                    break;
                case 'Q':
                    pieceType = ChessPieceType.WHITE_QUEEN;
                    break;
                case 'R':
                    pieceType = ChessPieceType.WHITE_ROOK;
                    break;
                case 'b':
                    pieceType = ChessPieceType.BLACK_BISHOP;
                    break;
                case 'k':
                    pieceType = ChessPieceType.BLACK_KING;
                    break;
                case 'n':
                    pieceType = ChessPieceType.BLACK_KNIGHT;
                    break;
                case 'p':
                    pieceType = ChessPieceType.BLACK_PAWN;
                    break;
                case 'q':
                    pieceType = ChessPieceType.BLACK_QUEEN;
                    break;
                case 'r':
                    pieceType = ChessPieceType.BLACK_ROOK;
                    break;
                default:
                    pieceType = null;
                    break;
            }
            if (pieceType != null) {
                Preconditions.checkArgument(pieces.isEmptyCell(cell));
                pieces.pieceIndex.set(cell, pieceType.getId());
                // The running number stored in pieceValues is the index that cellIndex uses later.
                pieces.pieceValues.set(cell, pieces.nextIndex);
                pieces.nextIndex++;
            }
        }
    }

    @Override
    public ChessBoardState copy() {
        // Returns a new board built by the private copying constructor.
        return new ChessBoard(this);
    }
}
