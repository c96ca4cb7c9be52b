/*
 * Resolves textures in two steps: a piece is first turned into a file name by the image namer,
 * then any file name is passed, with the asset manager and this class's logger, to TextureLoader,
 * which returns the texture.
 */
package com.rensalix.assets.manager;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.rensalix.assets.ImageNamer;
import com.rensalix.assets.TextureLoader;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.HasId;

/**
 * Gives the textures of pieces, by their image names, and of other images.
 */
public final class AssetManagerFacade {

    private final ImageNamer imageNamer;
    private final AssetManager assetManager;
    private final Logger logger;

    public AssetManagerFacade(ImageNamer imageNamer, AssetManager assetManager, LoggerFactory loggerFactory) {
        this.imageNamer = imageNamer;
        this.assetManager = assetManager;
        // The logger is keyed by the runtime class, which for this final class is always the
        // facade itself.
        this.logger = loggerFactory.getLogger(getClass());
    }

    public Texture texture(HasId piece) {
        // Pieces take the same loading path as any other image; only the naming step is extra.
        return texture(imageNamer.name(piece));
    }

    public Texture texture(String fileName) {
        return TextureLoader.load(logger, assetManager, fileName, Texture.class);
    }
}
