/*
 * Shows the cart checkout screen. A GET to Constants.SubmitOrder fills in the delivery address,
 * the goods list and the total. A POST to the same URL places the order and passes the new order
 * OID to OrderPayActivity. The address that the GET picks is stored in AddrOID, which the checkout
 * button checks and then sends with the POST. The GET runs again on every onResume, so coming back
 * from AddressListActivity refreshes the address shown. Both requests' callbacks dismiss the
 * loading dialog built in initEvent, so that dialog must exist before any request or checkout
 * click happens.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.SubmitOrderBean;
import com.ralmetec.yylive.bean.SubmitOrderOrderBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.adapter.OrderCarListAdapter;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OrderCarListActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.img_addaddress)
    ImageView imgAddaddress;
    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_JS)
    TextView tvJS;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_et_size)
    TextView tvEtSize;
    /**
     * Page counter that decides how a fetched list is applied: 1 replaces the adapter's data and
     * any larger value appends to it. Only onLoadMore raises it, and nothing in this class resets
     * it.
     */
    private int pageNum = 1;

    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private OrderCarListAdapter adapter;
    private Dialog dialog;
    /**
     * OID of the address currently shown. It is null until a fetch returns at least one address,
     * and it is reset to null when the list comes back empty, so checkout is blocked until an
     * address exists.
     */
    private String AddrOID;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_ordercar;
    }

    @Override
    protected void initView() {
        titleView.setText("订单");
        // Checkout button: refuses to submit and shows a prompt to pick an address while AddrOID
        // is empty, otherwise posts the order.
        tvJS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(AddrOID)) {
                    EasyToast.showShort(context, "请选择收货地址");
                    return;
                }
                // The dialog is shown here and dismissed by the POST's success or error callback.
                dialog.show();
                SubmitOrder(AddrOID);
            }

        });
        imgAddaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After AddressListActivity closes, onResume fetches again, so a newly added or
                // changed address is picked up without extra wiring.
                startActivity(new Intent(context, AddressListActivity.class));

            }
        });
        etBeizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the remark length over a fixed 200, e.g. 15 characters typed gives
                // "15/200". It only displays the count and does not limit input.
                tvEtSize.setText(etBeizhu.getText().length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Built before the first fetch so that every callback's dismiss has a dialog to act on.
        dialog = Utils.showLoadingDialog(context);
        // Pull-to-refresh is turned off and the list starts in the no-more state.
        lRecycler.setPullRefreshEnabled(false);
        lRecycler.setNoMore(true);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        lRecycler.setLayoutManager(manager);
        // This show is matched by the dismiss in the first fetch's callback, which onResume
        // triggers.
        dialog.show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, including the first one after creation, so addresses, goods
        // and total are always reloaded when the screen returns to the front.
        SubmitOrder();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Raised before fetching, so the response is appended to the list instead of replacing it.
        pageNum++;
        SubmitOrder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back-button handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Issues a parameterless GET and applies the result: the address block, then the goods list,
     * then the total. Every step sits inside one try, so a missing body or data field stops the
     * remaining UI updates without crashing.
     */
    public void SubmitOrder() {
        OkGo.<SubmitOrderBean>get(Constants.SubmitOrder).execute(new JsonCallback<SubmitOrderBean>() {
            @Override
            public void onError(Response<SubmitOrderBean> response) {
                super.onError(response);
                dialog.dismiss();
            }

            @Override
            public void onSuccess(Response<SubmitOrderBean> response) {
                super.onSuccess(response);
                try {
                    dialog.dismiss();
                    // An empty list shows the add-address icon and hides the address block.
                    if (response.body().getData().getAddrList().isEmpty()) {
                        imgAddaddress.setVisibility(View.VISIBLE);
                        llContent.setVisibility(View.GONE);
                        // The address shown before may have been deleted meanwhile.
                        AddrOID = null;
                    } else {
                        llContent.setVisibility(View.VISIBLE);
                        imgAddaddress.setVisibility(View.GONE);
                        boolean hasDefault = false;
                        // The loop does not break, so if several addresses are flagged default the
                        // last one wins: for [A, B(default), C(default)] C is shown and its OID is
                        // kept.
                        for (int i = 0; i < response.body().getData().getAddrList().size(); i++) {
                            if (response.body().getData().getAddrList().get(i).isIsDefault()) {
                                hasDefault = true;
                                tvName.setText(response.body().getData().getAddrList().get(i).getAccepterName());
                                tvPhone.setText(response.body().getData().getAddrList().get(i).getAccepterTel());
                                tvAddress.setText(response.body().getData().getAddrList().get(i).getAddrInfo());
                                AddrOID=response.body().getData().getAddrList().get(i).getOID();
                            }
                        }
                        // no default address: fall back to the first one
                        if (!hasDefault) {
                            tvName.setText(response.body().getData().getAddrList().get(0).getAccepterName());
                            tvPhone.setText(response.body().getData().getAddrList().get(0).getAccepterTel());
                            tvAddress.setText(response.body().getData().getAddrList().get(0).getAddrInfo());
                            AddrOID=response.body().getData().getAddrList().get(0).getOID();
                        }
                    }
                    // First successful response: creates the adapter, wraps it for LRecyclerView
                    // and adds the divider once. Later responses take the else branch, so the
                    // decoration is not stacked again on each resume.
                    if (adapter == null) {
                        adapter = new OrderCarListAdapter(context);
                        adapter.setDataList(response.body().getData().getList());
                        if (mLRecyclerViewAdapter == null) {
                            mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                            lRecycler.setAdapter(mLRecyclerViewAdapter);
                        }
                        setRecyclerView(lRecycler);
                        lRecycler.addItemDecoration(new DividerDecoration.Builder(context)
                                .setHeight(R.dimen.x1)
                                .setPadding(R.dimen.x1)
                                .setColorResource(R.color.aplhe)
                                .build());
                    } else {
                        // pageNum 1 replaces the list, e.g. on a refetch after resume, while any
                        // higher page appends the new rows to the existing ones.
                        if (pageNum == 1) {
                            adapter.setDataList(response.body().getData().getList());
                        } else {
                            adapter.addAll(response.body().getData().getList());
                        }
                        lRecycler.refreshComplete(10);
                    }
                    // Total is shown as the yen sign followed by the server's TotalMoney value as
                    // is, with no formatting.
                    tvPrice.setText("¥" + response.body().getData().getTotalMoney());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Places the order for the given address with the current remark text, then opens payment and
     * closes this screen on success. A failure leaves the screen open and shows the server's
     * message.
     */
    public void SubmitOrder(String AddrOID) {
        Map<String, Object> params = new HashMap<>();
        params.put("AddrOID", AddrOID);
        params.put("Remark", etBeizhu.getText().toString());
        // Body sent is a JSON object, e.g. {"AddrOID":"a1","Remark":"leave at door"}. An empty
        // remark is sent as an empty string.
        JSONObject jsonObject = new JSONObject(params);

        // Tagged with this activity so OkGo can look up or cancel the request by that tag.
        OkGo.<SubmitOrderOrderBean>post(Constants.SubmitOrder).tag(this).upJson(jsonObject).execute(new JsonCallback<SubmitOrderOrderBean>() {
            @Override
            public void onSuccess(Response<SubmitOrderOrderBean> response) {
                super.onSuccess(response);
                try {
                    dialog.dismiss();
                    if (response.body().isIsSuccess()) {
                        EasyToast.showShort(context, response.body().getErrorMsg());
                        // The new order's OID goes to OrderPayActivity as the "oid" extra, and
                        // finish removes checkout from the back stack.
                        context.startActivity(new Intent(context, OrderPayActivity.class).putExtra("oid", response.body().getData().getOrderOID()));
                        finish();
                    } else {
                        EasyToast.showShort(context, response.body().getErrorMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<SubmitOrderOrderBean> response) {
                super.onError(response);
                dialog.dismiss();
            }

        });


    }

}
