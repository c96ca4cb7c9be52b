/*
 * Drives one match at a time on a shared board: newGame cancels the old players, resets the board,
 * gives the game a random id and creates players for the computer and network sides. Moves enter
 * through applyMove, either from cell clicks heard on the event bus or from other players through
 * the GameController methods, and each accepted move is rendered as the change between the pieces
 * before and after it. While that rendering runs, showingMove holds back further moves and the
 * turn hand-off. When it ends, moveShown clears the flag, updates the players, refreshes the views
 * and calls handOn, which asks the next player not at this screen for its move.
 */
package com.rensalix.match;

import com.rensalix.ai.AIEngineFactory;
import com.rensalix.animation.BoardAnimator;
import com.rensalix.board.change.MoveOutcome;
import com.rensalix.boardgame.Board;
import com.rensalix.board2.CopyableBoard;
import com.rensalix.boardview.RenderCallback;
import com.rensalix.boardview.RenderTarget;
import com.rensalix.coordinate.CoordinateConverter;
import com.rensalix.event.AppEvent;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.CellClickedEvent;
import com.rensalix.event.CellSelectedEvent;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.gamestate.TurnInfo;
import com.rensalix.move.MoveFactory;
import com.rensalix.piece.HasId;
import com.rensalix.player.AiPlayer;
import com.rensalix.player.GameController;
import com.rensalix.player.MoveHandler;
import com.rensalix.player.NetworkPlayerDependencies;
import com.rensalix.player.Player;
import com.rensalix.random.RandomUtils;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.state.GameState;
import com.rensalix.util.observable.BoardHost;

import javax.inject.Provider;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Runs a match on the game board: starts games, plays the moves of the person at the board and of
 * the other players, shows each move and hands the turn on when it has been shown.
 */
public final class MatchController<TYPE extends HasId, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements TurnInfo, MoveHandler<MOVE>, GameController {

    /**
     * The board id used for moves made here and for asking players; applyMove does not check it.
     */
    static final String BOARD_ID = "board";

    public final MatchState<TYPE, COORD, DIM, MOVE> state;

    private final Board<TYPE, MOVE> board;
    private final MoveFactory moveFactory;
    private final CoordinateConverter coordinateConverter;
    private final EventBus<AppEvent> eventBus;
    private final BoardHost<BoardAnimator<TYPE, Cell, Dimension>> animatorHost;
    private final Provider<RenderCallback> view;
    private final Function<MoveOutcome<TYPE, Cell>, RenderTarget> results;
    private final Supplier<GameState<?, ?, ?>> gameStates;
    private final Provider<AIEngineFactory> engines;
    private final Provider<AiPlayer.AiPlayerFactory<MOVE>> aiPlayers;
    private final Provider<NetworkPlayerDependencies> networkPlayers;
    /**
     * Only computer and network sides get an entry; a side without one is played at this screen.
     */
    private final Map<GameSide, Player> players = new EnumMap<>(GameSide.class);

    /**
     * True from an accepted move until its rendering finishes.
     */
    private boolean showingMove;
    private Cell selectedCell;
    /**
     * A result reported by another player's side; it overrides the board's own only once it is
     * finished.
     */
    private GameResult reportedStatus;

    public MatchController(Board<TYPE, MOVE> board, MoveFactory moveFactory, CoordinateConverter coordinateConverter,
                           EventBus<AppEvent> eventBus, BoardHost<BoardAnimator<TYPE, Cell, Dimension>> animatorHost,
                           Provider<RenderCallback> view, Function<MoveOutcome<TYPE, Cell>, RenderTarget> results,
                           Supplier<GameState<?, ?, ?>> gameStates, Provider<AIEngineFactory> engines,
                           Provider<AiPlayer.AiPlayerFactory<MOVE>> aiPlayers,
                           Provider<NetworkPlayerDependencies> networkPlayers) {
        this.board = board;
        this.moveFactory = moveFactory;
        this.coordinateConverter = coordinateConverter;
        this.eventBus = eventBus;
        this.animatorHost = animatorHost;
        this.view = view;
        this.results = results;
        this.gameStates = gameStates;
        this.engines = engines;
        this.aiPlayers = aiPlayers;
        this.networkPlayers = networkPlayers;
        this.state = new MatchState<>(board);
        // Registering at construction routes every posted event through onEvent, including the
        // REFRESH_VIEW events this controller posts itself.
        eventBus.addListener(this::onEvent);
    }

