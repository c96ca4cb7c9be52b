/*
 * Builds the libGDX window of the game: a board group filling the lower 640 by 640 pixels and a
 * 40-pixel menu bar above it, with the stage taking all input. Every service comes through Parts,
 * whose providers the component fills; create builds the board group, fills the shared hosts, adds
 * the menus and listeners, and only then starts the first game. Clicks on the board go through
 * touch to the highlight and hint views, and each REFRESH_VIEW event on the bus checks for a
 * finished game, showing the end dialog once per game id.
 */
package com.rensalix.application;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.rensalix.animation.BoardAnimator;
import com.rensalix.app.Screen;
import com.rensalix.assets.manager.AssetManagerFacade;
import com.rensalix.board.BoardLayoutFactory;
import com.rensalix.board2.ImageAsset;
import com.rensalix.boardui.BoardGroup;
import com.rensalix.boardui.BoardModel;
import com.rensalix.boardview.ChessGameView;
import com.rensalix.boardview.ChessHintView;
import com.rensalix.chess.board.ChessBoardState;
import com.rensalix.coordinate.CoordinateConverter;
import com.rensalix.desktop.DesktopMenuBuilder;
import com.rensalix.desktop.Menu;
import com.rensalix.desktop.MenuItem;
import com.rensalix.dialog.DialogPresenter;
import com.rensalix.event.AppEvent;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.EventBus;
import com.rensalix.highlight.PieceSelectedHighlight;
import com.rensalix.match.MatchController;
import com.rensalix.match.MatchState;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.sidenames.SideNameProvider;
import com.rensalix.skin.DialogResources;
import com.rensalix.stage.GameStage;
import com.rensalix.tile.Margin;
import com.rensalix.util.observable.BoardHost;

import javax.inject.Provider;
import java.util.ArrayList;
import java.util.List;

/**
 * The game's window: a row of menus along the top, and the board with its pieces and marks below;
 * the first game starts at once.
 */
final class ChessApplication extends com.badlogic.gdx.ApplicationAdapter implements Screen {

    static final int WIDTH = 640;
    static final int BOARD_HEIGHT = 640;
    /**
     * The window is the board plus a strip on top for the menu bar: 640 + 40 = 680.
     */
    static final int HEIGHT = BOARD_HEIGHT + 40;

    /** The parts of the window that the component builds. */
    static final class Parts {
        Provider<GameStage> stage;
        Provider<AssetManager> assetManager;
        Provider<AssetManagerFacade> assets;
        Provider<ImageAsset> boardImage;
        Provider<BoardLayoutFactory> layoutFactory;
        /**
         * Shared holders: create puts the board group, the animator and this screen into them, and
         * the views built by the component read them through these hosts.
         */
        BoardHost<BoardModel<ChessPieceType, Cell, Dimension>> boardHost;
        BoardHost<BoardAnimator<ChessPieceType, Cell, Dimension>> animatorHost;
        BoardHost<Screen> screenHolder;
        Provider<ChessBoardState> board;
        Provider<CoordinateConverter> coordinateConverter;
        Provider<MatchController<ChessPieceType, Cell, Dimension, ChessPieceMove>> match;
        Provider<ChessHintView> hintView;
        Provider<PieceSelectedHighlight> highlight;
        Provider<ChessGameView> gameView;
        Provider<DesktopMenuBuilder> menus;
        Provider<DialogResources> dialogResources;
        Provider<DialogPresenter> dialogs;
        Provider<SideNameProvider> sideNames;
        EventBus<AppEvent> events;
        /**
         * Settings of the game that create starts once the window is built.
         */
        TwoPlayerBoardGameSettings firstGame;
    }

    final Parts parts;
    /**
     * Game id of the last game whose end dialog was shown. It is null until the first game ends,
     * and it keeps the dialog to one showing per game even when REFRESH_VIEW fires again.
     */
    private String endShownFor;

    ChessApplication(Parts parts) {
        this.parts = parts;
    }

