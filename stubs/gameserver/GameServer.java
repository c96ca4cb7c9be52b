// Stand-in for the game server of online games. Not a real server: it runs in this process and
// shares the board of the game in play; the remote side puts its moves here.
package gameserver;

import com.rensalix.boardgame.Board;
import com.rensalix.move.MoveFactory;
import com.rensalix.player.Move;
import com.rensalix.result.GameResult;
import com.rensalix.rules.GameRules;
import com.rensalix.rules.GameStatusChecker;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.state.GameStateProvider;

/**
 * Holds the shared game: the remote side's waiting move, the rules that read it, and the result.
 */
public final class GameServer implements GameStateProvider, GameRules, GameStatusChecker {

    private final Board<?, ?> board;
    private final MoveFactory rules;
    private Move waitingMove;

    public GameServer(Board<?, ?> board, MoveFactory rules) {
        this.board = board;
        this.rules = rules;
    }

    /** The remote side puts its move, such as "e7e5". */
    public synchronized void put(String move) {
        waitingMove = new Move(cell(move.substring(0, 2)), cell(move.substring(2, 4)));
    }

    /** Hands out the waiting move once. */
    @Override
    public synchronized State getState() {
        final State state = new State(waitingMove);
        waitingMove = null;
        return state;
    }

    @Override
    public MoveFactory getRules() {
        return rules;
    }

    @Override
    public GameResult check() {
        return board.getResult();
    }

    private static Cell cell(String name) {
        return Cell.of(name.charAt(1) - '1', name.charAt(0) - 'a');
    }
}
