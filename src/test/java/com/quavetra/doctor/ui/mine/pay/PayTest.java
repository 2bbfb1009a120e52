package com.quavetra.doctor.ui.mine.pay;

import android.view.View;
import android.widget.TextView;

import com.quavetra.doctor.R;
import com.quavetra.doctor.net.api.CTFactory;
import com.quavetra.doctor.ui.mine.vip.VipBuyActivity;
import com.quavetra.doctor.ui.video.VideoAreaTestBase;
import com.quavetra.doctor.ui.video.video_detail.VideoDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying an order (WeChat, Alipay or the balance) and buying VIP; only the balance or a settled payment unlocks. */
@Config(qualifiers = "w360dp-h2000dp")
public class PayTest extends VideoAreaTestBase {

    /** The pay screen as a video detail opens it for a new order of the video. */
    private PayTypeActivity payForVideo(String videoId, String price) {
        String order = CTFactory.getControlApi().addOrder(videoId, "1").toBlocking().first().getData().getOrder_num();
        // The extras mirror what the video detail passes: order number, shown price and type "4".
        return start(PayTypeActivity.class, "order_num", order, "price", price, "type", "4");
    }

    private void assertVideoLocked(String videoId, boolean locked) {
        VideoDetailActivity detail = start(VideoDetailActivity.class, "id", videoId);
        // A locked video shows the pay-to-watch label; an unlocked one shows the watch label.
        waitForText(root(detail), locked ? "付费观看" : "点击观看");
    }

    /** The pay screen shows the balance and notes; paying from the balance deducts it and unlocks the video. */
    @Test
    public void balancePaymentDeductsAndUnlocks() {
        // A balance of 100 minus a price of 19.90 leaves 80.10, checked below.
        server().topUp(newDoctor(), 100);
        PayTypeActivity pay = payForVideo("102", "19.9");
        View root = root(pay);
        waitForText(root, "（当前余额：100.00元）");
        waitForText(root, "虚拟商品购买后不支持退款");
        assertEquals("购买视频费用", ((TextView) pay.findViewById(R.id.tv_title)).getText().toString());
        tap(pay.findViewById(R.id.rl_blance));
        tap(pay.findViewById(R.id.btn_sub));
        waitUntil(pay::isFinishing);
        assertEquals("支付成功", lastToast());
        assertEquals("80.10", balance());
        assertVideoLocked("102", false);
    }

    /** WeChat and Alipay stand-ins answer unpaid: the order stays unpaid, the video locked and the balance whole. */
    @Test
    public void wechatAndAlipayLeaveTheOrderUnpaid() {
        server().topUp(newDoctor(), 100);
        PayTypeActivity wechat = payForVideo("102", "19.9");
        tap(wechat.findViewById(R.id.rl_weichat));
        tap(wechat.findViewById(R.id.btn_sub));
        // Both screens are submitted before one wait. Neither path may take from the balance, so
        // it stays 100.00.
        PayTypeActivity alipay = payForVideo("102", "19.9");
        tap(alipay.findViewById(R.id.rl_alipay));
        tap(alipay.findViewById(R.id.btn_sub));
        waitUntil(() -> "支付失败".equals(lastToast()));
        assertFalse(wechat.isFinishing() || alipay.isFinishing());
        assertEquals("100.00", balance());
        assertVideoLocked("102", true);
    }

    /** A balance short of the price is refused with 余额不足 and takes nothing: a fresh registration starts at 0. */
    @Test
    public void shortBalanceIsRefused() {
        newDoctor();
        PayTypeActivity pay = payForVideo("102", "19.9");
        waitForText(root(pay), "（当前余额：0.00元）");
        tap(pay.findViewById(R.id.rl_blance));
        tap(pay.findViewById(R.id.btn_sub));
        // A refused payment keeps the screen open and leaves the balance at 0.00.
        waitUntil(() -> "余额不足".equals(lastToast()));
        assertFalse(pay.isFinishing());
        assertEquals("0.00", balance());
        assertVideoLocked("102", true);
    }

    /** VIP info, its order and the pay screen; once the payment is settled VIP videos open. */
    @Test
    public void vipIsOrderedAndOpensVipVideosOncePaid() {
        newDoctor();
        VipBuyActivity vip = start(VipBuyActivity.class);
        View root = root(vip);
        waitForText(root, "仅需298.00");
        waitForText(root, "全部会员视频免费观看");
        tap(vip.findViewById(R.id.ll_sub));
        // The VIP order is made asynchronously, so the pay screen starts only once it returns.
        waitUntil(() -> shadowOf(vip).peekNextStartedActivity() != null);
        PayTypeActivity pay = startNext(vip, PayTypeActivity.class);
        assertEquals("购买VIP费用", ((TextView) pay.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("298.00", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        // Before payment, the VIP video shows its VIP-only label.
        waitForText(root(start(VideoDetailActivity.class, "id", "103")), "VIP可看");

        // Marking the order paid on the server settles it. A new detail screen then shows the
        // video as watchable.
        assertTrue(server().markPaid(pay.getIntent().getStringExtra("order_num")));
        waitForText(root(start(VideoDetailActivity.class, "id", "103")), "点击观看");
    }
}
