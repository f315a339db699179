/*
 * Shows the commission rules as two resource strings, each with parts recoloured before display.
 * initString finds each part by searching for marker text in the loaded string and applies a
 * foreground-colour span over the found range. Each span range depends on the wording of the
 * string resources.
 */
package com.ixvorio.treasure.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baosheng.treasure.R;

import miverix.activity.BaseActivity;

public class CommissionDescriptionActivity extends BaseActivity {


    @BindView(R.id.tv_Comm_One)
    TextView tvCommOne;
    @BindView(R.id.tv_Comm_Two)
    TextView tvCommTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commission_description_activity);
        ButterKnife.bind(this);
        initString();

    }

    private void initString() {
        /**
         * [设置REMARK_STRING的设置不同颜色]
         */
        String REMARK_STRING = getResources().getString(R.string.commission_text);
        SpannableString ss1 = new SpannableString(REMARK_STRING);  //对发现的内容设置不同颜色

        // The app name must occur in the text, since indexOf returns -1 when it is absent and
        // setSpan rejects negative offsets.
        String s1 = getResources().getString(R.string.app_name);

        //对s1字体设置了颜色
        ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#f2473d")), ss1.toString().indexOf(s1), ss1.toString().indexOf(s1) + s1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The colour runs from the start of "一年内" up to, but not including, "将获得", so the first
        // marker must come before the second.
        ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#00a0e9")), ss1.toString().indexOf("一年内"), ss1.toString().indexOf("将获得"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //对最后一处s1字体设置了颜色
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#f2473d"));
        // lastIndexOf colours the final occurrence; when the name appears only once this span
        // covers the same range as the first.
        ss1.setSpan(colorSpan2, ss1.toString().lastIndexOf(s1), ss1.toString().lastIndexOf(s1) + s1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvCommOne.setText(ss1);


        // The second text is coloured independently with the same search-and-span approach.
        SpannableString ss3 = new SpannableString(getResources().getString(R.string.onetwothree));
        ss3.setSpan(new ForegroundColorSpan(Color.parseColor("#f2473d")), ss3.toString().indexOf("云购"), ss3.toString().indexOf("余额中;"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The span stops where "元起可" begins, so in "100元起可" only "100" is coloured.
        ss3.setSpan(new ForegroundColorSpan(Color.parseColor("#00a0e9")), ss3.toString().indexOf("100"), ss3.toString().indexOf("元起可"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);



        tvCommTwo.setText(ss3);

    }
}
