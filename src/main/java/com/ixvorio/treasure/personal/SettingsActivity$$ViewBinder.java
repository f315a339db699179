/*
 * Wires a SettingsActivity to its layout. bind looks up each required view by id and casts it into
 * the matching target field. For five clickable views it also installs a debounced listener that
 * forwards to the activity's onClick. The returned InnerUnbinder keeps those five views, including
 * the two that have no target field, so that one later unbind can detach their listeners and null
 * the fields. bind needs the layout already set, and unbind may run only once per bind.
 */
package com.ixvorio.treasure.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ViewBinder<T> {


  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the description string when the id is not found
    // in source, so a layout missing any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.iv_SetHead, "field 'ivSetHead'");
    target.ivSetHead = finder.castView(view, R.id.iv_SetHead, "field 'ivSetHead'");
    view = finder.findRequiredView(source, R.id.tv_UserID, "field 'tvUserID'");
    target.tvUserID = finder.castView(view, R.id.tv_UserID, "field 'tvUserID'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.tv_NickName, "field 'etNickName'");
    // The field is typed EditText although the id is tv_NickName; castView checks the found view
    // against the field type and fails, naming 'etNickName', if it does not match.
    target.etNickName = finder.castView(view, R.id.tv_NickName, "field 'etNickName'");
    view = finder.findRequiredView(source, R.id.tv_UserPhone, "field 'tvUserPhone'");
    target.tvUserPhone = finder.castView(view, R.id.tv_UserPhone, "field 'tvUserPhone'");
    view = finder.findRequiredView(source, R.id.rl_Address_Manage, "field 'rlAddressManage' and method 'onClick'");
    target.rlAddressManage = finder.castView(view, R.id.rl_Address_Manage, "field 'rlAddressManage'");
    // The view is kept in the unbinder as well as in the field, because unbind nulls the field but
    // still needs the view to remove its listener.
    unbinder.view2131624508 = view;
    // Every listener forwards to the same onClick, which branches on the view id; the debouncing
    // wrapper drops repeat clicks that arrive before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_Modify_PassWord, "field 'rlModifyPassWord' and method 'onClick'");
    target.rlModifyPassWord = finder.castView(view, R.id.rl_Modify_PassWord, "field 'rlModifyPassWord'");
    unbinder.view2131624509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_Back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_Back, "field 'ivBack'");
    unbinder.view2131624088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // This view and the next one are held only by the unbinder, since the activity declares no
    // field for them.
    view = finder.findRequiredView(source, R.id.btn_Exit_Login, "method 'onClick'");
    unbinder.view2131624510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head_layout, "method 'onClick'");
    unbinder.view2131624500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }


  /**
   * Kept overridable so a subclass binder can return an unbinder that also clears its own
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SettingsActivity> implements Unbinder {
    private T target;

    View view2131624088;

    View view2131624500;

    View view2131624508;

    View view2131624509;

    View view2131624510;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second call throws instead of
      // touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivSetHead = null;
      target.tvUserID = null;
      target.textView = null;
      target.etNickName = null;
      target.tvUserPhone = null;
      // Clearing the listener lets each view drop its anonymous listener, which holds a reference
      // to the target activity.
      view2131624508.setOnClickListener(null);
      target.rlAddressManage = null;
      view2131624509.setOnClickListener(null);
      target.rlModifyPassWord = null;
      view2131624088.setOnClickListener(null);
      target.ivBack = null;
      view2131624510.setOnClickListener(null);
      view2131624500.setOnClickListener(null);
    }
  }
}
