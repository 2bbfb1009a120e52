/*
 * Hosts the four bottom-tab fragments and switches between them by hiding and showing them inside
 * one container. Fragments are created lazily and tagged "tab0" to "tab3", so they can be found
 * again after the activity is recreated. On start it registers for NoticeMainEvent, shows the
 * first tab, and fires auth, version and alert checks. The presenter's callbacks either show a
 * toast or dialog, or put a dot on the last tab. The event either switches tab or re-runs the
 * alert check.
 */
package com.quavetra.doctor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.quavetra.doctor.BuildConfig;
import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.HasAlertInfo;
import com.quavetra.doctor.bean.HasAuthInfo;
import com.quavetra.doctor.bean.UpdateVersionInfo;
import com.quavetra.doctor.event.NoticeMainEvent;
import com.quavetra.doctor.ui.ai.AiMedicalFragment;
import com.quavetra.doctor.ui.home.HomeFragment;
import com.quavetra.doctor.ui.mine.MineFragment;
import com.quavetra.doctor.ui.video.VideoFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, View.OnClickListener {

    private MainPresenter presenter;
    /**
     * One slot per tab, indexed like tabs; a null slot means that tab's fragment has not been
     * created or restored yet.
     */
    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;
    /**
     * -1 means no tab has been shown yet, which makes the first switchTab hide every restored
     * fragment instead of only one.
     */
    private int currentTab = -1;

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter getPresenter() {
        // The field is assigned only here, and initEventAndData calls presenter directly, so this
        // must have run before it.
        if (presenter == null) {
            presenter = new MainPresenter(this, this);
        }
        return presenter;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Paired with the unregister in onDestroy; without it onNoticeMainEvent is never
        // delivered.
        EventBus.getDefault().register(this);
        tabs = new TextView[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_video),
                findViewById(R.id.tv_tab_ai), findViewById(R.id.tv_tab_mine)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        // After recreation the fragment manager still holds the old fragments under their tags.
        // Picking them up here keeps switchTab from adding a second copy on top.
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
        }
        // Runs before the network checks, so the home tab is visible while they are pending.
        switchTab(0);
        presenter.getHasAuth();
        // Sends the running app's version name so the reply can say whether an update exists; the
        // second argument is passed as given.
        presenter.getUpdateVersion(BuildConfig.VERSION_NAME, "2");
        presenter.getHasAlert();
    }

    @Override
    public void onClick(View view) {
        // Matches the clicked view by identity against the four tab views; a click on any other
        // view does nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                switchTab(i);
            }
        }
    }

    public void switchTab(int index) {
        // Re-selecting the visible tab is a no-op, so it neither rebuilds the transaction nor
        // restyles the tabs.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Once a tab is showing, only it can be visible, so hiding just that one is enough.
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        } else {
            // First call, for example after recreation with tab0 and tab2 restored and index 0:
            // tab2 is hidden and tab0 is left for the show below.
            for (int i = 0; i < fragments.length; i++) {
                if (fragments[i] != null && i != index) {
                    transaction.hide(fragments[i]);
                }
            }
        }
        // The tab's fragment is built on first use only: index 0 home, 1 video, 2 AI, and any
        // other index the mine fragment. It is added with its tag so a later recreation can find
        // it.
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new HomeFragment() : index == 1 ? new VideoFragment()
                    : index == 2 ? new AiMedicalFragment() : new MineFragment();
            transaction.add(R.id.fl_main_content, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        // Allowing state loss lets a switch requested after the state is saved, such as from an
        // event, proceed instead of throwing.
        transaction.commitAllowingStateLoss();
        // Marks the chosen tab selected and colored blue01 and every other tab black08.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.blue01 : R.color.black08));
        }
        // Set only after the transaction, so the next call hides the fragment that is really on
        // screen.
        currentTab = index;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    //1 视频, 2 患者: 切换页面; 3 首页刷新: 重新检查提醒
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeMainEvent(NoticeMainEvent event) {
        // Type 3 never switches tabs, so the mine tab cannot be reached through this event. Any
        // other type must be 0 to 2 to index the arrays.
        if (event.getType() == 3) {
            presenter.getHasAlert();
        } else {
            switchTab(event.getType());
        }
    }

    @Override
    public void onHasAuth(HasAuthInfo info) {
        // Only a 422 reply reaches the user, as a toast of its message; every other code is
        // ignored.
        if (info.getCode() == 422) {
            showToast(info.getMessage());
        }
    }

    @Override
    public void onUpdateVersion(UpdateVersionInfo info) {
        // The dialog appears only when the code is 200, data exists and is_update equals 1. It
        // offers just a dismiss action.
        if (info.getCode() == 200 && info.getData() != null && info.getData().getIs_update() == 1) {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("发现新版本 " + info.getData().getVersion())
                    .setMessage(info.getData().getContent())
                    .addAction("知道了", (dialog, index) -> dialog.dismiss())
                    .show();
        }
    }

    @Override
    public void onHasAlert(HasAlertInfo info) {
        if (info.getCode() == 200 && info.getData() != null) {
            // The dot is added to the last tab's label when is_alert is 1 and removed otherwise. A
            // failed reply leaves the label as it was.
            tabs[3].setText(info.getData().getIs_alert() == 1 ? "我的 •" : "我的");
        }
    }

    /**
     * Failures from any of the three checks are dropped, so the screen stays as it was.
     */
    @Override
    public void onFailer(Throwable e) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
