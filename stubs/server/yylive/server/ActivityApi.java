// Stand-in for the backend's TreasureF (one-bean treasure draws), LotteryDrawF (lucky wheel) and AuctionF
// (auctions) controllers.
package yylive.server;

import yylive.server.Store.Member;
import yylive.server.Store.Treasure;
import yylive.server.Store.TreasureEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ActivityApi {

    private final Store s;

    ActivityApi(Store s) { this.s = s; }

    void register(Routes r) {
        r.open("TreasureF/GetTreasureGoodsInfo", this::treasureInfo);
        r.open("TreasureF/GetTreasureRecordList", this::treasureRecords);
        r.member("TreasureF/SubmitTreasure", this::submitTreasure);
        r.member("TreasureF/GetMyTreasureRecordList", this::myTreasureRecords);
        r.member("LotteryDrawF/LotteryDraw", this::draw);
        r.member("LotteryDrawF/GetMyLotteryDrawList", (q, m) -> Reply.ok(Reply.page(m.draws, q, 10), "获取成功"));
        r.open("AuctionF/GetListWares", this::auctions);
        r.open("AuctionF/GetInfoWares", this::auctionInfo);
    }

    // ---- treasure ----

    static int sold(Treasure t) {
        int n = 0;
        for (TreasureEntry e : t.entries) n += e.codes.size();
        return n;
    }

    static int participants(Treasure t) {
        java.util.Set<String> tels = new java.util.HashSet<>();
        for (TreasureEntry e : t.entries) tels.add(e.Tel);
        return tels.size();
    }

    static Map<String, Object> treasureJson(Treasure t) {
        return Reply.map("OID", t.OID, "Name", t.Name, "ImgList", t.ImgList, "Price", t.Price, "UBean", t.UBean,
                "TotalCount", t.TotalCount, "CurCount", sold(t), "NowCount", participants(t), "Description", t.Description,
                "IsEnd", t.winningCode != null);
    }

    private Reply treasureInfo(Req r) {
        Treasure t = s.treasure(r.get("OID"));
        return t == null ? Reply.fail("商品不存在") : Reply.ok(Reply.map("GoodsInfo", treasureJson(t)), "获取成功");
    }

    /** TreasureOID, pageIndex, pageSize: the latest entries first. */
    private Reply treasureRecords(Req r) {
        Treasure t = s.treasure(r.get("TreasureOID"));
        if (t == null) return Reply.fail("商品不存在");
        List<Object> rows = new ArrayList<>();
        for (TreasureEntry e : t.entries) {
            Member m = s.members.get(e.Tel);
            String name = m.NiName.isEmpty() ? m.Tel.substring(0, 3) + "****" + m.Tel.substring(7) : m.NiName;
            rows.add(0, Reply.map("HeadIcon", m.HeadIcon, "NiName", name, "LuckCode", String.join(",", e.codes),
                    "Count", e.codes.size(), "CreateTime", e.CreateTime));
        }
        return Reply.ok(Reply.page(rows, r, 10), "获取成功");
    }

    /** {OID, Count, SecondPwd}: buys entries, each with a lucky code; the last entry sold draws the winner. */
    private Reply submitTreasure(Req r, Member m) {
        Treasure t = s.treasure(r.get("OID"));
        if (t == null) return Reply.fail("商品不存在");
        if (t.winningCode != null) return Reply.fail("本期已结束");
        int count;
        try { count = (int) Double.parseDouble(r.get("Count")); } catch (NumberFormatException e) { count = 0; }
        if (count < 1) return Reply.fail("不能再少了～");
        if (count > t.TotalCount - sold(t)) return Reply.fail("剩余份数不足");
        String pwd = s.checkSecondPwd(m, r.get("SecondPwd"));
        if (pwd != null) return Reply.fail(pwd);
        double cost = Store.round2(count * t.UBean);
        if (m.UBean < cost) return Reply.fail("U豆不足");
        s.credit(m, "MapKey_UUD", -cost, "一豆夺宝");
        TreasureEntry e = new TreasureEntry();
        e.OID = s.newOid();
        e.Tel = m.Tel;
        e.CreateTime = Store.now();
        int first = sold(t);
        for (int i = 0; i < count; i++) e.codes.add(String.valueOf(10000001 + first + i));
        t.entries.add(e);
        if (sold(t) == t.TotalCount) t.winningCode = String.valueOf(10000001 + s.randomInt(t.TotalCount));
        return Reply.ok(Reply.map("LuckCode", String.join(",", e.codes)), "参与成功，幸运号码：" + String.join(",", e.codes));
    }

    private Reply myTreasureRecords(Req r, Member m) {
        List<Object> rows = new ArrayList<>();
        for (Treasure t : s.seed.treasures) {
            for (TreasureEntry e : t.entries) {
                if (!e.Tel.equals(m.Tel)) continue;
                String status = t.winningCode == null ? "待开奖" : e.codes.contains(t.winningCode) ? "已中奖" : "未中奖";
                rows.add(Reply.map("GoodsName", t.Name, "TreasureOID", t.OID, "LuckCode", String.join(",", e.codes),
                        "CreateTime", e.CreateTime, "StatusName", status));
            }
        }
        rows.sort((a, b) -> ((String) ((Map<?, ?>) b).get("CreateTime")).compareTo((String) ((Map<?, ?>) a).get("CreateTime")));
        return Reply.ok(Reply.page(rows, r, 10), "获取成功");
    }

    // ---- lucky wheel (the lucky.html page calls this) ----

    private Reply draw(Req r, Member m) {
        double cost = s.seed.config.lotteryCost;
        if (m.UBean < cost) return Reply.fail("U豆不足，每次抽奖需要" + Reply.num(cost) + "U豆");
        int total = 0;
        for (Store.Prize p : s.seed.prizes) total += p.Weight;
        int pick = s.randomInt(Math.max(1, total));
        Store.Prize prize = s.seed.prizes.get(0);
        for (Store.Prize p : s.seed.prizes) {
            if (pick < p.Weight) { prize = p; break; }
            pick -= p.Weight;
        }
        s.credit(m, "MapKey_UUD", -cost, "幸运大转盘");
        if (prize.UBean > 0) s.credit(m, "MapKey_UUD", prize.UBean, "大转盘奖励");
        Store.Draw d = new Store.Draw();
        d.Note = "抽中：" + prize.Name;
        d.CreateTime = Store.now();
        m.draws.add(0, d);
        return Reply.ok(Reply.map("Prize", prize.Name, "UBean", m.UBean), d.Note);
    }

    // ---- auctions ----

    static Map<String, Object> auctionJson(Store.Auction a) {
        return Reply.map("OID", a.OID, "WaresName", a.WaresName, "ImgList", a.ImgList, "StartMoney", a.StartMoney, "Summary", a.Summary);
    }

    private Reply auctions(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Auction a : s.seed.auctions) rows.add(auctionJson(a));
        return Reply.ok(Reply.page(rows, r, 10), "获取成功");
    }

    private Reply auctionInfo(Req r) {
        Store.Auction a = s.auction(r.get("OID"));
        return a == null ? Reply.fail("拍品不存在") : Reply.ok(Reply.map("Wares", auctionJson(a)), "获取成功");
    }
}
