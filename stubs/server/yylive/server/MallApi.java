// Stand-in for the backend's MallUF (store catalogue) and MallF (favourites, addresses, cart, orders,
// payment) controllers.
package yylive.server;

import yylive.server.Store.Address;
import yylive.server.Store.CartLine;
import yylive.server.Store.Goods;
import yylive.server.Store.Member;
import yylive.server.Store.Order;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MallApi {

    static final String[][] STATUS = {{"全部", ""}, {"待付款", "0"}, {"待发货", "1"}, {"待收货", "2"}, {"已完成", "3"}, {"已取消", "-1"}};

    private final Store s;

    MallApi(Store s) { this.s = s; }

    void register(Routes r) {
        r.open("MallUF/GetCarouselImage", q -> Reply.ok(AccountApi.banners(s.seed.mallBanners, q), "获取成功"));
        r.open("MallUF/GetGoodsType", this::goodsTypes);
        r.open("MallUF/GetGoodsList", this::goodsList);
        r.open("MallUF/GetGoodsInfo", this::goodsInfo);
        r.member("MallF/CollectGoods", this::collect);
        r.member("MallF/CancelCollect", this::cancelCollect);
        r.member("MallF/MyCollectGoodsList", this::collectList);
        r.member("MallF/GetMallAddrList", this::addrList);
        r.member("MallF/GetMallAddr", this::addr);
        r.member("MallF/SaveMallAddr", this::saveAddr);
        r.member("MallF/SetDefaultMallAddr", this::setDefaultAddr);
        r.member("MallF/DelMallAddr", this::delAddr);
        r.member("MallF/AddBuyCar", this::addBuyCar);
        r.member("MallF/GetBuyCarGoodsList", this::cartList);
        r.member("MallF/EditBuyCarNumber", this::editCartNumber);
        r.member("MallF/RemoveGoods", this::removeGoods);
        r.member("MallF/SubmitSelBuyCarGoods", this::checkoutCart);
        r.member("MallF/OnlyBuy", this::onlyBuy);
        r.member("MallF/SubmitOrder", this::submitOrder);
        r.member("MallF/PayOrder", this::payOrder);
        r.member("MallF/PayOrderMoney", this::payOrderMoney);
        r.member("MallF/GetMallOrderList", this::orderList);
        r.member("MallF/GetOrdeInfo", this::orderInfo);
        r.member("MallF/CancelOrder", this::cancelOrder);
        r.member("MallF/ConfirmGoods", this::confirmGoods);
    }

    // ---- catalogue ----

    private Reply goodsTypes(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.GoodsType t : s.seed.goodsTypes) list.add(Reply.map("OID", t.OID, "Name", t.Name, "ImgUrl", r.base() + t.ImgUrl));
        return Reply.ok(Reply.map("List", list), "获取成功");
    }

    /** GoodsName, GoodsTypeOID, SaleCountSort, PriceSort ("0" rising, "1" falling), pageIndex, pageSize */
    private Reply goodsList(Req r) {
        List<Goods> found = new ArrayList<>();
        for (Goods g : s.seed.goods) {
            if (!r.get("GoodsTypeOID").isEmpty() && !r.get("GoodsTypeOID").equals(g.TypeOID)) continue;
            if (!r.get("GoodsName").isEmpty() && !g.Name.contains(r.get("GoodsName"))) continue;
            found.add(g);
        }
        sort(found, r.get("SaleCountSort"), Comparator.comparingInt(g -> g.SaleCount));
        sort(found, r.get("PriceSort"), Comparator.comparingDouble(g -> g.Price));
        return Reply.ok(goodsPage(found, r), "获取成功");
    }

    private static void sort(List<Goods> list, String order, Comparator<Goods> by) {
        if ("0".equals(order)) list.sort(by);
        if ("1".equals(order)) list.sort(by.reversed());
    }

    private Map<String, Object> goodsPage(List<Goods> goods, Req r) {
        List<Object> rows = new ArrayList<>();
        for (Goods g : goods) rows.add(Reply.map("Goods", goodsJson(g, g.Price)));
        return Reply.page(rows, r, 10);
    }

    static Map<String, Object> goodsJson(Goods g, double price) {
        return Reply.map("ID", g.ID, "OID", g.OID, "TypeOID", g.TypeOID, "Name", g.Name, "ImgList", g.ImgList,
                "Price", price, "StockNumber", g.StockNumber, "SaleCount", g.SaleCount, "Status", "1", "Sort", g.ID,
                "Growth", g.Growth, "Summary", g.Summary, "IsDeleted", false);
    }

    /** OID of goods (or of an auction item, which the auction detail screen asks for here). */
    private Reply goodsInfo(Req r) {
        String oid = r.get("OID");
        Goods g = s.goods(oid);
        List<Object> specs = new ArrayList<>();
        Map<String, Object> goods;
        if (g != null) {
            for (String spec : g.Specs) specs.add(Reply.map("Name", spec));
            goods = goodsJson(g, g.Price);
        } else {
            Store.Auction a = s.auction(oid);
            if (a == null) return Reply.fail("商品不存在");
            goods = Reply.map("OID", a.OID, "Name", a.WaresName, "ImgList", a.ImgList, "Price", a.StartMoney, "Summary", a.Summary);
        }
        boolean collected = r.member != null && r.member.favourites.contains(g != null ? g.OID : oid);
        Map<String, Object> info = Reply.map("Goods", goods, "SpecificationMode",
                Arrays.asList(Reply.map("Name", "规格", "ListGuiGe", specs)));
        return Reply.ok(Reply.map("GoodsInfo", info, "IsCollect", collected), "获取成功");
    }

    // ---- favourites ----

    private Reply collect(Req r, Member m) {
        if (s.goods(r.get("GoodsOID")) == null) return Reply.fail("商品不存在");
        m.favourites.add(s.goods(r.get("GoodsOID")).OID);
        return Reply.ok(null, "收藏成功");
    }

    private Reply cancelCollect(Req r, Member m) {
        if (!m.favourites.remove(r.get("GoodsOID"))) return Reply.fail("未收藏该商品");
        return Reply.ok(null, "已取消收藏");
    }

    private Reply collectList(Req r, Member m) {
        List<Goods> list = new ArrayList<>();
        for (String oid : m.favourites) list.add(0, s.goods(oid));
        return Reply.ok(goodsPage(list, r), "获取成功");
    }

    // ---- addresses ----

    static Map<String, Object> addrJson(Address a, Member m) {
        return Reply.map("OID", a.OID, "MemberOID", m.Tel, "AccepterName", a.AccepterName, "AccepterTel", a.AccepterTel,
                "Province", a.Province, "City", a.City, "County", a.County, "Street", a.Street, "AddrInfo", a.info(),
                "IsDefault", a.IsDefault, "IsDeleted", false, "CreateTime", a.CreateTime);
    }

    static Map<String, Object> addrListData(Member m) {
        List<Object> list = new ArrayList<>();
        String def = "";
        for (Address a : m.addresses) {
            list.add(addrJson(a, m));
            if (a.IsDefault) def = a.OID;
        }
        return Reply.map("DefaultAddr", def, "AddrList", list);
    }

    private Address findAddr(Member m, String oid) {
        for (Address a : m.addresses) if (a.OID.equals(oid)) return a;
        return null;
    }

    private Reply addrList(Req r, Member m) { return Reply.ok(addrListData(m), "获取成功"); }

    private Reply addr(Req r, Member m) {
        Address a = findAddr(m, r.get("OID"));
        return a == null ? Reply.fail("地址不存在") : Reply.ok(addrJson(a, m), "获取成功");
    }

    /** {OID ("" = new), IsDefault, AccepterName, AccepterTel, Street, Province, City, County} */
    private Reply saveAddr(Req r, Member m) {
        if (r.get("AccepterName").isEmpty()) return Reply.fail("请输入收货人姓名");
        if (r.get("AccepterTel").isEmpty()) return Reply.fail("请输入联系电话");
        if (r.get("Province").isEmpty() || r.get("City").isEmpty() || r.get("County").isEmpty()) return Reply.fail("请选择所在地区");
        if (r.get("Street").isEmpty()) return Reply.fail("请输入详细地址");
        Address a;
        if (r.get("OID").isEmpty()) {
            a = new Address();
            a.OID = s.newOid();
            a.CreateTime = Store.now();
            m.addresses.add(a);
        } else {
            a = findAddr(m, r.get("OID"));
            if (a == null) return Reply.fail("地址不存在");
        }
        a.AccepterName = r.get("AccepterName");
        a.AccepterTel = r.get("AccepterTel");
        a.Province = r.get("Province");
        a.City = r.get("City");
        a.County = r.get("County");
        a.Street = r.get("Street");
        if ("true".equalsIgnoreCase(r.get("IsDefault")) || m.addresses.size() == 1) makeDefault(m, a);
        else a.IsDefault = false;
        return Reply.ok(null, "保存成功");
    }

    private static void makeDefault(Member m, Address a) {
        for (Address x : m.addresses) x.IsDefault = x == a;
    }

    private Reply setDefaultAddr(Req r, Member m) {
        Address a = findAddr(m, r.get("OID"));
        if (a == null) return Reply.fail("地址不存在");
        makeDefault(m, a);
        return Reply.ok(null, "设置成功");
    }

    private Reply delAddr(Req r, Member m) {
        Address a = findAddr(m, r.get("OID"));
        if (a == null) return Reply.fail("地址不存在");
        m.addresses.remove(a);
        if (a.IsDefault && !m.addresses.isEmpty()) m.addresses.get(0).IsDefault = true;
        return Reply.ok(null, "删除成功");
    }

    // ---- cart and checkout ----

    static Map<String, Object> lineJson(CartLine l, Goods g) {
        return Reply.map("CarOID", l.CarOID, "GoodsOID", l.GoodsOID, "GoodsName", g.Name, "GoodsPrice", l.Price,
                "Summary", g.Summary, "GoodsNumber", l.Number, "TotalPrice", Store.round2(l.Price * l.Number),
                "Description", g.Description, "ImgList", g.ImgList, "Status", "1", "GuiGe", l.GuiGe);
    }

    private CartLine newLine(Goods g, String spec, int count) {
        CartLine l = new CartLine();
        l.CarOID = s.newOid();
        l.GoodsOID = g.OID;
        l.GuiGe = spec;
        l.Number = count;
        l.Price = g.Price;
        return l;
    }

    /** {GoodsOID, GuiGe, Count} */
    private Reply addBuyCar(Req r, Member m) {
        Goods g = s.goods(r.get("GoodsOID"));
        if (g == null) return Reply.fail("商品不存在");
        int count = r.get("Count").isEmpty() ? 1 : r.getInt("Count", 0);
        if (count < 1) return Reply.fail("购买数量不能小于1");
        for (CartLine l : m.cart) {
            if (l.GoodsOID.equals(g.OID) && l.GuiGe.equals(r.get("GuiGe"))) {
                l.Number += count;
                l.Price = g.Price;
                return Reply.ok(null, "加入购物车成功");
            }
        }
        m.cart.add(0, newLine(g, r.get("GuiGe"), count));
        return Reply.ok(null, "加入购物车成功");
    }

    private Reply cartList(Req r, Member m) {
        List<Object> list = new ArrayList<>();
        double total = 0;
        for (CartLine l : m.cart) {
            Goods g = s.goods(l.GoodsOID);
            l.Price = g.Price;
            list.add(lineJson(l, g));
            total += l.Price * l.Number;
        }
        return Reply.ok(Reply.map("List", list, "TotalMoney", Store.round2(total)), "获取成功");
    }

    private CartLine cartLine(Member m, String carOid) {
        for (CartLine l : m.cart) if (l.CarOID.equals(carOid)) return l;
        return null;
    }

    /** {CarOID, number} */
    private Reply editCartNumber(Req r, Member m) {
        CartLine l = cartLine(m, r.get("CarOID"));
        if (l == null) return Reply.fail("购物车中没有该商品");
        int n = r.getInt("number", 0);
        if (n < 1) return Reply.fail("不能再少了～");
        l.Number = n;
        return Reply.ok(null, "修改成功");
    }

    /** {CarOIDS: "a,b"} */
    private Reply removeGoods(Req r, Member m) {
        Set<String> ids = new HashSet<>(Arrays.asList(r.get("CarOIDS").split(",")));
        if (!m.cart.removeIf(l -> ids.contains(l.CarOID))) return Reply.fail("请选择要删除的商品");
        return Reply.ok(null, "删除成功");
    }

    /** {GoodsOIDS: "g1,g2"}: the ticked cart rows become the order being confirmed. */
    private Reply checkoutCart(Req r, Member m) {
        Set<String> ids = new HashSet<>(Arrays.asList(r.get("GoodsOIDS").split(",")));
        m.checkout.clear();
        for (CartLine l : m.cart) if (ids.contains(l.GoodsOID) || ids.contains(l.CarOID)) m.checkout.add(l);
        m.checkoutFromCart = true;
        if (m.checkout.isEmpty()) return Reply.fail("请选中要购买的商品");
        return Reply.ok(null, "提交成功");
    }

    /** {GoodsOID, GuiGe, Count}: buy now, skipping the cart. */
    private Reply onlyBuy(Req r, Member m) {
        Goods g = s.goods(r.get("GoodsOID"));
        if (g == null) return Reply.fail("商品不存在");
        int count = r.get("Count").isEmpty() ? 1 : r.getInt("Count", 0);
        if (count < 1) return Reply.fail("购买数量不能小于1");
        if (count > g.StockNumber) return Reply.fail("库存不足");
        m.checkout.clear();
        m.checkout.add(newLine(g, r.get("GuiGe"), count));
        m.checkoutFromCart = false;
        return Reply.ok(null, "提交成功");
    }

    /** GET: the order being confirmed; POST {AddrOID, Remark}: create it -> Data.OrderOID */
    private Reply submitOrder(Req r, Member m) {
        if ("GET".equals(r.method)) return preview(m);
        Address a = findAddr(m, r.get("AddrOID"));
        if (a == null) return Reply.fail("请选择收货地址");
        if (m.checkout.isEmpty()) return Reply.fail("没有要结算的商品");
        Order o = new Order();
        o.OID = s.newOid();
        o.OrderCode = "YY" + System.currentTimeMillis() % 100000000 + s.nextSeq();
        o.CreateTime = Store.now();
        o.AccepterName = a.AccepterName;
        o.AccepterTel = a.AccepterTel;
        o.AddrInfo = a.info();
        o.Remark = r.get("Remark");
        double cash = 0;
        for (CartLine l : m.checkout) {
            CartLine copy = newLine(s.goods(l.GoodsOID), l.GuiGe, l.Number);
            o.lines.add(copy);
            cash += copy.Price * copy.Number;
        }
        o.OrderCash = Store.round2(cash);
        if (m.checkoutFromCart) m.cart.removeAll(m.checkout);
        m.checkout.clear();
        m.orders.add(0, o);
        return Reply.ok(Reply.map("OrderOID", o.OID), "订单提交成功");
    }

    private Reply preview(Member m) {
        List<Object> list = new ArrayList<>();
        double total = 0;
        for (CartLine l : m.checkout) {
            Goods g = s.goods(l.GoodsOID);
            list.add(lineJson(l, g));
            total += l.Price * l.Number;
        }
        Map<String, Object> data = addrListData(m);
        data.putAll(Reply.map("List", list, "TotalMoney", Store.round2(total), "IsPayChooseCoin", true,
                "PayChooseCoinList", Arrays.asList(Reply.map("GoldOID", "MapKey_UUD", "GoldName", "U豆", "Proportion", s.seed.config.uBeanPerYuan)),
                "CurrentPageIndex", 1, "PageSize", list.size(), "TotalItemCount", list.size(), "TotalPageCount", 1,
                "StartItemIndex", 1, "EndItemIndex", list.size()));
        return Reply.ok(data, list.isEmpty() ? "没有要结算的商品" : "获取成功");
    }

    // ---- orders and payment ----

    static String statusName(int status) {
        for (String[] st : STATUS) if (st[1].equals(String.valueOf(status))) return st[0];
        return "";
    }

    Map<String, Object> orderJson(Order o) {
        List<Object> goods = new ArrayList<>();
        for (CartLine l : o.lines) {
            goods.add(Reply.map("goods", goodsJson(s.goods(l.GoodsOID), l.Price), "GoodsNumber", l.Number,
                    "GuiGe", l.GuiGe, "TotalPrice", Store.round2(l.Price * l.Number)));
        }
        return Reply.map("OID", o.OID, "OrderCode", o.OrderCode, "CreateTime", o.CreateTime, "Status", o.Status,
                "StatusName", statusName(o.Status), "AccepterName", o.AccepterName, "AccepterTel", o.AccepterTel,
                "AddrInfo", o.AddrInfo, "Remark", o.Remark, "OrderCash", o.OrderCash, "GoodsJson", goods,
                "ExpressJson", Reply.map("LogisticsName", o.LogisticsName, "LogisticsCode", o.LogisticsCode),
                "PayList", Reply.map("IsPayChooseCoin", true));
    }

    static Order order(Member m, String oid) {
        for (Order o : m.orders) if (o.OID.equals(oid)) return o;
        return null;
    }

    double uBeans(Order o) { return Store.round2(o.OrderCash * s.seed.config.uBeanPerYuan); }

    double uBeanFee(Member m, Order o) { return Store.round2(uBeans(o) * s.level(m).Fee); }

    /** ?OID -> the order with the U-bean amount and fee */
    private Reply payOrder(Req r, Member m) {
        Order o = order(m, r.get("OID"));
        if (o == null) return Reply.fail("订单不存在");
        Map<String, Object> json = orderJson(o);
        json.put("UBeanCount", uBeans(o));
        json.put("UBeanFee", uBeanFee(m, o));
        Object coin = Reply.map("CoinName", "U豆", "CoinOid", "MapKey_UUD", "CoinKey", "MapKey_UUD", "Balance", m.UBean);
        return Reply.ok(Reply.map("Order", json, "MCoins", Arrays.asList(coin)), "获取成功");
    }

    /** {OID, SecondPassword, Paytype: "0" U-beans | "1" Alipay} */
    private Reply payOrderMoney(Req r, Member m) {
        Order o = order(m, r.get("OID"));
        if (o == null) return Reply.fail("订单不存在");
        if (o.Status != 0) return Reply.fail("订单已支付或已取消");
        if ("1".equals(r.get("Paytype"))) {
            String form = "app_id=yylive-standin&out_trade_no=" + o.OrderCode + "&total_amount=" + o.OrderCash + "&subject=YYLive";
            return Reply.ok(Reply.map("PostForm", form), "请在支付宝完成支付");
        }
        if (r.get("SecondPassword").isEmpty()) return Reply.fail("请输入安全密码");
        if (!r.get("SecondPassword").equals(m.SecondPwd)) return Reply.fail("安全密码错误");
        double count = uBeans(o), fee = uBeanFee(m, o);
        if (m.UBean < count + fee) return Reply.fail("U豆余额不足");
        s.credit(m, "MapKey_UUD", -count, "商城购物");
        if (fee > 0) s.credit(m, "MapKey_UUD", -fee, "购物手续费");
        double growth = 0;
        for (CartLine l : o.lines) {
            Goods g = s.goods(l.GoodsOID);
            g.SaleCount += l.Number;
            g.StockNumber = Math.max(0, g.StockNumber - l.Number);
            growth += g.Growth * l.Number;
        }
        if (growth > 0) s.credit(m, "CZZ", growth, "购物奖励");
        o.Status = 1;
        return Reply.ok(null, "支付成功");
    }

    /** status ("" all), pageIndex, pageSize */
    private Reply orderList(Req r, Member m) {
        List<Object> rows = new ArrayList<>();
        for (Order o : m.orders) {
            if (r.get("status").isEmpty() || r.get("status").equals(String.valueOf(o.Status))) rows.add(orderJson(o));
        }
        Map<String, Object> data = Reply.page(rows, r, 10);
        List<Object> statusList = new ArrayList<>();
        for (String[] st : STATUS) statusList.add(Reply.map("Selected", st[1].equals(r.get("status")), "Text", st[0], "Value", st[1]));
        data.put("StatusList", statusList);
        return Reply.ok(data, "获取成功");
    }

    private Reply orderInfo(Req r, Member m) {
        Order o = order(m, r.get("OID"));
        return o == null ? Reply.fail("订单不存在") : Reply.ok(Reply.map("Order", orderJson(o)), "获取成功");
    }

    /** {OID, SecondPwd} from the list, {GoodsOID: order OID} from the detail screen; unpaid orders only. */
    private Reply cancelOrder(Req r, Member m) {
        Order o = order(m, r.has("OID") ? r.get("OID") : r.get("GoodsOID"));
        if (o == null) return Reply.fail("订单不存在");
        if (r.has("SecondPwd") && !r.get("SecondPwd").equals(m.SecondPwd)) return Reply.fail("安全密码错误");
        if (o.Status != 0) return Reply.fail("只有待付款的订单可以取消");
        o.Status = -1;
        return Reply.ok(null, "订单已取消");
    }

    /** {OID, SecondPwd}: a paid or shipped order is done. */
    private Reply confirmGoods(Req r, Member m) {
        Order o = order(m, r.get("OID"));
        if (o == null) return Reply.fail("订单不存在");
        String pwd = s.checkSecondPwd(m, r.get("SecondPwd"));
        if (pwd != null) return Reply.fail(pwd);
        if (o.Status != 1 && o.Status != 2) return Reply.fail("该订单不能确认收货");
        o.Status = 3;
        return Reply.ok(null, "确认收货成功");
    }
}
