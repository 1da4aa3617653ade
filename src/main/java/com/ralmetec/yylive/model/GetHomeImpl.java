/*
 * Fetches the home screen's banner images and news over HTTP with OkGo and passes each parsed
 * result to a listener. Each method sends one GET to an endpoint from Constants, and JsonCallback
 * parses the reply into the bean type. onSuccess then hands response.body() to the listener and
 * prints any exception the listener throws. No listener method is called when a request fails, so
 * the caller gets no result at all in that case.
 */
package com.ralmetec.yylive.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.bean.BannerBean;
import com.ralmetec.yylive.bean.NewsBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.listener.GetBannerImageListener;
import com.ralmetec.yylive.listener.GetNewNewsLitener;
import com.ralmetec.yylive.manager.Constants;

public class GetHomeImpl implements GetHomeModel {


    @Override
    public void handlerGetBanner(GetBannerImageListener listener) {
        // The call is asynchronous: the method returns at once, and the listener runs later from
        // onSuccess.
        OkGo.<BannerBean>get(Constants.GetCarouselImage)
                .execute(new JsonCallback<BannerBean>() {
                    @Override
                    public void onSuccess(Response<BannerBean> response) {
                        super.onSuccess(response);
                        // The catch stops an exception thrown inside the listener from leaving the
                        // callback; the exception is only printed.
                        try {
                            listener.GetBannerImage(response.body());
                        }catch (Exception e){e.printStackTrace();}
                    }

                });
    }

    @Override
    public void handlerGetNews(GetNewNewsLitener listener) {
        OkGo.<NewsBean>get(Constants.GetNews)
                .execute(new JsonCallback<NewsBean>() {
                    @Override
                    public void onSuccess(Response<NewsBean> response) {
                        super.onSuccess(response);
                        try {
                            listener.GetNewNews(response.body());
                        }catch (Exception e){e.printStackTrace();}
                    }

                    @Override
                    public void onError(Response<NewsBean> response) {
                        // Only the base error handling runs, so the news listener is never told
                        // that the request failed.
                        super.onError(response);

                    }
                });

    }
}
