// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): how a header or footer moves while pulled.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Scale
}
