/*
 * Collects a recipient name, phone, street, a province/city/district chosen in a picker and a
 * default flag, then posts them as JSON to save a mall address. A non-empty "oid" extra switches
 * the screen to edit mode: the form is prefilled from intent extras and the same id is sent back,
 * while add mode sends an empty id. The prefill and the picker callback both write the province,
 * city and district fields, and submit checks and sends them. The loading dialog is created in
 * initView, so SaveMallAddr depends on initView having run first.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.SaveNiNameBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 添加地址
 */
public class AddAddressActivity extends BaseActivity {


    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.img_mrxz)
    ImageView imgMrxz;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Starts true, so a new address is sent as default unless the toggle is tapped. In edit mode
     * it is replaced by the "IsDefault" extra, which is false when the extra is absent.
     */
    boolean IsDefault = true;

    /**
     * These three stay empty until edit mode copies them from the extras or the picker reports a
     * selection. Submit stops while any of them is empty.
     */
    private String province = "";
    private String city = "";
    private String district = "";

    JDCityPicker mPicker = new JDCityPicker();
    private Dialog dialog;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Only built here; SaveMallAddr shows it before a request and both callbacks dismiss it.
        dialog = Utils.showLoadingDialog(context);
        mPicker.init(this);

        // A non-empty "oid" selects edit mode. Submit repeats the same check to decide which id to
        // send.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("oid"))) {
            titleView.setText("编辑地址");
            String AccepterName = getIntent().getStringExtra("AccepterName");
            String AccepterTel = getIntent().getStringExtra("AccepterTel");
            String Street = getIntent().getStringExtra("Street");
            String Province = getIntent().getStringExtra("Province");
            String City = getIntent().getStringExtra("City");
            String County = getIntent().getStringExtra("County");
            IsDefault = getIntent().getBooleanExtra("IsDefault", false);

            etName.setText(AccepterName);
            etPhone.setText(AccepterTel);
            etAddress.setText(Street);
            // The three names are joined with no separator, so "A", "B" and "C" show as "ABC".
            tvAddress.setText(Province+City+County);

            province = Province;
            city = City;
            district = County;

            // Uses the same drawable pairing as the toggle below: etmrdzxz when the address is
            // default, etmrdzwxz when it is not.
            if (IsDefault) {
                imgMrxz.setBackground(context.getResources().getDrawable(R.mipmap.etmrdzxz));
            } else {
                imgMrxz.setBackground(context.getResources().getDrawable(R.mipmap.etmrdzwxz));
            }

        } else {
            titleView.setText("添加地址");
        }

        // The config and the selection listener are rebuilt on every tap, just before the picker
        // is shown.
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
                jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
                mPicker.setConfig(jdCityConfig);

                mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

                        // Qualified with AddAddressActivity.this because the callback parameters
                        // shadow the field names.
                        AddAddressActivity.this.province = province.getName();
                        AddAddressActivity.this.city = city.getName();
                        AddAddressActivity.this.district = district.getName();

                        tvAddress.setText(province.getName() + city.getName() + district.getName());

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                //显示
                mPicker.showCityPicker();

            }
        });

        imgMrxz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen from the old value before the flip, so the drawable shown
                // always matches the new value of IsDefault.
                if (IsDefault) {
                    imgMrxz.setBackground(context.getResources().getDrawable(R.mipmap.etmrdzwxz));
                } else {
                    imgMrxz.setBackground(context.getResources().getDrawable(R.mipmap.etmrdzxz));
                }
                IsDefault = !IsDefault;
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Checks run in order and stop at the first failure. Name, phone and street each toast
        // their own hint text, and a missing province, city or district shares one "select a
        // region" message.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    EasyToast.showShort(context, etName.getHint().toString());
                    return;
                }

                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    EasyToast.showShort(context, etPhone.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                    EasyToast.showShort(context, etAddress.getHint().toString());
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
                // With no id the server is asked to create a new record; otherwise the existing
                // record with that id is saved.
                if (TextUtils.isEmpty(getIntent().getStringExtra("oid"))){
                    SaveMallAddr("");
                }else {
                    SaveMallAddr(getIntent().getStringExtra("oid"));
                }

            }
        });

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Every value goes into a string map that becomes the JSON body, which is posted with the
     * header AppRQ=1. A success flag in the reply toasts the server's message and leaves the
     * screen. A failure flag toasts the same message and stays on the form, and a transport error
     * toasts a generic retry message.
     */
    public void SaveMallAddr(String OID) {
        Map<String, String> map = new HashMap<>();
        map.put("OID", OID);
        // The flag is sent as the text "true" or "false", not as a JSON boolean.
        if (IsDefault){
            map.put("IsDefault", "true");
        }else {
            map.put("IsDefault", "false");
        }

        map.put("AccepterName", etName.getText().toString().trim());
        map.put("AccepterTel", etPhone.getText().toString().trim());
        map.put("Street", etAddress.getText().toString().trim());
        map.put("Province", province);
        map.put("City", city);
        map.put("County", district);

        JSONObject jsonObject = new JSONObject(map);

        // Shown until either callback dismisses it, so a second tap cannot send the form again.
        dialog.show();
        // Tagging the request with the activity groups it under this screen in OkGo's tag-based
        // request handling.
        OkGo.<SaveNiNameBean>post(Constants.SaveMallAddr)
                .headers("AppRQ", "1")
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<SaveNiNameBean>() {
                    @Override
                    public void onSuccess(Response<SaveNiNameBean> response) {
                        super.onSuccess(response);
                        try {
                            // Dismissed before the body is read, so the dialog closes even when
                            // reading the body throws into the catch below.
                            dialog.dismiss();
                            // Both branches toast getErrorMsg; only a successful save leaves the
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
                        super.onError(response);
                        dialog.dismiss();
                        EasyToast.showShort(context, "请求失败，请重试");
                    }
                });
    }


}
