/*
 * Builds an AssetManagerFacade that combines a new PieceImageName, the injected libGDX
 * AssetManager and the logger factory. Each get() call creates a new facade and a new
 * PieceImageName, while the AssetManager and logger factory come from their providers.
 */
package com.rensalix.application;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.assets.manager.AssetManagerFacade;
import com.rensalix.chess.images.PieceImageName;
import com.rensalix.logging.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AssetLoaderProvider implements Factory<AssetManagerFacade> {

    private final ChessGameModule module;
    private final Provider<AssetManager> assetManagerProvider;
    private final Provider<LoggerFactory> loggerProvider;

    public AssetLoaderProvider(ChessGameModule module, Provider<AssetManager> assetManagerProvider, Provider<LoggerFactory> loggerProvider) {
        this.module = module;
        this.assetManagerProvider = assetManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public AssetManagerFacade get() {
        // Both dependencies are fetched first, the asset manager and then the logger, before the
        // facade is constructed. A provider that throws stops construction.
        AssetManager assetManager = assetManagerProvider.get();
        LoggerFactory loggerFactory = loggerProvider.get();
        return Preconditions.checkNotNull(new AssetManagerFacade(new PieceImageName(), assetManager, loggerFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
