/*
 * Collects a shipping address (name, phone, a province/city/district region and street detail) and
 * sends it to the server with a default flag. Tapping the region field opens a dialog of three
 * linked wheels. Turning a wheel refreshes the wheels below it and the current names held in
 * BaseActivity fields, and confirming copies those names into the field and into provinceName,
 * cityName and districtName. The add button checks that no field is empty, then posts the address
 * on an io thread and handles the reply on the main thread.
 */
package com.ixvorio.treasure.personal;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.activity.cascade.activity.BaseActivity;
import com.ixvorio.treasure.net.UrlManager;

import kankan.wheel.widget.widget.WheelView;
import kankan.wheel.widget.widget.OnWheelChangedListener;
import kankan.wheel.widget.widget.adapters.ArrayWheelAdapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Add_AddressActivity extends BaseActivity implements View.OnClickListener,OnWheelChangedListener{
    @BindView(R.id.et_Name)
    EditText etName;
    @BindView(R.id.et_Phone)
    EditText etPhone;
    @BindView(R.id.et_SSQ)
    TextView etSSQ;
    @BindView(R.id.et_AddressInfo)
    EditText etAddressInfo;
    @BindView(R.id.cb_Default)
    CheckBox cbDefault;
    @BindView(R.id.btn_AddAddress)
    Button btnAddAddress;
    AlertDialog addressDialog;
    WheelView mViewProvince;
    WheelView mViewCity;
    WheelView mViewDistrict;
    Button btn_quxiao;
    Button btn_queren;
    /**
     * Set to "Y" or "N" from the checkbox just before each request.
     */
    String isDefault;
    // The region confirmed in the picker; the one sent with the address.
    String provinceName, cityName, districtName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_address_activity);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_Back, R.id.et_SSQ, R.id.btn_AddAddress})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_Back:
                finish();
                break;

            case R.id.et_SSQ:
                View addressView = LayoutInflater.from(this).inflate(R.layout.dialog_address_view, null);
                // initDialog must run first, because setUpListener and setUpData use the wheels
                // and buttons it looks up.
                initDialog(addressView);
                addressDialog = showDialog(addressView,null);
                setUpListener();
                setUpData();
                break;

            case R.id.btn_AddAddress:
                // Each empty field stops the request with a toast; text made only of spaces passes
                // these checks.
                if("".equals(etName.getText().toString())){
                    Toast.makeText(Add_AddressActivity.this,"请填写收货人姓名",Toast.LENGTH_SHORT).show();
                    return;
                }
                if("".equals(etPhone.getText().toString())){
                    Toast.makeText(Add_AddressActivity.this,"请填写收货人联系方式",Toast.LENGTH_SHORT).show();
                    return;
                }
                // In this code etSSQ is set only by the dialog's confirm button, so this also
                // checks that a region was confirmed.
                if("".equals(etSSQ.getText().toString())){
                    Toast.makeText(Add_AddressActivity.this,"请选择收货人所在区域",Toast.LENGTH_SHORT).show();
                    return;
                }
                if("".equals(etAddressInfo.getText().toString())){
                    Toast.makeText(Add_AddressActivity.this,"请填写收货详细地址",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(cbDefault.isChecked()){
                     isDefault = "Y";
                }else {
                     isDefault = "N";
                }
                // A server response goes to AddAddressCallback, and a failed request goes to
                // AddAddressErrorCallback.
                UrlManager.addMemberDizhi(etName.getText().toString(),etPhone.getText().toString(), provinceName,cityName,districtName,etAddressInfo.getText().toString(),isDefault)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AddAddressCallback(this), new AddAddressErrorCallback(this));
                break;
            case R.id.btn_quxiao:
                addressDialog.dismiss();
                break;
            case R.id.btn_queren:
                // Confirm takes whatever the wheels last left in the current names. For example, a
                // city with no district entry yields an empty district name, so only province and
                // city appear.
                etSSQ.setText(mCurrentProviceName+mCurrentCityName+mCurrentDistrictName);
                provinceName = mCurrentProviceName;
                cityName = mCurrentCityName;
                districtName = mCurrentDistrictName;
                addressDialog.dismiss();
                break;
        }
    }

    /**
     * Looks up the wheels and buttons in the newly inflated dialog view; each tap on the region
     * field replaces them.
     */
    private void initDialog(View view){
        mViewProvince =(WheelView) view.findViewById(R.id.id_province);
        mViewCity = (WheelView) view.findViewById(R.id.id_city);
        mViewDistrict = (WheelView) view.findViewById(R.id.id_district);
        btn_quxiao = (Button) view.findViewById(R.id.btn_quxiao);
        btn_queren = (Button) view.findViewById(R.id.btn_queren);
    }

    /**
     * Registers this activity as the change listener for all three wheels and the click listener
     * for both dialog buttons.
     */
    private void setUpListener() {
        // 添加change事件
        mViewProvince.addChangingListener(this);
        // 添加change事件
        mViewCity.addChangingListener(this);
        // 添加change事件
        mViewDistrict.addChangingListener(this);
        //隐藏
        btn_quxiao.setOnClickListener(this);
        btn_queren.setOnClickListener(this);
    }

    private void setUpData() {

        initProvinceDatas();
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, mProvinceDatas));
        // 设置可见条目数量
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        mViewDistrict.setVisibleItems(7);
        // updateCities reads the province wheel's position and starts the lower wheels at their
        // first items.
        updateCities();
        updateAreas();
    }
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mViewProvince)
        {
            updateCities();
        } else if (wheel == mViewCity)
        {
            updateAreas();
        } else if (wheel == mViewDistrict)
        {
            mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityName)[newValue];
            mCurrentZipCode = mZipcodeDatasMap.get(mCurrentDistrictName);
        }
    }
    /**
     * 根据当前的市，更新区WheelView的信息
     */
    private void updateAreas() {
        // Indexes the current province's city array with the city wheel's position, so
        // mCurrentProviceName must already be set, as updateCities does.
        int pCurrent = mViewCity.getCurrentItem();
        mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];
        String[] areas = mDistrictDatasMap.get(mCurrentCityName);

        // A city missing from the district map gets a one-item list holding an empty string, so
        // the wheel and areas[0] still have an item.
        if (areas == null)
        {
            areas = new String[] { "" };
        }
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
        mViewDistrict.setCurrentItem(0);
        mCurrentDistrictName = areas[0];
        mCurrentZipCode = mZipcodeDatasMap.get(areas[0]);
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        int pCurrent = mViewProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        if (cities == null)
        {
            cities = new String[] { "" };
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        // The city wheel resets to its first item before updateAreas reads its position.
        mViewCity.setCurrentItem(0);
        updateAreas();
    }

}
