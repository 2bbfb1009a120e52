/*
 * Contract for the user's uploaded-video list. The presenter asks for one page by type, page and
 * limit, and the view gets the list or a failure.
 */
package com.quavetra.doctor.ui.mine.mine_video;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.MineVideoListInfo;

public class MineVideoContract {
    interface View extends IView {
        void onFailer(Throwable e);

        void onMineVideoList(MineVideoListInfo info);//我的上传
    }

    interface Presenter {
        void getMineVideoList(String type, String page, String limit);
    }
}
