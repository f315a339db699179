/*
 * Error handler for the add-address request: a failure only prints its stack trace and shows the
 * user nothing.
 */
package com.ixvorio.treasure.personal;

import rx.functions.Action1;

class AddAddressErrorCallback implements Action1<Throwable> {
  final Add_AddressActivity activity;

  AddAddressErrorCallback(Add_AddressActivity target) {
    activity = target;
  }

  @Override
  public void call(Throwable throwable) {
      throwable.printStackTrace();
  }
}
