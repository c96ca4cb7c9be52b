package com.rensalix.desktop;

/**
 * The desktop window's configuration of the computer opponent.
 */
public final class DesktopWindowConfig implements AiMenu {
}
