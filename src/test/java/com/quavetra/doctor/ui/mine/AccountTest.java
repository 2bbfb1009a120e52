/*
 * Tests the account and withdrawal screens. Each account is registered through the API client on a
 * random number, topped up to 100 on the server, and logged in by storing its token. fillCashOut
 * fills the withdrawal form up to the submit, and clickText taps views found by their text. The
 * tests check that a withdrawal moves money from balance to frozen with a record, that too large
 * or empty amounts are refused, and that the seeded doctor's income shows.
 */
package com.quavetra.doctor.ui.mine;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavetra.doctor.AppTestBase;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.LoginInfo;
import com.quavetra.doctor.net.api.ApiService;
import com.quavetra.doctor.net.api.CTFactory;
import com.quavetra.doctor.ui.mine.account.AccountActivity;
import com.quavetra.doctor.ui.mine.cash_out.CashOutMoneyActivity;
import com.quavetra.doctor.utils.SharedPreferencesUtils;
import com.quavetra.server.DoctorServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The account (balance, frozen, income, records) and withdrawing from it. */
public class AccountTest extends AppTestBase {

    /** Registers a fresh account through the API, tops it up to 100 (new accounts start at 0) and keeps its token as the register screen does. */
    static String registerAccount(DoctorServer server) {
        // nextInt(89999999) gives 0 to 89999998, so the suffix runs from 10000000 to 99999998 and
        // always has eight digits, making an 11-digit number that starts with 137. A repeated
        // number would be refused as already registered.
        String mobile = "137" + (10000000 + new Random().nextInt(89999999));
        ApiService api = CTFactory.getControlApi();
        api.getMobileCode(mobile, "1").toBlocking().first();
        // The fixed password "123456" is the one CommentTest uses to log these accounts in again.
        LoginInfo info = api.setRegitser(mobile, server.lastSmsCode(mobile), "123456").toBlocking().first();
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "login_token", info.getData().getToken());
        server.topUp(mobile, 100);
        return mobile;
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Fills the withdrawal form: picks the first bank in the menu and asks for the SMS code. */
    private CashOutMoneyActivity fillCashOut(String mobile, String money) {
        CashOutMoneyActivity cashOut = start(CashOutMoneyActivity.class);
        View root = cashOut.getWindow().getDecorView();
        // Waiting for the available amount of 100.00 confirms the form sees the top-up before
        // anything is filled in.
        waitForText(root, "可提现金额：100.00");
        tap(cashOut.findViewById(R.id.tv_bank));
        // The bank menu is the latest dialog right after the tap.
        Dialog menu = ShadowDialog.getLatestDialog();
        clickText(menu.getWindow().getDecorView(), "中国工商银行");
        assertEquals("中国工商银行", ((TextView) cashOut.findViewById(R.id.tv_bank)).getText().toString());
        tap(cashOut.findViewById(R.id.tv_get_code));
        // The code request must have answered before lastSmsCode holds a code for this number.
        waitUntil(() -> "验证码已发送".equals(lastToast()));
        type(root, R.id.et_money, money);
        type(root, R.id.et_card_num, "6222020200001234567");
        type(root, R.id.et_address, "北京海淀支行");
        type(root, R.id.et_code, server().lastSmsCode(mobile));
        return cashOut;
    }

    /**
     * Searches the tree depth first. When a TextView's text matches exactly, it climbs to the
     * nearest clickable ancestor and taps it; if none is clickable, it taps the topmost view. The
     * return ends only that branch, so every matching TextView in the tree gets tapped.
     */
    static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View clickable = root;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
            tap(clickable);
            return;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) clickText(((android.view.ViewGroup) root).getChildAt(i), text);
        }
    }

    @Test
    public void withdrawingMovesMoneyFromBalanceToFrozenWithARecord() {
        String mobile = registerAccount(server());
        AccountActivity account = start(AccountActivity.class);
        // The balance shows one decimal here, while the withdrawal form shows two.
        waitForText(account.findViewById(R.id.tv_amount), "100.0");
        // A fresh account has no records, so the empty view shows.
        assertEquals(View.VISIBLE, account.findViewById(R.id.cl_empty).getVisibility());
        tap(account.findViewById(R.id.tv_cash_out));
        assertEquals(CashOutMoneyActivity.class.getName(), nextStarted(account).getComponent().getClassName());

        CashOutMoneyActivity cashOut = fillCashOut(mobile, "30");
        tap(cashOut.findViewById(R.id.btn_sub));
        waitUntil(cashOut::isFinishing);
        assertEquals("提现申请已提交", lastToast());

        account = start(AccountActivity.class);
        View root = account.getWindow().getDecorView();
        // After 30 of 100 is withdrawn, the balance is 70.0, a record shows "-" and "30.00" on two
        // lines, and frozen shows 30.00.
        waitForText(account.findViewById(R.id.tv_amount), "70.0");
        waitForText(root, "-\n30.00");
        assertEquals("30.00", ((TextView) account.findViewById(R.id.tv_frozen)).getText().toString());
    }

    @Test
    public void withdrawingMoreThanTheBalanceShowsTheRefusal() {
        String mobile = registerAccount(server());
        CashOutMoneyActivity cashOut = fillCashOut(mobile, "1000");
        tap(cashOut.findViewById(R.id.btn_sub));
        // 1000 is more than the balance of 100, so the server refuses it and the form stays open.
        waitUntil(() -> "余额不足".equals(lastToast()));
        assertFalse(cashOut.isFinishing());
    }

    @Test
    public void anEmptyAmountIsRefusedBeforeAsking() {
        registerAccount(server());
        CashOutMoneyActivity cashOut = start(CashOutMoneyActivity.class);
        tap(cashOut.findViewById(R.id.btn_sub));
        // The empty amount is refused before any request, so the toast is already there after the
        // tap.
        assertEquals("提现金额不能为空", lastToast());
    }

    @Test
    public void incomeRecordsShowAsIncome() {
        loginDoctor();
        AccountActivity account = start(AccountActivity.class);
        View root = account.getWindow().getDecorView();
        waitForText(root, "会诊收入");
        // The seeded doctor's income record shows "+" above "200.00".
        assertTrue(texts(root).contains("+\n200.00"));
    }
}
