/*
 * Shows a points string passed in by the starting Intent, and answers the get-points button with a
 * snack bar message only. Binding must follow setContentView so that the ids can be found.
 */
package com.ixvorio.treasure.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;

import miverix.activity.BaseActivity;

public class PointsActivity extends BaseActivity {

  @BindView(R.id.tv_Points) TextView tvPoints;
  @BindView(R.id.btn_GetPoints) Button btnGetPoints;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.points_activity);
    ButterKnife.bind(this);
    String points = getIntent().getStringExtra("points");
    // If the Intent has no "points" extra, getStringExtra returns null and the text view shows
    // nothing.
    tvPoints.setText(points);
  }

  @OnClick(R.id.btn_GetPoints) public void onClick(View view) {
    // The switch has one case, so clicks from any other view id do nothing.
    switch (view.getId()) {
      case R.id.btn_GetPoints:
        showSnackBar("功能正在开发中");
        break;
    }
  }
}
