package com.rensalix.registry;

/**
 * Names the piece, move and move-result types that a game's parts are made for.
 */
public class MoveRegistry<T, M, R> {
}
