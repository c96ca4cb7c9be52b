package com.rensalix.cells;

/**
 * Where a set of cells comes from.
 */
public final class CellSource<C> implements CellSet<C> {
}
