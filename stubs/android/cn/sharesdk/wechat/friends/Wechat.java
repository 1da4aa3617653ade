// Plain stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.friends.Wechat): only its name, which OnekeyShare takes as a hint.
package cn.sharesdk.wechat.friends;

public final class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
