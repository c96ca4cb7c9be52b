package com.rensalix.board2;

/**
 * An image file of the game's assets.
 */
public final class ImageAsset {
    /**
     * Fixed at construction and kept exactly as given.
     */
    public final String fileName;

    public ImageAsset(String fileName) {
        this.fileName = fileName;
    }
}
