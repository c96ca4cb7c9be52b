// Stand-in for the app store's data: a store link of the game for a platform. Not a real store.
package store;

/**
 * A store link: the name shown in the menu and the address it opens.
 */
public final class BuildInfo {
    public final String name;
    public final String address;

    public BuildInfo(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
