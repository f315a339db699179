/*
 * Handles the server's reply to an add-address request on the main thread. Every reply's message
 * is shown as a toast, and only the success code sets result 123 and leaves the screen.
 */
package com.ixvorio.treasure.personal;

import android.widget.Toast;

import com.ixvorio.treasure.bean.SendCaptcha;
import com.ixvorio.treasure.net.UrlManager;

import rx.functions.Action1;

class AddAddressCallback implements Action1<SendCaptcha> {
  final Add_AddressActivity activity;

  AddAddressCallback(Add_AddressActivity target) {
    activity = target;
  }

  @Override
  public void call(SendCaptcha sendCaptcha) {
    if(sendCaptcha.getCode().equals(UrlManager.CODE_SUCCESS)){
      Toast.makeText(activity,sendCaptcha.getMsg(),Toast.LENGTH_SHORT).show();
      activity.setResult(123);
      activity.onBackPressed();
    }else{
      Toast.makeText(activity,sendCaptcha.getMsg(),Toast.LENGTH_SHORT).show();
    }
  }
}
