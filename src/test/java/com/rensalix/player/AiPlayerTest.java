/*
 * Checks that an AI player posts AI_FAILURE as the first event on the bus when the match refuses
 * the move it chose. The search runs on a direct executor, so it finishes inside makeMove. Work
 * meant for the render thread is queued in a list and run by hand.
 */
package com.rensalix.player;

import com.google.common.util.concurrent.MoreExecutors;
import com.rensalix.chess.game.ChessGameState;
import com.rensalix.event.AppEvent;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.chess.models.ChessPieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static com.rensalix.chess.board.ChessBoardTest.move;
import static com.rensalix.chess.board.ChessBoardTest.newGame;
import static org.junit.Assert.assertEquals;

public class AiPlayerTest {

    @Test
    public void aMoveTheMatchRefusesIsReportedAsAFailure() {
        // The move is applied later on another thread, as the render thread's postRunnable does.
        List<Runnable> renderThread = new ArrayList<>();
        EventBus<AppEvent> events = new EventBus<>();
        List<GameEvent> posted = new ArrayList<>();
        events.addListener(posted::add);
        ChessPieceMove answer = move("e2e4");
        // The match supplier gives a function that answers false for every move, and the strategy
        // always answers e2e4, so the refusal is certain.
        AiPlayer<ChessPieceMove> player = new AiPlayer.AiPlayerFactory<ChessPieceMove>(new LoggerFactory(),
                MoreExecutors.newDirectExecutorService(), renderThread::add, () -> (board, game, move) -> false, events)
                .create(GameSide.FIRST, "game", (state, side, clocks) -> answer);
        player.makeMove("board", new ChessGameState(newGame()), TwoPlayerMutableTimeProfile.createNoTimeLimit());
        // Only the first queued runnable is run, and the assertion below expects the failure to
        // have been posted by then.
        renderThread.get(0).run();
        assertEquals(BoardGameEventType.AI_FAILURE, ((AppEvent) posted.get(0)).getType());
    }
}
