/*
 * Creates a board layout for a given dimension, margin and available canvas.
 */
package com.rensalix.board;

import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.Margin;

public interface BoardLayoutFactory {

    BoardLayout create(Dimension dimension, Margin margin, Size availableCanvas);
}
