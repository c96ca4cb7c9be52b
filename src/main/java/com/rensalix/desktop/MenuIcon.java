package com.rensalix.desktop;

/**
 * An icon shown beside a menu entry.
 */
public final class MenuIcon {
}
