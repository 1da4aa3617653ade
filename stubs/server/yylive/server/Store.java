// Stand-in for the backend's database: the in-memory state of the backend stand-in, loaded from seed.json.
package yylive.server;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Everything the server knows. Field names of the seed classes are the seed file's keys. */
final class Store {

    // ---- seed shapes (also the live objects) ----

    static class AndroidModel {
        String Version = "1.0", AndroidUrl = "", UpdateSummary = "";
        long VersionDate = 1;
        int Switch;
    }

    static class Config {
        AndroidModel android = new AndroidModel();
        int browseVideoCount = 3;
        int receiveShareCount = 1;
        double uBeanPerYuan = 1;
        double lotteryCost = 10;
        double signInCZZ = 1;
    }

    static class Member {
        String Tel, Pwd, SecondPwd, NiName = "", HeadIcon = "", ReferrCode, Recommender = "";
        String ActualName = "", IdentityCard = "", PidNumber = "", RoleOID = "Member", RegisterTime;
        int IsVerified, IsShareMaster;
        double UBean, FreezeBean, CZZ, Cash;
        List<String> Tasks = new ArrayList<>();
        // kept while the server runs
        List<CartLine> cart = new ArrayList<>();
        List<CartLine> checkout = new ArrayList<>();
        boolean checkoutFromCart;
        Set<String> favourites = new LinkedHashSet<>();
        List<Address> addresses = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<InvestRecord> invest = new ArrayList<>();
        List<Flow> flows = new ArrayList<>();
        List<WalletRecord> wallet = new ArrayList<>();
        List<Draw> draws = new ArrayList<>();
        List<Map<String, Object>> adverts = new ArrayList<>();
        String verifyToken, verifyName, verifyCard;
        String videoDay = "", rewardDay = "", shareDay = "", signDay = "";
        int videoCount, shareCount;
    }

    static class Goods {
        int ID;
        String OID, TypeOID, Name, Summary = "", Description = "", ImgList = "";
        double Price, Growth;
        int StockNumber, SaleCount;
        List<String> Specs = new ArrayList<>();
    }

    static class GoodsType { String OID, Name, ImgUrl; }

    static class News { String OID, Title, Summary = "", Description = "", NewsType, ReleaseTime; }

    static class Article { String OID, Title, Content; }

    static class Video { String OID, Title, VideoType, VideoUrl, ImgUrl, CreateTime; }

    static class Material { String OID, Description, ImgList, CreateUserName, CreateTime; }

    static class InvestTask {
        String OID, InvestName;
        int InvestCount;
        double Grade;
        int InvestCycle, TotalCount, Contribution, MaxBuyCount;
        boolean Gift;
    }

    static class Treasure {
        String OID, Name, ImgList, Description = "";
        double Price, UBean;
        int TotalCount;
        List<TreasureEntry> entries = new ArrayList<>();
        String winningCode;
    }

    static class Auction { String OID, WaresName, ImgList, Summary = ""; double StartMoney; }

    static class Prize { String Name; double UBean; int Weight; }

    static class GradeRule {
        String GradeName, TJGrade, Ratio, InvestName;
        int RecommandNum, TeamPerformance, MinTeamPerformance;
    }

    static class GradeLevel { String GradeName, Condition, Ratio; double CZZ, Fee; }

    static class PhoneOption { int Money, GoldenPee; }

    static class Seed {
        Config config = new Config();
        List<Member> members = new ArrayList<>();
        List<String> homeBanners = new ArrayList<>(), mallBanners = new ArrayList<>();
        List<GoodsType> goodsTypes = new ArrayList<>();
        List<Goods> goods = new ArrayList<>();
        List<News> news = new ArrayList<>();
        List<Article> articles = new ArrayList<>();
        List<Video> videos = new ArrayList<>();
        List<Material> materials = new ArrayList<>();
        List<InvestTask> investTasks = new ArrayList<>();
        List<Treasure> treasures = new ArrayList<>();
        List<Auction> auctions = new ArrayList<>();
        List<Prize> prizes = new ArrayList<>();
        List<GradeRule> gradeRules = new ArrayList<>();
        List<GradeLevel> gradeLevels = new ArrayList<>();
        List<PhoneOption> phoneOptions = new ArrayList<>();
        List<String> adTypes = new ArrayList<>(), ageRanges = new ArrayList<>();
    }

    // ---- live-only shapes ----

    static class CartLine { String CarOID, GoodsOID, GuiGe = ""; int Number; double Price; }

    static class Address {
        String OID, AccepterName, AccepterTel, Province, City, County, Street, CreateTime;
        boolean IsDefault;
        String info() { return Province + City + County + Street; }
    }

