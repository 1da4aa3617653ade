/*
 * Lets the user fill in an ad placement request and post it to the server as JSON. initView wires
 * up the widgets and starts GetAdvertisingSet, whose response fills two overlay panels with one
 * radio button per rule and preselects the first rule in each. The city picker, the two sex boxes
 * and those radio buttons write into the fields province, city, district, sex, AgeRange and
 * Advertisingtype. The submit click checks these fields and SubmitAdvertising sends them. Both
 * requests share the dialog from Utils.showLoadingDialog and dismiss it when they complete.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.GetAdvertisingSetBean;
import com.ralmetec.yylive.bean.SaveNiNameBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GuangGaoTouFangActivity extends BaseActivity {

    /**
     * The three region parts stay empty until the city picker reports a selection, and the submit
     * check refuses to send while any of them is empty.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.cb_nan)
    CheckBox cbNan;
    @BindView(R.id.cb_nv)
    CheckBox cbNv;
    @BindView(R.id.et_lxn)
    EditText etLxn;
    @BindView(R.id.et_lxfs)
    EditText etLxfs;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.tv_nl)
    TextView tvNl;
    @BindView(R.id.ll_WLTF_content)
    LinearLayout llWLTFContent;
    @BindView(R.id.ll_WLTF)
    LinearLayout llWLTF;

    /**
     * A single picker is reused for every address tap; init must run on it before showCityPicker,
     * which initView does.
     */
    JDCityPicker mPicker = new JDCityPicker();
    /**
     * Sent as Sex: "0" belongs to the cbNan box and "1" to cbNv, and "0" is the value before
     * either box is touched.
     */
    private String sex = "0";
    @BindView(R.id.ll_NLQY_content)
    LinearLayout llNLQYContent;
    @BindView(R.id.tv_wltf)
    TextView tvWltf;
    private Dialog dialog;
    /**
     * Both start empty and are filled either by the first rule the server returns or by the user's
     * radio choice; the submit check treats empty as not chosen.
     */
    private String AgeRange = "";
    private String Advertisingtype = "";
    @BindView(R.id.ll_NLQY)
    LinearLayout llNLQY;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_guanggao_toufang;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        titleView.setText("广告投放");
        // Created before GetAdvertisingSet starts, because that request's callbacks dismiss this
        // dialog.
        dialog = Utils.showLoadingDialog(context);
        GetAdvertisingSet();
        mPicker.init(GuangGaoTouFangActivity.this);
        // The two boxes act as one choice: checking one sets sex and unchecks the other.
        // Unchecking a box changes nothing, so if both end up clear, sex keeps the last value
        // picked.
        cbNan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sex = "0";
                    cbNv.setChecked(false);
                }
            }
        });
        cbNv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sex = "1";
                    cbNan.setChecked(false);
                }
            }
        });
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh config is built on every tap, with the province, city and district
                // levels all shown.
                JDCityConfig cityConfig = new JDCityConfig.Builder().build();
                cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
                mPicker.setConfig(cityConfig);
                mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // The names are kept separately for the request and joined without a
                        // separator for display, so picks A, B and C show as ABC.
                        GuangGaoTouFangActivity.this.province = province.getName();
                        GuangGaoTouFangActivity.this.city = city.getName();
                        GuangGaoTouFangActivity.this.district = district.getName();
                        tvAddress.setText(province.getName() + city.getName() + district.getName());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                mPicker.showCityPicker();
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure: contact name, content,
                // contact phone, the three region parts, age range, then material type. The three
                // text fields use their own hint as the toast message.
                if (TextUtils.isEmpty(etLxn.getText().toString().trim())) {
                    EasyToast.showShort(context, etLxn.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    EasyToast.showShort(context, etContent.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(etLxfs.getText().toString().trim())) {
                    EasyToast.showShort(context, etLxfs.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(province)) {
                    EasyToast.showShort(context, "请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    EasyToast.showShort(context, "请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(district)) {
                    EasyToast.showShort(context, "请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(AgeRange)) {
                    EasyToast.showShort(context, "请选择年龄区域");
                    return;
                }
                if (TextUtils.isEmpty(Advertisingtype)) {
                    EasyToast.showShort(context, "请选择投放物料");
                    return;
                }
                SubmitAdvertising();
            }
        });

        // The material panel llWLTF is an overlay: the label opens it, a tap on its backdrop
        // closes it, and choosing a radio button inside it also closes it.
        tvWltf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llWLTF.setVisibility(View.VISIBLE);
            }
        });
        llWLTF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llWLTF.setVisibility(View.GONE);
            }
        });
        // Swallows clicks so they don't reach the dismissing overlay
        llWLTFContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The age range panel opens and closes the same way as the material panel.
        tvNl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llNLQY.setVisibility(View.VISIBLE);
            }
        });
        llNLQY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llNLQY.setVisibility(View.GONE);
            }
        });
        // Swallows clicks so they don't reach the dismissing overlay
        llNLQYContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    public void SubmitAdvertising() {
        // Keys are the names the server reads. Text fields are trimmed as in the submit checks, so
        // the values sent match what passed validation.
        Map hashMap = new HashMap<String, String>();
        hashMap.put("Summary", etContent.getText().toString().trim());
        hashMap.put("Province", province);
        hashMap.put("City", city);
        hashMap.put("County", district);
        hashMap.put("Sex", sex);
        hashMap.put("AgeRange", AgeRange);
        hashMap.put("Advertisingtype", Advertisingtype);
        hashMap.put("ContactsName", etLxn.getText().toString().trim());
        hashMap.put("ContactsTel", etLxfs.getText().toString().trim());
        JSONObject mJsonObject = new JSONObject(hashMap);
        // Posted with the AppRQ header and tagged with this activity, so the request can be looked
        // up or cancelled by that tag through OkGo.
        OkGo.<SaveNiNameBean>post(Constants.SubmitAdvertising)
                .headers("AppRQ", "1")
                .tag(this)
                .upJson(mJsonObject)
                .execute(new JsonCallback<SaveNiNameBean>() {
                    @Override
                    public void onSuccess(Response<SaveNiNameBean> response) {
                        super.onSuccess(response);
                        // dismiss runs first, so the dialog closes even if reading the body
                        // throws; a null body or a missing field lands in the catch.
                        try {
                            dialog.dismiss();
                            // The server's message is shown in both cases; only success leaves the
                            // screen.
                            if (response.body().isIsSuccess()) {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                                onBackPressed();
                            } else {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<SaveNiNameBean> response) {
                        // On network or parse failure, the dialog closes and a generic retry toast
                        // appears, leaving the form as it is.
                        super.onError(response);
                        dialog.dismiss();
                        EasyToast.showShort(context, "请求失败，请重试");
                    }
                });
    }

    public void GetAdvertisingSet() {
        // Loads the material types and age ranges. Each list rebuilds its panel only when it is
        // non-empty, so an empty list leaves any earlier buttons in place.
        OkGo.<GetAdvertisingSetBean>get(Constants.GetAdvertisingSet)
                .execute(new JsonCallback<GetAdvertisingSetBean>() {
                    @Override
                    public void onError(Response<GetAdvertisingSetBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<GetAdvertisingSetBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            // A non-success HTTP status is ignored apart from closing the dialog.
                            if (response.isSuccessful()) {
                                if (!response.body().getData().getAdvertisingtypeRules().isEmpty()) {
                                    llWLTFContent.removeAllViews();
                                    for (int i = 0; i < response.body().getData().getAdvertisingtypeRules().size(); i++) {
                                        // Each rule becomes a RadioButton from item_ggtf, with its
                                        // text also stored as the tag; the check listener compares
                                        // tags to find which other buttons to clear. The buttons
                                        // sit in a plain LinearLayout rather than a RadioGroup, so
                                        // that listener alone keeps only one checked.
                                        RadioButton radioButton = (RadioButton) View.inflate(context, R.layout.item_ggtf, null);
                                        radioButton.setTag(response.body().getData().getAdvertisingtypeRules().get(i).getText());
                                        radioButton.setText(response.body().getData().getAdvertisingtypeRules().get(i).getText());
                                        // Only the first rule is preselected, and only if nothing
                                        // was chosen yet. It is checked before its listener is
                                        // attached, so preselecting does not hide the panel.
                                        if (TextUtils.isEmpty(Advertisingtype) && i == 0) {
                                            Advertisingtype = radioButton.getText().toString();
                                            radioButton.setChecked(true);
                                            tvWltf.setText(Advertisingtype);
                                        }
                                        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                // Example with rules A, B and C: tapping B sets
                                                // Advertisingtype to B, shows it on the label,
                                                // unchecks A and C (their listeners get false and do
                                                // nothing), and hides the panel. Two rules with the
                                                // same text would both stay checked, since matching
                                                // tags are skipped.
                                                if (isChecked) {
                                                    Advertisingtype = radioButton.getText().toString();
                                                    tvWltf.setText(Advertisingtype);
                                                    for (int i1 = 0; i1 < llWLTFContent.getChildCount(); i1++) {
                                                        String tag = (String) llWLTFContent.getChildAt(i1).getTag();
                                                        RadioButton child = (RadioButton) llWLTFContent.getChildAt(i1);
                                                        if (!Advertisingtype.equals(tag)) {
                                                            child.setChecked(false);
                                                        }
                                                    }
                                                    llWLTF.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                                        llWLTFContent.addView(radioButton);
                                    }
                                }
                                // Age ranges use the same build and single-choice scheme as the
                                // material types above, driving AgeRange and tvNl.
                                if (!response.body().getData().getAgeRangeRules().isEmpty()) {
                                    llNLQYContent.removeAllViews();
                                    for (int i = 0; i < response.body().getData().getAgeRangeRules().size(); i++) {
                                        RadioButton radioButton = (RadioButton) View.inflate(context, R.layout.item_ggtf, null);
                                        radioButton.setTag(response.body().getData().getAgeRangeRules().get(i).getText());
                                        radioButton.setText(response.body().getData().getAgeRangeRules().get(i).getText());
                                        if (TextUtils.isEmpty(AgeRange) && i == 0) {
                                            AgeRange = radioButton.getText().toString();
                                            radioButton.setChecked(true);
                                            tvNl.setText(AgeRange);
                                        }
                                        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                if (isChecked) {
                                                    AgeRange = radioButton.getText().toString();
                                                    tvNl.setText(AgeRange);
                                                    for (int i1 = 0; i1 < llNLQYContent.getChildCount(); i1++) {
                                                        String tag = (String) llNLQYContent.getChildAt(i1).getTag();
                                                        RadioButton child = (RadioButton) llNLQYContent.getChildAt(i1);
                                                        if (!AgeRange.equals(tag)) {
                                                            child.setChecked(false);
                                                        }
                                                    }
                                                    llNLQY.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                                        llNLQYContent.addView(radioButton);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
