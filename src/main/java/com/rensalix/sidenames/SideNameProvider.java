package com.rensalix.sidenames;

import com.rensalix.serializable.side.GameSide;

/**
 * Gives a full display name and a short name for a game side.
 */
public interface SideNameProvider {
    String displayName(final GameSide side);

    String shortName(final GameSide side);
}
