/*
 * Typed accessors over SPUtil for app-wide settings: display locale, first-launch and
 * remember-password flags, login state, account name, role, password and the last recorded version
 * code. Each getter reads a fixed key with a default and casts the result, so the type stored
 * under a key must match that cast. Version tracking compares the installed package's versionCode,
 * taken from AppManager's instance, with the stored value.
 */
package com.ralmetec.yylive.manager;

import com.ralmetec.yylive.utils.AppUtil;
import com.ralmetec.yylive.utils.SPUtil;

import java.util.Locale;

public class BaseSPManager {
    public static final String IS_FIRST_LAUNCH = "is_first_launch";//是否第一次启动app
    public static final String IS_REMEMBER_PW = "is_remember_pw";//是否记住密码
    /**
     * The key strings are used exactly as written, including the trailing space in this key and in
     * the role key. Editing a key makes values already saved under the old string unreachable.
     */
    public static final String IS_LOGIN = "ISLOGIN ";//是否登录
    public static final String LANGUAGE = "language";//语言
    public static final String LANGUAGE_COUNTRY = "language_country";//语言国家
    public static final String ROLE = "RoleOID ";//账户角色
    public static final String ACCOUNT = "ATINFO";//账户名
    public static final String PASSWORD = "PWINFO";//密码

    public static final String VERSION_CODE = "version_code";

    public static Locale getLanguage() {
        // Language and country fall back separately to the system default locale. A stored
        // language with no stored country therefore combines with the device's country.
        String lang = (String) SPUtil.get(LANGUAGE, Locale.getDefault().getLanguage());
        String country = (String) SPUtil.get(LANGUAGE_COUNTRY, Locale.getDefault().getCountry());
        return new Locale(lang, country);
    }

    public static void setLanguage(Locale language) {
        SPUtil.put(LANGUAGE, language.getLanguage());
        SPUtil.put(LANGUAGE_COUNTRY, language.getCountry());
    }

    public static boolean isFirstLaunch() {
        // First launch defaults to true until setIsFirstLaunch(false) is stored. The unboxing cast
        // throws if the key holds a non-boolean value.
        return (boolean) SPUtil.get(IS_FIRST_LAUNCH, true);
    }

    public static void setIsFirstLaunch(boolean isFirstLaunch) {
        SPUtil.put(IS_FIRST_LAUNCH, isFirstLaunch);
    }

    public static boolean getIsRememberPw() {
        // Remember-password defaults to true when nothing has been stored.
        return (boolean) SPUtil.get(IS_REMEMBER_PW, true);
    }

    public static void setIsRememberPw(boolean remember) {
        SPUtil.put(IS_REMEMBER_PW, remember);
    }

    public static String getAccountRole() {
        return (String) SPUtil.get(ROLE, "");
    }

    public static void setAccountRole(String role) {
        SPUtil.put(ROLE, role);
    }

    public static String getAccount() {
        return (String) SPUtil.get(ACCOUNT, "");
    }

    public static void setAccount(String account) {
        SPUtil.put(ACCOUNT, account);
    }

    public static boolean getIsLogin() {
        // Login defaults to false until setIsLogin(true) is stored.
        return (boolean) SPUtil.get(IS_LOGIN, false);
    }

    public static void setIsLogin(boolean islogin) {
        SPUtil.put(IS_LOGIN, islogin);
    }

    public static String getPassword() {
        return (String) SPUtil.get(PASSWORD, "");
    }

    public static void setPassword(String password) {
        SPUtil.put(PASSWORD, password);
    }

    public static boolean isNewVersion() {
        // A missing stored value reads as 0, so any installed versionCode above 0 counts as new.
        // For example, installed 5 with stored 3 returns true; after updateVersionCode stores 5,
        // it returns false.
        int versionCode = (int) SPUtil.get(VERSION_CODE, 0);
        return AppUtil.getPackageInfo(AppManager.getInstance()).versionCode > versionCode;
    }

    public static void updateVersionCode() {
        // Stores the installed versionCode. This is the only shown write to this key, so
        // isNewVersion keeps returning true until it is called.
        SPUtil.put(VERSION_CODE, AppUtil.getPackageInfo(AppManager.getInstance()).versionCode);
    }
}
