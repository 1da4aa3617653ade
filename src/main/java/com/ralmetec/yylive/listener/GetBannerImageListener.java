/*
 * Callback contract through which a loaded BannerBean is handed back to the requesting code.
 */
package com.ralmetec.yylive.listener;

import com.ralmetec.yylive.bean.BannerBean;

public interface GetBannerImageListener {
    void GetBannerImage(BannerBean mBannerBean);
}
