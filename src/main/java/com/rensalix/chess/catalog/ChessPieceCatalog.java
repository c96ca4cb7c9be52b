/*
 * Maps a piece type to the side that owns it. The six WHITE_ types give GameSide.FIRST, every
 * other ChessPieceType gives SECOND, and a null id gives null.
 */
package com.rensalix.chess.catalog;

import com.rensalix.piece.HasId;
import com.rensalix.piece.TypeMap;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.side.GameSide;

public final class ChessPieceCatalog implements TypeMap {
  @Override
  public GameSide sideOf(HasId id) {
    // This cast throws ClassCastException for any HasId that is not a ChessPieceType.
    ChessPieceType type = (ChessPieceType) id;
    
    GameSide alighment = null;

    if (type != null) {
      switch (type) {
        case WHITE_BISHOP: 
        case WHITE_KING: 
        case WHITE_KNIGHT: 
        case WHITE_PAWN: 
        case WHITE_QUEEN: 
        case WHITE_ROOK: 
          alighment = GameSide.FIRST;
          break;
        // A piece type added to the enum without a WHITE_ case above falls through to SECOND.
        default: 
          alighment = GameSide.SECOND;
      }
    }

    return alighment;
  }
}
