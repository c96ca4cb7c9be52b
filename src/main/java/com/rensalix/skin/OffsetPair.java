/*
 * Row and column offset pair used by the skin presets.
 */
package com.rensalix.skin;

public interface OffsetPair {
    int getRowOffset();

    int getColumnOffset();
}
