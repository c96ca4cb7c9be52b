package com.rensalix.desktop;

/**
 * A menu entry with its action, or a separator, which has neither name nor action. The window
 * shows no icons or shortcut keys.
 */
public final class MenuItem {
    public final String name;
    public final Runnable action;

    private MenuItem(String name, Runnable action) {
        this.name = name;
        this.action = action;
    }

    /**
     * The icon is dropped; the entry keeps only name and action.
     */
    public static MenuItem of(String name, MenuIcon icon, Runnable action) {
        return new MenuItem(name, action);
    }

    /**
     * The shortcut is dropped, as with the icon.
     */
    public static MenuItem of(String name, Character shortcut, Runnable action) {
        return new MenuItem(name, action);
    }

    public static MenuItem separator() {
        return new MenuItem(null, null);
    }

    /**
     * An entry made with a null action also counts as a separator.
     */
    public boolean isSeparator() {
        return action == null;
    }
}
