package com.rensalix.desktop;

/**
 * A menu entry with its action, or a separator, which has neither name nor action.
 */
public final class MenuItem {
    public final String name;
    public final MenuIcon icon;
    public final Character shortcut;
    public final Runnable action;

    private MenuItem(String name, MenuIcon icon, Character shortcut, Runnable action) {
        this.name = name;
        this.icon = icon;
        this.shortcut = shortcut;
        this.action = action;
    }

    public static MenuItem of(String name, MenuIcon icon, Runnable action) {
        return new MenuItem(name, icon, null, action);
    }

    public static MenuItem of(String name, Character shortcut, Runnable action) {
        return new MenuItem(name, null, shortcut, action);
    }

    public static MenuItem separator() {
        return new MenuItem(null, null, null, null);
    }

    public boolean isSeparator() {
        return action == null;
    }
}
