/*
 * Hosts the app's four bottom tabs and switches fragments in one container as the radio group's
 * selection changes. Tabs other than home need a login: choosing one while logged out checks home
 * again and opens the login screen. Each tab fragment is created the first time it is chosen, and
 * after that it is hidden or shown rather than replaced, so it keeps its state. On every resume
 * the activity asks the server for a newer app version and for a news notice the user has not seen
 * yet.
 */
package com.ralmetec.yylive.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.open.hule.library.entity.AppUpdate;
import com.open.hule.library.utils.UpdateManager;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.GetAndroidUrlBean;
import com.ralmetec.yylive.bean.NewNewsBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.BaseSPManager;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.activity.LoginActivity;
import com.ralmetec.yylive.ui.fragment.ActiveFragment;
import com.ralmetec.yylive.ui.fragment.HomeFragment;
import com.ralmetec.yylive.ui.fragment.MineFragment;
import com.ralmetec.yylive.ui.fragment.StoreFragment;
import com.ralmetec.yylive.utils.MyRouter;
import com.ralmetec.yylive.utils.SPUtil;
import com.ralmetec.yylive.utils.StatusBarUtil;
import com.ralmetec.yylive.view.CustomNoticeDialog;

import java.util.List;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private FrameLayout tabFlContent;
    private RadioButton tabRbHome;
    private RadioButton tabRbStore;
    private RadioButton tabRbActive;
    private RadioButton tabRbMine;
    private RadioGroup tabRgBar;
    private View tabLine;

    /**
     * This is assigned in initView, and setTabSwitch uses it, so no tab can be switched before
     * initView has run.
     */
    private FragmentManager fManager;
    /**
     * Tab indexes that onCheckedChanged passes to setTabSwitch and also stores in flag.
     */
    public static final int First = 0;//首页
    public static final int Second = 1;//导购
    public static final int Third = 2;//活动
    public static final int Fouth = 3;//我的

    /**
     * 底部菜单
     */
    private HomeFragment homeFragment;

    /**
     * Each fragment field stays null until its tab is first chosen; setTabSwitch and
     * hideAllFragment treat null as "not yet added".
     */
    private StoreFragment storeFragment;
    private ActiveFragment activeFragment;
    private MineFragment mineFragment;
    /**
     * Holds the last index set in onCheckedChanged. After a login redirect it ends as First,
     * because checking home again re-enters onCheckedChanged before the outer call returns.
     */
    private int flag;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(this);
        tabRbHome = (RadioButton) findViewById(R.id.tab_rb_home);
        tabRbStore = (RadioButton) findViewById(R.id.tab_rb_store);
        tabRbActive = (RadioButton) findViewById(R.id.tab_rb_active);
        tabRbMine = (RadioButton) findViewById(R.id.tab_rb_mine);
        tabRgBar = (RadioGroup) findViewById(R.id.tab_rg_bar);
        tabLine = findViewById(R.id.tab_line);
        tabFlContent = (FrameLayout)findViewById(R.id.tab_fl_content);

        fManager = getSupportFragmentManager();
        // Storage, location and camera permissions are requested once at view setup. Granting does
        // nothing more here, and denial only shows a toast, so the app stays usable either way.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.CAMERA)
                        .setDeniedMessage(getString(R.string.requstPerminssions))
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        Toast.makeText(MainActivity.this, getString(R.string.Thepermissionapplicationisrejected), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initEvent() {
        // The listener must be attached before firstTabSetChecked. Otherwise, checking home would
        // never reach setTabSwitch and the container would stay empty.
        tabRgBar.setOnCheckedChangeListener(this);
        firstTabSetChecked();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, including the return from LoginActivity, so the
        // version check and the news check repeat each time.
        GetAndroidUrl();
        GetNewNews();
    }

    //第一个tab强制点击一下
    private void firstTabSetChecked() {
        tabRbHome.setChecked(true);
    }

    /**
     * 判断是否登录
     *
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each tab is switched to first and checked for a login only afterwards. For example, a
        // logged-out tap on Store creates and commits StoreFragment and sets flag to Second.
        // toLogin then checks home again, which re-enters this method, switches to First and sets
        // flag to First.
        switch (checkedId) {
            case R.id.tab_rb_home:
                setTabSwitch(First);
                flag = First;
                break;
            case R.id.tab_rb_store:
                setTabSwitch(Second);
                flag = Second;
                if (!BaseSPManager.getIsLogin()){
                    toLogin();
                }
                break;
            case R.id.tab_rb_active:
                setTabSwitch(Third);
                flag = Third;
                if (!BaseSPManager.getIsLogin()){
                    toLogin();
                }
                break;
            case R.id.tab_rb_mine:
                setTabSwitch(Fouth);
                flag = Fouth;
                if (!BaseSPManager.getIsLogin()){
                    toLogin();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Selecting home first hides the protected tab, and only then does LoginActivity open.
     */
    private void toLogin() {
        firstTabSetChecked();
        MyRouter.getInstance().navigation(this,LoginActivity.class,false);
    }

    public void setTabSwitch(int tabSwitch) {
        // One transaction hides every fragment created so far and then adds or shows just the
        // chosen one. A value outside First to Fouth leaves every fragment hidden.
        FragmentTransaction fTransaction = fManager.beginTransaction();
        hideAllFragment(fTransaction);
        switch (tabSwitch) {
            case First:
                // On first use the fragment is added to the container; add also displays it, so
                // this branch needs no show.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    fTransaction.add(R.id.tab_fl_content, homeFragment);
                } else {
                    fTransaction.show(homeFragment);
                }
                break;
            case Second:
                if (storeFragment == null) {
                    storeFragment = new StoreFragment();
                    fTransaction.add(R.id.tab_fl_content, storeFragment);
                } else {
                    fTransaction.show(storeFragment);
                }
                break;
            case Third:
                if (activeFragment == null) {
                    activeFragment = new ActiveFragment();
                    fTransaction.add(R.id.tab_fl_content, activeFragment);
                } else {
                    fTransaction.show(activeFragment);
                }
                break;
            case Fouth:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    fTransaction.add(R.id.tab_fl_content, mineFragment);
                } else {
                    fTransaction.show(mineFragment);
                }
                break;
        }

        // Unlike a plain commit, this does not throw once the activity's state has been saved; in
        // that case the change can be lost if that state is restored.
        fTransaction.commitAllowingStateLoss();
    }

    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        // The null checks skip tabs that were never opened, since only a fragment that exists can
        // be hidden.
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (storeFragment != null) {
            fragmentTransaction.hide(storeFragment);
        }
        if (activeFragment != null) {
            fragmentTransaction.hide(activeFragment);
        }
        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
    }

    /**
     * 获取最新版本
     */
    private void GetAndroidUrl() {
        // tag(this) links the request to this activity, so it can be cancelled by that tag. The
        // AppRq header is sent exactly as given.
        OkGo.<GetAndroidUrlBean>get(Constants.GetAndroidUrl)
                .tag(this)
                .headers("AppRq","1")
                .execute(new JsonCallback<GetAndroidUrlBean>() {
                    @Override
                    public void onSuccess(Response<GetAndroidUrlBean> response) {
                        super.onSuccess(response);
                        try {
                            // Nothing happens when the server reports failure. If the data or the
                            // Android model is null, the chained getters throw, and the outer
                            // catch only prints the error.
                            if (response.body().isIsSuccess()) {
                                long mVesionCode = getAppVersionCode(context);
                                // An empty version string means no release is set up, so no
                                // version comparison is made.
                                if (TextUtils.isEmpty(response.body().getData().getAndroidModel().getVersion())) {
                                    Log.e("GetAndroidUrlBean", "未配置版本信息");
                                    return;
                                }
                                // The server's VersionDate is compared as a number with the
                                // installed version code. With 5 installed, a server value of 6
                                // starts the update dialog, while 5 or lower only logs that the
                                // app is up to date.
                                if (response.body().getData().getAndroidModel().getVersionDate() > mVesionCode) {
                                    AppUpdate appUpdate = new AppUpdate.Builder()
                                            .newVersionUrl(response.body().getData().getAndroidModel().getAndroidUrl())//app下载地址
                                            .updateResourceId(R.layout.dialog_update)//对话框布局id
                                            .updateInfo(response.body().getData().getAndroidModel().getUpdateSummary())//升级信息
                                            .isSilentMode(false)//是否省略更新对话框
                                            .forceUpdate(response.body().getData().getAndroidModel().getSwitch())//是否开启强制更新
                                            .build();
                                    UpdateManager updateManager = new UpdateManager();
                                    updateManager.startUpdate(MainActivity.this, appUpdate);
                                } else {
                                    Log.e("GetAndroidUrlBean", "当前已是最新版本");
                                }

                            }
                        }catch (Exception e){e.printStackTrace();}
                    }
                });
    }

    /**
     * Returns the installed version code, or 0 if the package lookup fails. API 28 and later use
     * getLongVersionCode, which also holds the major version in its upper 32 bits; older releases
     * read the int field.
     */
    public static long getAppVersionCode(Context context) {
        long appVersionCode = 0;
        try {
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // Android9.0以上方法获取VersionCode
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                appVersionCode = packageInfo.getLongVersionCode();
            } else {
                appVersionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        return appVersionCode;
    }

    /**
     * 获取最新新闻
     */
    private void GetNewNews() {
        OkGo.<NewNewsBean>get(Constants.NewNews)
                .tag(this)
                .headers("AppRq","1")
                .execute(new JsonCallback<NewNewsBean>() {
                    @Override
                    public void onSuccess(Response<NewNewsBean> response) {
                        super.onSuccess(response);
                        try {
                            if (response.body().isIsSuccess()) {
                                // This is the id of the newest news item already handled, or empty
                                // if none has been handled yet.
                                String newsoid = (String) SPUtil.get("newsoid", "");
                                // A null or empty news list returns before anything is saved, so
                                // the stored id stays as it was.
                                if (response.body().getData().getNews() == null) {
                                    return;
                                }
                                if (response.body().getData().getNews().isEmpty()) {
                                    return;
                                }
                                // A dialog appears when no id is stored or when the stored id
                                // differs from the first item's. For example, with nothing stored,
                                // item A is shown and A is saved. On the next resume, if A is
                                // still first, nothing is shown; if B is first, B is shown and
                                // saved.
                                if (TextUtils.isEmpty(newsoid)){
                                    new CustomNoticeDialog(MainActivity.this.context)
                                            .showDialog(response.body().getData().getNews().get(0).getDescription());
                                }else if (!newsoid.equals(response.body().getData().getNews().get(0).getOID())){
                                    new CustomNoticeDialog(MainActivity.this.context)
                                            .showDialog(response.body().getData().getNews().get(0).getDescription());
                                }
                                // This runs whether or not a dialog was shown, so every non-empty
                                // list that arrives records the id of its first item.
                                SPUtil.put("newsoid",response.body().getData().getNews().get(0).getOID());
                            }
                        }catch (Exception e){e.printStackTrace();}
                    }
                });
    }
}
