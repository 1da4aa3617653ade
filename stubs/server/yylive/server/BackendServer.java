// Stand-in for the app's backend (the "QT" JSON API at BASE_URL, the web pages at BASE_WEB and the images at
// BASE_IMG_URl): a small com.sun.net.httpserver server with in-memory state loaded from stubs/server/seed.json.
// Tests start it in-process with start(0); `java yylive.server.BackendServer [port]` runs it on its own.
package yylive.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    static final String API = "/qt/";
    static final String WEB = "/pluginview/qt/phone/1/";

    private final Store store;
    private final Routes routes;
    private final Pages pages;
    private HttpServer http;
    private ExecutorService workers;
    private final Set<String> failing = new HashSet<>();

    /** A server over a fresh copy of the seed data. */
    public BackendServer() {
        store = Store.load();
        routes = new Routes(store);
        new AccountApi(store).register(routes);
        new MallApi(store).register(routes);
        new HomeApi(store).register(routes);
        new ActivityApi(store).register(routes);
        new MemberApi(store).register(routes);
        pages = new Pages(store);
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Backend stand-in on " + server.baseUrl());
        Thread.currentThread().join();
    }

    /** Listens on the loopback address; port 0 takes any free port. Returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        workers = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(workers);
        http.createContext("/", this::handle);
        http.start();
        return port();
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (workers != null) workers.shutdownNow();
        http = null;
    }

    public int port() { return http.getAddress().getPort(); }

    /** "http://127.0.0.1:<port>/" — what the app's host setting should name. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req(ex);
            synchronized (store) {
                routes.identify(r);
                reply = route(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.envelope(false, 500, "服务器错误：" + e, null);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(Req r) throws Exception {
        String lower = r.path.toLowerCase();
        if (lower.startsWith(API)) {
            String name = r.path.substring(API.length()).replaceAll("/$", "");
            Routes.Api api = routes.get(name);
            if (failing.remove(name.toLowerCase())) return new Reply(500, "text/plain", new byte[0]);
            return api == null ? Reply.envelope(false, 404, "接口不存在：" + name, null) : api.call(r);
        }
        if (lower.startsWith(WEB)) return pages.page(r, r.path.substring(WEB.length()));
        return pages.file(r, r.path.substring(1));
    }

    // ---- what a user would learn out of band, and what an operator would do (for tests) ----

    /** The next call of the named action ("Controller/Action") fails with HTTP 500, as a broken network or server would. */
    public void failNext(String action) { synchronized (store) { failing.add(action.toLowerCase()); } }

    private Store.Member member(String tel) {
        Store.Member m = store.members.get(tel);
        if (m == null) throw new IllegalArgumentException("no member " + tel);
        return m;
    }

    /** The last SMS code sent to the phone, or null. */
    public String lastSmsCode(String tel) { synchronized (store) { return store.smsCodes.get(tel); } }

    /** Does what verification.html does when the slider reaches the end: issues a slide-check code. */
    public String issueSlideCode() { synchronized (store) { return store.issueSlideCode(); } }

    public boolean isRegistered(String tel) { synchronized (store) { return store.members.containsKey(tel); } }

    /** A session for the member, as a login would give (for tests that start logged in). */
    public String loginToken(String tel) { synchronized (store) { return store.login(member(tel)); } }

    public double uBeans(String tel) { synchronized (store) { return member(tel).UBean; } }

    public double growthValue(String tel) { synchronized (store) { return member(tel).CZZ; } }

    public double walletCash(String tel) { synchronized (store) { return member(tel).Cash; } }

    public String nickName(String tel) { synchronized (store) { return member(tel).NiName; } }

    public String headIcon(String tel) { synchronized (store) { return member(tel).HeadIcon; } }

    public boolean isVerified(String tel) { synchronized (store) { return member(tel).IsVerified == 1; } }

    /** Operator top-up (or deduction) of a member's U-beans, booked in the ledger. */
    public void grantUBeans(String tel, double amount) { synchronized (store) { store.credit(member(tel), "MapKey_UUD", amount, "系统充值"); } }

    /** Goods OIDs and quantities in the member's cart, in cart order, as "OID x n". */
    public List<String> cart(String tel) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Store.CartLine l : member(tel).cart) out.add(l.GoodsOID + " x " + l.Number);
            return out;
        }
    }

    public boolean isFavourite(String tel, String goodsOid) { synchronized (store) { return member(tel).favourites.contains(goodsOid); } }

    public int addressCount(String tel) { synchronized (store) { return member(tel).addresses.size(); } }

    /** The member's order OIDs, newest first. */
    public List<String> orders(String tel) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Store.Order o : member(tel).orders) out.add(o.OID);
            return out;
        }
    }

    /** 0 unpaid, 1 paid, 2 shipped, 3 done, -1 cancelled. */
    public int orderStatus(String tel, String orderOid) { synchronized (store) { return MallApi.order(member(tel), orderOid).Status; } }

    public double orderCash(String tel, String orderOid) { synchronized (store) { return MallApi.order(member(tel), orderOid).OrderCash; } }

    public String orderRemark(String tel, String orderOid) { synchronized (store) { return MallApi.order(member(tel), orderOid).Remark; } }

    /** Operator ships a paid order (status 1 -> 2) with its courier data. */
    public void shipOrder(String tel, String orderOid, String logisticsName, String logisticsCode) {
        synchronized (store) {
            Store.Order o = MallApi.order(member(tel), orderOid);
            if (o.Status != 1) throw new IllegalStateException("order " + orderOid + " is not paid");
            o.Status = 2;
            o.LogisticsName = logisticsName;
            o.LogisticsCode = logisticsCode;
        }
    }

    /** Sets the served app version (compared with the app's versionCode 1) and whether the update is forced. */
    public void setAndroidVersion(long versionDate, String version, String summary, int forceSwitch) {
        synchronized (store) {
            Store.AndroidModel a = store.seed.config.android;
            a.VersionDate = versionDate;
            a.Version = version;
            a.UpdateSummary = summary;
            a.Switch = forceSwitch;
        }
    }

    /** Publishes a notice; it becomes the newest of DefaultF/NewNews. Returns its OID. */
    public String addNotice(String title, String html) {
        synchronized (store) {
            Store.News n = new Store.News();
            n.OID = store.newOid();
            n.Title = title;
            n.Description = html;
            n.NewsType = "公告";
            n.ReleaseTime = Store.now();
            store.seed.news.add(n);
            return n.OID;
        }
    }

    /** Feedback letters received (NoticeF/SendLetter), oldest first. */
    public List<Map<String, Object>> letters() { synchronized (store) { return new ArrayList<>(store.letters); } }

    /** Ad placements the member submitted, newest first. */
    public List<Map<String, Object>> adverts(String tel) { synchronized (store) { return new ArrayList<>(member(tel).adverts); } }

    /** The member's running task tickets (InvestF records not yet expired). */
    public int runningTasks(String tel) {
        synchronized (store) {
            int n = 0;
            for (Store.InvestRecord r : member(tel).invest) if (!r.expired) n++;
            return n;
        }
    }
}
