/*
 * Binds shipping-address rows into a list and turns each row's three buttons into server calls or
 * navigation. Setting a default and deleting both post the row's OID as JSON to a fixed endpoint.
 * On a successful reply the adapter updates its own data list by that OID and redraws, so the
 * screen changes only after the server agrees. Editing opens AddAddressActivity with the row's
 * fields as extras. Requests are tagged with the adapter, so OkGo can cancel them together by that
 * tag.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.GetMallAddrListBean;
import com.ralmetec.yylive.bean.LoginDataBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.activity.AddAddressActivity;
import com.ralmetec.yylive.utils.EasyToast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddressListAdapter extends ListBaseAdapter<GetMallAddrListBean.DataBean.AddrListBean> {


    /**
     * Context from the constructor, used for toasts, resources and the edit intent.
     */
    Context context;

    public AddressListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_addresslist;
    }

    /**
     * position is captured by the click listeners; the replies below find their row by OID, as the
     * list may have changed since the row was bound.
     */
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // listBean is final so the click listeners below keep the item this row showed when it was
        // bound.
        final GetMallAddrListBean.DataBean.AddrListBean listBean = mDataList.get(position);
        TextView tv_SHR = holder.getView(R.id.tv_SHR);
        TextView tv_PHONE = holder.getView(R.id.tv_PHONE);
        TextView tv_ADDRESS = holder.getView(R.id.tv_ADDRESS);
        LinearLayout ll_MRDZ = holder.getView(R.id.ll_MRDZ);
        ImageView img_MRDZ = holder.getView(R.id.img_MRDZ);
        TextView tv_MRDZ = holder.getView(R.id.tv_MRDZ);
        LinearLayout ll_BJ = holder.getView(R.id.ll_BJ);
        LinearLayout ll_SC = holder.getView(R.id.ll_SC);

        // The name gets a fixed prefix; the phone and address are shown as given.
        tv_SHR.setText("收货人：" + listBean.getAccepterName());
        tv_PHONE.setText(listBean.getAccepterTel());
        tv_ADDRESS.setText(listBean.getAddrInfo());

        // Both branches set the icon and the text colour, so a recycled row never keeps the look
        // of the other state.
        if (listBean.isIsDefault()) {
            img_MRDZ.setBackground(context.getResources().getDrawable(R.mipmap.mrdzxz));
            tv_MRDZ.setTextColor(context.getResources().getColor(R.color.bgtitle));
        } else {
            img_MRDZ.setBackground(context.getResources().getDrawable(R.mipmap.mrdzwxz));
            tv_MRDZ.setTextColor(context.getResources().getColor(R.color.text666));

        }

        ll_MRDZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default flag is not changed here; the rows redraw only when the server reply
                // arrives.
                SetDefaultMallAddr(listBean.getOID(), position);
            }
        });

        ll_BJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All address fields, the OID and the default flag travel as extras under the keys
                // below, so the opened screen must read them by these exact names.
                mContext.startActivity(new Intent(context, AddAddressActivity.class)
                        .putExtra("oid", listBean.getOID())
                        .putExtra("AccepterName", listBean.getAccepterName())
                        .putExtra("AccepterTel", listBean.getAccepterTel())
                        .putExtra("Street", listBean.getStreet())
                        .putExtra("Province", listBean.getProvince())
                        .putExtra("City", listBean.getCity())
                        .putExtra("County", listBean.getCounty())
                        .putExtra("IsDefault", listBean.isIsDefault()));
            }
        });

        ll_SC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is requested as soon as the row is tapped, with no confirmation step in
                // this adapter.
                DelMallAddr(listBean.getOID(), position);
            }
        });
    }


    /**
     * 设置默认地址
     */

    public void SetDefaultMallAddr(String oid, final int position) {
        // Sends a JSON body with the single key OID. The reply is parsed as LoginDataBean, and
        // only its success flag and message are read.
        Map<String, String> params = new HashMap<>();
        params.put("OID", oid);
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<LoginDataBean>post(Constants.SetDefaultMallAddr)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<LoginDataBean>() {
                    @Override
                    public void onSuccess(Response<LoginDataBean> response) {
                        super.onSuccess(response);
                        try {
                            if (response.body().isIsSuccess()) {
                                // The server's message is shown on both success and failure, so
                                // the toast's wording comes entirely from the reply.
                                EasyToast.showShort(context, response.body().getErrorMsg());
                                // Sets the flag on the item with this OID and clears it on every
                                // other, so exactly one item shows as default locally.
                                for (int i = 0; i < getDataList().size(); i++) {
                                    getDataList().get(i).setIsDefault(oid.equals(getDataList().get(i).getOID()));
                                }
                                // notifyDataSetChanged redraws all rows, since both the old
                                // default row and the new one change.
                                notifyDataSetChanged();
                            } else
                                EasyToast.showShort(context, response.body().getErrorMsg());
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Response<LoginDataBean> response) {
                        // On a network or parse error only the callback base class reacts; the
                        // list is left untouched.
                        super.onError(response);
                    }
                });

    }


    /**
     * 删除地址
     */

    public void DelMallAddr(String oid, final int position) {
        // Same request shape as SetDefaultMallAddr, posted to the delete endpoint.
        Map<String, String> params = new HashMap<>();
        params.put("OID", oid);
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<LoginDataBean>post(Constants.DelMallAddr)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<LoginDataBean>() {
                    @Override
                    public void onSuccess(Response<LoginDataBean> response) {
                        super.onSuccess(response);
                        try {
                            if (response.body().isIsSuccess()) {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                                // Any exception in this handler, such as a missing body, is caught,
                                // so the list stays as it was.
                                for (int i = 0; i < getDataList().size(); i++) {
                                    // Removes only the first item with a matching OID. If the list
                                    // no longer holds it, nothing is removed but the list is still
                                    // redrawn. Example: with OIDs a, b, c and a success reply for
                                    // b, the list becomes a, c.
                                    if (oid.equals(getDataList().get(i).getOID())) {
                                        getDataList().remove(i);
                                        break;
                                    }
                                }
                                notifyDataSetChanged();
                            } else
                                EasyToast.showShort(context, response.body().getErrorMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<LoginDataBean> response) {
                        super.onError(response);
                    }
                });

    }

}
