/*
 * Binds CellSet<Cell> to the CellSource<Cell> instance from its provider. The return type shows
 * that this instance is also a CellSet<Cell>.
 */
package com.rensalix.application;

import com.rensalix.cells.CellSet;
import com.rensalix.cells.CellSource;
import com.rensalix.serializable.tile.Cell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CellSetProvider implements Factory<CellSet<Cell>> {

    private final ChessGameModule module;
    private final Provider<CellSource<Cell>> cellSetProvider;

    public CellSetProvider(ChessGameModule module, Provider<CellSource<Cell>> cellSetProvider) {
        this.module = module;
        this.cellSetProvider = cellSetProvider;
    }

    @Override
    public CellSet<Cell> get() {
        // The source object is returned as is. A null from the provider raises a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(cellSetProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
