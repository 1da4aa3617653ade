// Stand-in for the backend's InvestF (task centre, task tickets, shares), NoticeF (articles, materials,
// feedback), VideoF (courses and landing-app videos) and FinanceF (ledgers) controllers.
package yylive.server;

import yylive.server.Store.InvestRecord;
import yylive.server.Store.InvestTask;
import yylive.server.Store.Member;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HomeApi {

    private final Store s;

    HomeApi(Store s) { this.s = s; }

    void register(Routes r) {
        r.member("InvestF/GetTask", (q, m) -> Reply.ok(Reply.map("Info", taskInfo(m)), "获取成功"));
        r.member("InvestF/BrowseVideo", this::browseVideo);
        r.open("InvestF/GetsysInvestList", this::investList);
        r.member("InvestF/GetMyInvestRecordList", this::myInvestRecords);
        r.member("InvestF/BuyInvest", this::buyInvest);
        r.member("InvestF/ReceiveShare", this::receiveShare);
        r.open("NoticeF/GetNewsList", this::newsList);
        r.open("NoticeF/GetNewsDetail", this::newsDetail);
        r.open("NoticeF/GetMaterialList", this::materials);
        r.open("NoticeF/SendLetter", this::sendLetter);
        r.open("VideoF/GetVideoList", this::videos);
        r.member("FinanceF/GetBillflowList", this::billflow);
    }

    // ---- task centre ----

    /** Marks tasks whose days are used up or whose time has passed. */
    private void refresh(Member m) {
        String now = Store.now();
        for (InvestRecord rec : m.invest) {
            InvestTask t = s.task(rec.InvestOID);
            if (t == null || rec.daysDone >= t.InvestCycle || now.compareTo(rec.RefundTime) > 0) rec.expired = true;
        }
        if (!Store.today().equals(m.videoDay)) {
            m.videoDay = Store.today();
            m.videoCount = 0;
        }
        if (!Store.today().equals(m.shareDay)) {
            m.shareDay = Store.today();
            m.shareCount = 0;
        }
    }

    /** Today's reward for the videos: one day's output of each running task. */
    private double videoAward(Member m) {
        double sum = 0;
        for (InvestRecord rec : m.invest) if (!rec.expired) sum += s.dailyOutput(s.task(rec.InvestOID));
        return Store.round2(sum);
    }

    Map<String, Object> taskInfo(Member m) {
        refresh(m);
        return Reply.map("Gold", m.UBean, "FreezeGold", m.FreezeBean, "SelfPerformance", s.selfPerformance(m),
                "ReceiveShareCount", s.seed.config.receiveShareCount, "IsReceiveShare", m.shareCount,
                "IsBrowsevideo", Store.today().equals(m.rewardDay) ? 1 : 0, "MyBrowsevideoCount", m.videoCount,
                "BrowsevideoCount", s.seed.config.browseVideoCount, "BrowsevideoAward", videoAward(m));
    }

    /** form {Count}: videos watched today; at the target the day's output is paid once. */
    private Reply browseVideo(Req r, Member m) {
        refresh(m);
        if (Store.today().equals(m.rewardDay)) return Reply.envelope(false, 1, "今日奖励已领取", Reply.map("Info", taskInfo(m)));
        m.videoCount = Math.max(m.videoCount, Math.min(r.getInt("Count", 0), s.seed.config.browseVideoCount));
        int left = s.seed.config.browseVideoCount - m.videoCount;
        if (left > 0) return Reply.envelope(false, 1, "还需观看" + left + "个视频", Reply.map("Info", taskInfo(m)));
        double award = videoAward(m);
        for (InvestRecord rec : m.invest) {
            if (rec.expired) continue;
            rec.daysDone++;
            rec.amountDone = Store.round2(rec.amountDone + s.dailyOutput(s.task(rec.InvestOID)));
        }
        if (award > 0) s.credit(m, "MapKey_UUD", award, "任务收益");
        m.rewardDay = Store.today();
        return Reply.ok(Reply.map("Info", taskInfo(m)), "任务完成，获得" + Reply.num(award) + "U豆");
    }

    private int myCount(Member m, InvestTask t) {
        int n = 0;
        if (m != null) for (InvestRecord rec : m.invest) if (!rec.expired && rec.InvestOID.equals(t.OID)) n++;
        return n;
    }

    /** The tasks that can be exchanged (gift tasks are only given at registration); pageIndex, pageSize. */
    private Reply investList(Req r) {
        if (r.member != null) refresh(r.member);
        List<Object> list = new ArrayList<>();
        for (InvestTask t : s.seed.investTasks) {
            if (t.Gift) continue;
            list.add(Reply.map("OID", t.OID, "InvestName", t.InvestName, "InvestCount", t.InvestCount,
                    "InvestCycle", t.InvestCycle, "TotalCount", t.TotalCount, "Contribution", t.Contribution,
                    "MyCount", myCount(r.member, t), "MaxBuyCount", t.MaxBuyCount, "DayCount", s.dailyOutput(t), "Grade", t.Grade));
        }
        return Reply.ok(Reply.page(list, r, 10), "获取成功");
    }

    /** Status "0" running, "1" expired */
    private Reply myInvestRecords(Req r, Member m) {
        refresh(m);
        List<Object> rows = new ArrayList<>();
        for (InvestRecord rec : m.invest) {
            int status = rec.expired ? 1 : 0;
            if (!r.get("Status").isEmpty() && !r.get("Status").equals(String.valueOf(status))) continue;
            InvestTask t = s.task(rec.InvestOID);
            rows.add(Reply.map("OID", rec.OID, "Code", rec.Code, "MemberOID", m.Tel, "MemberName", m.Tel,
                    "InvestOID", t.OID, "InvestName", t.InvestName, "InvestGrade", t.Grade, "IsGift", t.Gift ? 1 : 0,
                    "InvestAmount", t.InvestCount, "TotalAmount", t.TotalCount, "RebateRatio", t.Contribution,
                    "RebateAmountOne", s.dailyOutput(t), "RebateCountTotal", t.InvestCycle, "RebateCountAlready", rec.daysDone,
                    "RebateAmountTotal", rec.amountDone, "InvestTime", rec.InvestTime, "RefundTime", rec.RefundTime,
                    "Status", status, "StatusName", status == 0 ? "使用中" : "已失效", "CreateTime", rec.InvestTime));
        }
        return Reply.ok(Reply.page(rows, r, 10), "获取成功");
    }

    /** {InvestOID, SecondPwd} */
    private Reply buyInvest(Req r, Member m) {
        refresh(m);
        InvestTask t = s.task(r.get("InvestOID"));
        for (InvestRecord rec : m.invest) if (t == null && rec.OID.equals(r.get("InvestOID"))) t = s.task(rec.InvestOID);
        if (t == null || t.Gift) return Reply.fail("任务不存在");
        String pwd = s.checkSecondPwd(m, r.get("SecondPwd"));
        if (pwd != null) return Reply.fail(pwd);
        if (myCount(m, t) >= t.MaxBuyCount) return Reply.fail("已达兑换上限");
        if (m.UBean < t.InvestCount) return Reply.fail("U豆不足");
        s.credit(m, "MapKey_UUD", -t.InvestCount, "兑换" + t.InvestName);
        s.addInvestRecord(m, t);
        return Reply.ok(null, "兑换成功");
    }

    private Reply receiveShare(Req r, Member m) {
        refresh(m);
        if (m.shareCount < s.seed.config.receiveShareCount) m.shareCount++;
        return Reply.ok(null, "分享成功");
    }

    // ---- articles, materials, feedback ----

    static Map<String, Object> news(Store.News n) {
        return Reply.map("OID", n.OID, "Title", n.Title, "Summary", n.Summary, "Description", n.Description,
                "NewsType", n.NewsType, "ReleaseTime", n.ReleaseTime, "CreateTime", n.ReleaseTime, "IsAudit", true);
    }

    /** NewsType ("新人需知", "推广制度", "其他问题", "公告"), pageIndex, pageSize */
    private Reply newsList(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.News n : s.seed.news) if (r.get("NewsType").isEmpty() || r.get("NewsType").equals(n.NewsType)) rows.add(news(n));
        return Reply.ok(Reply.page(rows, r, 10), "获取成功");
    }

    /** ?oid=: one article or notice as a page. */
    private Reply newsDetail(Req r) {
        for (Store.News n : s.seed.news) if (n.OID.equals(r.get("oid"))) return Pages.article(n.Title, n.Description);
        for (Store.Article a : s.seed.articles) if (a.OID.equals(r.get("oid"))) return Pages.article(a.Title, a.Content);
        return Pages.article("文章", "<p>暂无内容</p>");
    }

    /** Material images go to full-screen viewers as they are, so they are absolute. */
    private Reply materials(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Material mat : s.seed.materials) {
            List<String> urls = new ArrayList<>();
            for (String p : mat.ImgList.split(",")) urls.add(r.base() + p);
            rows.add(Reply.map("OID", mat.OID, "Description", mat.Description, "ImgList", String.join(",", urls),
                    "CreateUserName", mat.CreateUserName, "CreateTime", mat.CreateTime));
        }
        return Reply.ok(Reply.page(rows, r, 10), "获取成功");
    }

    /** form {ToUserName, Title, Description, Name, Tel, Email} */
    private Reply sendLetter(Req r) {
        if (r.get("Description").isEmpty()) return Reply.fail("请输入反馈意见");
        if (r.get("Name").isEmpty() || r.get("Tel").isEmpty()) return Reply.fail("请填写姓名和手机号");
        s.letters.add(Reply.map("From", r.member == null ? "" : r.member.Tel, "ToUserName", r.get("ToUserName"),
                "Title", r.get("Title"), "Description", r.get("Description"), "Name", r.get("Name"),
                "Tel", r.get("Tel"), "Email", r.get("Email"), "CreateTime", Store.now()));
        return Reply.ok(null, "提交成功，感谢您的反馈");
    }

    // ---- videos and ledgers ----

    /** VideoType "0" audio courses, "1" video courses, "2" landing-app videos */
    private Reply videos(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Video v : s.seed.videos) {
            if (!r.get("VideoType").isEmpty() && !r.get("VideoType").equals(v.VideoType)) continue;
            rows.add(Reply.map("OID", v.OID, "Title", v.Title, "VideoType", v.VideoType, "VideoUrl", r.base() + v.VideoUrl,
                    "ImgUrl", r.base() + v.ImgUrl, "CreateTime", v.CreateTime));
        }
        return Reply.ok(Reply.page(rows, r, 10), "获取成功");
    }

    /** goldKey "MapKey_UUD" U-beans, "CZZ" growth value, "MapKey_FUUD" frozen; pageIndex, pageSize */
    private Reply billflow(Req r, Member m) {
        String key = r.get("goldKey").isEmpty() ? "MapKey_UUD" : r.get("goldKey");
        List<Object> rows = new ArrayList<>();
        for (Store.Flow f : m.flows) {
            if (f.key.equals(key)) rows.add(Reply.map("OrderType", f.OrderType, "ChangeTime", f.ChangeTime, "ChangMoney", String.valueOf(f.amount)));
        }
        Map<String, Object> data = Reply.page(rows, r, 10);
        data.put("GoldCoin", Reply.map("GoldKey", key, "GoldCoin", s.balance(m, key)));
        return Reply.ok(data, "获取成功");
    }
}
