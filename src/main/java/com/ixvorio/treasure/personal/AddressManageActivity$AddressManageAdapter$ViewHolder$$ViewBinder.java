/*
 * Binds the six views of one address row to the fields of the adapter's ViewHolder. Each field is
 * found by id inside source, cast to its declared type and stored on the holder. No listeners are
 * set here, so the unbinder only needs the target; unbind nulls the six fields and throws if it is
 * called again.
 */
package com.ixvorio.treasure.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baosheng.treasure.R;

public class AddressManageActivity$AddressManageAdapter$ViewHolder$$ViewBinder<T extends AddressManageActivity.AddressManageAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made before any lookup, but it is only returned once all six views are
        // found; if a lookup fails, the exception leaves the method first.
        InnerUnbinder unbinder = createUnbinder(target);
        // source is the row view passed to ButterKnife.bind in the holder's constructor. Every
        // lookup is required, so the row layout must contain all six ids.
        target.tv_Consignee = finder.castView(finder.findRequiredView(source, R.id.tv_Consignee, "field 'tv_Consignee'"), R.id.tv_Consignee, "field 'tv_Consignee'");
        target.tv_ConsigneePhone = finder.castView(finder.findRequiredView(source, R.id.tv_ConsigneePhone, "field 'tv_ConsigneePhone'"), R.id.tv_ConsigneePhone, "field 'tv_ConsigneePhone'");
        target.tv_AddressInfo = finder.castView(finder.findRequiredView(source, R.id.tv_AddressInfo, "field 'tv_AddressInfo'"), R.id.tv_AddressInfo, "field 'tv_AddressInfo'");
        target.tv_State = finder.castView(finder.findRequiredView(source, R.id.tv_State, "field 'tv_State'"), R.id.tv_State, "field 'tv_State'");
        target.tv_Del = finder.castView(finder.findRequiredView(source, R.id.tv_Del, "field 'tv_Del'"), R.id.tv_Del, "field 'tv_Del'");
        target.item_parent = finder.castView(finder.findRequiredView(source, R.id.item_parent, "field 'item_parent'"), R.id.item_parent, "field 'item_parent'");
        return unbinder;
    }
    protected InnerUnbinder<T> createUnbinder(T target){
        return new InnerUnbinder(target);
    }
    public static class InnerUnbinder<T extends AddressManageActivity.AddressManageAdapter.ViewHolder> implements Unbinder{
        private T target;
        protected InnerUnbinder(T target){
            this.target = target;
        }
        @Override public final void unbind(){
            // A second unbind on the same object throws here, because the first call set target to
            // null.
            if(target == null)throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }
        /**
         * Only the holder's fields are cleared; the row views themselves are left as they are.
         */
        protected void unbind(T target){
            target.tv_Consignee = null;
            target.tv_ConsigneePhone = null;
            target.tv_AddressInfo = null;
            target.tv_State = null;
            target.tv_Del = null;
            target.item_parent = null;
        }
    }
}
