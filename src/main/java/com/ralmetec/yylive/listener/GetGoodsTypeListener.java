/*
 * Callback contract through which a loaded GoodsTypeBean is handed back to its caller.
 */
package com.ralmetec.yylive.listener;

import com.ralmetec.yylive.bean.GoodsTypeBean;

public interface GetGoodsTypeListener {
    void GetGoodsTypeSuccess(GoodsTypeBean bean);
}
