/*
 * Bundles the injected providers that a confirm dialog needs: the logger factory, the game event
 * bus, the asset manager, the dialog resources and the app event bus. None of them is resolved
 * when the bundle is built.
 */
package com.rensalix.dialog;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.skin.DialogResources;
import com.rensalix.event.AppEvent;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEventType;
import com.rensalix.logging.LoggerFactory;

public final class ConfirmDialogDependencies {
  private final javax.inject.Provider<LoggerFactory> logger;
  private final javax.inject.Provider<EventBus<GameEventType>> gameEvents;
  private final javax.inject.Provider<AssetManager> assetManager;
  private final javax.inject.Provider<DialogResources> dialogResources;
  private final javax.inject.Provider<EventBus<AppEvent>> appEvents;

  /**
   * Stores each provider exactly as given. No get call happens here, so no dependency is created
   * when this object is constructed.
   */
  public ConfirmDialogDependencies(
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