    static class Order {
        String OID, OrderCode, CreateTime, AccepterName, AccepterTel, AddrInfo, Remark = "";
        String LogisticsName = "", LogisticsCode = "";
        int Status;
        double OrderCash;
        List<CartLine> lines = new ArrayList<>();
    }

    static class InvestRecord {
        String OID, Code, InvestOID, InvestTime, RefundTime;
        int daysDone;
        double amountDone;
        boolean expired;
    }

    static class Flow { String key, OrderType, ChangeTime; double amount; }

    static class WalletRecord { String Name, CreateDate; int State; double Money; }

    static class Draw { String Note, CreateTime; }

    static class TreasureEntry { String OID, Tel, CreateTime; List<String> codes = new ArrayList<>(); }

    // ---- state ----

    final Seed seed;
    final Map<String, Member> members = new LinkedHashMap<>();   // by phone
    final Map<String, String> tokens = new HashMap<>();          // token -> phone
    final Map<String, String> smsCodes = new HashMap<>();        // phone -> last code sent
    final Map<String, Long> slideCodes = new HashMap<>();        // slide code -> issue time
    final Map<String, byte[]> uploads = new HashMap<>();         // path -> uploaded image
    final List<Map<String, Object>> letters = new ArrayList<>();  // feedback sent to the service desk
    private int seq = 1000;
    private final SecureRandom random = new SecureRandom();

    static final long SLIDE_LIFE_MS = 10 * 60 * 1000;

    Store(Seed seed) {
        this.seed = seed;
        for (Member m : seed.members) {
            if (m.RegisterTime == null) m.RegisterTime = now();
            members.put(m.Tel, m);
            for (String taskOid : m.Tasks) {
                InvestTask t = task(taskOid);
                if (t != null) addInvestRecord(m, t);
            }
            if (m.Cash > 0) walletRecord(m, "初始余额", 1, m.Cash);
        }
    }

    // ---- seed file ----

    static Store load() {
        try (Reader in = openSeed()) {
            return new Store(new Gson().fromJson(in, Seed.class));
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the backend seed data (stubs/server/seed.json)", e);
        }
    }

    /** stubs/server/seed.json from the working directory or the compiled classes upwards. */
    private static Reader openSeed() throws Exception {
        List<Path> starts = new ArrayList<>();
        starts.add(Paths.get("").toAbsolutePath());
        URL code = Store.class.getProtectionDomain().getCodeSource().getLocation();
        if (code != null && "file".equals(code.getProtocol())) starts.add(Paths.get(code.toURI()));
        for (Path start : starts) {
            for (Path d = start; d != null; d = d.getParent()) {
                Path f = d.resolve("stubs/server/seed.json");
                if (Files.isRegularFile(f)) return Files.newBufferedReader(f, StandardCharsets.UTF_8);
            }
        }
        throw new IllegalStateException("stubs/server/seed.json not found");
    }