    /** Starts a new game with the given players. */
    @SuppressWarnings("unchecked")
    public void newGame(TwoPlayerBoardGameSettings settings) {
        // Any move that still arrives under the old game id is dropped by applyMove once the new
        // id is set below.
        for (Player player : players.values()) {
            player.cancel();
        }
        players.clear();
        board.resetBoard();
        showingMove = false;
        reportedStatus = null;
        final String gameId = RandomUtils.randomLetters();
        state.settings.setConfig(new MatchState.Config(settings, gameId));
        for (GameSide side : GameSide.values()) {
            if (settings.isAI(side)) {
                // Each computer side gets a newly created engine at the settings' difficulty.
                players.put(side, aiPlayers.get().create(side, gameId, engines.get().createPlayer(settings.getDifficulty())));
            } else if (settings.isNetworkPlayer(side)) {
                players.put(side, networkPlayers.get().create(side, gameId));
            }
        }
        // Pieces are placed directly, without animation, before the views refresh and the first
        // player is asked.
        animatorHost.get().place(board.getPieces());
        eventBus.post(new AppEvent(BoardGameEventType.REFRESH_VIEW));
        handOn();
    }

    public List<MOVE> getMoves() {
        return board.getMoveHistory();
    }

    @Override
    public boolean isHumanTurn() {
        final MatchState.Config config = state.settings.getConfig();
        // A person may move only once a game is configured, no move is being shown, the game is
        // not over and the side to move is human.
        return config != null && !showingMove && !getResult().isFinished()
                && config.players.isHuman(board.getCurrentSide());
    }

    /** Whether a piece is selected for the person's next move. */
    public boolean hasSelection() {
        return selectedCell != null;
    }

    /**
     * Plays the move when it is legal in the game in play, and shows it; false when it is refused.
     * A move for a game no longer in play, such as a late answer, is dropped, not refused.
     */
    @Override
    public boolean applyMove(String boardId, String gameId, MOVE move) {
        // newGame must have run first; before it the config is null.
        if (!gameId.equals(state.settings.getConfig().gameId)) {
            // A move tagged with another game's id counts as handled, not refused, and changes
            // nothing.
            return true;
        }
        // A move arriving while the previous one is still shown is refused, as is an illegal one.
        if (showingMove || !board.isLegalMove(move)) {
            return false;
        }
        // The snapshot is taken before the move is applied, so the outcome compares the position
        // before and after it.
        final CopyableBoard<TYPE> before = board.getPieces().copy();
        board.applyMove(move);
        showingMove = true;
        // moveShown is the render callback; it ends showingMove and hands on the turn.
        view.get().render(results.apply(MoveOutcome.between(before, board.getPieces())), this::moveShown);
        return true;
    }

    /** The game's result, or the one another player's side reported when that one is over. */
    public GameResult getResult() {
        // A reported win for one side overrides an undecided board; an undecided or null report
        // falls back to the board's result.
        return reportedStatus != null && reportedStatus.isFinished() ? reportedStatus : board.getResult();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean applyMove(PieceMove move) {
        // Other players' moves are tagged with the current game id, so they are never dropped as
        // stale, only refused.
        return applyMove(BOARD_ID, state.settings.getConfig().gameId, (MOVE) move);
    }

    @Override
    public void updateStatus(GameResult status) {
        // A null status makes getResult fall back to the board's result.
        reportedStatus = status;
    }

    private void moveShown() {
        // The flag must be cleared before handOn, which does nothing while it is set.
        showingMove = false;
        for (Player player : players.values()) {
            player.updateGameStatus();
        }
        eventBus.post(new AppEvent(BoardGameEventType.REFRESH_VIEW));
        handOn();
    }

    /** Asks the player of the side to move, when it is not the person at this screen, for its move. */
    public void handOn() {
        // With no entry the side is played here, so nothing is asked and the person's clicks drive
        // the move.
        final Player player = players.get(board.getCurrentSide());
        if (player != null && !showingMove && !getResult().isFinished()) {
            // The player gets a game state from the supplier and the current settings' time
            // profile.
            player.makeMove(BOARD_ID, gameStates.get(), state.settings.getConfig().players.getMutableTimeProfile());
        }
    }

    @SuppressWarnings("unchecked")
    private void onEvent(GameEvent event) {
        if (event instanceof CellSelectedEvent) {
            // The selection is kept in game coordinates; selecting again replaces it.
            selectedCell = coordinateConverter.fromView(((CellSelectedEvent) event).cell);
        } else if (event instanceof CellClickedEvent && selectedCell != null && isHumanTurn()) {
            // A click plays a move from the selected cell to the clicked one only on the person's
            // turn; a refused move leaves the selection in place.
            final Cell target = coordinateConverter.fromView(((CellClickedEvent) event).cell);
            applyMove(BOARD_ID, state.settings.getConfig().gameId, (MOVE) moveFactory.createMove(selectedCell, target));
        } else if (((AppEvent) event).getType() == BoardGameEventType.REFRESH_VIEW) {
            // Every REFRESH_VIEW, such as the ones after each shown move and each new game, drops
            // the selection.
            selectedCell = null;
        }
    }
}
