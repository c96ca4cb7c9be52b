/*
 * Builds every service of the chess game by hand and wires them through providers, with
 * DoubleCheck wrapping those that must be one instance, such as the board, match, views, stage and
 * executor. Cycles between the match controller, the game view and the player factories are broken
 * with lambdas that read matchProvider only when called, so the constructor must assign the
 * providers in the order shown. getApplicationAdapter gathers the shared providers and hosts into
 * ChessApplication.Parts and returns the window. The bus listener set in the constructor runs a
 * menu event's action or opens its link.
 */
package com.rensalix.application;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.google.common.collect.ImmutableList;
import com.rensalix.ai.DifficultyLevels;
import com.rensalix.app.Callback;
import com.rensalix.app.Screen;
import com.rensalix.chess.sides.SideLabelsProvider;
import com.rensalix.desktop.AiMenu;
import com.rensalix.desktop.DesktopLauncher;
import com.rensalix.desktop.DesktopMenuBuilder;
import com.rensalix.desktop.DesktopMenuBuilderFactory;
import com.rensalix.desktop.DesktopWindowConfig;
import com.rensalix.desktop.NewGameMenuItems;
import com.rensalix.desktop.NewGameMenuItemsFactory;
import com.rensalix.dialog.ConfirmDialogPresenterFactory;
import com.rensalix.dialog.DialogPresenter;
import com.rensalix.event.MenuEvent;
import com.rensalix.platform.AppPlatform;
import com.rensalix.player.NetworkPlayerDependencies;
import com.rensalix.player.NetworkPlayerDependenciesFactory;
import com.rensalix.screen.ScreenManager;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.skin.DialogResources;
import com.rensalix.stage.GameStage;
import gameserver.GameServer;
import store.GameServiceKey;
import store.Launcher;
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
import com.rensalix.chess.move.ChessMoveFactory_Factory;
import com.rensalix.chess.board.ChessBoardProvider;
import com.rensalix.chess.board.ChessBoardState;
import com.rensalix.chess.catalog.ChessPieceCatalog;
import com.rensalix.chess.catalog.PieceSideResolverFactory;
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
    // The logger factory, the event bus and the hosts are single fields, and their providers hand
    // out those same objects on each get.
    private final Provider<LoggerFactory> loggerProvider = () -> loggerFactory;
    private final EventBus<AppEvent> events = new EventBus<>();
    private final Provider<EventBus<AppEvent>> eventsProvider = () -> events;
    private final BoardHost<BoardModel<ChessPieceType, Cell, Dimension>> boardHost = new BoardHost<>();
    private final BoardHost<BoardAnimator<ChessPieceType, Cell, Dimension>> animatorHost = new BoardHost<>();
    // One converter between view and board cells, shared by the match, the views and the window's
    // click handling.
    private final Provider<CoordinateConverter> coordinateConverterProvider =
            DoubleCheck.provider(CoordinateConverter::new);

    private final Provider<TypeMap<ChessPieceType>> typeMapProvider =
            new ChessTypeMapProvider(module, (Provider<ChessPieceCatalog>) PieceSideResolverFactory.getInstance());
    /** One board for the game in play: the match plays on it and the engine checks its moves on it. */
    private final Provider<ChessBoardState> boardProvider =
            DoubleCheck.provider((Provider) new ChessBoardProvider(typeMapProvider));
    // Not wrapped in DoubleCheck here; it takes the shared board provider.
    private final Provider<MoveFactory> moveFactoryProvider = new ChessMoveFactory_Factory(boardProvider);

    private final Provider<TimeBudget> timeBudgetProvider = new AIMoveEvaluatorProvider(module);
    private final Provider<ChessEngine.EngineFactory> engineFactoryProvider =
            new MicromaxEngineFactory_Factory(loggerProvider);
    // The engine settings combine the logger, the time budget, the shared board and the engine
    // factory.
    private final Provider<MicromaxSettings> micromaxProvider = new MicromaxMoveProviderDependencies_Factory(
            loggerProvider, timeBudgetProvider, boardProvider, engineFactoryProvider);
    private final Provider<DifficultyScoring> scoringProvider = new AIDifficultyProvider(module);
    private final Provider<SupportedEnvironment> environmentProvider = new SupportedEnvironmentProvider(coreModule);
    // One AI engine factory for the component, built from the legal-move source, the engine
    // settings, the difficulty tuning and the environment.
    private final Provider<AIEngineFactory> engineProvider = DoubleCheck.provider(new AIPlayerProvider(module,
            loggerProvider, (Provider<AllLegalMoves<ChessPieceMove>>) LegalMoveEngineProvider.getInstance(),
            micromaxProvider, scoringProvider, environmentProvider));

    // A single daemon thread named computer player. Searches run one after another off the render
    // thread, and the thread does not keep the JVM running once the window closes.
    private final Provider<ExecutorService> executorServiceProvider =
            DoubleCheck.provider(() -> Executors.newSingleThreadExecutor(runnable -> {
                final Thread thread = new Thread(runnable, "computer player");
                thread.setDaemon(true);
                return thread;
            }));
    /** Moves found in the background are played on the render thread. */
    private final Provider<Executor> renderThreadProvider = () -> runnable -> Gdx.app.postRunnable(runnable);

    // One asset manager, used by the asset facade, the dialog resources and the window's dispose.
    private final Provider<AssetManager> assetManagerProvider = DoubleCheck.provider(AssetManager::new);
    private final Provider<AssetManagerFacade> assetsProvider =
            DoubleCheck.provider(new AssetLoaderProvider(module, assetManagerProvider, loggerProvider));

    // Built on first get from the shared board and a move factory; the network player dependencies
    // receive this same server in three arguments.
    private final Provider<GameServer> gameServerProvider = DoubleCheck.provider(
            () -> new GameServer(boardProvider.get(), moveFactoryProvider.get()));

    // A fit viewport of 640 by 680, the board plus the menu bar, so the layout keeps its
    // proportions at any window size.
    private final Provider<GameStage> stageProvider = DoubleCheck.provider(
            () -> new GameStage(new FitViewport(ChessApplication.WIDTH, ChessApplication.HEIGHT)));
    // This provider uses Gdx.files, so its first get must come after the libGDX backend is
    // running; DoubleCheck defers the lambda until that get.
    private final Provider<BitmapFont> fontProvider = DoubleCheck.provider(() -> {
        final FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/DejaVuSans.ttf"));
        final FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 16;
        // The default character set plus the star, so that glyph can be drawn with this font.
        parameter.characters = FreeTypeFontGenerator.DEFAULT_CHARS + "★";
        final BitmapFont font = generator.generateFont(parameter);
        // The generator is freed at once; the generated font stays usable without it.
        generator.dispose();
        return font;
    });
    private final Provider<DialogResources> dialogResourcesProvider =
            DoubleCheck.provider(() -> new DialogResources(assetManagerProvider.get(), fontProvider.get()));
    private final BoardHost<Screen> screenHolder = new BoardHost<>();
    // Gdx.net is set by the backend, so the first get must come after the application starts.
    private final Provider<Launcher> launcherProvider = DoubleCheck.provider(() -> new Launcher(Gdx.net));
    private final Provider<GameServiceKey> storeProvider = GameServiceKey::chess;
    // Settings of the first game that the window starts.
    private final TwoPlayerBoardGameSettings firstGame;

    // Not final because it is assigned in the constructor after providers whose lambdas read it;
    // those lambdas see the assigned value because they run only on a later get.
    private Provider<MatchController<ChessPieceType, Cell, Dimension, ChessPieceMove>> matchProvider;
    private final Provider<ChessGameView> gameViewProvider;
    private final Provider<ChessHintView> hintViewProvider;
    private final Provider<PieceSelectedHighlight> highlightProvider;

    /** A game against the computer, the person playing White at the lowest difficulty. */
    private static final TwoPlayerBoardGameSettings AGAINST_COMPUTER =
            TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.NO_TIME);

    public DaggerAppComponent() {
        this(AGAINST_COMPUTER);
    }

    public DaggerAppComponent(TwoPlayerBoardGameSettings firstGame) {
        this.firstGame = firstGame;
        final Random random = new Random();
        // One shared Random is put behind the static RandomUtils supplier, which is replaced each
        // time a component is built.
        RandomUtils.random = () -> random;
        // The match is reached through a lambda because matchProvider is still unassigned at this
        // point; the shared game server fills all three server arguments.
        final Provider<NetworkPlayerDependencies> networkPlayersProvider = new NetworkPlayerDependenciesFactory(
                loggerProvider, () -> matchProvider.get(), (Provider) gameServerProvider, (Provider) gameServerProvider,
                (Provider) gameServerProvider);
        // The AI players get the background executor, the render-thread executor, the bus, and the
        // match as their move handler, read lazily.
        final Provider<AiPlayer.AiPlayerFactory<ChessPieceMove>> aiPlayersProvider = DoubleCheck.provider(
                new AiPlayerFactoryProvider<ChessPieceMove>(loggerProvider, executorServiceProvider,
                        renderThreadProvider, () -> (MoveHandler<ChessPieceMove>) matchProvider.get(), eventsProvider));
        // The game view must be assigned before the match, because the match receives
        // gameViewProvider directly; the view in turn reads the match through a lambda.
        gameViewProvider = DoubleCheck.provider(new ChessGameViewProvider(loggerProvider, () -> animatorHost,
                () -> boardHost, eventsProvider, assetManagerProvider, coordinateConverterProvider,
                () -> (Board<ChessPieceType, ChessPieceMove>) boardProvider.get(), () -> matchProvider.get()));
        // On its first get the match takes one board, move factory and converter, plus a supplier
        // that builds a new ChessGameState over the shared board each time it is called.
        matchProvider = DoubleCheck.provider(() -> new MatchController<>(boardProvider.get(), moveFactoryProvider.get(),
                coordinateConverterProvider.get(), events, animatorHost, (Provider<RenderCallback>) (Provider) gameViewProvider,
                ChessMoveResult::new, () -> new ChessGameState(boardProvider.get()), engineProvider, aiPlayersProvider,
                networkPlayersProvider));
        // Assigned after the match, which it reads lazily. The highlight below takes
        // hintViewProvider directly, so it must come after this.
        hintViewProvider = DoubleCheck.provider(new ChessHintViewProvider(loggerProvider, () -> matchProvider.get(),
                () -> (Game<ChessPieceType, Cell, Dimension, ChessPieceMove>) boardProvider.get(),
                coordinateConverterProvider, assetManagerProvider, eventsProvider, () -> boardHost));
        highlightProvider = DoubleCheck.provider(new PieceSelectedHighlightProvider(() -> boardHost, loggerProvider,
                eventsProvider, hintViewProvider, assetManagerProvider));
        // A menu event with an action runs that action, one without an action opens its link
        // through the launcher, and any other event is ignored here.
        events.addListener(event -> {
            if (event instanceof MenuEvent) {
                final MenuEvent menuEvent = (MenuEvent) event;
                if (menuEvent.action != null) {
                    menuEvent.action.run();
                } else {
                    launcherProvider.get().open(menuEvent.link);
                }
            }
        });
    }

    /** The stand-in server of online games. */
    public GameServer gameServer() {
        // Builds the server on the first call; it shares the board with the match.
        return gameServerProvider.get();
    }

    public MatchController<ChessPieceType, Cell, Dimension, ChessPieceMove> match() {
        // The same instance as the window's match, shared through DoubleCheck.
        return matchProvider.get();
    }

    @Override
    public EventBus<AppEvent> getEvents() {
        return events;
    }

    @Override
    public ApplicationAdapter getApplicationAdapter() {
        // New menu items and a new menu builder are made on each call, while the stage, match,
        // board and views stay the component's shared ones.
        final Provider<NewGameMenuItems> newGameItems = new NewGameMenuItemsFactory(eventsProvider,
                new AIDifficultyConfiguratorProvider(module, DefaultAIDifficultyRenderingConfigurator::new),
                () -> screenHolder, () -> new DifficultyLevels(ImmutableList.copyOf(AIDifficulty.values())),
                () -> AGAINST_COMPUTER);
        // Rating opens the first store link listed for OSX; the list must not be empty, or get(0)
        // throws.
        final Callback rate = () -> launcherProvider.get().open(storeProvider.get().linksFor(AppPlatform.OSX).get(0));
        final ChessApplication.Parts parts = new ChessApplication.Parts();
        parts.stage = stageProvider;
        parts.assetManager = assetManagerProvider;
        parts.assets = assetsProvider;
        // The board image and grid layout providers are new on each call and not wrapped in
        // DoubleCheck.
        parts.boardImage = new ChessBoardImageProvider(module);
        parts.layoutFactory = new ModelProvider(module, GridLayout.GridLayoutFactory::new);
        parts.boardHost = boardHost;
        parts.animatorHost = animatorHost;
        parts.screenHolder = screenHolder;
        parts.board = boardProvider;
        parts.coordinateConverter = coordinateConverterProvider;
        parts.match = matchProvider;
        parts.hintView = hintViewProvider;
        parts.highlight = highlightProvider;
        parts.gameView = gameViewProvider;
        // The menu builder is shared within this window and gets the rate callback above.
        parts.menus = DoubleCheck.provider(new DesktopMenuBuilderFactory((Provider<ScreenManager>) (Provider) new ScreenProvider(module),
                () -> screenHolder, eventsProvider, stageProvider, () -> rate, storeProvider, launcherProvider,
                (Provider<DesktopLauncher>) (Provider) new DesktopPlatformProvider(module, newGameItems),
                (Provider<AiMenu>) (Provider) new DesktopWindowProvider(module, DesktopWindowConfig::new)));
        parts.dialogResources = dialogResourcesProvider;
        parts.dialogs = new ConfirmDialogPresenterFactory(dialogResourcesProvider);
        // Side names come from a static provider instance.
        parts.sideNames = SideLabelsProvider.getInstance();
        parts.events = events;
        parts.firstGame = firstGame;
        // The window only stores the parts; no provider here is asked for an instance until the
        // window's methods run.
        return new ChessApplication(parts);
    }
}
