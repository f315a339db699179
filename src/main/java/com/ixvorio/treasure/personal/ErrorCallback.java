package com.ixvorio.treasure.personal;

import rx.functions.Action1;

class ErrorCallback implements Action1<Throwable> {
  final Add_AddressActivity activity;

  ErrorCallback(Add_AddressActivity target) {
    activity = target;
  }

  @Override
  public void call(Throwable throwable) {
      // Errors are only printed. The user sees no message and the screen stays open.
      throwable.printStackTrace();
  }
}
