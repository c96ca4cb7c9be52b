/*
 * Receives the board model from the BoardHost subscription, marks the view initialized and stores
 * the model as its board group. It places the hints at once and again on every model change; the
 * model must also be a BoardGroup.
 */
package com.rensalix.boardview;

import com.rensalix.boardui.BoardGroup;
import com.rensalix.boardui.BoardModel;
import com.rensalix.util.callback.Factory;

final class HintViewBoardCallback implements Factory {

  private final HintView view;

  @Override
  public final void accept(final Object boardModelObject) {
    final BoardModel boardModel = (BoardModel) boardModelObject;

    if (!view.initialized) {
      view.initialized = true;
    }

    view.board = (BoardGroup) boardModel;
    view.refreshHints();

    boardModel.addChangeListener(() -> {
      view.refreshHints();
    });
  }

  HintViewBoardCallback(final HintView view) {
    this.view = view;
  }
}
