// Stand-in for the backend's MemberF (profile, passwords, real-name check, team, grades, wallet, phone
// top-up, daily sign-in) and AdvertisingF (ad placement) controllers.
package yylive.server;

import yylive.server.Store.Member;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class MemberApi {

    private final Store s;

    MemberApi(Store s) { this.s = s; }

    void register(Routes r) {
        r.member("MemberF/MemberView", (q, m) -> Reply.ok(Reply.map("member", memberJson(m)), "获取成功"));
        r.member("MemberF/SaveHeadIcon", this::saveHeadIcon);
        r.member("MemberF/SaveNiName", this::saveNiName);
        r.member("MemberF/SendEditMemberPwdCode", this::sendPwdCode);
        r.member("MemberF/EditMemberLoginPwd", (q, m) -> changePassword(q, m, false));
        r.member("MemberF/EditMemberSecondPwd", (q, m) -> changePassword(q, m, true));
        r.member("MemberF/VerifiedSubmit", this::verifiedSubmit);
        r.member("MemberF/OptionVerifiedConfirm", this::verifiedConfirm);
        r.member("MemberF/MemberVerified", (q, m) -> Reply.ok(Reply.map("IsVerified", m.IsVerified, "ActualName", m.ActualName), "获取成功"));
        r.member("MemberF/GetReferralLink", this::referralLink);
        r.open("MemberF/GetGradeExplanation", this::gradeExplanation);
        r.open("MemberF/GetGradeRules", this::gradeRules);
        r.member("MemberF/MyTeamInfo", this::teamInfo);
        r.member("MemberF/MyNewsTeamList", this::teamList);
        r.member("MemberF/SignIn", this::signIn);
        r.memberLower("MemberF/PhoneU", (q, m) -> Reply.lower(true, "获取成功", s.seed.phoneOptions));
        r.memberLower("MemberF/UDelete", this::phoneTopUp);
        r.memberLower("MemberF/MoneyGet", (q, m) -> Reply.lower(true, "获取成功", Reply.map("Money", m.Cash, "PidNumber", m.PidNumber)));
        r.memberLower("MemberF/MoneyDelete", this::withdraw);
        r.memberLower("MemberF/MoneyAddList", (q, m) -> Reply.lower(true, "获取成功", m.wallet));
        r.open("AdvertisingF/GetAdvertisingSet", this::advertisingSet);
        r.member("AdvertisingF/SubmitAdvertising", this::submitAdvertising);
    }

    // ---- profile ----

    Map<String, Object> memberJson(Member m) {
        Member rec = s.members.get(m.Recommender);
        int today = 0, verified = 0;
        for (Member x : s.directTeam(m)) {
            if (x.RegisterTime.startsWith(Store.today())) today++;
            verified += x.IsVerified;
        }
        List<Object> wallets = new ArrayList<>();
        wallets.add(Reply.map("WalletName", "U豆", "MapKey", "MapKey_UUD", "Balance", m.UBean));
        wallets.add(Reply.map("WalletName", "冻结U豆", "MapKey", "MapKey_FUUD", "Balance", m.FreezeBean));
        wallets.add(Reply.map("WalletName", "成长值", "MapKey", "CZZ", "Balance", m.CZZ));
        Store.GradeRule grade = s.grade(m);
        return Reply.map("Name", m.Tel, "Tel", m.Tel, "NiName", m.NiName, "HeadIcon", m.HeadIcon,
                "RecommendName", rec == null ? "" : rec.NiName.isEmpty() ? rec.Tel : rec.NiName, "ParentName", m.Recommender,
                "BDIndex", 0, "CreateDate", m.RegisterTime, "ActivateDate", m.RegisterTime, "IsVerified", m.IsVerified,
                "IsShareMaster", m.IsShareMaster, "RoleOID", m.RoleOID, "RoleName", "ReportCenter".equals(m.RoleOID) ? "城市盟主" : "会员",
                "GradeName", grade == null ? "" : grade.GradeName, "Grade2Name", s.level(m).GradeName, "NextCZZ", s.nextLevelCZZ(m),
                "DayRecommandNumber", String.valueOf(today), "ShareMasterRecommandNumber", String.valueOf(verified),
                "WalletList", wallets);
    }

    /** form/multipart {HeadIcon}: a path returned by common/uploadimg */
    private Reply saveHeadIcon(Req r, Member m) {
        if (r.get("HeadIcon").isEmpty()) return Reply.fail("请先上传头像");
        m.HeadIcon = r.get("HeadIcon");
        return Reply.ok(null, "头像修改成功");
    }

    private Reply saveNiName(Req r, Member m) {
        if (r.get("NiName").isEmpty()) return Reply.fail("请输入昵称");
        if (r.get("NiName").length() > 16) return Reply.fail("昵称不能超过16个字");
        m.NiName = r.get("NiName");
        return Reply.ok(null, "昵称修改成功");
    }

    // ---- passwords ----

    /** form {Tel}: the member's own phone. */
    private Reply sendPwdCode(Req r, Member m) {
        if (!m.Tel.equals(r.get("Tel"))) return Reply.fail("手机号与当前账号不一致");
        s.sendSms(m.Tel, "change password");
        return Reply.ok(null, "验证码已发送");
    }

    /** {VerificationCode, NewPassword, ConNewPassword} */
    private Reply changePassword(Req r, Member m, boolean security) {
        if (!s.smsMatches(m.Tel, r.get("VerificationCode"))) return Reply.fail("验证码错误");
        if (r.get("NewPassword").length() < 6) return Reply.fail("密码至少6位");
        if (!r.get("NewPassword").equals(r.get("ConNewPassword"))) return Reply.fail("两次输入的密码不一致");
        if (security) m.SecondPwd = r.get("NewPassword");
        else m.Pwd = r.get("NewPassword");
        s.smsCodes.remove(m.Tel);
        return Reply.ok(null, security ? "安全密码修改成功" : "登录密码修改成功");
    }

    // ---- real-name check: submit, then the face check passes, then confirm ----

    static boolean validIdCard(String id) {
        if (!id.matches("\\d{6}(19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** {ActualName, IdentityCard} -> Data {VerifiedToken, Ispay 0, PostForm, Money} */
    private Reply verifiedSubmit(Req r, Member m) {
        if (m.IsVerified == 1) return Reply.fail("实名认证已通过");
        if (r.get("ActualName").isEmpty()) return Reply.fail("请输入真实姓名");
        if (!validIdCard(r.get("IdentityCard"))) return Reply.fail("请输入正确的身份信息");
        for (Member x : s.members.values()) {
            if (x != m && x.IsVerified == 1 && x.IdentityCard.equalsIgnoreCase(r.get("IdentityCard"))) return Reply.fail("该身份证已被认证");
        }
        m.verifyName = r.get("ActualName");
        m.verifyCard = r.get("IdentityCard").toUpperCase();
        m.verifyToken = "vt" + s.newOid();
        return Reply.ok(Reply.map("VerifiedToken", m.verifyToken, "Ispay", 0, "Money", 0, "PostForm", ""), "请完成人脸认证");
    }

    private Reply verifiedConfirm(Req r, Member m) {
        if (m.verifyToken == null) return Reply.fail("请先提交认证信息");
        m.IsVerified = 1;
        m.ActualName = m.verifyName;
        m.IdentityCard = m.verifyCard;
        m.verifyToken = null;
        return Reply.ok(Reply.map("Ispay", 0), "实名认证成功");
    }

    // ---- invitation, grades, team ----

    private Reply referralLink(Req r, Member m) {
        String link = r.base() + "PluginView/Qt/phone/1/register.html?code=" + m.ReferrCode;
        return Reply.ok(Reply.map("ReferrCode", m.ReferrCode, "ReferralLink", link, "QRCodeUrl", link), "获取成功");
    }

    private Reply gradeExplanation(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.GradeLevel l : s.seed.gradeLevels) {
            boolean cur = r.member != null && s.level(r.member) == l;
            list.add(Reply.map("GradeName", l.GradeName, "Condition", l.Condition, "Ratio", l.Ratio, "IsCurGrade", cur ? 1 : 0));
        }
        return Reply.ok(Reply.map("List", list), "获取成功");
    }

    private Reply gradeRules(Req r) {
        Store.GradeRule cur = r.member == null ? null : s.grade(r.member);
        List<Object> list = new ArrayList<>();
        for (Store.GradeRule g : s.seed.gradeRules) {
            list.add(Reply.map("GradeName", g.GradeName, "TJGrade", g.TJGrade, "RecommandNum", g.RecommandNum,
                    "TeamPerformance", g.TeamPerformance, "MinTeamPerformance", g.MinTeamPerformance, "Ratio", g.Ratio,
                    "InvestName", g.InvestName, "IsCurGrade", g == cur ? 1 : 0));
        }
        return Reply.ok(Reply.map("List", list), "获取成功");
    }

    private Reply teamInfo(Req r, Member m) {
        Member rec = s.members.get(m.Recommender);
        return Reply.ok(Reply.map("SelfPerformance", s.selfPerformance(m), "TotalPerformance", s.teamPerformance(m),
                "MinPerformance", s.minPerformance(m), "RecommandNumber", s.directTeam(m).size(),
                "TeamCount", s.teamVerifiedCount(m),
                "RecommendName", rec == null ? "" : rec.Tel, "RecommendNiName", rec == null ? "" : rec.NiName,
                "RecommendTel", rec == null ? "" : rec.Tel, "RecommendHeadIcon", rec == null ? "" : rec.HeadIcon), "获取成功");
    }

    /** IsRz ("1" verified, "0" not, "" all), Sort ("" newest first, "0" most active first, "1" least), paging */
    private Reply teamList(Req r, Member m) {
        List<Member> team = new ArrayList<>();
        for (Member x : s.directTeam(m)) {
            if (r.get("IsRz").isEmpty() || r.get("IsRz").equals(String.valueOf(x.IsVerified))) team.add(x);
        }
        Comparator<Member> byActivity = Comparator.comparingInt(x -> s.selfPerformance(x) + s.teamPerformance(x));
        if ("0".equals(r.get("Sort"))) team.sort(byActivity.reversed());
        else if ("1".equals(r.get("Sort"))) team.sort(byActivity);
        else team.sort(Comparator.comparing((Member x) -> x.RegisterTime).reversed());
        List<Object> rows = new ArrayList<>();
        for (Member x : team) {
            Store.GradeRule g = s.grade(x);
            rows.add(Reply.map("HeadIcon", x.HeadIcon, "Name", x.Tel, "NiName", x.NiName, "Tel", x.Tel,
                    "GradeName", g == null ? "" : g.GradeName, "TeamNumber", s.teamCount(x), "RegisterTime", x.RegisterTime,
                    "TeamPerformance", s.teamPerformance(x), "SelfPerformance", s.selfPerformance(x),
                    "RoleOID", x.RoleOID, "IsRZ", x.IsVerified));
        }
        return Reply.ok(Reply.page(rows, r, 10), "获取成功");
    }

    /** Called by the signIn.html page: once a day, growth value. */
    private Reply signIn(Req r, Member m) {
        if (Store.today().equals(m.signDay)) return Reply.fail("今天已签到");
        m.signDay = Store.today();
        s.credit(m, "CZZ", s.seed.config.signInCZZ, "每日签到");
        return Reply.ok(Reply.map("CZZ", m.CZZ), "签到成功，成长值+" + Reply.num(s.seed.config.signInCZZ));
    }

    // ---- phone top-up and wallet (code/msg/data form, token as a parameter) ----

    /** form {token, secondpsw, Phone, goldenpee, money} */
    private Reply phoneTopUp(Req r, Member m) {
        if (!r.get("Phone").matches("1\\d{10}")) return Reply.lower(false, "请输入正确的手机号", null);
        Store.PhoneOption option = null;
        for (Store.PhoneOption o : s.seed.phoneOptions) if (String.valueOf(o.Money).equals(r.get("money"))) option = o;
        if (option == null) return Reply.lower(false, "请选择需要充值的话费", null);
        if (r.get("secondpsw").isEmpty()) return Reply.lower(false, "请输入安全密码", null);
        if (!r.get("secondpsw").equals(m.SecondPwd)) return Reply.lower(false, "安全密码错误", null);
        if (m.UBean < option.GoldenPee) return Reply.lower(false, "U豆不足", null);
        s.credit(m, "MapKey_UUD", -option.GoldenPee, "话费充值 " + r.get("Phone") + " " + option.Money + "元");
        return Reply.lower(true, "充值成功", null);
    }

    /** form {token, secondpsw, PidNumber, money} */
    private Reply withdraw(Req r, Member m) {
        double money;
        try { money = Double.parseDouble(r.get("money")); } catch (NumberFormatException e) { return Reply.lower(false, "请输入金额", null); }
        if (money < 1) return Reply.lower(false, "提现金额不能小于1元", null);
        if (money > m.Cash) return Reply.lower(false, "余额不足", null);
        String account = r.get("PidNumber").isEmpty() ? m.PidNumber : r.get("PidNumber");
        if (account.isEmpty()) return Reply.lower(false, "未绑定支付宝账号", null);
        if (r.get("secondpsw").isEmpty()) return Reply.lower(false, "请输入安全密码", null);
        if (!r.get("secondpsw").equals(m.SecondPwd)) return Reply.lower(false, "安全密码错误", null);
        m.Cash = Store.round2(m.Cash - money);
        s.walletRecord(m, "提现到支付宝 " + account, 0, money);
        return Reply.lower(true, "提现申请已提交", null);
    }

    // ---- ad placement ----

    private static List<Object> options(List<String> texts) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < texts.size(); i++) list.add(Reply.map("Selected", false, "Text", texts.get(i), "Value", String.valueOf(i)));
        return list;
    }

    private Reply advertisingSet(Req r) {
        return Reply.ok(Reply.map("AdvertisingtypeRules", options(s.seed.adTypes), "AgeRangeRules", options(s.seed.ageRanges)), "获取成功");
    }

    /** {Summary, Province, City, County, Sex, AgeRange, Advertisingtype, ContactsName, ContactsTel} */
    private Reply submitAdvertising(Req r, Member m) {
        String[][] required = {{"Summary", "请输入广告内容"}, {"Province", "请选择投放地区"}, {"Sex", "请选择性别"},
                {"AgeRange", "请选择年龄区间"}, {"Advertisingtype", "请选择广告类型"}, {"ContactsName", "请输入联系人"}, {"ContactsTel", "请输入联系方式"}};
        for (String[] f : required) if (r.get(f[0]).isEmpty()) return Reply.fail(f[1]);
        Map<String, Object> ad = Reply.map("CreateTime", Store.now(), "Status", "待审核");
        for (String key : new String[]{"Summary", "Province", "City", "County", "Sex", "AgeRange", "Advertisingtype", "ContactsName", "ContactsTel"}) {
            ad.put(key, r.get(key));
        }
        m.adverts.add(0, ad);
        return Reply.ok(null, "提交成功，请等待审核");
    }
}
