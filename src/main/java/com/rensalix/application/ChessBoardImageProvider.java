/*
 * Supplies an ImageAsset for the file name ChessBoard.png, building a new ImageAsset on every
 * get() call.
 */
package com.rensalix.application;

import com.rensalix.board2.ImageAsset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChessBoardImageProvider implements Factory<ImageAsset> {
    private final ChessGameModule module;

    public ChessBoardImageProvider(ChessGameModule module) {
        this.module = module;
    }

    @Override
    public ImageAsset get() {
        // Renaming the board image file requires changing this literal.
        return Preconditions.checkNotNull(new ImageAsset("ChessBoard.png"), "Cannot return null from a non-@Nullable @Provides method");
    }
}
