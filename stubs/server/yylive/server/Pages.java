// Stand-in for the backend's web pages under PluginView/Qt/phone/1/ (slide check, sign-in, treasure,
// lucky wheel, auction, goods and material details, invitation) and its image/file host.
package yylive.server;

import yylive.server.Store.Member;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Pages {

    private final Store s;

    Pages(Store s) { this.s = s; }

    /** name: the path below BASE_WEB, e.g. "snatch.html". */
    Reply page(Req r, String name) throws IOException {
        switch (name.toLowerCase()) {
            case "verification.html": return verification(r);
            case "slide": return Reply.json(Reply.map("code", s.issueSlideCode()));
            case "signin.html": return signIn(r);
            case "snatch.html": return snatch(r);
            case "dbdetail.html": return treasureDetail(r);
            case "lucky.html": return lucky(r);
            case "pmdetail.html": return auctionDetail(r);
            case "treasure.html": return treasureBox(r);
            case "goodsdetail.html": return goodsDetail(r);
            case "xcdetail.html": return materialDetail(r);
            case "register.html": return invite(r);
            default: return file(r, name);
        }
    }

    // ---- the pages ----

    static final String SCRIPT = "<p id=\"msg\"></p><script>"
            + "function call(name,arg){if(window.android&&window.android[name])window.android[name](arg||'');}"
            + "function api(path,done){var x=new XMLHttpRequest();x.open('POST','/QT/'+path);x.setRequestHeader('token',token);"
            + "x.setRequestHeader('Content-Type','application/json');x.onload=function(){var d=JSON.parse(x.responseText);"
            + "document.getElementById('msg').innerText=d.ErrorMsg;if(done)done(d);};x.send('{}');}"
            + "</script>";

    static String html(String title, String token, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + Reply.esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:12px}button{margin:4px;padding:6px 12px}img{max-width:100%}"
                + ".item{border-bottom:1px solid #ddd;padding:8px 0}</style></head><body><h3>" + Reply.esc(title) + "</h3>"
                + body + "<script>var token=" + Reply.GSON.toJson(token == null ? "" : token) + ";</script>" + SCRIPT + "</body></html>";
    }

    static final String BACK = "<button onclick=\"call('goBack')\">返回</button>";

    static Reply article(String title, String content) {
        return Reply.html(html(title, "", "<div>" + content + "</div><p>" + BACK + "</p>"));
    }

    private static String images(String imgList) {
        StringBuilder b = new StringBuilder();
        for (String p : imgList.split(",")) if (!p.isEmpty()) b.append("<img src=\"/").append(Reply.esc(p)).append("\"><br>");
        return b.toString();
    }

    /** Calls testInterface.getSlideData("true", code) with a code the server issues when the slider reaches the end. */
    private Reply verification(Req r) {
        String body = "<p>请按住滑块，拖动到最右边</p>"
                + "<input id=\"slider\" type=\"range\" min=\"0\" max=\"100\" value=\"0\" style=\"width:90%\" onchange=\"slid()\">"
                + "<script>function slid(){var s=document.getElementById('slider');if(s.value<100){s.value=0;return;}"
                + "var x=new XMLHttpRequest();x.open('GET','slide?type='+encodeURIComponent(" + Reply.GSON.toJson(r.get("type")) + "));"
                + "x.onload=function(){var d=JSON.parse(x.responseText);s.disabled=true;"
                + "document.getElementById('msg').innerText='验证通过';"
                + "if(window.testInterface)window.testInterface.getSlideData('true',d.code);};x.send();}</script>";
        return Reply.html(html("滑动验证", "", body));
    }

    private Reply signIn(Req r) {
        Member m = r.member;
        if (m == null) return Reply.html(html("每日签到", "", "<p>请先登录</p>" + BACK));
        boolean done = Store.today().equals(m.signDay);
        String body = "<p>成长值：" + Reply.num(m.CZZ) + "</p><p>" + (done ? "今日已签到" : "今日未签到") + "</p>"
                + "<button onclick=\"api('MemberF/SignIn',function(d){if(d.IsSuccess)location.reload();})\">签到</button>" + BACK;
        return Reply.html(html("每日签到", r.get("token"), body));
    }

    private Reply snatch(Req r) {
        StringBuilder b = new StringBuilder("<p><button onclick=\"call('goRod')\">我的夺宝记录</button>"
                + "<button onclick=\"call('gonewsDetail')\">夺宝攻略</button>" + BACK + "</p>");
        for (Store.Treasure t : s.seed.treasures) {
            b.append("<div class=\"item\"><img src=\"/").append(Reply.esc(t.ImgList.split(",")[0])).append("\" width=\"120\"><br><b>")
                    .append(Reply.esc(t.Name)).append("</b><br>市场价 ¥").append(Reply.num(t.Price)).append("，每份 ").append(Reply.num(t.UBean))
                    .append(" U豆<br>进度 ").append(ActivityApi.sold(t)).append("/").append(t.TotalCount).append("<br>")
                    .append(t.winningCode == null
                            ? "<button onclick=\"call('goBuy','" + t.OID + "')\">立即夺宝</button>"
                            : "已开奖，幸运号码 " + t.winningCode)
                    .append("</div>");
        }
        return Reply.html(html("一豆夺宝", r.get("token"), b.toString()));
    }

    private Reply treasureDetail(Req r) {
        Store.Treasure t = s.treasure(r.get("oid"));
        if (t == null) return Reply.html(html("商品详情", "", "<p>商品不存在</p>" + BACK));
        String body = "<p>" + Reply.esc(t.Description) + "</p>" + images(t.ImgList) + "<p>市场价 ¥" + Reply.num(t.Price)
                + "，已售 " + ActivityApi.sold(t) + "/" + t.TotalCount + " 份</p>" + BACK;
        return Reply.html(html(t.Name, r.get("token"), body));
    }

    private Reply lucky(Req r) {
        StringBuilder b = new StringBuilder("<p>每次抽奖消耗 " + Reply.num(s.seed.config.lotteryCost) + " U豆");
        if (r.member != null) b.append("，当前 U豆：<span id=\"ub\">").append(Reply.num(r.member.UBean)).append("</span>");
        b.append("</p><ul>");
        for (Store.Prize p : s.seed.prizes) b.append("<li>").append(Reply.esc(p.Name)).append("</li>");
        b.append("</ul><button onclick=\"api('LotteryDrawF/LotteryDraw',function(d){if(d.IsSuccess&&document.getElementById('ub'))"
                + "document.getElementById('ub').innerText=d.Data.UBean;})\">开始抽奖</button>"
                + "<button onclick=\"call('gonewsDetail')\">抽奖规则</button><button onclick=\"call('goRod')\">我的奖品</button>" + BACK);
        return Reply.html(html("幸运大转盘", r.get("token"), b.toString()));
    }

    private Reply auctionDetail(Req r) {
        Store.Auction a = s.auction(r.get("oid"));
        if (a == null) return Reply.html(html("拍品详情", "", "<p>拍品不存在</p>" + BACK));
        String body = "<p>起拍价 ¥" + Reply.num(a.StartMoney) + "</p><p>" + Reply.esc(a.Summary) + "</p>" + images(a.ImgList) + BACK;
        return Reply.html(html(a.WaresName, r.get("token"), body));
    }

    private Reply treasureBox(Req r) {
        String balance = r.member == null ? "" : "<p>当前 U豆：" + Reply.num(r.member.UBean) + "</p>";
        return Reply.html(html("趣宝箱", r.get("token"), balance + "<p>宝箱活动即将开启，敬请期待。</p>" + BACK));
    }

    private Reply goodsDetail(Req r) {
        Store.Goods g = s.goods(r.get("oid"));
        if (g == null) return Reply.html(html("商品详情", "", "<p>商品不存在</p>" + BACK));
        String body = "<p>" + Reply.esc(g.Summary) + "</p><div>" + g.Description + "</div>" + images(g.ImgList) + BACK;
        return Reply.html(html(g.Name, r.get("token"), body));
    }

    private Reply materialDetail(Req r) {
        for (Store.Material m : s.seed.materials) {
            if (m.OID.equals(r.get("oid"))) return Reply.html(html("宣传素材", "", "<p>" + Reply.esc(m.Description) + "</p>" + images(m.ImgList)));
        }
        return Reply.html(html("宣传素材", "", "<p>素材不存在</p>"));
    }

    private Reply invite(Req r) {
        String body = "<p>邀请码：<b>" + Reply.esc(r.get("code")) + "</b></p><p>下载 APP 后注册，填写上面的邀请码。</p>"
                + "<p><a href=\"/download/yylive.apk\">下载 APP</a></p>";
        return Reply.html(html("邀请注册", "", body));
    }

    // ---- files: uploads, placeholder images, videos, the app package ----

    Reply file(Req r, String path) throws IOException {
        String lower = path.toLowerCase();
        byte[] uploaded = s.uploads.get(path);
        if (uploaded != null) return new Reply(200, lower.endsWith(".png") ? "image/png" : "image/jpeg", uploaded);
        if (lower.matches(".*\\.(png|jpg|jpeg|gif|webp)")) return new Reply(200, "image/png", placeholderPng(path));
        if (lower.endsWith(".mp4") || lower.endsWith(".mp3")) return new Reply(200, lower.endsWith(".mp3") ? "audio/mpeg" : "video/mp4", VIDEO);
        if (lower.endsWith(".apk")) {
            return new Reply(200, "application/vnd.android.package-archive", "placeholder package".getBytes(StandardCharsets.UTF_8));
        }
        if (path.isEmpty()) return new Reply(200, "text/plain; charset=utf-8", "yylive backend stand-in".getBytes(StandardCharsets.UTF_8));
        return Reply.notFound(path);
    }

    /** The start of an MP4 (an "ftyp" box): enough to be served as a video, not a playable clip. */
    static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    /** A 240x160 PNG of one colour taken from the path. */
    static byte[] placeholderPng(String path) throws IOException {
        int w = 240, h = 160, hash = path.hashCode();
        byte red = (byte) (96 + (hash & 0x7f)), green = (byte) (96 + ((hash >> 8) & 0x7f)), blue = (byte) (96 + ((hash >> 16) & 0x7f));
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + w * 3];
            for (int x = 0; x < w; x++) {
                row[1 + x * 3] = red;
                row[2 + x * 3] = green;
                row[3 + x * 3] = blue;
            }
            for (int y = 0; y < h; y++) z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream i = new DataOutputStream(ihdr);
        i.writeInt(w);
        i.writeInt(h);
        i.write(new byte[]{8, 2, 0, 0, 0});   // 8-bit RGB
        chunk(d, "IHDR", ihdr.toByteArray());
        chunk(d, "IDAT", raw.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
