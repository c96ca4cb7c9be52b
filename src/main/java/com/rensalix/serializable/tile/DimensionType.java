package com.rensalix.serializable.tile;

/**
 * The extent of a board whose positions are of the given coordinate type.
 */
public interface DimensionType<COORD extends Coordinate> {
}
