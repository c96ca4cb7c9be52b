/*
 * Gives chess labels for a side: SECOND is Black and every other side White, both for the name and
 * for the win message.
 */
package com.rensalix.chess.sides;

import com.rensalix.sidenames.SideNameProvider;
import com.rensalix.serializable.side.GameSide;

public final class SideLabels implements SideNameProvider {

    @Override
    public final String displayName(GameSide side) {
        return side == GameSide.SECOND ? "Black" : "White";
    }

    @Override
    public final String shortName(GameSide side) {
        return side == GameSide.SECOND ? "Black won!" : "White won!";
    }

}
