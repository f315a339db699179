/*
 * Forwards a snackbar action click, with the clicked view, to the fragment's onSnackBarAction.
 */
package miverix.fragment;

import android.view.View;

class SnackBarActionListener implements View.OnClickListener {
    final BaseFragment fragment;
    SnackBarActionListener(BaseFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.onSnackBarAction(v);
    }
}
