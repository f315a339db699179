/*
 * Subclasses call initProvinceDatas, which parses the XML asset on the first call and then points
 * the four current-selection fields at the first entry of each level. The maps are keyed by name,
 * so the chosen province looks up its cities, the city its districts and the district its zipcode.
 * The array and maps belong to the instance, so each screen parses the asset for itself.
 */
package com.ixvorio.treasure.activity.cascade.activity;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the screens with the province / city / district wheels. initProvinceDatas reads the
 * regions from assets/province_data.xml
 * (&lt;province name&gt; &lt;city name&gt; &lt;district name zipcode/&gt;) once per screen.
 */
public class BaseActivity extends miverix.activity.BaseActivity {

    /**
     * 所有省
     */
    protected String[] mProvinceDatas;
    /**
     * key - 省 value - 市
     */
    protected Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
    /**
     * key - 市 values - 区
     */
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<String, String[]>();
    /**
     * key - 区 values - 邮编
     */
    protected Map<String, String> mZipcodeDatasMap = new HashMap<String, String>();

    /**
     * 当前省的名称
     */
    protected String mCurrentProviceName;
    /**
     * 当前市的名称
     */
    protected String mCurrentCityName;
    /**
     * 当前区的名称
     */
    protected String mCurrentDistrictName = "";
    /**
     * 当前区的邮政编码
     */
    protected String mCurrentZipCode = "";

    /**
     * 解析省市区的数据; the current names start at the first province, its first city and that
     * city's first district.
     */
    protected void initProvinceDatas() {
        // mProvinceDatas doubles as the parsed flag: parseProvinceDatas assigns it even after a
        // failure, so later calls skip parsing.
        if (mProvinceDatas == null) {
            parseProvinceDatas();
        }
        // An empty array, e.g. when the asset can't be opened, leaves the current names at their
        // initial values.
        if (mProvinceDatas.length > 0) {
            mCurrentProviceName = mProvinceDatas[0];
            mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[0];
            mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityName)[0];
            mCurrentZipCode = mZipcodeDatasMap.get(mCurrentDistrictName);
        }
    }

    private void parseProvinceDatas() {
        List<String> provinces = new ArrayList<String>();
        List<String> cities = new ArrayList<String>();
        List<String> districts = new ArrayList<String>();
        String province = null;
        String city = null;
        try {
            InputStream input = getAssets().open("province_data.xml");
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(input, "UTF-8");
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    // The name attribute is read for each start tag; the tag name then decides
                    // which level it belongs to.
                    String name = parser.getAttributeValue(null, "name");
                    if ("province".equals(parser.getName())) {
                        province = name;
                        provinces.add(province);
                        // Clearing the lists per province or city works because toArray copies
                        // them into the maps at each end tag.
                        cities.clear();
                    } else if ("city".equals(parser.getName())) {
                        city = name;
                        cities.add(city);
                        districts.clear();
                    } else if ("district".equals(parser.getName())) {
                        districts.add(name);
                        // Zipcodes are keyed by district name alone, so a district name that
                        // appears again under another city replaces the earlier zipcode; city
                        // names key the district map the same way.
                        mZipcodeDatasMap.put(name, parser.getAttributeValue(null, "zipcode"));
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("city".equals(parser.getName())) {
                        mDistrictDatasMap.put(city, districts.toArray(new String[districts.size()]));
                    } else if ("province".equals(parser.getName())) {
                        mCitisDatasMap.put(province, cities.toArray(new String[cities.size()]));
                    }
                }
                event = parser.next();
            }
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mProvinceDatas = provinces.toArray(new String[provinces.size()]);
    }
}
