package com.quavetra.doctor.ui.mine.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.HasNewsInfo;
import com.quavetra.doctor.bean.MyCommentInfo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Two-page comment screen with custom tabs. The left tab shows a red dot when the server reports
 * unread items.
 */
public class CommentActivity extends BaseActivity<CommentPresenter> implements CommentContract.View, ViewPager.OnPageChangeListener {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.view_red_left_point)
    View viewRedLeftPoint;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.view_red_right_point)
    View viewRedRightPoint;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private CommentPresenter presenter;

    @Override
    protected CommentPresenter getPresenter() {
        if (presenter == null) {
            presenter = new CommentPresenter(this, this);
        }
        return presenter;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initViewpager();
        // presenter is only filled by getPresenter, so this relies on that having run already;
        // otherwise it is null here.
        presenter.getHasNews();
    }

    private void initViewpager() {
        MyPagerAdapter ver_pager = new MyPagerAdapter(getSupportFragmentManager());
        // With only two pages, a limit of 2 keeps both fragments alive when switching between
        // them.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(ver_pager);
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_comment;
    }

    @Override
    public void onFailer(Throwable e) {

    }

    @Override
    public void onSetComment(AllBean bean) {

    }

    @Override
    public void onMyComment(MyCommentInfo bean) {

    }

    @Override
    public void onHasNews(HasNewsInfo bean) {
        int status_code = bean.getCode();
        switch (status_code) {
            case 200:
                HasNewsInfo.DataBean data = bean.getData();
                if (data != null) {
                    String has_not_read = data.getHas_not_read();
                    // Only "1" shows the dot. Any other value, including null, hides it.
                    if ("1".equals(has_not_read)) {
                        viewRedLeftPoint.setVisibility(View.VISIBLE);
                    } else {
                        viewRedLeftPoint.setVisibility(View.GONE);
                    }
                }
                break;
            // 422 shows the server message. Any other code changes nothing.
            case 422:
                String message = bean.getMessage();
                showToast(message);
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab colors in step when the page changes by swiping. Tab clicks set the same
        // colors directly in onViewClicked.
        switch (position) {
            case 0:
                tvOne.setTextColor(getResources().getColor(R.color.blue01));
                tvTwo.setTextColor(getResources().getColor(R.color.black08));
                break;
            case 1:
                tvOne.setTextColor(getResources().getColor(R.color.black08));
                tvTwo.setTextColor(getResources().getColor(R.color.blue01));
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @OnClick({R.id.iv_back, R.id.ll_one, R.id.ll_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_one:
                viewpager.setCurrentItem(0);
                tvOne.setTextColor(getResources().getColor(R.color.blue01));
                tvTwo.setTextColor(getResources().getColor(R.color.black08));
                break;
            case R.id.ll_two:
                viewpager.setCurrentItem(1);
                tvOne.setTextColor(getResources().getColor(R.color.black08));
                tvTwo.setTextColor(getResources().getColor(R.color.blue01));
                break;
        }
    }

    /**
     * 评论页的viewpager适配器
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(final int position) {
            // Position 0 loads type "1" and every other position loads type "2". getCount limits
            // this to two pages.
            if (position == 0) {
                return CommentTabFragment.newInstance("1");
            }
            return CommentTabFragment.newInstance("2");
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // No titles are supplied here; the tab labels come from tvOne and tvTwo.
            return "";
        }
    }
}
