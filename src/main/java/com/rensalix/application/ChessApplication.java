package com.rensalix.application;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.rensalix.animation.BoardAnimator;
import com.rensalix.assets.manager.AssetManagerFacade;
import com.rensalix.board.BoardLayoutFactory;
import com.rensalix.board2.ImageAsset;
import com.rensalix.boardui.BoardGroup;
import com.rensalix.boardui.BoardModel;
import com.rensalix.boardview.ChessGameView;
import com.rensalix.boardview.ChessHintView;
import com.rensalix.chess.board.ChessBoardState;
import com.rensalix.coordinate.CoordinateConverter;
import com.rensalix.highlight.PieceSelectedHighlight;
import com.rensalix.match.MatchController;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.Margin;
import com.rensalix.util.observable.BoardHost;

import javax.inject.Provider;

/**
 * The game's window: the board with its pieces and marks; a game against the computer starts at
 * once, the person playing White at the lowest difficulty.
 */
final class ChessApplication extends com.badlogic.gdx.ApplicationAdapter {

    static final int WIDTH = 640;
    static final int HEIGHT = 640;

    private final Provider<AssetManager> assetManager;
    private final Provider<AssetManagerFacade> assets;
    private final Provider<ImageAsset> boardImage;
    private final Provider<BoardLayoutFactory> layoutFactory;
    private final BoardHost<BoardModel<ChessPieceType, Cell, Dimension>> boardHost;
    private final BoardHost<BoardAnimator<ChessPieceType, Cell, Dimension>> animatorHost;
    private final Provider<ChessBoardState> board;
    private final Provider<CoordinateConverter> coordinateConverter;
    private final Provider<MatchController<ChessPieceType, Cell, Dimension, ChessPieceMove>> match;
    private final Provider<ChessHintView> hintView;
    private final Provider<PieceSelectedHighlight> highlight;
    private final Provider<ChessGameView> gameView;
    private Stage stage;

    ChessApplication(Provider<AssetManager> assetManager, Provider<AssetManagerFacade> assets,
                     Provider<ImageAsset> boardImage, Provider<BoardLayoutFactory> layoutFactory,
                     BoardHost<BoardModel<ChessPieceType, Cell, Dimension>> boardHost,
                     BoardHost<BoardAnimator<ChessPieceType, Cell, Dimension>> animatorHost,
                     Provider<ChessBoardState> board, Provider<CoordinateConverter> coordinateConverter,
                     Provider<MatchController<ChessPieceType, Cell, Dimension, ChessPieceMove>> match,
                     Provider<ChessHintView> hintView, Provider<PieceSelectedHighlight> highlight,
                     Provider<ChessGameView> gameView) {
        this.assetManager = assetManager;
        this.assets = assets;
        this.boardImage = boardImage;
        this.layoutFactory = layoutFactory;
        this.boardHost = boardHost;
        this.animatorHost = animatorHost;
        this.board = board;
        this.coordinateConverter = coordinateConverter;
        this.match = match;
        this.hintView = hintView;
        this.highlight = highlight;
        this.gameView = gameView;
    }

    @Override
    public void create() {
        stage = new Stage(new FitViewport(WIDTH, HEIGHT));
        Gdx.input.setInputProcessor(stage);
        final AssetManagerFacade facade = assets.get();
        final BoardGroup<ChessPieceType> boardGroup = new BoardGroup<>(layoutFactory.get(), Dimension.of(8, 8),
                new Margin(0, 0), facade.texture(boardImage.get().fileName), WIDTH, HEIGHT);
        stage.addActor(boardGroup);
        hintView.get();
        highlight.get();
        gameView.get();
        animatorHost.set(new BoardAnimator<>(boardGroup, facade));
        boardHost.set(boardGroup);
        boardGroup.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                touch(boardGroup.cellAt(x, y));
            }
        });
        match.get().newGame(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.NO_TIME));
    }

    /**
     * A touch on a piece of the side to move selects it and shows its moves; another touch while a
     * piece is selected asks for the move there.
     */
    private void touch(Cell viewCell) {
        if (viewCell == null || !match.get().isHumanTurn()) {
            return;
        }
        final ChessPieceType piece = board.get().getPieces().pieceAt(coordinateConverter.get().fromView(viewCell));
        if (piece != null && piece.getSide() == board.get().getCurrentSide()) {
            highlight.get().select(viewCell);
            hintView.get().select(viewCell);
        } else if (match.get().hasSelection()) {
            highlight.get().deselect(viewCell);
        }
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0.15f, 0.15f, 0.15f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void dispose() {
        stage.dispose();
        assetManager.get().dispose();
    }
}
