// Stand-in for the backend's DefaultF (login, register, password reset, articles, home banner and notices)
// and common (version check, image upload) controllers.
package yylive.server;

import yylive.server.Store.Member;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AccountApi {

    private final Store s;

    AccountApi(Store s) { this.s = s; }

    void register(Routes r) {
        r.open("DefaultF/Login", this::login);
        r.open("DefaultF/RegisterCode", this::registerCode);
        r.open("DefaultF/RegeditSumbit", this::regeditSumbit);
        r.open("DefaultF/ForgetPasswordCode", this::forgetPasswordCode);
        r.open("DefaultF/ForgetPasswordForTel", this::forgetPasswordForTel);
        r.open("DefaultF/GetNewsDetail", this::article);
        r.open("DefaultF/GetCarouselImage", this::homeBanner);
        r.open("DefaultF/NewNews", this::newNews);
        r.open("common/GetAndroidUrl", this::androidUrl);
        r.member("common/uploadimg", this::uploadImg);
    }

    /** {Name, Pwd, CodeID} -> Data.Token */
    private Reply login(Req r) {
        String slide = s.checkSlide(r.get("CodeID"));
        if (slide != null) return Reply.fail(slide);
        if (r.get("Name").isEmpty() || r.get("Pwd").isEmpty()) return Reply.fail("请输入手机号和密码");
        Member m = s.members.get(r.get("Name"));
        if (m == null) return Reply.fail("该手机号未注册");
        if (!m.Pwd.equals(r.get("Pwd"))) return Reply.fail("密码错误");
        s.useSlide(r.get("CodeID"));
        return Reply.ok(Reply.map("Token", s.login(m)), "登录成功");
    }

    /** form {Tel, CodeID}: sends a code to a phone not yet registered. */
    private Reply registerCode(Req r) {
        String tel = r.get("Tel");
        String slide = s.checkSlide(r.get("CodeID"));
        if (slide != null) return Reply.fail(slide);
        if (!tel.matches("1\\d{10}")) return Reply.fail("请输入正确的手机号");
        if (s.members.containsKey(tel)) return Reply.fail("该手机号已注册");
        s.useSlide(r.get("CodeID"));
        s.sendSms(tel, "register");
        return Reply.ok(null, "验证码已发送");
    }

    /** {RecommendName, NewPassword, ConNewPassword, SecNewPassword, ConSecNewPassword, Tel, VerificationCode} */
    private Reply regeditSumbit(Req r) {
        String tel = r.get("Tel");
        if (!tel.matches("1\\d{10}")) return Reply.fail("请输入正确的手机号");
        if (s.members.containsKey(tel)) return Reply.fail("该手机号已注册");
        if (!s.smsMatches(tel, r.get("VerificationCode"))) return Reply.fail("验证码错误");
        if (r.get("NewPassword").length() < 6) return Reply.fail("登录密码至少6位");
        if (!r.get("NewPassword").equals(r.get("ConNewPassword"))) return Reply.fail("两次输入的登录密码不一致");
        if (r.get("SecNewPassword").length() < 6) return Reply.fail("安全密码至少6位");
        if (!r.get("SecNewPassword").equals(r.get("ConSecNewPassword"))) return Reply.fail("两次输入的安全密码不一致");
        Member recommender = null;
        if (!r.get("RecommendName").isEmpty()) {
            recommender = s.memberByCodeOrTel(r.get("RecommendName"));
            if (recommender == null) return Reply.fail("推荐人不存在");
        }
        Member m = new Member();
        m.Tel = tel;
        m.Pwd = r.get("NewPassword");
        m.SecondPwd = r.get("SecNewPassword");
        m.NiName = "";
        m.ReferrCode = s.newReferrCode();
        m.Recommender = recommender == null ? "" : recommender.Tel;
        m.RegisterTime = Store.now();
        s.members.put(tel, m);
        for (Store.InvestTask t : s.seed.investTasks) if (t.Gift) s.addInvestRecord(m, t);
        s.smsCodes.remove(tel);
        return Reply.ok(null, "注册成功");
    }

    /** form {Tel, CodeID}: sends a code to a registered phone. */
    private Reply forgetPasswordCode(Req r) {
        String tel = r.get("Tel");
        String slide = s.checkSlide(r.get("CodeID"));
        if (slide != null) return Reply.fail(slide);
        if (!s.members.containsKey(tel)) return Reply.fail("该手机号未注册");
        s.useSlide(r.get("CodeID"));
        s.sendSms(tel, "reset password");
        return Reply.ok(null, "验证码已发送");
    }

    /** {NewPassword, ConNewPassword, UserName, IdentifyingCode} */
    private Reply forgetPasswordForTel(Req r) {
        String tel = r.get("UserName");
        Member m = s.members.get(tel);
        if (m == null) return Reply.fail("该手机号未注册");
        if (!s.smsMatches(tel, r.get("IdentifyingCode"))) return Reply.fail("验证码错误");
        if (r.get("NewPassword").length() < 6) return Reply.fail("密码至少6位");
        if (!r.get("NewPassword").equals(r.get("ConNewPassword"))) return Reply.fail("两次输入的密码不一致");
        m.Pwd = r.get("NewPassword");
        s.smsCodes.remove(tel);
        return Reply.ok(null, "密码已重置，请重新登录");
    }

    /** ?oid=<key or title>: the article page (agreements, rules, "pk", ...). */
    private Reply article(Req r) {
        String oid = r.get("oid");
        for (Store.Article a : s.seed.articles) {
            if (a.OID.equals(oid) || a.Title.equals(oid)) return Pages.article(a.Title, a.Content);
        }
        return Pages.article(oid, "<p>暂无内容</p>");
    }

    private Reply homeBanner(Req r) { return Reply.ok(banners(s.seed.homeBanners, r), "获取成功"); }

    /** Banner images go straight to Glide, so they are absolute. */
    static Map<String, Object> banners(List<String> paths, Req r) {
        List<Object> list = new ArrayList<>();
        for (String p : paths) list.add(Reply.map("Image", r.base() + p));
        return Reply.map("List", list);
    }

    /** The notices, newest first (rolling titles and the notice popup). */
    private Reply newNews(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.News n : s.seed.news) if ("公告".equals(n.NewsType)) list.add(0, HomeApi.news(n));
        return Reply.ok(Reply.map("News", list), "获取成功");
    }

    private Reply androidUrl(Req r) {
        Store.AndroidModel a = s.seed.config.android;
        String url = a.AndroidUrl.isEmpty() ? r.base() + "download/yylive.apk" : a.AndroidUrl;
        return Reply.ok(Reply.map("AndroidModel", Reply.map("Version", a.Version, "VersionDate", a.VersionDate,
                "AndroidUrl", url, "UpdateSummary", a.UpdateSummary, "Switch", a.Switch)), "获取成功");
    }

    /** multipart, one image part -> Data.url, a path under the image base. */
    private Reply uploadImg(Req r, Member m) {
        if (r.files.isEmpty() || r.files.get(0).data.length == 0) return Reply.fail("请选择图片");
        Req.Part p = r.files.get(0);
        String name = p.fileName == null ? "" : p.fileName.toLowerCase();
        String ext = name.endsWith(".jpg") || name.endsWith(".jpeg") ? ".jpg" : ".png";
        String path = "upload/head/" + m.Tel + "_" + s.nextSeq() + ext;
        s.uploads.put(path, p.data);
        return Reply.ok(Reply.map("url", path), "上传成功");
    }
}
