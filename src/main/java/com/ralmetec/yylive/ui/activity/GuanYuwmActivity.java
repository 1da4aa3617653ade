package com.ralmetec.yylive.ui.activity;

/**
 * The same 关于我们 screen under its other name (MineFragment's first, overwritten ll_GYWM listener).
 */
public class GuanYuwmActivity extends GuanYuWoMenActivity {
}
