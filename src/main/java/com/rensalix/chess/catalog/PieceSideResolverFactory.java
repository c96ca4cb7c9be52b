/*
 * A single shared factory instance whose get builds a new ChessPieceCatalog on every call, so one
 * INSTANCE still yields many catalogs.
 */
package com.rensalix.chess.catalog;

import dagger.internal.Factory;

public final class PieceSideResolverFactory implements Factory {
  private static final PieceSideResolverFactory INSTANCE = new PieceSideResolverFactory();

  @Override
  public Object get() {
    return new ChessPieceCatalog();
  }

  public static PieceSideResolverFactory getInstance() {
    return INSTANCE;
  }
}
