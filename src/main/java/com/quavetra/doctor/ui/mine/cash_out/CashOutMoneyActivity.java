/*
 * Withdrawal form. At start it asks the presenter for the withdrawable balance, the account's
 * mobile number and the supported banks. The user then picks a bank, requests an SMS code sent to
 * that number, and submits the amount, card number, branch and code. Results come back through the
 * View callbacks. The fields mobile and bankList are filled only by the bank-info response, and
 * card_id only by the bank dialog, so the picker and the code button do nothing useful until that
 * response arrives. A loading dialog covers the submit request until onTixian or onFailer.
 */
package com.quavetra.doctor.ui.mine.cash_out;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.GetCashBankInfo;
import com.quavetra.doctor.bean.SmsCodeInfo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

public class CashOutMoneyActivity extends BaseActivity<CashOutPresenter> implements CashOutContract.View, View.OnClickListener {
    private CashOutPresenter presenter;
    private TextView tv_balance;
    private TextView tv_bank;
    private EditText et_money;
    private EditText et_card_num;
    private EditText et_address;
    private EditText et_code;
    private String mobile;
    private String card_id;
    private List<GetCashBankInfo.DataBean.BankListBean> bankList;

    @Override
    public int getLayout() {
        return R.layout.activity_cash_out_money;
    }

    /**
     * The presenter is created lazily on first call, and later calls return the same instance.
     * initEventAndData uses the field directly, so this must have run before it.
     */
    @Override
    protected CashOutPresenter getPresenter() {
        if (presenter == null) {
            presenter = new CashOutPresenter(this, this);
        }
        return presenter;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        tv_balance = findViewById(R.id.tv_balance);
        tv_bank = findViewById(R.id.tv_bank);
        et_money = findViewById(R.id.et_money);
        et_card_num = findViewById(R.id.et_card_num);
        et_address = findViewById(R.id.et_address);
        et_code = findViewById(R.id.et_code);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_get_code).setOnClickListener(this);
        findViewById(R.id.btn_sub).setOnClickListener(this);
        tv_bank.setOnClickListener(this);
        // Until this request answers, bankList and mobile stay null, so the bank picker returns
        // silently and the code button only shows a toast.
        presenter.getBankCashoutInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bank:
                // There is nothing to offer before the bank list loads or when it is empty.
                if (bankList == null || bankList.size() == 0) {
                    return;
                }
                // Names are copied in list order, so the dialog's which index maps straight back
                // into bankList. For example, tapping the third name gives which = 2, which reads
                // bankList.get(2).
                String[] names = new String[bankList.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = bankList.get(i).getName();
                }
                new QMUIDialog.MenuDialogBuilder(this)
                        .addItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // card_id keeps the chosen bank's id, which submit checks and
                                // sends. The text view only shows the bank's name.
                                card_id = bankList.get(which).getId();
                                tv_bank.setText(bankList.get(which).getName());
                                dialog.dismiss();
                            }
                        })
                        .create(R.style.QMUI_Dialog).show();
                break;
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(mobile)) {
                    showToast("未获取到手机号");
                    return;
                }
                // The number comes from the server response and cannot be typed by the user.
                presenter.getSmsCode(mobile, "7");
                break;
            case R.id.btn_sub:
                String money = et_money.getText().toString().trim();
                String card_num = et_card_num.getText().toString().trim();
                String address = et_address.getText().toString().trim();
                String code = et_code.getText().toString().trim();
                // Checks run in a fixed order and stop at the first empty field, so one toast
                // appears at a time. Any non-empty text is sent as the amount.
                if (TextUtils.isEmpty(money)) {
                    showToast("提现金额不能为空");
                    return;
                }
                if (TextUtils.isEmpty(card_id)) {
                    showToast("请选择银行");
                    return;
                }
                if (TextUtils.isEmpty(card_num)) {
                    showToast("银行卡号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    showToast("支行信息不能为空");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("验证码不能为空");
                    return;
                }
                // Dismissed in onTixian or in onFailer, whichever arrives.
                mTipDialog.show();
                presenter.setTixian(money, code, card_id, card_num, address);
                break;
        }
    }

    @Override
    public void onFailer(Throwable e) {
        // An error on any of the three requests lands here and only closes the loading dialog.
        mTipDialog.dismiss();
    }

    @Override
    public void onBankCashoutInfo(GetCashBankInfo info) {
        // Only codes 200 and 422 are handled. Any other code leaves the screen unchanged.
        switch (info.getCode()) {
            case 200:
                GetCashBankInfo.DataBean data = info.getData();
                if (data != null) {
                    mobile = data.getMobile();
                    bankList = data.getBank_list();
                    // The balance is shown as the server sent it, with no formatting.
                    tv_balance.setText("可提现金额：" + data.getBalance());
                }
                break;
            case 422:
                showToast(info.getMessage());
                break;
        }
    }

    @Override
    public void onSmsCode(SmsCodeInfo info) {
        // A 200 only confirms that the code was sent. The code itself is typed into et_code by the
        // user.
        switch (info.getCode()) {
            case 200:
                showToast("验证码已发送");
                break;
            case 422:
                showToast(info.getMessage());
                break;
        }
    }

    @Override
    public void onTixian(AllBean info) {
        // The dialog is dismissed before the code is checked, so after a 422 the form stays open
        // for another try.
        mTipDialog.dismiss();
        switch (info.getCode()) {
            case 200:
                showToast("提现申请已提交");
                finish();
                break;
            case 422:
                showToast(info.getMessage());
                break;
        }
    }
}
