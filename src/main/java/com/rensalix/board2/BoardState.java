/*
 * Immutable holder of a flag, count, limit, level and active state; its only constructor sets
 * every field to false or zero.
 */
package com.rensalix.board2;

public final class BoardState {

    public final boolean isFlagged;
    public final int count;
    public final int limit;
    public final int level;
    public final boolean active;

    public BoardState() {
        this.isFlagged = false;
        this.count = 0;
        this.limit = 0;
        this.level = 0;
        this.active = false;
    }
}
