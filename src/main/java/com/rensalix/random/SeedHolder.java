package com.rensalix.random;

/**
 * Holds a seed that starts at a fixed default and can be replaced.
 */
public final class SeedHolder {

  /**
   * Every new holder starts from this seed until the public field is reassigned.
   */
  private final long defaultSeed = 1234;

  public long seed;

  public SeedHolder() {
    seed = defaultSeed;
  }
}
