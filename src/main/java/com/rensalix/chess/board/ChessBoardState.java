/*
 * Board contract for chess piece types and moves, plus copy(), which ChessBoard answers through
 * its copying constructor.
 */
package com.rensalix.chess.board;

import com.rensalix.boardgame.Board;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;

public interface ChessBoardState extends Board<ChessPieceType, ChessPieceMove> {

    ChessBoardState copy();
}
