/*
 * Central table of the app's server endpoints and a few preference keys. Every endpoint string is
 * built by static initialization from HOST, which comes from the yylive.host system property or a
 * built-in default. getToken and getTokenMap read the stored token through SPUtil for use in
 * request headers or parameters. Many fields are public and non-final, yet the derived URLs are
 * computed once, so later changes to HOST or BASE_URL do not flow into them.
 */
package com.ralmetec.yylive.manager;

import com.ralmetec.yylive.utils.SPUtil;

import java.util.HashMap;
import java.util.Map;

public class Constants {
    /**
     * Exposed as a fixed constant; nothing in this class reads it.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String BASE_APPRQ = "1";//接口版本号
    /**
     * Unlike the final BASE_APPRQ, this can be reassigned at runtime. AppManager.initOkGo copies
     * its current value into the AppRq common header only when it runs.
     */
    public static String APPRQ = "1";//接口版本号
    /**
     * This is the SPUtil key under which the token is stored, not the token itself. Reassigning it
     * changes which preference getToken reads.
     */
    public static String TokenKey = "token";//token值
    public static String AccountId = "ACOUNTID";//会员ID
    //服务器地址，可由系统属性 yylive.host 指定
    public static String HOST = System.getProperty("yylive.host", "203.0.113.10");
    public static String BASE_URL = "http://" + HOST + "/QT/";
    /**
     * The image base is the server root without the QT segment, so relative image paths are
     * appended directly after the host.
     */
    public static String BASE_IMG_URl = "http://" + HOST + "/";
    /**
     * The web-page base adds fixed path segments. For example, VERIFYWEBLOGIN is this value
     * followed by "verification.html".
     */
    public static String BASE_WEB = "http://" + HOST + "/PluginView/Qt/phone/1/";
    public static boolean isDebug = false;
    /**
     * Built from a fixed address instead of HOST, so the yylive.host property has no effect on it.
     */
    public static final String ActiveData = "http://192.168.0.147:9506/Qt/MemberF/UDelete";


    /**
     * Returns an empty string when no token has been stored yet, and the cast assumes the key
     * holds a String.
     */
    public static String getToken() {
        return (String) SPUtil.get(TokenKey, "");
    }

    //公共数据
    public static Map<String, String> getTokenMap() {
        // A new map is built on each call, so callers may modify it freely. Its key is "Token"
        // with a capital T, unlike the lowercase "token" header set in AppManager.initOkGo.
        Map<String, String> map = new HashMap<>();
        map.put("Token", Constants.getToken());
        return map;
    }

    /**
     * 页面地址------------------------------------------------------------------------
     */
    //认证
    public static String VERIFYWEBLOGIN = BASE_WEB + "verification.html";

    /**
     * 链接------------------------------------------------------------------------
     */

    //登录接口
    public static final String URL_LOGIN_LOGIN = BASE_URL + "DefaultF/Login";

    //获取首页轮播图
    public static String GetCarouselImage = BASE_URL + "DefaultF/GetCarouselImage";
    //获取滚动文字
    public static String GetNews = BASE_URL + "DefaultF/NewNews";
    //获取商城轮播图
    public static String UFGetCarouselImage = BASE_URL + "MallUF/GetCarouselImage";
    //获取商品分类
    public static String GetGoodsType = BASE_URL + "MallUF/GetGoodsType";
    //获取商品列表
    public static String GetGoodsList = BASE_URL + "MallUF/GetGoodsList";
    //获取商品详情
    public static String GetGoodsInfo = BASE_URL + "MallUF/GetGoodsInfo";
    //获取会员信息
    public static String MemberView = BASE_URL + "MemberF/MemberView";
    //购物车添加商品
    public static String AddBuyCar = BASE_URL + "MallF/AddBuyCar";
    //完善信息
    public static String MemberVerified = BASE_URL + "MemberF/MemberVerified";


    //上传图片
    public static final String UPLOADIMG = BASE_URL + "/common/uploadimg";
    //保存头像
    public static final String UPDATEHEAD = BASE_URL + "/MemberF/SaveHeadIcon";
    //个人修改昵称
    public static final String URL_PERSON_ChangeName = BASE_URL + "MemberF/SaveNiName";
    //收藏商品
    public static final String CollectGoods = BASE_URL + "MallF/CollectGoods";
    //取消收藏商品
    public static final String CancelCollect = BASE_URL + "MallF/CancelCollect";
    //收藏商品列表
    public static final String MyCollectGoodsList = BASE_URL + "MallF/MyCollectGoodsList";
    //获取收货地址列表
    public static final String GetMallAddrList = BASE_URL + "MallF/GetMallAddrList";
    //设置默认地址
    public static final String SetDefaultMallAddr = BASE_URL + "MallF/SetDefaultMallAddr";
    //删除收货地址
    public static final String DelMallAddr = BASE_URL + "MallF/DelMallAddr";
    //保存收货地址
    public static final String SaveMallAddr = BASE_URL + "MallF/SaveMallAddr";
    //获取地址
    public static final String GetMallAddr = BASE_URL + "MallF/GetMallAddr";
    //获取购物车列表
    public static final String GetBuyCarGoodsList = BASE_URL + "MallF/GetBuyCarGoodsList";
    //购物车商品增减
    public static final String EditBuyCarNumber = BASE_URL + "MallF/EditBuyCarNumber";
    //删除购物车商品
    public static final String RemoveGoods = BASE_URL + "MallF/RemoveGoods";
    //提交购物车选中订单
    public static final String SubmitSelBuyCarGoods = BASE_URL + "MallF/SubmitSelBuyCarGoods";
    //提交订单
    public static final String SubmitOrder = BASE_URL + "MallF/SubmitOrder";
    //直接购买
    public static final String OnlyBuy = BASE_URL + "MallF/OnlyBuy";

