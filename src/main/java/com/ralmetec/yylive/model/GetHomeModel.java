/*
 * Contract for the two home-screen fetches; each result comes back asynchronously through the
 * given listener.
 */
package com.ralmetec.yylive.model;

import com.ralmetec.yylive.listener.GetBannerImageListener;
import com.ralmetec.yylive.listener.GetNewNewsLitener;

public interface GetHomeModel {

    void handlerGetBanner(GetBannerImageListener listener);

    void handlerGetNews(GetNewNewsLitener listener);

}
