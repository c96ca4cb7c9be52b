/*
 * Checks two-player game settings and the JSON round trip of a saved chess game. Settings are
 * built by mode factories and changed through with-methods that leave the original as it was. The
 * translator is given MOVES to write and read each move, and reading its text back must give a
 * state equal to the one written.
 */
package com.rensalix.serializable;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.google.common.collect.Lists;
import com.rensalix.player.PlayerType;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceTypeNoColor;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import json.TypeTranslator;
import org.junit.Test;

import static com.rensalix.chess.board.ChessBoardTest.cell;
import static com.rensalix.chess.board.ChessBoardTest.move;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SavedGameTest {

    /** A chess move as {"from":"e7","to":"e8","promotion":"KNIGHT"}. */
    private static final TypeTranslator<ChessPieceMove> MOVES = new TypeTranslator<ChessPieceMove>() {
        @Override
        public void write(Json json, ChessPieceMove move) {
            json.writeObjectStart();
            json.writeValue("from", move.getFromCell().toString());
            json.writeValue("to", move.getToCell().toString());
            // libGDX Json writes the enum as its name, which the check for "KNIGHT" below relies
            // on.
            json.writeValue("promotion", move.getPreferredPromotion());
            json.writeObjectEnd();
        }

        @Override
        public ChessPieceMove read(Json json, JsonValue value) {
            // Reading needs all three names. A promotion string that names no
            // ChessPieceTypeNoColor constant makes valueOf throw IllegalArgumentException.
            return ChessPieceMove.of(cell(value.getString("from")), cell(value.getString("to")),
                    ChessPieceTypeNoColor.valueOf(value.getString("promotion")));
        }
    };

    @Test
    public void settingsGiveEachSideItsPlayer() {
        // In one-player mode the given side is human and the other side is the AI.
        TwoPlayerBoardGameSettings one = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY,
                TimeConstraints.FIVE_MINUTES);
        assertTrue(one.isHuman(GameSide.FIRST));
        assertTrue(one.isAI(GameSide.SECOND));
        TwoPlayerBoardGameSettings two = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME);
        assertEquals(PlayerType.HUMAN, two.getPlayerTypeForSide(GameSide.FIRST));
        assertEquals(PlayerType.HUMAN, two.getPlayerTypeForSide(GameSide.SECOND));
        TwoPlayerBoardGameSettings online = TwoPlayerBoardGameSettings.online(GameSide.SECOND, TimeConstraints.NO_TIME);
        assertTrue(online.isNetworkPlayer(GameSide.FIRST));
        assertTrue(online.isHuman(GameSide.SECOND));

        // Each with-method returns new settings, so one still reports EASY afterwards.
        TwoPlayerBoardGameSettings changed = one.withHumanSide(GameSide.SECOND).withDifficulty(AIDifficulty.HARD);
        assertTrue(changed.isAI(GameSide.FIRST));
        assertEquals(AIDifficulty.HARD, changed.getDifficulty());
        assertEquals(AIDifficulty.EASY, one.getDifficulty());
        // Equality is by value: setting the human side and difficulty back gives settings equal to
        // one.
        assertEquals(one, changed.withHumanSide(GameSide.FIRST).withDifficulty(AIDifficulty.EASY));
        assertNotEquals(one, changed);
        assertEquals(one.hashCode(), TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY,
                TimeConstraints.FIVE_MINUTES).hashCode());

        // FIVE_MINUTES gives a limited clock, with 300 seconds left for SECOND, while NO_TIME
        // gives no limit.
        TwoPlayerMutableTimeProfile clocks = one.getMutableTimeProfile();
        assertFalse(clocks.isNoTimeLimitForSide(GameSide.FIRST));
        assertEquals(300, clocks.getTimeLeftForSideSec(GameSide.SECOND));
        assertTrue(two.getMutableTimeProfile().isNoTimeLimitForSide(GameSide.FIRST));
    }

    @Test(expected = IllegalArgumentException.class)
    public void settingsWithoutAModeHaveNoPlayers() {
        // Settings made with the no-argument constructor have no mode, and asking them for a
        // side's player type throws IllegalArgumentException.
        new TwoPlayerBoardGameSettings().getPlayerTypeForSide(GameSide.FIRST);
    }

    @Test
    public void aSavedGameComesBackFromJson() {
        TwoPlayerBoardGameStateJsonTranslator<Cell, Dimension, ChessPieceMove> translator =
                new TwoPlayerBoardGameStateJsonTranslator<>(Dimension.class, MOVES);
        // A one-player game with two moves, the second a promotion to a knight, so the promotion
        // field of MOVES is exercised on both write and read.
        TwoPlayerBoardGameState<Cell, Dimension, ChessPieceMove> game = new TwoPlayerBoardGameState<>(
                TwoPlayerBoardGameSettings.onePlayer(GameSide.SECOND, AIDifficulty.MEDIUM, TimeConstraints.FIVE_MINUTES),
                new TwoPlayerImmutableTimeProfile(false, 250, 281), Dimension.of(8, 8),
                Lists.newArrayList(move("e2e4"), ChessPieceMove.of(cell("b7"), cell("a8"), ChessPieceTypeNoColor.KNIGHT)),
                "game-1", "extra");
        String text = translator.toJson(game);
        assertTrue(text, text.contains("\"KNIGHT\""));
        TwoPlayerBoardGameState<Cell, Dimension, ChessPieceMove> back = translator.fromJson(text);
        assertEquals(game, back);
        // The board size survives the round trip too: Dimension.of(8, 8) reads back with 8
        // columns.
        assertEquals(8, back.getDimension().getNumberOfColumns());

        // A two-player game with no moves and a null last string covers the empty and null cases
        // of the round trip.
        TwoPlayerBoardGameState<Cell, Dimension, ChessPieceMove> twoPlayers = new TwoPlayerBoardGameState<>(
                TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME),
                new TwoPlayerImmutableTimeProfile(true, 0, 0), Dimension.of(8, 8), Lists.newArrayList(), "game-2", null);
        back = translator.fromJson(translator.toJson(twoPlayers));
        assertEquals(twoPlayers, back);
        // Two-player settings name no human side, yet both sides are human.
        assertNull(back.getGameSettings().getHumanSide());
        assertTrue(back.getGameSettings().isHuman(GameSide.SECOND));
    }
}
