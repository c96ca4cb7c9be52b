package com.rensalix.assets;

import com.rensalix.piece.HasId;

/**
 * Gives the image file name of a piece type.
 */
public interface ImageNamer {
    /**
     * Gives only a name; loading the file is left to the caller.
     */
    String name(HasId piece);
}
