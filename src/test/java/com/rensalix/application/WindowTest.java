/*
 * Plays the assembled chess window through its stage as a user would. startLibGdx runs once for
 * the class; each test then builds a fresh component with open, clicks cells and buttons by
 * turning stage coordinates into screen touches, and calls settle so animations and turns move on.
 * Actors are found by a depth-first search over visible children, and outcomes are read back from
 * the board, the match and its settings.
 */
package com.rensalix.application;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.math.Vector2;
import com.rensalix.chess.board.ChessBoardState;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.nio.IntBuffer;

import static com.rensalix.chess.board.ChessBoardTest.at;
import static com.rensalix.chess.board.ChessBoardTest.cell;
import static com.rensalix.chess.board.ChessBoardTest.move;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The window's parts as the program joins them, without a screen: libGDX's headless backend, and
 * a GL that draws nothing.
 */
public class WindowTest {

    private DaggerAppComponent component;
    private ChessApplication window;
    private Stage stage;

    @BeforeClass
    public static void startLibGdx() {
        new HeadlessApplication(new ApplicationAdapter() {
        });
        // Every GL call lands here: int results are 1, so any handle asked for is nonzero,
        // booleans are false, and objects other than strings are null.
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    // Status queries write into the caller's buffer: 1 for compile and link
                    // status, so libGDX's ShaderProgram takes each shader as built, and 0 for any
                    // other parameter.
                    if (method.getName().matches("glGet(Shader|Program)iv")) {
                        ((IntBuffer) args[2]).put(0, (Integer) args[1] == GL20.GL_COMPILE_STATUS
                                || (Integer) args[1] == GL20.GL_LINK_STATUS ? 1 : 0);
                    }
                    final Class<?> type = method.getReturnType();
                    return type == int.class ? 1 : type == boolean.class ? false : type == String.class ? "" : null;
                });
    }

    @AfterClass
    public static void stopLibGdx() {
        Gdx.app.exit();
    }

    private void open(TwoPlayerBoardGameSettings firstGame) {
        component = new DaggerAppComponent(firstGame);
        window = (ChessApplication) component.getApplicationAdapter();
        // create runs the adapter's start-up directly, as a backend would, before the stage is
        // read from the parts.
        window.create();
        stage = window.parts.stage.get();
        stage.getViewport().update(ChessApplication.WIDTH, ChessApplication.HEIGHT, true);
        settle();
    }

    private void click(float x, float y) {
        // Stage.touchDown takes screen coordinates, with y growing downward, and unprojects them,
        // so stage points are converted first; a down then an up at one spot, with pointer and
        // button 0, is what a click listener counts as a click.
        final Vector2 screen = stage.stageToScreenCoordinates(new Vector2(x, y));
        stage.touchDown((int) screen.x, (int) screen.y, 0, 0);
        stage.touchUp((int) screen.x, (int) screen.y, 0, 0);
    }

    private void click(Actor actor) {
        final Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        click(centre.x, centre.y);
    }

    private void clickCell(String name) {
        // Cells are taken as 80 units square, with column a at the left and rank 1 at the bottom;
        // e2 is row 1, column 4, so the touch lands at (360, 120).
        click(cell(name).getColumn() * 80 + 40, cell(name).getRow() * 80 + 40);
    }

    /** Plays moves by clicks, letting each animation run to its end. */
    private void play(String... moves) {
        for (String move : moves) {
            clickCell(move.substring(0, 2));
            clickCell(move.substring(2, 4));
            settle();
        }
    }

    private void settle() {
        // Ten frames of 0.1 s advance one second of stage time, and draw runs the rendering code
        // against the GL proxy.
        for (int frame = 0; frame < 10; frame++) {
            stage.act(0.1f);
            stage.draw();
        }
    }

    private ChessBoardState board() {
        return window.parts.board.get();
    }

    private TextButton button(String text) {
        return find(stage.getRoot(), TextButton.class, text);
    }

    /**
     * The first visible actor of the type whose text matches wins, and a null text matches any; a
     * hidden actor is skipped with everything inside it, so a closed menu's buttons are not found.
     */
    private static <T extends Actor> T find(Group group, Class<T> type, String text) {
        for (Actor child : group.getChildren()) {
            if (type.isInstance(child) && child.isVisible() && (text == null || text.equals(textOf(child)))) {
                return type.cast(child);
            }
            if (child instanceof Group && child.isVisible()) {
                final T found = find((Group) child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String textOf(Actor actor) {
        return actor instanceof TextButton ? ((TextButton) actor).getText().toString()
                : actor instanceof Label ? ((Label) actor).getText().toString() : null;
    }

    @Test
    public void aClickedPieceMovesAndTheComputerSideWaits() {
        open(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.NO_TIME));
        // A click on the other side's pawn comes first; e5 is three ranks from e2, so the selected
        // pawn stays put.
        clickCell("e7");
        clickCell("e2");
        clickCell("e5");
        assertEquals(ChessPieceType.WHITE_PAWN, at(board(), "e2"));
        clickCell("e4");
        assertEquals(ChessPieceType.WHITE_PAWN, at(board(), "e4"));
        // No settle follows, and the turn now belongs to the computer side.
        assertFalse(window.parts.match.get().isHumanTurn());
    }

    @Test
    public void theNewGameMenuStartsAGameAtEachLevel() {
        open(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME));
        play("e2e4");
        click(button("New Game"));
        assertNotNull(button("New Game - ★"));
        // The three-star entry replaces the game with a fresh one against the hard computer on the
        // second side, and closes the menu.
        click(button("New Game - ★★★"));
        assertNull(button("New Game - ★★★"));
        assertEquals(ChessPieceType.WHITE_PAWN, at(board(), "e2"));
        TwoPlayerBoardGameSettings settings = window.parts.match.get().state.settings.getConfig().players;
        assertEquals(AIDifficulty.HARD, settings.getDifficulty());
        assertTrue(settings.isAI(GameSide.SECOND));
    }

    @Test
    public void aLateAnswerForAnEarlierGameIsDroppedAndTheNewGameGoesOn() {
        open(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.NO_TIME));
        final String earlierGame = component.match().state.settings.getConfig().gameId;
        click(button("New Game"));
        click(button("New Game - ★★★★"));
        // The call reports true for the earlier game's id, yet nothing is played: e2 keeps its
        // pawn and the human is still to move.
        assertTrue(component.match().applyMove("board", earlierGame, move("e2e4")));
        settle();
        assertEquals(ChessPieceType.WHITE_PAWN, at(board(), "e2"));
        assertTrue(component.match().isHumanTurn());
    }

    @Test
    public void theStoreMenuRatesAndOpensTheLinks() {
        final List<Object> opened = new ArrayList<>();
        // Each Net call records its first argument, which for opening a link is the address, so
        // the list keeps the links in the order they were opened.
        Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[] {Net.class},
                (proxy, method, args) -> opened.add(args[0]));
        open(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME));
        for (String entry : new String[] {"Love this game? Please rate it.", "Mac: Chess", "iPhone: Chess for iPad"}) {
            click(button("Store"));
            click(button(entry));
        }
        assertEquals(Arrays.asList("https://store.example/mac/chess", "https://store.example/mac/chess",
                "https://store.example/iphone/chess-ipad"), opened);
        assertNull(button("iPhone: Chess"));
    }

    @Test
    public void aCheckmateSaysWhoWonAndOkStartsAgain() {
        open(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME));
        play("f2f3", "e7e5", "g2g4", "d8h4");
        assertNotNull(find(stage.getRoot(), Dialog.class, null));
        assertNotNull(find(stage.getRoot(), Label.class, "Black won!"));
        // While the result dialog is up, board clicks leave the a2 pawn where it is.
        clickCell("a2");
        clickCell("a3");
        assertEquals(ChessPieceType.WHITE_PAWN, at(board(), "a2"));
        // OK starts a new game with an empty history, and the second side stays human as before.
        click(button("OK"));
        assertEquals(0, board().getMoveHistory().size());
        assertTrue(window.parts.match.get().state.settings.getConfig().players.isHuman(GameSide.SECOND));
    }

    @Test
    public void aDrawSaysSoAndCancelKeepsThePosition() {
        open(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME));
        // The knights go out and back twice; the eighth move brings the starting position round a
        // third time, which is a draw.
        play("g1f3", "g8f6", "f3g1", "f6g8", "g1f3", "g8f6", "f3g1", "f6g8");
        assertNotNull(find(stage.getRoot(), Label.class, "It is a draw."));
        // Cancel closes the dialog but keeps the finished position with its eight moves.
        click(button("Cancel"));
        settle();
        assertNull(find(stage.getRoot(), Dialog.class, null));
        assertEquals(8, board().getMoveHistory().size());
        assertFalse(window.parts.match.get().isHumanTurn());
    }

    @Test
    public void theRemoteSidesMoveIsPlayedOnItsTurn() {
        open(TwoPlayerBoardGameSettings.online(GameSide.FIRST, TimeConstraints.NO_TIME));
        // Black's reply is queued on the server before white moves.
        component.gameServer().put("e7e5");
        play("e2e4");
        assertEquals(ChessPieceType.BLACK_PAWN, at(board(), "e5"));
        // With nothing queued, black's pawn is still on e5 after white's d2d4 and a settle: the
        // remote turn waits.
        clickCell("d2");
        clickCell("d4");
        settle();
        assertEquals(ChessPieceType.BLACK_PAWN, at(board(), "e5"));
        // After e5d4 is queued, handOn lets the match take it; the pawn captures on d4 and the
        // turn returns to the human.
        component.gameServer().put("e5d4");
        component.match().handOn();
        settle();
        assertEquals(ChessPieceType.BLACK_PAWN, at(board(), "d4"));
        assertTrue(window.parts.match.get().isHumanTurn());
    }
}
