/*
 * Shows one purchase or win record and the codes bought for it. onCreate fills the header from
 * whichever record bean arrived in the intent; this also sets goodsId and memberId. It then asks
 * the presenter for the code list while a progress dialog is shown. When the codes arrive they are
 * kept and split into rows of four, and the rows are shown twenty at a time. Each load-more tap
 * rebuilds the rows and appends the next page, and currentPageNum counts the pages already drawn.
 */
package com.ixvorio.treasure.treasure;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.bean.GoodsRecordCodeBean;
import com.ixvorio.treasure.bean.PersonalRewardListBean;
import com.ixvorio.treasure.bean.PersonalTreasureBean;

import java.util.ArrayList;
import java.util.List;

import miverix.util.DisplayHelper;
import miverix.activity.BaseActivity;

/**
 * 中奖记录、云购记录详情页面
 * 根据传回来的参数类型 来判断需要展示的是 中奖记录
 */
public class TreasureRecordDetailActivity extends BaseActivity implements View.OnClickListener, TreasureContact.TreasureDetailCodeView {

    TreasureContact.TreasureDetailCodePresenter detailCodePresenter;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_series)
    TextView goodsSeries;
    @BindView(R.id.goods_join_count)
    TextView goodsJoinCount;
    @BindView(R.id.reward_code_list_layout)
    LinearLayout rewardCodeLayout;
    @BindView(R.id.load_more)
    TextView loadMore;
    PersonalTreasureBean.DataBean dataBean;
    PersonalRewardListBean.DataBean dataBeanReward;

    /**
     * Counts the pages already appended to rewardCodeLayout; initRewardCodeList raises it and
     * nextPage reads it.
     */
    int currentPageNum;
    /**
     * Holds the whole response, so later pages can be cut from it without a new request; it is
     * null until the first success.
     */
    GoodsRecordCodeBean goodsRecordCodeBeanTotal;
    String goodsId;
    String memberId;
    /**
     * Counts rows, not codes, per page; each row holds up to four codes.
     */
    int pageSize = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasure_record_detail);
        ButterKnife.bind(this);
        // The same extra key carries either bean type; anything that is not a
        // PersonalTreasureBean.DataBean is taken as a PersonalRewardListBean.DataBean.
        if (getIntent().getSerializableExtra("dataBean") instanceof PersonalTreasureBean.DataBean) {
            dataBean = (PersonalTreasureBean.DataBean) getIntent().getSerializableExtra("dataBean");
            initDetail(dataBean);
        } else {
            dataBeanReward = (PersonalRewardListBean.DataBean) getIntent().getSerializableExtra("dataBean");
            initDetail(dataBeanReward);
        }
        detailCodePresenter = new TreasureDetailCodePresenter(this);
        showProgressDialog("");
        // goodsId and memberId come from initDetail above, so the request has to follow it.
        detailCodePresenter.getGoodsRecordCodeList(goodsId, memberId, "2");
    }

    private void initDetail(PersonalTreasureBean.DataBean dataBean) {
        goodsId = dataBean.getShopid();
        memberId = dataBean.getUid();
        String text = "商品名称：" + dataBean.getShopname();
        goodsName.setText(text);
        goodsSeries.setText("期号:" + dataBean.getShopqishu());

        text = "本期参与：" + dataBean.getZongrenshu() + "人次";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.swipeColor));
        // The prefix "本期参与：" is five characters long, so the span colours only the count. For
        // "128" it covers indices 5 to 8.
        stringBuilder.setSpan(span, 5, 5 + dataBean.getZongrenshu().length(), Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);
        goodsJoinCount.setText(stringBuilder);
    }

    private void initDetail(PersonalRewardListBean.DataBean dataBean) {
        // For this bean type the goods id comes from getId and the member from getQUid, unlike the
        // getShopid and getUid pair above.
        goodsId = dataBean.getId();
        memberId = dataBean.getQUid();
        String text = "商品名称：" + dataBean.getTitle();
        goodsName.setText(text);
        goodsSeries.setText("期号:" + dataBean.getQishu());

        text = "本期参与：" + dataBean.getZongrenshu() + "人次";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.swipeColor));
        stringBuilder.setSpan(span, 5, 5 + dataBean.getZongrenshu().length(), Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);
        goodsJoinCount.setText(stringBuilder);
    }

    /**
     * Appends one inflated row per CodeBean to the layout and counts one more page as drawn.
     */
    private void initRewardCodeList(LinearLayout rewardCodeLayout, List<CodeBean> codeArray) {
        // The page counter is raised here rather than in nextPage, so a page counts as shown only
        // once it is drawn.
        currentPageNum++;
        for (CodeBean codeBean : codeArray) {
            LinearLayout rewardCodeItemLayout = (LinearLayout) LayoutInflater.from(rewardCodeLayout.getContext()).inflate(R.layout.item_treasure_code_list, rewardCodeLayout, false);
            LinearLayout codeLineLayout = (LinearLayout) rewardCodeItemLayout.findViewById(R.id.code_line_layout);
            int paddingWidth = rewardCodeItemLayout.getPaddingLeft() + rewardCodeItemLayout.getPaddingRight();
            TextView codeTimeTextView = (TextView) rewardCodeItemLayout.findViewById(R.id.reward_code_time);
            // Only the first row of each record carries a time, so the following rows of that
            // record hide the time view.
            if (isEmpty(codeBean.getCodeTime())) {
                codeTimeTextView.setVisibility(View.GONE);
            } else {
                codeTimeTextView.setVisibility(View.VISIBLE);
            }
            codeTimeTextView.setText(codeBean.getCodeTime());

            int itemMargin;
            for (int innerPosition = 0; innerPosition < codeLineLayout.getChildCount(); innerPosition++) {
                //计算文字的宽度，取出margin
                Paint paint = new Paint();
                paint.setTextSize(DisplayHelper.getInstance().spToPx(12.0F));
                int codeWidth = (int) paint.measureText(codeBean.getCodeArray()[innerPosition]);
                // Spreads the room left by four codes of this width over the three gaps. With
                // screenWidth 1080, padding 40 and a code 200 px wide, (1080 - 40 - 800) / 3 = 80.
                itemMargin = (screenWidth - paddingWidth - codeWidth * 4) / 3;
                // Children 0, 1 and 2 include their gap in their own width, and child 3 gets none.
                // If all four codes measure 200 px, the widths are 280, 280, 280 and 200.
                if (innerPosition % 3 != 0 || innerPosition == 0) {
                    codeWidth += itemMargin;
                }
                TextView itemTextView = (TextView) codeLineLayout.getChildAt(innerPosition);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemTextView.getLayoutParams();
                //记录宽度
                layoutParams.width = codeWidth;
                itemTextView.setLayoutParams(layoutParams);
                itemTextView.setText(codeBean.getCodeArray()[innerPosition]);

            }
            rewardCodeLayout.addView(rewardCodeItemLayout);
        }
    }

    /**
     * Turns records into display rows. Records with no time are dropped, and each record's
     * comma-separated codes fill rows of four. Only a record's first row holds its time.
     */
    private List<CodeBean> getCodeSize(List<GoodsRecordCodeBean.DataBean> data) {
        List<CodeBean> list = new ArrayList<>();
        if (data != null) {
            for (GoodsRecordCodeBean.DataBean record : data) {
                if (record.getTime() == null || "".equals(record.getTime())) {
                    continue;
                }
                String[] code = record.getGoucode().split(",");
                // Ten codes, for instance, give two full rows (codeLen 2) with two codes left over
                // (otherLen 2).
                int codeLen = code.length / 4;
                int otherLen = code.length % 4;
                for (int position = 0; position < codeLen; position++) {
                    CodeBean codeBean = new CodeBean(this);
                    if (position == 0) {
                        codeBean.setCodeTime(record.getTime());
                    }
                    int count = position * 4;
                    for (int innerPosition = 0; innerPosition < codeBean.getCodeArray().length; innerPosition++) {
                        codeBean.getCodeArray()[innerPosition] = code[count + innerPosition];
                    }
                    list.add(codeBean);
                }
                // Codes left after the full rows go into one more row, padded with "".
                if (otherLen > 0) {
                    CodeBean codeBean = new CodeBean(this);
                    // The leftover row carries the time only when it is the record's sole row,
                    // which happens when the record has fewer than four codes.
                    if (codeLen == 0) {
                        codeBean.setCodeTime(record.getTime());
                    }
                    for (int position = 0; position < codeBean.getCodeArray().length; position++) {
                        codeBean.getCodeArray()[position] = position < otherLen ? code[code.length - 1 - position] : "";
                    }
                    list.add(codeBean);
                }
            }
        }
        return list;
    }

    @Override
    public void onTreasureCodeBack(GoodsRecordCodeBean goodsRecordCodeBeanTotal) {
        hideProgressDialog();
        this.goodsRecordCodeBeanTotal = goodsRecordCodeBeanTotal;
        nextPage();
    }

    private void nextPage() {
        // The rows are rebuilt from the full response on every call, and the page is cut from them
        // by currentPageNum.
        List<CodeBean> list = getCodeSize(goodsRecordCodeBeanTotal.getData());
        int position = currentPageNum * pageSize;
        int endPosition = position + pageSize;
        int total = list.size();
        // With 45 rows and pageSize 20, successive calls show rows 0–19, 20–39 and 40–44. The
        // fourth call finds 45 not above 60 and shows the all-loaded message.
        if (total > position) {
            // A remainder of exactly pageSize takes the else branch, which cuts the same range.
            if (total - position > pageSize) {
                list = list.subList(position, endPosition);
            } else {
                list = list.subList(position, total);
            }
            initRewardCodeList(rewardCodeLayout, list);
        } else {
            showSnackBar("已经全部加载完毕");
        }
    }

    @Override
    public void onTreasureCodeFailed() {
        hideProgressDialog();
        showSnackBar("加载失败。");
    }

    @OnClick(R.id.load_more)
    @Override
    public void onClick(View v) {
        // Until the codes have arrived there is nothing to draw.
        if (goodsRecordCodeBeanTotal != null) {
            nextPage();
        }
    }

    /**
     * Represents one display row: four code slots, set to "" where a record ran out of codes, plus
     * the time shown above the row, which is set only on a record's first row.
     */
    static class CodeBean {
        String[] codeArray;
        String codeTime;

        final TreasureRecordDetailActivity activity;
        CodeBean(TreasureRecordDetailActivity treasureRecordDetailActivity) {
            activity=treasureRecordDetailActivity;
            this.codeArray = new String[4];
        }

        public String[] getCodeArray() {
            return codeArray;
        }

        public void setCodeArray(String[] codeArray) {
            this.codeArray = codeArray;
        }

        public String getCodeTime() {
            return codeTime;
        }

        public void setCodeTime(String codeTime) {
            this.codeTime = codeTime;
        }
    }
}
