// Stand-in for the app store's catalog of this game's links. Not a real store: its addresses are
// example addresses.
package store;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.rensalix.platform.AppPlatform;

import java.util.List;
import java.util.Map;

/**
 * The store links of the game, by platform; a platform without links gives an empty list.
 */
public final class GameServiceKey {

    private final Map<AppPlatform, List<BuildInfo>> links;

    public GameServiceKey(Map<AppPlatform, List<BuildInfo>> links) {
        this.links = ImmutableMap.copyOf(links);
    }

    /** The stand-in store's links of this game. */
    public static GameServiceKey chess() {
        return new GameServiceKey(ImmutableMap.of(
                AppPlatform.OSX, ImmutableList.of(new BuildInfo("Chess", "https://store.example/mac/chess")),
                AppPlatform.IOS, ImmutableList.of(new BuildInfo("Chess", "https://store.example/iphone/chess"),
                        new BuildInfo("Chess for iPad", "https://store.example/iphone/chess-ipad"))));
    }

    public List<BuildInfo> linksFor(AppPlatform platform) {
        return links.getOrDefault(platform, ImmutableList.of());
    }
}
