/*
 * Dagger factory with one shared instance that builds a new EmptyMoveHints on each get call.
 */
package com.rensalix.boardview;

public final class EmptyMoveHintsProvider implements dagger.internal.Factory {

  private static final EmptyMoveHintsProvider INSTANCE = new EmptyMoveHintsProvider();

  @Override
  public final Object get() {
    return new EmptyMoveHints();
  }

  public static EmptyMoveHintsProvider getInstance() {
    return INSTANCE;
  }
}
