package com.rensalix.dialog;

import com.rensalix.skin.DialogResources;

/**
 * Builds a new presenter on every get(), reading DialogResources from the provider at that moment.
 */
public final class ConfirmDialogPresenterFactory implements a.a.d_2 {
  private final javax.a.a_2<DialogResources> dialogResources;

  @Override
  public final Object get() {
   return new ConfirmDialogPresenter(dialogResources.get());
  }

  public ConfirmDialogPresenterFactory(javax.a.a_2<DialogResources> dialogResources) {

    this.dialogResources = dialogResources;
  }
}
