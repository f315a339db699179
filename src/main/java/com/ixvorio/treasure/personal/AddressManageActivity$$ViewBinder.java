/*
 * Binds the address screen's views to the fields of AddressManageActivity and sends taps on the
 * add-address button to its onClick. bind looks up each required view by id in source, casts it to
 * the field's type and stores it on the target. The returned unbinder keeps the add button view so
 * its listener can be removed later. unbind works once; a second call throws.
 */
package com.ixvorio.treasure.personal;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

import miverix.ui.RecycleViewFooter;

public class AddressManageActivity$$ViewBinder<T extends AddressManageActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // The description string names both the field and the method, so the error raised for a
        // missing id says what needed the view.
        view = finder.findRequiredView(source, R.id.iv_Add_Address, "field 'ivAddAddress' and method 'onClick'");
        target.ivAddAddress = finder.castView(view, R.id.iv_Add_Address, "field 'ivAddAddress'");
        // Kept on the unbinder so unbind can remove the click listener from this exact view.
        unbinder.addAddressView = view;
        // The debouncing listener ignores taps that come before it re-enables itself, so a quick
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.lvAddress = finder.castView(finder.findRequiredView(source, R.id.lv_Address, "field 'lvAddress'"), R.id.lv_Address, "field 'lvAddress'");
        target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'");
        return unbinder;
    }
    protected InnerUnbinder<T> createUnbinder(T target){
        return new InnerUnbinder(target);
    }
    public static class InnerUnbinder<T extends AddressManageActivity> implements Unbinder{
        View addAddressView;
        private T target;
        protected InnerUnbinder(T target){
            this.target = target;
        }
        /**
         * Final so every subclass keeps the check and the clearing of target; the per-field work
         * goes in the protected overload.
         */
        @Override public final void unbind(){
            // target is set to null after the first unbind, so a second call ends here.
            if(target == null)throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }
        protected void unbind(T target){
            // The listener is removed from the view, and all three fields are nulled.
            addAddressView.setOnClickListener(null);
            target.ivAddAddress = null;
            target.lvAddress = null;
            target.swipeRefresh = null;
        }
    }
}
