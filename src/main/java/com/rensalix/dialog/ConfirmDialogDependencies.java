package com.rensalix.dialog;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.skin.DialogResources;
import com.rensalix.event.AppEvent;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEventType;
import com.rensalix.logging.LoggerFactory;

/**
 * Holds providers rather than instances, so each dependency is resolved only when a consumer calls
 * get().
 */
public final class ConfirmDialogDependencies {
  private final javax.a.a_2<LoggerFactory> logger;
  private final javax.a.a_2<EventBus<GameEventType>> gameEvents;
  private final javax.a.a_2<AssetManager> assetManager;
  private final javax.a.a_2<DialogResources> dialogResources;
  private final javax.a.a_2<EventBus<AppEvent>> appEvents;

  public ConfirmDialogDependencies(
      javax.a.a_2<LoggerFactory> logger,
      javax.a.a_2<EventBus<GameEventType>> gameEvents,
      javax.a.a_2<AssetManager> assetManager,
      javax.a.a_2<DialogResources> dialogResources,
      javax.a.a_2<EventBus<AppEvent>> appEvents) {
    this.logger = logger;
    this.gameEvents = gameEvents;
    this.assetManager = assetManager;
    this.dialogResources = dialogResources;
    this.appEvents = appEvents;
  }
}
