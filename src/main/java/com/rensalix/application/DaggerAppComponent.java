package com.rensalix.application;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.ai.AIEngineFactory;
import com.rensalix.ai.DifficultyScoring;
import com.rensalix.ai.randommove.AllLegalMoves;
import com.rensalix.ai.randommove.LegalMoveEngineProvider;
import com.rensalix.ai.time.TimeBudget;
import com.rensalix.animation.BoardAnimator;
import com.rensalix.assets.manager.AssetManagerFacade;
import com.rensalix.board.BoardLayoutFactory;
import com.rensalix.board.GridLayout;
import com.rensalix.board2.ImageAsset;
import com.rensalix.boardgame.Board;
import com.rensalix.boardgame.Game;
import com.rensalix.boardui.BoardModel;
import com.rensalix.boardview.ChessGameView;
import com.rensalix.boardview.ChessGameViewProvider;
import com.rensalix.boardview.ChessHintView;
import com.rensalix.boardview.ChessHintViewProvider;
import com.rensalix.boardview.ChessMoveResult;
import com.rensalix.boardview.RenderCallback;
import com.rensalix.chess.ai.micromax.ChessEngine;
import com.rensalix.chess.ai.micromax.MicromaxEngineFactory_Factory;
import com.rensalix.chess.ai.micromax.MicromaxMoveProviderDependencies_Factory;
import com.rensalix.chess.ai.micromax.MicromaxSettings;
import com.rensalix.chess.b.ChessMoveFactory_Factory;
import com.rensalix.chess.board.ChessBoardProvider;
import com.rensalix.chess.board.ChessBoardState;
import com.rensalix.chess.c.ChessPieceCatalog;
import com.rensalix.chess.c.PieceSideResolverFactory;
import com.rensalix.chess.game.ChessGameState;
import com.rensalix.coordinate.CoordinateConverter;
import com.rensalix.event.AppEvent;
import com.rensalix.event.EventBus;
import com.rensalix.highlight.PieceSelectedHighlight;
import com.rensalix.highlight.PieceSelectedHighlightProvider;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.match.MatchController;
import com.rensalix.move.MoveFactory;
import com.rensalix.piece.TypeMap;
import com.rensalix.platform.SupportedEnvironment;
import com.rensalix.player.AiPlayer;
import com.rensalix.player.AiPlayerFactoryProvider;
import com.rensalix.player.MoveHandler;
import com.rensalix.random.RandomUtils;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.chess.models.ChessPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.observable.BoardHost;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The application's component, written in the manner of a generated one: it builds the providers
 * and factories, sharing one instance where DoubleCheck wraps them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {

    private final ChessGameModule module = new ChessGameModule();
    private final CoreModule coreModule = new CoreModule();
    private final LoggerFactory loggerFactory = new LoggerFactory();
    private final Provider<LoggerFactory> loggerProvider = () -> loggerFactory;
    private final EventBus<AppEvent> events = new EventBus<>();
    private final Provider<EventBus<AppEvent>> eventsProvider = () -> events;
    private final BoardHost<BoardModel<ChessPieceType, Cell, Dimension>> boardHost = new BoardHost<>();
    private final BoardHost<BoardAnimator<ChessPieceType, Cell, Dimension>> animatorHost = new BoardHost<>();
    private final Provider<CoordinateConverter> coordinateConverterProvider =
            DoubleCheck.provider(CoordinateConverter::new);

    private final Provider<TypeMap<ChessPieceType>> typeMapProvider =
            new ChessTypeMapProvider(module, (Provider<ChessPieceCatalog>) PieceSideResolverFactory.getInstance());
    /** One board for the game in play: the match plays on it and the engine checks its moves on it. */
    private final Provider<ChessBoardState> boardProvider =
            DoubleCheck.provider((Provider) new ChessBoardProvider(typeMapProvider));
    private final Provider<MoveFactory> moveFactoryProvider = new ChessMoveFactory_Factory(boardProvider);

    private final Provider<TimeBudget> timeBudgetProvider = new AIMoveEvaluatorProvider(module);
    private final Provider<ChessEngine.EngineFactory> engineFactoryProvider =
            new MicromaxEngineFactory_Factory(loggerProvider);
    private final Provider<MicromaxSettings> micromaxProvider = new MicromaxMoveProviderDependencies_Factory(
            loggerProvider, timeBudgetProvider, boardProvider, engineFactoryProvider);
    private final Provider<DifficultyScoring> scoringProvider = new AIDifficultyProvider(module);
    private final Provider<SupportedEnvironment> environmentProvider = new SupportedEnvironmentProvider(coreModule);
    private final Provider<AIEngineFactory> engineProvider = DoubleCheck.provider(new AIPlayerProvider(module,
            loggerProvider, (Provider<AllLegalMoves<ChessPieceMove>>) LegalMoveEngineProvider.getInstance(),
            micromaxProvider, scoringProvider, environmentProvider));

    private final Provider<ExecutorService> executorServiceProvider =
            DoubleCheck.provider(Executors::newSingleThreadExecutor);
    /** Moves found in the background are played on the render thread. */
    private final Provider<Executor> renderThreadProvider = () -> runnable -> Gdx.app.postRunnable(runnable);

    private final Provider<AssetManager> assetManagerProvider = DoubleCheck.provider(AssetManager::new);
    private final Provider<AssetManagerFacade> assetsProvider =
            DoubleCheck.provider(new AssetLoaderProvider(module, assetManagerProvider, loggerProvider));

    private Provider<MatchController<ChessPieceType, Cell, Dimension, ChessPieceMove>> matchProvider;
    private final Provider<ChessGameView> gameViewProvider;
    private final Provider<ChessHintView> hintViewProvider;
    private final Provider<PieceSelectedHighlight> highlightProvider;

    public DaggerAppComponent() {
        RandomUtils.random = () -> new Random();
        final Provider<AiPlayer.AiPlayerFactory<ChessPieceMove>> aiPlayersProvider = DoubleCheck.provider(
                new AiPlayerFactoryProvider<ChessPieceMove>(loggerProvider, executorServiceProvider,
                        renderThreadProvider, () -> (MoveHandler<ChessPieceMove>) matchProvider.get(), eventsProvider));
        gameViewProvider = DoubleCheck.provider(new ChessGameViewProvider(loggerProvider, () -> animatorHost,
                () -> boardHost, eventsProvider, assetManagerProvider, coordinateConverterProvider,
                () -> (Board<ChessPieceType, ChessPieceMove>) boardProvider.get(), () -> matchProvider.get()));
        matchProvider = DoubleCheck.provider(() -> new MatchController<>(boardProvider.get(), moveFactoryProvider.get(),
                coordinateConverterProvider.get(), events, animatorHost, (Provider<RenderCallback>) (Provider) gameViewProvider,
                ChessMoveResult::new, () -> new ChessGameState(boardProvider.get()), engineProvider, aiPlayersProvider));
        hintViewProvider = DoubleCheck.provider(new ChessHintViewProvider(loggerProvider, () -> matchProvider.get(),
                () -> (Game<ChessPieceType, Cell, Dimension, ChessPieceMove>) boardProvider.get(),
                coordinateConverterProvider, assetManagerProvider, eventsProvider, () -> boardHost));
        highlightProvider = DoubleCheck.provider(new PieceSelectedHighlightProvider(() -> boardHost, loggerProvider,
                eventsProvider, hintViewProvider, assetManagerProvider));
    }

    @Override
    public EventBus<AppEvent> getEvents() {
        return events;
    }

    @Override
    public ApplicationAdapter getApplicationAdapter() {
        return new ChessApplication(assetManagerProvider, assetsProvider, new ChessBoardImageProvider(module),
                new ModelProvider(module, GridLayout.GridLayoutFactory::new), boardHost, animatorHost, boardProvider,
                coordinateConverterProvider, matchProvider, hintViewProvider, highlightProvider, gameViewProvider);
    }
}
