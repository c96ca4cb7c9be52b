/*
 * Dagger factory that builds a ConfirmDialogDependencies from five providers. It passes the
 * providers through without resolving them, so the bundle decides when each dependency is created.
 */
package com.rensalix.dialog;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.skin.DialogResources;
import com.rensalix.event.AppEvent;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEventType;
import com.rensalix.logging.LoggerFactory;

public final class ConfirmDialogDependenciesFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<LoggerFactory> logger;
  private final javax.inject.Provider<EventBus<GameEventType>> gameEvents;
  private final javax.inject.Provider<AssetManager> assetManager;
  private final javax.inject.Provider<DialogResources> dialogResources;
  private final javax.inject.Provider<EventBus<AppEvent>> appEvents;

  /**
   * Implements the raw dagger.internal.Factory, so get returns Object and callers must cast the
   * result.
   */
  @Override
  public final Object get() {
   // Builds a new bundle on every call and hands over the provider objects themselves rather than
   // their values. No dependency is fetched here.
   return new ConfirmDialogDependencies(logger, gameEvents, assetManager, dialogResources, appEvents);
  }

  /**
   * Keeps the five providers for use in each later get call.
   */
  public ConfirmDialogDependenciesFactory(
      javax.inject.Provider<LoggerFactory> logger,
      javax.inject.Provider<EventBus<GameEventType>> gameEvents,
      javax.inject.Provider<AssetManager> assetManager,
      javax.inject.Provider<DialogResources> dialogResources,
      javax.inject.Provider<EventBus<AppEvent>> appEvents) {

    this.logger = logger;
    this.gameEvents = gameEvents;
    this.assetManager = assetManager;
    this.dialogResources = dialogResources;
    this.appEvents = appEvents;
  }
}
