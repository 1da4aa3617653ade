/*
 * Loads the store screen's banner images and its goods types over HTTP with OkGo and hands each
 * parsed body to a listener. handlerGetBanner sends a GET with no parameters. handlerGetGoodsType
 * adds the caller's parent id as a query parameter. Both parse the reply through JsonCallback, and
 * only onSuccess calls the listener, inside a try that prints rather than rethrows.
 */
package com.ralmetec.yylive.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.bean.BannerBean;
import com.ralmetec.yylive.bean.GoodsTypeBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.listener.GetBannerImageListener;
import com.ralmetec.yylive.listener.GetGoodsTypeListener;
import com.ralmetec.yylive.manager.Constants;

public class GetStoreImpl implements GetStoreModel {

    @Override
    public void handlerGetBanner(GetBannerImageListener listener) {
        // This uses a different carousel endpoint from GetHomeImpl, but it reports through the
        // same GetBannerImageListener type.
        OkGo.<BannerBean>get(Constants.UFGetCarouselImage)
                .execute(new JsonCallback<BannerBean>() {
                    @Override
                    public void onSuccess(Response<BannerBean> response) {
                        super.onSuccess(response);
                        try {
                            listener.GetBannerImage(response.body());
                        }catch (Exception e){e.printStackTrace();}
                    }

                });
    }

    @Override
    public void handlerGetGoodsType(String parentID, GetGoodsTypeListener listener) {
        // parentID is sent under the name ParentOID, which OkGo adds to the query string of this
        // GET.
        OkGo.<GoodsTypeBean>get(Constants.GetGoodsType)
                .params("ParentOID",parentID)
                .execute(new JsonCallback<GoodsTypeBean>() {
                    @Override
                    public void onError(Response<GoodsTypeBean> response) {
                        // Failures stop here; GetGoodsTypeSuccess is only reached on success, and
                        // no other listener method is called.
                        super.onError(response);

                    }

                    @Override
                    public void onSuccess(Response<GoodsTypeBean> response) {
                        super.onSuccess(response);
                        // An exception thrown by the listener is printed and then dropped, so it
                        // never reaches OkGo.
                        try {
                            listener.GetGoodsTypeSuccess(response.body());
                        }catch (Exception e){e.printStackTrace();}
                    }
                });
    }
}