    @Override
    public void create() {
        final GameStage stage = parts.stage.get();
        // The stage receives all input, so the board's click listener below fires only through it.
        Gdx.input.setInputProcessor(stage);
        final AssetManagerFacade facade = parts.assets.get();
        // An 8 by 8 board with no margin, drawn over the board image and filling the whole area
        // under the menu bar.
        final BoardGroup<ChessPieceType> boardGroup = new BoardGroup<>(parts.layoutFactory.get(), Dimension.of(8, 8),
                new Margin(0, 0), facade.texture(parts.boardImage.get().fileName), WIDTH, BOARD_HEIGHT);
        stage.addActor(boardGroup);
        // Each of these is asked for once, so it is built now, before the first game starts,
        // instead of on first use.
        parts.hintView.get();
        parts.highlight.get();
        parts.gameView.get();
        // The hosts are filled only once the board group exists. newGame stays last, so the first
        // game begins with the hosts and the listeners below already in place.
        parts.animatorHost.set(new BoardAnimator<>(boardGroup, facade));
        parts.boardHost.set(boardGroup);
        parts.screenHolder.set(this);
        boardGroup.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // x and y are local to the board group; cellAt can give null, which touch ignores.
                touch(boardGroup.cellAt(x, y));
            }
        });
        final DesktopMenuBuilder menus = parts.menus.get();
        // Two menus: New Game, built from the builder's new-game items, then the store menu.
        addMenuBar(stage, new Menu("New Game", menus.newGameMenu.items()), menus.buildStoreMenu());
        parts.events.addListener(event -> {
            // Only REFRESH_VIEW leads to the game-end check; other events pass by.
            if (((AppEvent) event).getType() == BoardGameEventType.REFRESH_VIEW) {
                showGameEnd();
            }
        });
        newGame(parts.firstGame);
    }

    @Override
    public void newGame(TwoPlayerBoardGameSettings settings) {
        parts.match.get().newGame(settings);
    }

    /**
     * A touch on a piece of the side to move selects it and shows its moves; another touch while a
     * piece is selected asks for the move there.
     */
    private void touch(Cell viewCell) {
        // A null cell, or a turn that is not a person's, ends the call with no change.
        if (viewCell == null || !parts.match.get().isHumanTurn()) {
            return;
        }
        final ChessBoardState board = parts.board.get();
        // The click is in view coordinates. The converter turns it into the board's cell before
        // the piece is read, while the highlight and hint views are given the view cell.
        final ChessPieceType piece = board.getPieces().pieceAt(parts.coordinateConverter.get().fromView(viewCell));
        if (piece != null && piece.getSide() == board.getCurrentSide()) {
            parts.highlight.get().select(viewCell);
            parts.hintView.get().select(viewCell);
        } else if (parts.match.get().hasSelection()) {
            parts.highlight.get().deselect(viewCell);
        }
    }

    /** Once a game is over: who won, or a draw; OK starts the same game again. */
    private void showGameEnd() {
        final MatchController<ChessPieceType, Cell, Dimension, ChessPieceMove> match = parts.match.get();
        final GameResult result = match.getResult();
        final MatchState.Config config = match.state.settings.getConfig();
        // Example: a game with id g1 ends; the first REFRESH_VIEW shows the dialog and stores g1,
        // so a second REFRESH_VIEW for g1 returns here.
        if (!result.isFinished() || config.gameId.equals(endShownFor)) {
            return;
        }
        endShownFor = config.gameId;
        // A null winner means a draw; otherwise the winner's short side name is the whole text.
        final String text = result.winner == null ? "It is a draw." : parts.sideNames.get().shortName(result.winner);
        // OK replays with the finished game's player settings, not with those of the first game.
        parts.dialogs.get().show(parts.stage.get(), text, () -> newGame(config.players));
    }

    /** A row of menu titles along the top; a title opens its entries below it. */
    private void addMenuBar(GameStage stage, Menu... menus) {
        final TextButton.TextButtonStyle style = parts.dialogResources.get().buttonStyle;
        final Table bar = new Table();
        // Stage y grows upward, so the bar starts at y = 640 above the board, is 40 pixels tall
        // and spans the full 640-pixel width.
        bar.setBounds(0, BOARD_HEIGHT, WIDTH, HEIGHT - BOARD_HEIGHT);
        bar.align(Align.left);
        stage.addActor(bar);
        // Every dropdown table is kept here, so opening one can close all the others.
        final List<Table> openable = new ArrayList<>();
        for (Menu menu : menus) {
            final Table entries = new Table();
            entries.setBackground(parts.dialogResources.get().windowStyle.background);
            // Each dropdown starts hidden and lives on the stage rather than in the bar, so it can
            // hang over the board.
            entries.setVisible(false);
            openable.add(entries);
            for (MenuItem item : menu.items) {
                if (item.isSeparator()) {
                    // A separator is an empty row 6 pixels tall.
                    entries.add().height(6).row();
                    continue;
                }
                final TextButton entry = new TextButton(item.name, style);
                entry.getLabel().setAlignment(Align.left);
                entry.pad(4, 10, 4, 10);
                entry.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        // Choosing an entry closes its dropdown first, then runs the entry's
                        // action.
                        entries.setVisible(false);
                        item.action.run();
                    }
                });
                entries.add(entry).fillX().row();
            }
            final TextButton title = new TextButton(menu.title, style);
            title.pad(4, 12, 4, 12);
            bar.add(title).padLeft(4).fillY();
            stage.addActor(entries);
            title.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // pack sizes the dropdown to its entries before its height is used. With a
                    // height of 120 it is placed at y = 640 - 120 = 520, so its top meets the
                    // bottom of the bar under the title; title x is in bar coordinates, which
                    // match the stage because the bar starts at x = 0.
                    entries.pack();
                    entries.setPosition(title.getX(), BOARD_HEIGHT - entries.getHeight());
                    // open is read before every dropdown is hidden, so a click on the title of an
                    // open menu closes it, and a click on another title switches menus.
                    final boolean open = !entries.isVisible();
                    openable.forEach(other -> other.setVisible(false));
                    entries.setVisible(open);
                    // Brought to the front so the dropdown draws over the board group.
                    entries.toFront();
                }
            });
        }
    }

    @Override
    public void render() {
        // The whole screen is cleared each frame before the stage acts and draws, so nothing from
        // the last frame shows around the fitted viewport.
        Gdx.gl.glClearColor(0.15f, 0.15f, 0.15f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        parts.stage.get().act();
        parts.stage.get().draw();
    }

    @Override
    public void resize(int width, int height) {
        // true centres the camera, so the fixed 640 by 680 world stays in view inside the fit
        // viewport.
        parts.stage.get().getViewport().update(width, height, true);
    }

    @Override
    public void dispose() {
        // Only the stage and the asset manager are disposed here.
        parts.stage.get().dispose();
        parts.assetManager.get().dispose();
    }
}
