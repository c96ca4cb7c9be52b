/*
 * Binds AIService to the instance supplied for DefaultDifficultyDepth. The return type shows that
 * this class implements AIService.
 */
package com.rensalix.application;

import com.rensalix.ai.AIService;
import com.rensalix.ai.DefaultDifficultyDepth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AIServiceProvider implements Factory<AIService> {
    
    private final ChessGameModule module;
    private final Provider<DefaultDifficultyDepth> difficultyDepthProvider;

    public AIServiceProvider(ChessGameModule module, Provider<DefaultDifficultyDepth> difficultyDepthProvider) {
        this.module = module;
        this.difficultyDepthProvider = difficultyDepthProvider;
    }

    @Override
    public AIService get() {
        // No new object is made here: the result is whatever the DefaultDifficultyDepth provider
        // returns, and a null from it raises a NullPointerException.
        return Preconditions.checkNotNull(difficultyDepthProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
