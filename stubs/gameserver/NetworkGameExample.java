// Example of an online game against the game-server stand-in: the window plays White, and each line
// typed on standard input (such as "e7e5") is the remote side's move, put on the stand-in server.
package gameserver;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.rensalix.application.DaggerAppComponent;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class NetworkGameExample {

    public static void main(String[] args) {
        final DaggerAppComponent component =
                new DaggerAppComponent(TwoPlayerBoardGameSettings.online(GameSide.FIRST, TimeConstraints.NO_TIME));
        final Thread remoteSide = new Thread(() -> {
            final BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
            try {
                while (Gdx.app == null) {
                    Thread.sleep(100);
                }
                System.out.println("Type Black's moves, such as e7e5:");
                for (String line = input.readLine(); line != null; line = input.readLine()) {
                    final String move = line.trim();
                    if (move.matches("[a-h][1-8][a-h][1-8]")) {
                        Gdx.app.postRunnable(() -> {
                            component.gameServer().put(move);
                            component.match().handOn();
                        });
                    }
                }
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        remoteSide.setDaemon(true);
        remoteSide.start();
        final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Chess online");
        config.setWindowedMode(640, 680);
        new Lwjgl3Application(component.getApplicationAdapter(), config);
    }
}
