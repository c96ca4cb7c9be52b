/*
 * MoveRegistry fixed to chess piece types, chess piece moves and chess move results, with no
 * members of its own.
 */
package com.rensalix.application;

import com.rensalix.boardview.ChessMoveResult;
import com.rensalix.registry.MoveRegistry;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;

public final class ChessGameModule extends MoveRegistry<ChessPieceType, ChessPieceMove, ChessMoveResult> {
}
