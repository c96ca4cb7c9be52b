package com.rensalix.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.logging.Logger;

/**
 * Loads an asset through the asset manager the first time it is asked for.
 */
public final class TextureLoader {

    /**
     * Assets already loaded are returned at once, with no log line.
     */
    public static <T> T load(Logger logger, AssetManager assetManager, String path, Class<T> type) {
        if (!assetManager.isLoaded(path, type)) {
            logger.log("Load %s", path);
            assetManager.load(path, type);
            // Blocks until just this asset is loaded, so the get below finds it.
            assetManager.finishLoadingAsset(path);
        }
        return assetManager.get(path, type);
    }
}