    // ---- small helpers ----

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }

    static String daysLater(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    static double round2(double v) { return Math.round(v * 100) / 100.0; }

    String newOid() { return "O" + (++seq) + Integer.toHexString(random.nextInt(0x10000)); }

    int nextSeq() { return ++seq; }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        if (b.charAt(0) == '0') b.setCharAt(0, '1');
        return b.toString();
    }

    int randomInt(int bound) { return random.nextInt(bound); }

    // ---- tokens, SMS and slide codes ----

    Member memberByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String tel = tokens.get(token);
        return tel == null ? null : members.get(tel);
    }

    String login(Member m) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, m.Tel);
        return token;
    }

    String sendSms(String tel, String purpose) {
        String code = digits(6);
        smsCodes.put(tel, code);
        System.out.println("SMS to " + tel + ": " + code + " (" + purpose + ")");
        return code;
    }

    boolean smsMatches(String tel, String code) {
        return code != null && !code.isEmpty() && code.equals(smsCodes.get(tel));
    }

    String issueSlideCode() {
        String code = "nc" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        slideCodes.put(code, System.currentTimeMillis());
        return code;
    }

    /** null when the code is good, else the message to show. */
    String checkSlide(String code) {
        if (code == null || code.isEmpty()) return "请先完成滑动验证";
        Long at = slideCodes.get(code);
        if (at == null || System.currentTimeMillis() - at > SLIDE_LIFE_MS) return "滑动验证已失效，请重新验证";
        return null;
    }

    void useSlide(String code) { slideCodes.remove(code); }

    /** Null when the security password is the member's, else what to answer. */
    String checkSecondPwd(Member m, String given) {
        if (given.isEmpty()) return "请输入安全密码";
        return given.equals(m.SecondPwd) ? null : "安全密码错误";
    }

    // ---- lookups ----

    Goods goods(String oid) {
        for (Goods g : seed.goods) if (g.OID.equals(oid) || String.valueOf(g.ID).equals(oid)) return g;
        return null;
    }

    InvestTask task(String oid) {
        for (InvestTask t : seed.investTasks) if (t.OID.equals(oid)) return t;
        return null;
    }

    Treasure treasure(String oid) {
        for (Treasure t : seed.treasures) if (t.OID.equals(oid)) return t;
        return null;
    }

    Auction auction(String oid) {
        for (Auction a : seed.auctions) if (a.OID.equals(oid)) return a;
        return null;
    }

    Member memberByCodeOrTel(String s) {
        if (members.containsKey(s)) return members.get(s);
        for (Member m : members.values()) if (s.equalsIgnoreCase(m.ReferrCode)) return m;
        return null;
    }

    String newReferrCode() {
        String code;
        do code = "YY" + digits(4); while (memberByCodeOrTel(code) != null);
        return code;
    }

    // ---- money and ledgers ----

    /** Changes a balance ("MapKey_UUD" U-beans, "MapKey_FUUD" frozen, "CZZ" growth) and books it. */
    void credit(Member m, String key, double amount, String type) {
        amount = round2(amount);
        if ("CZZ".equals(key)) m.CZZ = round2(m.CZZ + amount);
        else if ("MapKey_FUUD".equals(key)) m.FreezeBean = round2(m.FreezeBean + amount);
        else m.UBean = round2(m.UBean + amount);
        Flow f = new Flow();
        f.key = key;
        f.OrderType = type;
        f.amount = amount;
        f.ChangeTime = now();
        m.flows.add(0, f);
    }

    double balance(Member m, String key) {
        if ("CZZ".equals(key)) return m.CZZ;
        if ("MapKey_FUUD".equals(key)) return m.FreezeBean;
        return m.UBean;
    }

    void walletRecord(Member m, String name, int state, double money) {
        WalletRecord w = new WalletRecord();
        w.Name = name;
        w.State = state;
        w.Money = round2(money);
        w.CreateDate = now();
        m.wallet.add(0, w);
    }

    InvestRecord addInvestRecord(Member m, InvestTask t) {
        InvestRecord r = new InvestRecord();
        r.OID = newOid();
        r.Code = "T" + nextSeq();
        r.InvestOID = t.OID;
        r.InvestTime = now();
        r.RefundTime = daysLater(t.InvestCycle);
        m.invest.add(0, r);
        return r;
    }

    double dailyOutput(InvestTask t) { return round2((double) t.TotalCount / Math.max(1, t.InvestCycle)); }

    // ---- team figures ----

    List<Member> directTeam(Member m) {
        List<Member> out = new ArrayList<>();
        for (Member x : members.values()) if (m.Tel.equals(x.Recommender)) out.add(x);
        return out;
    }

    /** Own activity value: the contribution of the member's tasks still running. */
    int selfPerformance(Member m) {
        int sum = 0;
        for (InvestRecord r : m.invest) {
            InvestTask t = task(r.InvestOID);
            if (!r.expired && t != null) sum += t.Contribution;
        }
        return sum;
    }

    /** Activity value of everyone below the member. */
    int teamPerformance(Member m) {
        int sum = 0;
        for (Member x : directTeam(m)) sum += selfPerformance(x) + teamPerformance(x);
        return sum;
    }

    int teamCount(Member m) {
        int n = 0;
        for (Member x : directTeam(m)) n += 1 + teamCount(x);
        return n;
    }

    int teamVerifiedCount(Member m) {
        int n = 0;
        for (Member x : directTeam(m)) n += x.IsVerified + teamVerifiedCount(x);
        return n;
    }

    /** Team activity value without the largest branch. */
    int minPerformance(Member m) {
        int total = 0, max = 0;
        for (Member x : directTeam(m)) {
            int branch = selfPerformance(x) + teamPerformance(x);
            total += branch;
            max = Math.max(max, branch);
        }
        return total - max;
    }

    GradeRule grade(Member m) {
        int verified = 0;
        for (Member x : directTeam(m)) verified += x.IsVerified;
        GradeRule best = seed.gradeRules.isEmpty() ? null : seed.gradeRules.get(0);
        for (GradeRule g : seed.gradeRules) {
            if (verified >= g.RecommandNum && teamPerformance(m) >= g.TeamPerformance
                    && minPerformance(m) >= g.MinTeamPerformance) best = g;
        }
        return best;
    }

    GradeLevel level(Member m) {
        GradeLevel best = seed.gradeLevels.get(0);
        for (GradeLevel l : seed.gradeLevels) if (m.CZZ >= l.CZZ) best = l;
        return best;
    }

    double nextLevelCZZ(Member m) {
        for (GradeLevel l : seed.gradeLevels) if (l.CZZ > m.CZZ) return l.CZZ;
        return level(m).CZZ;
    }
}
