/*
 * Application subclass whose onCreate sets up process-wide services in a fixed order: crash
 * reporting, a single-worker executor, the identity-verification SDK, activity tracking, the
 * shared OkGo HTTP client, continuous AMap location updates and the ad SDK. Results are kept in
 * public static fields, so any class can reach the instance, context, latest location parts,
 * location client, ad manager and executor. The instance and context are assigned before anything
 * else because initOkGo and the SDK calls read them. The location callback writes the static map
 * fields and mirrors most of them into SPUtil.
 */
package com.ralmetec.yylive.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.security.realidentity.RPVerify;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.tencent.bugly.Bugly;
import com.ralmetec.yylive.utils.ActivityManager;
import com.ralmetec.yylive.utils.PausableThreadPoolExecutor;
import com.ralmetec.yylive.utils.SPUtil;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class AppManager extends MultiDexApplication{
    /**
     * Set only in onCreate, so getInstance returns null if it is called before the application has
     * been created.
     */
    private static AppManager instance;
    public static Context context;
    /**
     * These start as empty strings and keep their last value until a non-null location callback
     * overwrites them.
     */
    public static String mapCity = "", mapProvince = "", mapDistrict = "", mapCountry = "",
            mapAddress = "";
    public static AMapLocationClientOption option;
    public static AMapLocationClient mapLocationClient;
    public static TTAdManager ttAdManager;
    public static int QDAD=0;


    public static AppManager getInstance() { return instance; }


    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before initOkGo, which passes getInstance() to OkGo and to the cookie store;
        // with a null instance those calls would receive null.
        instance = this;
        context = this;

        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);

        MultiDex.install(this);

        // One core thread and one maximum thread with zero keep-alive, so submitted work runs one
        // task at a time. Queued tasks wait in a PriorityBlockingQueue, which orders them by
        // natural ordering, so they need to be Comparable.
        pausableThreadPoolExecutor = new PausableThreadPoolExecutor(1, 1, 0L, TimeUnit.SECONDS, new PriorityBlockingQueue());

        RPVerify.init(context);

        // Registered before any activity starts, so every activity created afterwards is added to
        // ActivityManager and later removed from it.
        registerActivityLifecycle();

        initOkGo();

        getLocation();

        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId("YOUR_TT_AD_APP_ID")
                //使用TextureView控件播放视频,默认为SurfaceView
                .useTextureView(false)
                .allowShowNotify(true)
                //是否显示锁屏时的广告
                .allowShowPageWhenScreenLock(true)
                //允许直接下载的网络状态集合
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G)
                .supportMultiProcess(false)
                 .debug(true)
                .build());
        // getAdManager is called only after TTAdSdk.init, since the manager comes from the
        // initialized SDK.
        ttAdManager = TTAdSdk.getAdManager();
        ttAdManager.requestPermissionIfNecessary(context);

    }

    /**
     * Only the created and destroyed callbacks do any work. Together they keep ActivityManager's
     * list limited to activities that are still alive.
     */
    private void registerActivityLifecycle() {
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityManager.getInstance().add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityManager.getInstance().remove(activity);
            }

        });
    }



    /**
     * 配置OKGO
     */
    public static void initOkGo() {

        // The header values are read once, when this method runs. A token saved to SPUtil later,
        // or a changed Constants.APPRQ, reaches requests only if initOkGo is called again.
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", Constants.getToken());//header不支持中文，不允许有特殊字符
        headers.put("AppRq", Constants.APPRQ);//header不支持中文，不允许有特殊字符

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGoLOG");     //log信息拦截器
        // BODY level logs full request and response bodies under the OkGoLOG tag.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);                             //log信息有颜色
        builder.addInterceptor(loggingInterceptor);                                         //添加日志信息
        //全局的读取超时时间
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        //全局的写入超时时间
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        //全局的连接超时时间
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);

        //使用sp保持cookie，如果cookie不过期，则一直有效
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(getInstance())));

        // Read, write and connect timeouts above are each 60000 ms (60 s). Each request is retried
        // up to 3 times, responses are never cached, and cookies persist in SharedPreferences
        // through SPCookieStore.
        OkGo.getInstance().init(getInstance())                       //必须调用初始化
                .setOkHttpClient(builder.build())               //建议设置OkHttpClient，不设置将使用默认的
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式
                .setRetryCount(3)                               //全局统一超时重连次数
                .addCommonHeaders(headers);                     //全局公共头


    }



    /**
     * 获取当前位置地址
     */
    private void getLocation() {
        //初始化client
        mapLocationClient = new AMapLocationClient(getApplicationContext());

        // The interval is in milliseconds, so 1000 asks for about one fix per second while the
        // client runs.
        option = new AMapLocationClientOption();
        //设置定位间隔,单位毫秒
        option.setInterval(1000);
        if (null != mapLocationClient) {
            mapLocationClient.setLocationOption(option);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mapLocationClient.stopLocation();
            // The high-accuracy mode and address flag are set on the same option object after this
            // start call.
            mapLocationClient.startLocation();
        }

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        option.setNeedAddress(true);
        // The listener is attached after startLocation. Each non-null fix replaces all five static
        // fields, including any values from the previous fix.
        mapLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Null fixes are ignored, so the fields and stored preferences keep their previous
                // values.
                if (location != null) {
                    mapCity = location.getCity();
                    mapProvince = location.getProvince();
                    mapDistrict = location.getDistrict();
                    mapCountry = location.getCountry();
                    mapAddress = location.getStreet();

                    // Coordinates are stored as strings by concatenating with an empty string, so
                    // a longitude of 116.4 is saved as "116.4". The province stays only in the
                    // static field and is not written to SPUtil.
                    SPUtil.put("long", location.getLongitude() + "");
                    SPUtil.put("lat", location.getLatitude() + "");
                    SPUtil.put("mapCity", mapCity);
                    SPUtil.put("mapDistrict", mapDistrict);
                    SPUtil.put("mapCountry", mapCountry);
                    SPUtil.put("mapAddress", mapAddress);

                }
            }
        });
    }



    //创建工作队列
    public static PausableThreadPoolExecutor pausableThreadPoolExecutor;
}
