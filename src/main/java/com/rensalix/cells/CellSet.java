package com.rensalix.cells;

/**
 * A set of cells.
 */
public interface CellSet<C> {
}
