/*
 * Dagger factory that hands out a new SideLabels on each get call, while the factory itself is one
 * shared instance from getInstance.
 */
package com.rensalix.chess.sides;

import com.rensalix.sidenames.SideNameProvider;

import dagger.internal.Factory;

public final class SideLabelsProvider implements Factory<SideNameProvider> {

    private static final SideLabelsProvider INSTANCE = new SideLabelsProvider();

    @Override
    public final SideNameProvider get() {
        return new SideLabels();
    }

    public static SideLabelsProvider getInstance() {
        return INSTANCE;
    }

}
