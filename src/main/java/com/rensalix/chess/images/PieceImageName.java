/*
 * Builds an image file name from a chess piece by converting its string form from UPPER_UNDERSCORE
 * to UpperCamel case and appending .png, so FOO_BAR gives FooBar.png.
 */
package com.rensalix.chess.images;

import com.google.common.base.CaseFormat;
import com.rensalix.assets.ImageNamer;
import com.rensalix.piece.HasId;
import com.rensalix.serializable.chess.models.ChessPieceType;

public final class PieceImageName implements ImageNamer {

    @Override
    public final String name(HasId piece) {
        // Any HasId that is not a ChessPieceType fails here with ClassCastException.
        ChessPieceType chessPiece = (ChessPieceType) piece;

        return new StringBuilder()
                .append(CaseFormat.UPPER_UNDERSCORE.to(
                        CaseFormat.UPPER_CAMEL, chessPiece.toString()
                ))
                .append(".png")
                .toString();
    }

}
