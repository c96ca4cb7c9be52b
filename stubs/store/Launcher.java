// Stand-in for the app store's launcher: opens a store link's address with libGDX's Net.openURI.
package store;

import com.badlogic.gdx.Net;

/**
 * Opens store links.
 */
public final class Launcher {

    private final Net net;

    public Launcher(Net net) {
        this.net = net;
    }

    /** Whether a program took the address. */
    public boolean open(BuildInfo link) {
        System.out.println("Launcher: open " + link.address);
        return net.openURI(link.address);
    }
}
