package com.rensalix.desktop;

/**
 * The computer-opponent part of the desktop window.
 */
public interface AiMenu {
}
