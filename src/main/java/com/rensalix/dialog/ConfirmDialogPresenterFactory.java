/*
 * Dagger factory that resolves the dialog resources provider on each get and returns a new
 * ConfirmDialogPresenter.
 */
package com.rensalix.dialog;

import com.rensalix.skin.DialogResources;

public final class ConfirmDialogPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<DialogResources> dialogResources;

  @Override
  public final Object get() {
   // The provider is resolved at this point, not when the factory is built.
   return new ConfirmDialogPresenter(dialogResources.get());
  }

  public ConfirmDialogPresenterFactory(javax.inject.Provider<DialogResources> dialogResources) {

    this.dialogResources = dialogResources;
  }
}
