/*
 * Callback contract through which a loaded NewsBean is handed back to the requesting code.
 */
package com.ralmetec.yylive.listener;

import com.ralmetec.yylive.bean.NewsBean;

public interface GetNewNewsLitener {
    void GetNewNews(NewsBean bean);
}
