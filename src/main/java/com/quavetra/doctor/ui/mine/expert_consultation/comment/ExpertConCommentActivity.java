/*
 * Lets a user give a star rating and a comment for the consultation named by the id extra. On
 * submit it sends both through the presenter, and it closes the screen when the reply code is 200.
 */
package com.quavetra.doctor.ui.mine.expert_consultation.comment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.view.ratingbar.CBRatingBar;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class ExpertConCommentActivity extends BaseActivity<ExpertConCommentPresenter> implements
    ExpertConCommentContract.View {

  @BindView(R.id.fake_status_bar)
  View fakeStatusBar;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.CBRatingBar)
  CBRatingBar CBRatingBar;
  @BindView(R.id.et_comment)
  EditText etComment;
  @BindView(R.id.btn_sub)
  Button btnSub;

  private String id;
  /**
   * getPresenter creates this lazily. onViewClicked reads the field directly, so it stays null
   * until getPresenter has run.
   */
  private ExpertConCommentPresenter presenter;
  @Override
  protected ExpertConCommentPresenter getPresenter() {
    if (presenter == null) {
      presenter = new ExpertConCommentPresenter(this, this);
    }
    return presenter;
  }

  @Override
  protected void initEventAndData() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    Intent intent = getIntent();
    // If the extra is missing, id is null, and that null is still sent as the meeting id on
    // submit.
    id = intent.getStringExtra("id");
  }

  @Override
  public void onFailer(Throwable throwable) {

  }

  @Override
  public void onUserComment(AllBean allBean) {
    int code = allBean.getCode();
    // Only 200 and 422 are handled: 200 shows a toast and finishes, 422 shows the server message,
    // and any other code does nothing.
    switch (code){
      case 200:
        showToast("评价成功");
        this.finish();
        break;
      case 422:
        showToast(allBean.getMessage());
        break;
    }
  }

  @Override
  public int getLayout() {
    return R.layout.activity_expert_comment;
  }


  @OnClick({R.id.iv_back, R.id.btn_sub})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        this.finish();
        break;
      case R.id.btn_sub:
        float starProgress = CBRatingBar.getStarProgress();
        String s = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(s)){showToast("评论内容不能为空");return;}
        // The progress is divided by 20 and turned into text, so a progress of 80 is sent as the
        // score "4.0". Blank or whitespace-only comments were already rejected above.
        presenter.setUserComment(id,starProgress/20+"",s);
        break;
    }
  }
}
