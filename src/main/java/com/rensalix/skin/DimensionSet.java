/*
 * Cell width, cell height and border width for a board skin.
 */
package com.rensalix.skin;

public interface DimensionSet {
    int getCellWidth();

    int getCellHeight();

    int getBorderWidth();
}
