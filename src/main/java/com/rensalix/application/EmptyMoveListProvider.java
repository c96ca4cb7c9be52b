/*
 * Supplies a StringList wrapping an empty Guava ImmutableList, creating a new StringList on each
 * get() call.
 */
package com.rensalix.application;

import com.google.common.collect.ImmutableList;
import com.rensalix.strings.StringList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyMoveListProvider implements Factory<StringList> {
    
    private final ChessGameModule module;

    public EmptyMoveListProvider(ChessGameModule module) {
        this.module = module;
    }

    @Override
    public StringList get() {
        // ImmutableList.of() returns an empty list that throws on any attempt to modify it.
        return Preconditions.checkNotNull(new StringList(ImmutableList.of()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
