/*
 * Contract for the store screen's banner and goods-type fetches; each result is delivered through
 * its listener.
 */
package com.ralmetec.yylive.model;

import com.ralmetec.yylive.listener.GetBannerImageListener;
import com.ralmetec.yylive.listener.GetGoodsTypeListener;

public interface GetStoreModel {
    void handlerGetBanner(GetBannerImageListener listener);

    void handlerGetGoodsType(String parentID, GetGoodsTypeListener listener);
}