    //订单支付
    public static final String PayOrder = BASE_URL + "MallF/PayOrder";

    //修改登录密码
    public static final String URL_PERSON_EditMemberLoginPwd = BASE_URL + "MemberF/EditMemberLoginPwd";
    //发送验证码
    public static final String SendEditMemberPwdCode = BASE_URL + "MemberF/SendEditMemberPwdCode";
    //设置二次密码
    public static final String URL_PERSON_SetMemberSecondPwd = BASE_URL + "MemberF/EditMemberSecondPwd";
    //获取商城订单列表
    public static final String GetMallOrderList = BASE_URL + "MallF/GetMallOrderList";
    //取消订单
    public static final String CancelOrder = BASE_URL + "MallF/CancelOrder";
    //订单详情
    public static final String GetOrdeInfo = BASE_URL + "MallF/GetOrdeInfo";
    //获取任务
    public static final String GetTask = BASE_URL + "InvestF/GetTask";
    //获取我的投资记录
    public static final String GetMyInvestRecordList = BASE_URL + "InvestF/GetMyInvestRecordList";
    //获取项目
    public static final String GetsysInvestList = BASE_URL + "InvestF/GetsysInvestList";
    //投资项目
    public static final String BuyInvest = BASE_URL + "InvestF/BuyInvest";
    //获取文章
    public static final String GetNewsList = BASE_URL + "NoticeF/GetNewsList";
    //获取文章详情
    public static final String GetNewsDetail = BASE_URL + "NoticeF/GetNewsDetail";
    //获取协议文章详情
    public static final String DEGetNewsDetail = BASE_URL + "DefaultF/GetNewsDetail";
    //获取视频
    public static final String GetVideoList = BASE_URL + "VideoF/GetVideoList";
    //注册
    public static final String RegeditSumbit = BASE_URL + "DefaultF/RegeditSumbit";
    //获取推广链接
    public static final String GetReferralLink = BASE_URL + "MemberF/GetReferralLink";

    //获取等级
    public static final String GetGradeExplanation = BASE_URL + "MemberF/GetGradeExplanation";

    //获取手机验证码(忘记密码)
    public static final String ForgetPasswordForTel = BASE_URL + "DefaultF/ForgetPasswordForTel";

    //获取账单
    public static final String GetBillflowList = BASE_URL + "FinanceF/GetBillflowList";
    //获取销售团队信息
    public static final String MyTeamInfo = BASE_URL + "MemberF/MyTeamInfo";
    //获取直推团队
    public static final String MyNewsTeamList = BASE_URL + "MemberF/MyNewsTeamList";
    //视频播放次数
    public static final String BrowseVideo = BASE_URL + "InvestF/BrowseVideo";
    //获取素材
    public static final String GetMaterialList = BASE_URL + "NoticeF/GetMaterialList";
    //获取拍卖商品列表
    public static final String GetListWares = BASE_URL + "AuctionF/GetListWares";
    //获取最新版本
    public static final String GetAndroidUrl = BASE_URL + "common/GetAndroidUrl";
    //获取等级规则
    public static final String GetGradeRules = BASE_URL + "MemberF/GetGradeRules";

    //回款
    public static final String PayOrderMoney = BASE_URL + "MallF/PayOrderMoney";

    //滚动文章
    public static final String NewNews = BASE_URL + "/DefaultF/NewNews";

    //接受分享
    public static final String ReceiveShare = BASE_URL + "/InvestF/ReceiveShare";

    //提交认证信息
    public static String VerifiedSubmit = BASE_URL + "MemberF/VerifiedSubmit";


    //选择认证
    public static String OptionVerifiedConfirm = BASE_URL + "MemberF/OptionVerifiedConfirm";

    //挖宝记录列表
    public static String GetMyTreasureRecordList = BASE_URL + "TreasureF/GetMyTreasureRecordList";


    //挖宝商品详情
    public static String GetTreasureGoodsInfo = BASE_URL + "TreasureF/GetTreasureGoodsInfo";

    //挖宝参与记录列表
    public static final String GetTreasureRecordList = BASE_URL + "TreasureF/GetTreasureRecordList";

    //立即挖宝
    public static final String SubmitTreasure = BASE_URL + "TreasureF/SubmitTreasure";

    //确认收货(挖矿)
    public static final String ConfirmGoods = BASE_URL + "MallF/ConfirmGoods";

    //给客服发消息
    public static final String SendLetter = BASE_URL + "NoticeF/SendLetter";


    //我的抽奖记录
    public static final String GetMyLotteryDrawList = BASE_URL + "LotteryDrawF/GetMyLotteryDrawList";

    //获取孵化和直推素材
    public static final String GetAdvertisingSet = BASE_URL + "AdvertisingF/GetAdvertisingSet";

    //提交广告素材给管理员审核
    public static final String SubmitAdvertising = BASE_URL + "AdvertisingF/SubmitAdvertising";


    //拍卖详情
    public static final String PaiMaiDetail = BASE_URL + "AuctionF/GetInfoWares";

    //话费充值所需要的信息（获取异网赠送比例、充值面额、充值比例）
    public static final String HuaFeiData = BASE_URL + "MemberF/PhoneU";
    //立即充值
    public static final String HuaFeiPay = BASE_URL + "MemberF/UDelete";

    //我的钱包数额
    public static final String MyWalletMoney = BASE_URL + "MemberF/MoneyGet";

    //我的钱包提现
    public static final String Withdrawal = BASE_URL + "MemberF/MoneyDelete";

    //我的钱包记录
    public static final String MyWalletDetail = BASE_URL + "MemberF/MoneyAddList";
}
