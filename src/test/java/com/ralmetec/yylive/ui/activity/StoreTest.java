/*
 * Exercises the shopping screens end to end against the test base's server: goods details, the
 * cart, order confirmation, addresses, payment, the order list and favourites. The helpers collect
 * views by id across whole view trees, wait for asynchronous loads and toasts, and read the
 * server's state back to check what each click changed. Most tests share one member account, so
 * helpers such as ensureAddress and the cart-row waits read the server first instead of assuming
 * an empty account. Tests that need no addresses or a fresh favourites list log in with other
 * numbers. Robolectric records started intents without launching them, so a test starts the next
 * screen itself, often with the recorded intent.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmetec.yylive.AppTestBase;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.bean.BankEvent;
import com.ralmetec.yylive.manager.AppManager;
import com.ralmetec.yylive.manager.BaseSPManager;
import com.ralmetec.yylive.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StoreTest extends AppTestBase {
    /**
     * Member number used by most tests. Its addresses, cart lines, favourites and orders are read
     * from the server rather than assumed.
     */
    private static final String MEMBER = "13800000001";

    /**
     * Depth-first collection of the root and every descendant that has the id, in tree order, the
     * root included; an empty list means no match. List rows reuse the same ids, so this finds all
     * of them where findViewById would find only the first.
     */
    private static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /**
     * Casts without a check, so the view must be a TextView or a subclass such as EditText.
     */
    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static List<String> titles(View root) {
        List<String> out = new ArrayList<>();
        for (View t : views(root, R.id.tv_title)) {
            out.add(text(t));
        }
        return out;
    }

    /**
     * Opens the detail screen for one goods id. Once its title is non-empty, the goods has loaded;
     * the id is put into the wait label.
     */
    private static ShopDetailsActivity goods(String oid) {
        ShopDetailsActivity detail = start(ShopDetailsActivity.class, new Intent().putExtra("oid", oid));
        waitUntil("goods " + oid, () -> !text(detail.tvTitle).isEmpty());
        return detail;
    }

    /**
     * Polls nextStarted until an intent appears. The intent is stored in a one-element array
     * because a lambda can only capture effectively final locals. The helper then asserts the
     * target class and returns the intent so the caller can read its extras or start that screen.
     */
    private static Intent started(android.app.Activity from, Class<?> cls) {
        Intent[] next = new Intent[1];
        waitUntil(cls.getSimpleName(), () -> (next[0] = nextStarted(from)) != null);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Picks the first province, city and district in the region picker. */
    private static void pickRegion() {
        // The region picker is the latest dialog shown.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int level = 0; level < 3; level++) {
            // The ListView is searched for afresh at each level, so a list that changed after the
            // previous click is still found.
            ListView list = (ListView) findFirst(root, ListView.class);
            // A click at position 0 with a null view and id 0 selects the first entry of the
            // current level.
            list.performItemClick(null, 0, 0);
        }
    }

    /**
     * Pre-order search that returns the first view that is an instance of type (subclasses count),
     * starting with the root, or null if none is found.
     */
    private static View findFirst(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findFirst(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Fills the name, a fixed phone number and the street. Passing region=false leaves the region
     * unset so the form's missing-region check can be reached. Does not submit; the caller clicks
     * btnSubmit.
     */
    private static AddAddressActivity fillAddress(String name, boolean region) {
        AddAddressActivity add = start(AddAddressActivity.class);
        add.etName.setText(name);
        add.etPhone.setText("13900000000");
        add.etAddress.setText("幸福路 1 号");
        if (region) {
            click(add.tvAddress);
            pickRegion();
        }
        return add;
    }

    private static void ensureAddress() {
        // Adds an address only when the member has none, so later tests reuse whichever address
        // already exists.
        if (server.addressCount(MEMBER) == 0) {
            click(fillAddress("张三", true).btnSubmit);
            waitForToast("保存成功");
        }
    }

    /** Buys one of the goods now and submits the order; returns the payment screen's intent. */
    private static Intent orderNow(String goodsOid) {
        // Buy-now only records the confirm screen's intent. The confirm screen is then started
        // without that intent's extras, and the helper waits for the receiver name to appear,
        // which shows an address has loaded, before submitting.
        ShopDetailsActivity detail = goods(goodsOid);
        click(detail.btnShoping);
        started(detail, OrderCarListActivity.class);
        OrderCarListActivity confirm = start(OrderCarListActivity.class);
        waitUntil("address", () -> !text(confirm.tvName).isEmpty());
        click(confirm.tvJS);
        return started(confirm, OrderPayActivity.class);
    }

    /**
     * Picks a payment row, submits, and types the password into the dialog; the dialog is returned
     * so callers can inspect it.
     */
    private static Dialog payWith(View row, OrderPayActivity pay, String password) {
        click(row);
        click(pay.btnSubmit);
        return confirmPassword(password);
    }

    @Test
    public void goodsDetailQuantityFavouriteCartAndBuyNow() {
        logIn(MEMBER);
        ShopDetailsActivity detail = goods("GOODS001");
        assertEquals("蓝牙耳机", text(detail.tvTitle));
        // The price text has no padded decimals here ("¥56.9"). There are two spec options, and
        // GuiGE holds the first one as the default choice.
        assertEquals("¥56.9", text(detail.tvPrice));
        assertEquals(2, detail.llGgContent.getChildCount());
        assertEquals("黑色", detail.GuiGE);

        // The quantity starts at 1. Minus at 1 only shows a toast and keeps 1; plus goes to 2, and
        // the cart add below must carry that 2.
        click(detail.imgJian);
        assertEquals("不能再少了～", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(detail.tvCount));
        click(detail.imgJia);
        assertEquals("2", text(detail.tvCount));

        // The favourite button toggles. The server is checked after each toast: set, then cleared.
        click(detail.imgSc);
        waitForToast("收藏成功");
        assertTrue(server.isFavourite(MEMBER, "GOODS001"));
        click(detail.imgSc);
        waitForToast("已取消收藏");
        assertFalse(server.isFavourite(MEMBER, "GOODS001"));

        click(detail.btnAddcar);
        waitForToast("加入购物车成功");
        // The server reports cart lines as "<oid> x <count>" strings.
        assertTrue(server.cart(MEMBER).contains("GOODS001 x 2"));
        click(detail.btnShoping);
        started(detail, OrderCarListActivity.class);
    }

    /**
     * Each cart row has one rb_check, so counting them counts rows. The search is limited to the
     * list, so the select-all box outside it is not counted.
     */
    private static List<View> rows(ShopCarListActivity cart) {
        return views(cart.lRecycler, R.id.rb_check);
    }

    /**
     * Walks up from each tick box until an ancestor also contains a title; that ancestor is
     * treated as the row and matched on its first title. Throws AssertionError if no row shows the
     * title.
     */
    private static View row(ShopCarListActivity cart, String title) {
        for (View check : rows(cart)) {
            View item = (View) check.getParent();
            while (views(item, R.id.tv_title).isEmpty()) {
                item = (View) item.getParent();
            }
            if (title.equals(text(views(item, R.id.tv_title).get(0)))) {
                return item;
            }
        }
        throw new AssertionError("no cart row " + title);
    }

    private static CheckBox tick(View row) {
        return (CheckBox) views(row, R.id.rb_check).get(0);
    }

    @Test
    public void cartTicksTotalsQuantityDeleteAndCheckout() {
        logIn(MEMBER);
        click(goods("GOODS002").btnAddcar);
        waitForToast("加入购物车成功");
        click(goods("GOODS003").btnAddcar);
        waitForToast("加入购物车成功");

        ShopCarListActivity cart = start(ShopCarListActivity.class);
        // Waits until every server cart line has a row. The cart may already hold goods from other
        // tests, so n is read rather than fixed.
        waitUntil("cart rows", () -> rows(cart).size() == server.cart(MEMBER).size());
        int n = rows(cart).size();
        click(cart.tvJS);
        // Checking out with nothing ticked only shows a toast.
        assertEquals("请选中要购买的商品", ShadowToast.getTextOfLatestToast());

        // Select-all ticks all n rows; unticking one should drop the count to n - 1.
        click(cart.rbCheck);
        waitUntil("all ticked", () -> text(cart.tvJS).equals("结算:(" + n + ")"));
        click(tick(row(cart, "智能手环")));
        waitUntil("one unticked", () -> text(cart.tvJS).equals("结算:(" + (n - 1) + ")"));
        // After the 300 ms pause the count must still be n - 1 and the boxes unchanged, so a late
        // update has not flipped the untick back.
        pause(300);
        assertEquals("结算:(" + (n - 1) + ")", text(cart.tvJS));
        assertFalse(tick(row(cart, "智能手环")).isChecked());
        assertFalse(tick(row(cart, "智能手环")).isChecked());
        assertTrue(tick(row(cart, "移动电源")).isChecked());

        // Two select-all clicks must end with nothing ticked.
        click(cart.rbCheck);
        click(cart.rbCheck);
        waitUntil("none ticked", () -> text(cart.tvJS).equals("结算:(0)"));
        click(tick(row(cart, "智能手环")));
        // The total is the unit price times the row's shown count, formatted to two decimals; for
        // example, a count of 2 gives 93.9 × 2 = ¥187.80.
        waitUntil("total", () -> text(cart.tvPrice).equals(String.format("¥%.2f", 93.9 * count(row(cart, "智能手环")))));
        // The server line is read before the plus click, so the expected count is the old count +
        // 1; for example, "GOODS002 x 3" must become "GOODS002 x 4".
        String before = line(server.cart(MEMBER), "GOODS002");
        click(views(row(cart, "智能手环"), R.id.img_jia).get(0));
        waitForToast("修改成功");
        assertEquals("GOODS002 x " + (count(before) + 1), line(server.cart(MEMBER), "GOODS002"));

        // With only 智能手环 (GOODS002) ticked, delete removes that server line, so line() returns "",
        // and the list reloads to n - 1 rows.
        click(cart.imgDelete);
        waitForToast("删除成功");
        assertEquals("", line(server.cart(MEMBER), "GOODS002"));
        waitUntil("reload", () -> rows(cart).size() == n - 1);
        // Ticking only 移动电源 makes the confirm screen list just that title.
        click(tick(row(cart, "移动电源")));
        click(cart.tvJS);
        started(cart, OrderCarListActivity.class);
        OrderCarListActivity confirm = start(OrderCarListActivity.class);
        waitUntil("confirm rows", () -> !titles(confirm.lRecycler).isEmpty());
        assertEquals("[移动电源]", titles(confirm.lRecycler).toString());
    }

    private static int count(View row) {
        return Integer.parseInt(text(views(row, R.id.tv_count).get(0)));
    }

    /**
     * Parses the number after " x "; for example, "GOODS002 x 3" gives 3.
     */
    private static int count(String line) {
        return Integer.parseInt(line.substring(line.indexOf(" x ") + 3));
    }

    /**
     * Matches the oid together with the separator, so an id that is only a prefix of another does
     * not match. Returns "" when the goods is not in the cart.
     */
    private static String line(List<String> cart, String goodsOid) {
        for (String l : cart) {
            if (l.startsWith(goodsOid + " x ")) {
                return l;
            }
        }
        return "";
    }

    @Test
    public void cartQuantityStopsAtOne() {
        logIn(MEMBER);
        click(goods("GOODS006").btnAddcar);
        waitForToast("加入购物车成功");
        ShopCarListActivity cart = start(ShopCarListActivity.class);
        waitUntil("cart rows", () -> rows(cart).size() == server.cart(MEMBER).size());
        // The row is found by the title shown on the detail screen, so no name is hard-coded.
        View row = row(cart, goodsName("GOODS006"));
        // Steps down from the current count to 1. Toasts are reset after each step so every wait
        // sees a fresh "修改成功".
        for (int i = count(row); i > 1; i--) {
            click(views(row, R.id.img_jian).get(0));
            waitForToast("修改成功");
            ShadowToast.reset();
        }
        // One more minus at 1 only shows a toast, and the server line stays at x 1.
        click(views(row, R.id.img_jian).get(0));
        assertEquals("不能再少了～", ShadowToast.getTextOfLatestToast());
        assertEquals("GOODS006 x 1", line(server.cart(MEMBER), "GOODS006"));
    }

    private static String goodsName(String oid) {
        return text(goods(oid).tvTitle);
    }

    @Test
    public void confirmOrderNeedsAnAddress() {
        // A member with no address, so the add-address entry is shown instead of an address.
        logIn("13800000005");
        ShopDetailsActivity detail = goods("GOODS004");
        click(detail.btnShoping);
        started(detail, OrderCarListActivity.class);
        OrderCarListActivity confirm = start(OrderCarListActivity.class);
        waitUntil("add-address entry", () -> confirm.imgAddaddress.getVisibility() == View.VISIBLE);
        click(confirm.tvJS);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        click(confirm.imgAddaddress);
        // The entry opens the address list; the test then adds addresses through the form
        // directly.
        assertEquals(AddressListActivity.class.getName(), nextStarted(confirm).getComponent().getClassName());

        click(fillAddress("赵一", true).btnSubmit);
        waitForToast("保存成功");
        // Resetting here keeps the second wait from passing on the first save's toast.
        ShadowToast.reset();
        click(fillAddress("赵二", true).btnSubmit); // a new address is saved as the default
        waitForToast("保存成功");
        OrderCarListActivity withAddress = start(OrderCarListActivity.class);
        waitUntil("address", () -> !text(withAddress.tvName).isEmpty());
        assertEquals("赵二", text(withAddress.tvName));
        withAddress.etBeizhu.setText("工作日送货");
        click(withAddress.tvJS);
        // The remark typed before submitting must be stored on the created order.
        String oid = started(withAddress, OrderPayActivity.class).getStringExtra("oid");
        assertEquals("工作日送货", server.orderRemark("13800000005", oid));
    }

    @Test
    public void addressScreensFollowAddedAndDeletedAddresses() {
        logIn("13800000002");
        // buildActivity with an explicit component keeps the controller, so the list can be paused
        // and resumed later, which must reload it.
        ActivityController<AddressListActivity> addresses = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().setClassName("com.ralmetec.yylive", AddressListActivity.class.getName())).setup();
        AddressListActivity list = addresses.get();
        waitUntil("empty image", () -> list.imgEmpty.getVisibility() == View.VISIBLE);
        click(fillAddress("钱七", true).btnSubmit);
        waitForToast("保存成功");
        addresses.pause().resume();
        waitUntil("new row", () -> addressRow(list, "钱七") != null);
        assertEquals(View.GONE, list.imgEmpty.getVisibility());

        ShopDetailsActivity detail = goods("GOODS009");
        click(detail.btnShoping);
        started(detail, OrderCarListActivity.class);
        ActivityController<OrderCarListActivity> confirming = Robolectric.buildActivity(OrderCarListActivity.class,
                new Intent().setClassName("com.ralmetec.yylive", OrderCarListActivity.class.getName())).setup();
        OrderCarListActivity confirm = confirming.get();
        waitUntil("address", () -> text(confirm.tvName).equals("钱七"));
        // Deletes the address on the list screen while the confirm screen still shows it; resuming
        // the confirm screen must drop it.
        click(views(addressRow(list, "钱七"), R.id.ll_SC).get(0));
        waitForToast("删除成功");
        confirming.pause().resume();
        waitUntil("no address", () -> confirm.imgAddaddress.getVisibility() == View.VISIBLE);
        ShadowToast.reset();
        click(confirm.tvJS);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderIsCreatedAndPaidWithUBeans() {
        logIn(MEMBER);
        ensureAddress();
        Intent payIntent = orderNow("GOODS005");
        String oid = payIntent.getStringExtra("oid");
        // Status 0 is unpaid. The tests check 1 after paying, -1 after cancelling and 3 after
        // receipt is confirmed.
        assertEquals(0, server.orderStatus(MEMBER, oid));

        OrderPayActivity pay = start(OrderPayActivity.class, payIntent);
        waitUntil("amounts", () -> text(pay.tvPrice).equals("¥" + server.orderCash(MEMBER, oid)));
        // With an empty password the toast equals the password field's hint.
        Dialog dialog = payWith(pay.llUD, pay, "");
        assertEquals(((EditText) dialog.findViewById(R.id.content)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        // A wrong password shows an error toast, then a result screen with no type extra that
        // shows failure with a retry button. The order stays unpaid.
        confirmPassword("000000");
        waitForToast("安全密码错误");
        Intent result = started(pay, GoodPayActivity.class);
        assertNull(result.getStringExtra("type"));
        GoodPayActivity failed = start(GoodPayActivity.class, result);
        assertEquals("支付失败", text(failed.findViewById(R.id.tv_result)));
        assertEquals(View.VISIBLE, failed.findViewById(R.id.tv_retry).getVisibility());
        assertEquals(0, server.orderStatus(MEMBER, oid));

        OrderPayActivity alipay = start(OrderPayActivity.class, payIntent);
        waitUntil("amounts", () -> alipay.OrderCash > 0);
        // On the ZFB path the retry toast appears, and the dialog's submit leads to the same
        // failure result.
        payWith(alipay.llZFB, alipay, "123456");
        waitForToast("支付失败，请重试");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        assertNull(started(alipay, GoodPayActivity.class).getStringExtra("type"));
        assertEquals(0, server.orderStatus(MEMBER, oid));

        // The balance is read before paying. Afterwards it must fall by the screen's UBeanCount
        // plus UBeanFee, within 0.001; for example, 100 with 50 + 5 leaves 45.
        double balance = server.uBeans(MEMBER);
        OrderPayActivity again = start(OrderPayActivity.class, payIntent);
        waitUntil("amounts", () -> again.UBeanCount > 0);
        payWith(again.llUD, again, "123456");
        waitForToast("支付成功");
        GoodPayActivity paid = start(GoodPayActivity.class, started(again, GoodPayActivity.class));
        assertEquals("支付成功", text(paid.findViewById(R.id.tv_result)));
        assertEquals(View.GONE, paid.findViewById(R.id.tv_retry).getVisibility());
        click(paid.findViewById(R.id.tv_look));
        assertEquals(oid, started(paid, OrderDetailActivity.class).getStringExtra("oid"));
        assertEquals(1, server.orderStatus(MEMBER, oid));
        assertEquals(balance - again.UBeanCount - again.UBeanFee, server.uBeans(MEMBER), 0.001);

        // Paying an order that is already paid is refused with the server's toast.
        OrderPayActivity paidAlready = start(OrderPayActivity.class, payIntent);
        waitUntil("amounts", () -> paidAlready.OrderCash > 0);
        payWith(paidAlready.llZFB, paidAlready, "123456");
        waitForToast("订单已支付或已取消");
    }

    @Test
    public void closedPayScreenIgnoresLaterPayEvents() {
        logIn(MEMBER);
        ensureAddress();
        Intent payIntent = orderNow("GOODS007");
        ActivityController<OrderPayActivity> controller = Robolectric.buildActivity(OrderPayActivity.class,
                payIntent.setClassName("com.ralmetec.yylive", OrderPayActivity.class.getName())).setup();
        OrderPayActivity pay = controller.get();
        // After destroy, a posted BankEvent must not start any screen.
        controller.pause().stop().destroy();
        EventBus.getDefault().post(new BankEvent("bad", "pay"));
        assertNull(nextStarted(pay));
    }

    @Test
    public void orderDetailShowsStatusAndCancels() {
        logIn(MEMBER);
        ensureAddress();
        String oid = orderNow("GOODS008").getStringExtra("oid");
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("oid", oid));
        waitUntil("order", () -> text(detail.tvState).equals("待付款"));
        // An unpaid order shows pay and cancel but not confirm-receipt.
        assertEquals(View.VISIBLE, detail.tvQFK.getVisibility());
        assertEquals(View.GONE, detail.tvQRSH.getVisibility());
        click(detail.tvQFK);
        assertEquals(oid, started(detail, OrderPayActivity.class).getStringExtra("oid"));
        click(detail.tvQXDD);
        waitForToast("订单已取消");
        // Cancelling sets status -1; a reloaded detail then hides both pay and cancel.
        assertEquals(-1, server.orderStatus(MEMBER, oid));

        OrderDetailActivity cancelled = start(OrderDetailActivity.class, new Intent().putExtra("oid", oid));
        waitUntil("cancelled", () -> text(cancelled.tvState).equals("已取消"));
        assertEquals(View.GONE, cancelled.tvQFK.getVisibility());
        assertEquals(View.GONE, cancelled.tvQXDD.getVisibility());
    }

    @Test
    public void addAddressChecksFieldsAndRegion() {
        logIn(MEMBER);
        AddAddressActivity empty = start(AddAddressActivity.class);
        for (EditText field : new EditText[]{empty.etName, empty.etPhone, empty.etAddress}) {
            click(empty.btnSubmit);
            assertEquals(field.getHint().toString(), ShadowToast.getTextOfLatestToast());
            field.setText("1");
        }
        AddAddressActivity noRegion = fillAddress("李四", false);
        click(noRegion.btnSubmit);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        int before = server.addressCount(MEMBER);
        AddAddressActivity add = fillAddress("李四", true);
        assertFalse(text(add.tvAddress).isEmpty());
        click(add.btnSubmit);
        waitForToast("保存成功");
        assertEquals(before + 1, server.addressCount(MEMBER));
    }

    /** Robolectric's default screen (470dp high) leaves the goods grid no height below the banner and categories. */
    @Test
    @Config(qualifiers = "h800dp")
    public void storeTabListsGoodsToTheLastPageAndOpensCart() {
        logIn(MEMBER);
        com.ralmetec.yylive.ui.MainActivity main = start(com.ralmetec.yylive.ui.MainActivity.class);
        // Toasts are reset before switching tabs, so the wait sees the grid's own end-of-list
        // toast.
        ShadowToast.reset();
        click(main.findViewById(R.id.tab_rb_store));
        waitForToast("没有更多了");
        com.github.jdsjlzx.recyclerview.LRecyclerView grid = main.findViewById(R.id.grid_store);
        // The banner and category views are looked up inside the store fragment's view, which is
        // found through the fragment manager.
        View store = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.ralmetec.yylive.ui.fragment.StoreFragment).findFirst().get().getView();
        com.youth.banner.Banner<?, ?> banner = store.findViewById(R.id.home_banner);
        // Expects three banner items and eight category titles.
        waitUntil("banner and categories", () -> banner.getAdapter() != null && banner.getRealCount() == 3
                && titles(store.findViewById(R.id.grid_viewpager)).size() == 8);
        assertEquals("[数码, 家电, 服饰, 美妆, 食品, 家居, 母婴, 运动]", titles(store.findViewById(R.id.grid_viewpager)).toString());
        // all 26 seeded goods, then the no-more footer
        assertTrue(((com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter) grid.getAdapter()).isFooter(26));
        // titled returns the whole grid item; clicking it opens the details with that goods id.
        click(titled(grid, "蓝牙耳机"));
        assertEquals("GOODS001", started(main, ShopDetailsActivity.class).getStringExtra("oid"));
        click(main.findViewById(R.id.img_shopcar));
        started(main, ShopCarListActivity.class);
        click(main.findViewById(R.id.tv_search));
        started(main, ShopSearchActivity.class);
    }

    @Test
    public void categoryPagesItsGoodsAndOpensOne() {
        logIn(MEMBER);
        ShadowToast.reset();
        GoodsTypeCenterActivity type = start(GoodsTypeCenterActivity.class, new Intent().putExtra("oid", "C1").putExtra("name", "数码"));
        waitUntil("goods of C1", () -> !views(type.gridStore, R.id.tv_title).isEmpty());
        List<View> titles = views(type.gridStore, R.id.tv_title);
        assertEquals("蓝牙耳机", text(titles.get(0)));
        click((View) titles.get(0).getParent());
        assertEquals("GOODS001", started(type, ShopDetailsActivity.class).getStringExtra("oid"));
        server.failNext("MallUF/GetGoodsList"); // the first load-more fails; the next one asks for page 2 again
        // Each poll scrolls again, so a retry after the failed load happens on a later pass.
        waitUntil("page 2", () -> { scrollToEnd(type.gridStore); return "没有更多了".equals(ShadowToast.getTextOfLatestToast()); });
        // C1's 12 goods in pages of 10, then the no-more footer
        assertTrue(((com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter) type.gridStore.getAdapter()).isFooter(12));
        // 智能音箱 must be present once page 2 has loaded.
        assertTrue(titled(type.gridStore, "智能音箱") != null);
    }

    /**
     * The all-orders tab is the fragment whose type argument is empty. Fragments not yet created
     * have no view and are skipped, so this returns null until that tab exists.
     */
    private static View allOrders(OederListActivity list) {
        for (androidx.fragment.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if ("".equals(f.getArguments().getString("type")) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    private static View firstOrderRow(OederListActivity list) {
        // Takes the first state label in tree order, and its grandparent as that order's row.
        List<View> states = allOrders(list) == null ? new ArrayList<>() : views(allOrders(list), R.id.tv_state);
        return states.isEmpty() ? null : (View) states.get(0).getParent().getParent();
    }

    /**
     * For a paid order: waits for the state text, then checks that only confirm-receipt is shown.
     */
    private static OrderDetailActivity orderDetail(String oid, String state) {
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("oid", oid));
        waitUntil(state, () -> text(detail.tvState).equals(state));
        assertEquals(View.GONE, detail.tvQFK.getVisibility());
        assertEquals(View.GONE, detail.tvQXDD.getVisibility());
        assertEquals(View.VISIBLE, detail.tvQRSH.getVisibility());
        return detail;
    }

    private static void enterPassword(View button, String password, String answer) {
        click(button);
        confirmPassword(password);
        waitForToast(answer);
    }

    @Test
    public void orderListCancelsAndConfirmsWithSecurityPassword() {
        logIn(MEMBER);
        ensureAddress();
        // Brings the member up to at least 10 orders; with the unpaid one added next there are at
        // least 11, so the all-orders tab needs a second page of 10.
        while (server.orders(MEMBER).size() < 10) {
            orderNow("GOODS014");
        }
        String unpaid = orderNow("GOODS010").getStringExtra("oid");
        OederListActivity list = start(OederListActivity.class);
        waitUntil("orders", () -> firstOrderRow(list) != null);
        com.github.jdsjlzx.recyclerview.LRecyclerView all = (com.github.jdsjlzx.recyclerview.LRecyclerView) views(allOrders(list), R.id.l_recycler).get(0);
        // Waits until every created tab has its first-page adapter, so the one-time failure below
        // hits the all-orders load-more and not another tab's first load.
        waitUntil("every tab's page 1", () -> list.getSupportFragmentManager().getFragments().stream().allMatch(f -> f.getView() == null
                || ((androidx.recyclerview.widget.RecyclerView) f.getView().findViewById(R.id.l_recycler)).getAdapter() != null));
        server.failNext("MallF/GetMallOrderList");
        // page 2 fails once, comes on a later scroll after the 10 of page 1, then the no-more footer
        waitUntil("page 2", () -> {
            // A small scroll up and then a long scroll down starts load-more again on each poll. A
            // footer at index equal to the order total means every order is listed.
            all.scrollBy(0, -50);
            all.scrollBy(0, 100000);
            return ((com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter) all.getAdapter()).isFooter(server.orders(MEMBER).size());
        });
        all.scrollBy(0, -100000);
        // Back at the top, the first row is expected to be the unpaid order just made.
        View row = firstOrderRow(list);
        assertEquals("待付款", text(views(row, R.id.tv_state).get(0)));
        click(views(row, R.id.tv_QFK).get(0));
        assertEquals(unpaid, started(list, OrderPayActivity.class).getStringExtra("oid"));
        // Cancelling asks for the security password: a wrong one only shows a toast, and the right
        // one sets status -1.
        enterPassword(views(row, R.id.tv_QXDD).get(0), "000000", "安全密码错误");
        enterPassword(views(row, R.id.tv_QXDD).get(0), "123456", "订单已取消");
        assertEquals(-1, server.orderStatus(MEMBER, unpaid));
        waitUntil("cancelled row", () -> text(views(firstOrderRow(list), R.id.tv_state).get(0)).equals("已取消"));

        Intent payIntent = orderNow("GOODS011");
        String paid = payIntent.getStringExtra("oid");
        OrderPayActivity pay = start(OrderPayActivity.class, payIntent);
        waitUntil("amounts", () -> pay.UBeanCount > 0);
        payWith(pay.llUD, pay, "123456");
        waitForToast("支付成功");
        // A paid but unshipped order has no carrier text. shipOrder then moves it to 待收货 with a
        // carrier and tracking number.
        assertEquals("", text(orderDetail(paid, "待发货").tvKDFS));
        server.shipOrder(MEMBER, paid, "顺丰速运", "SF1000");
        OrderDetailActivity shippedDetail = orderDetail(paid, "待收货");
        assertEquals("顺丰速运", text(shippedDetail.tvKDFS));
        assertEquals("SF1000", text(shippedDetail.tvKDDH));
        OederListActivity shipped = start(OederListActivity.class);
        waitUntil("orders", () -> firstOrderRow(shipped) != null);
        View shippedRow = firstOrderRow(shipped);
        assertEquals("待收货", text(views(shippedRow, R.id.tv_state).get(0)));
        assertEquals(View.VISIBLE, views(shippedRow, R.id.tv_QRSH).get(0).getVisibility());
        enterPassword(views(shippedRow, R.id.tv_QRSH).get(0), "123456", "确认收货成功");
        // Confirming receipt sets status 3, and the row reloads as 已完成.
        assertEquals(3, server.orderStatus(MEMBER, paid));
        waitUntil("done row", () -> text(views(firstOrderRow(shipped), R.id.tv_state).get(0)).equals("已完成"));
    }

    private static View titled(View root, String title) {
        return rowShowing(root, R.id.tv_title, title);
    }

    /** The list row whose view {@code id} shows {@code shown}, or null. */
    private static View rowShowing(View root, int id, String shown) {
        for (View t : views(root, id)) {
            if (shown.equals(text(t))) {
                View item = t;
                while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                    item = (View) item.getParent();
                }
                return item;
            }
        }
        return null;
    }

    @Test
    public void favouritesListOpenAndRemove() {
        logIn(MEMBER);
        for (String oid : new String[]{"GOODS012", "GOODS013"}) {
            ShopDetailsActivity detail = goods(oid);
            // Clicks only when the goods is not already a favourite, because the click toggles.
            if (!detail.isIsCollect) {
                click(detail.imgSc);
                waitForToast("收藏成功");
            }
        }
        String name = goodsName("GOODS012");
        SPShouCangActivity favourites = start(SPShouCangActivity.class);
        waitUntil("favourites", () -> titled(favourites.lRecycler, name) != null);
        click(titled(favourites.lRecycler, goodsName("GOODS013")));
        assertEquals("GOODS013", started(favourites, ShopDetailsActivity.class).getStringExtra("oid"));

        // The row's heart cancels only that goods, and the row leaves the list.
        click(views(titled(favourites.lRecycler, name), R.id.img_sc).get(0));
        waitForToast("已取消收藏");
        assertFalse(server.isFavourite(MEMBER, "GOODS012"));
        assertTrue(server.isFavourite(MEMBER, "GOODS013"));
        waitUntil("row removed", () -> titled(favourites.lRecycler, name) == null);
    }

    /** Scrolls up and back to the end, so that the list asks for its next page. */
    private static void scrollToEnd(View list) {
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
    }

    @Test
    public void favouritesPageAgainAfterAFailureAndAResumeAndCancelTwoAtOnce() throws Exception {
        logIn("13800000006");
        // Adds 12 favourites, GOODS011 to GOODS022, through the server's HTTP API with the stored
        // token, which is more than one page of 10.
        for (int i = 11; i <= 22; i++) {
            get(server.baseUrl() + "QT/MallF/CollectGoods?GoodsOID=GOODS0" + i + "&token=" + SPUtil.get("token", ""));
        }
        ActivityController<SPShouCangActivity> controller = Robolectric.buildActivity(SPShouCangActivity.class,
                new Intent().setClassName("com.ralmetec.yylive", SPShouCangActivity.class.getName())).setup();
        SPShouCangActivity favourites = controller.get();
        // 10 rows is page 1; 12 rows means page 2 has loaded.
        waitUntil("page 1", () -> rows(favourites.lRecycler) == 10);
        server.failNext("MallF/MyCollectGoodsList"); // the first load-more fails; the next one asks for page 2 again
        waitUntil("page 2", () -> { scrollToEnd(favourites.lRecycler); return rows(favourites.lRecycler) == 12; });
        controller.pause().resume(); // back from a goods' detail: page 1 again, then page 2 once
        waitUntil("page 1 again", () -> rows(favourites.lRecycler) == 10);
        waitUntil("page 2 again", () -> { scrollToEnd(favourites.lRecycler); return rows(favourites.lRecycler) == 12; });

        // Reads the titles before either cancel, so the check does not depend on how the rows move
        // afterwards.
        View first = row(favourites.lRecycler, 0), second = row(favourites.lRecycler, 1), third = row(favourites.lRecycler, 2);
        String gone = text(views(second, R.id.tv_title).get(0)), kept = text(views(third, R.id.tv_title).get(0));
        views(first, R.id.img_sc).get(0).performClick(); // two cancels before either answer
        views(second, R.id.img_sc).get(0).performClick();
        // 12 - 2 = 10 rows; the third row stays and the second is gone, so each answer removed its
        // own row.
        waitUntil("two rows removed", () -> rows(favourites.lRecycler) == 10);
        assertTrue(titles(favourites.lRecycler).contains(kept));
        assertFalse(titles(favourites.lRecycler).contains(gone));
    }

    @Test
    public void cartChecksOutOneRowWithAShortGoodsIdAfterScrolling() throws Exception {
        logIn("13800000006");
        // 12 cart lines, plus G026 below, whose id is shorter than the GOODS0xx ids.
        for (int i = 11; i <= 22; i++) {
            get(server.baseUrl() + "QT/MallF/AddBuyCar?GoodsOID=GOODS0" + i + "&Count=1&token=" + SPUtil.get("token", ""));
        }
        click(goods("G026").btnAddcar);
        waitForToast("加入购物车成功");
        ShopCarListActivity cart = start(ShopCarListActivity.class);
        waitUntil("cart rows", () -> !rows(cart).isEmpty());
        click(tick(row(cart, "跳绳")));
        cart.lRecycler.scrollBy(0, 100000); // its row is reused for unticked rows on the way
        cart.lRecycler.scrollBy(0, -100000);
        // After scrolling back, both the checkout count and the row's own box must show only 跳绳 as
        // ticked.
        waitUntil("one ticked", () -> text(cart.tvJS).equals("结算:(1)") && tick(row(cart, "跳绳")).isChecked());
        click(cart.tvJS);
        started(cart, OrderCarListActivity.class);
    }

    private static View addressRow(AddressListActivity list, String name) {
        // Address rows show the receiver with a 收货人： prefix, so the match includes that prefix.
        return rowShowing(list.lRecycler, R.id.tv_SHR, "收货人：" + name);
    }

    @Test
    public void addressListEditsSetsDefaultAndDeletes() {
        logIn(MEMBER);
        click(fillAddress("王五", true).btnSubmit);
        waitForToast("保存成功");
        // The count is taken after the add, as the base for the edit and delete checks.
        int count = server.addressCount(MEMBER);

        AddressListActivity list = start(AddressListActivity.class);
        waitUntil("addresses", () -> addressRow(list, "王五") != null);
        click(views(addressRow(list, "王五"), R.id.ll_MRDZ).get(0));
        waitForToast("设置成功");
        click(views(addressRow(list, "王五"), R.id.ll_BJ).get(0));
        Intent edit = started(list, AddAddressActivity.class);
        // After the address is set as default, its edit intent carries IsDefault true.
        assertTrue(edit.getBooleanExtra("IsDefault", false));
        AddAddressActivity form = start(AddAddressActivity.class, edit);
        assertEquals("王五", text(form.etName));
        form.etName.setText("王六");
        click(form.btnSubmit);
        waitForToast("保存成功");
        // Editing keeps the count the same, so the address was updated rather than added.
        assertEquals(count, server.addressCount(MEMBER));

        AddressListActivity again = start(AddressListActivity.class);
        waitUntil("edited address", () -> addressRow(again, "王六") != null);
        click(views(addressRow(again, "王六"), R.id.ll_SC).get(0));
        waitForToast("删除成功");
        // Deleting lowers the count by one, and the row disappears from the list.
        assertEquals(count - 1, server.addressCount(MEMBER));
        waitUntil("row removed", () -> addressRow(again, "王六") == null);
    }
}
