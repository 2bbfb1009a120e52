/*
 * Pairs the presenter's four list requests for a big-class room (videos, lives, cases, ads) with a
 * view callback for each, plus onFailer for errors. Every request takes the room id, page number
 * and page size as strings.
 */
package com.quavetra.doctor.ui.video.room;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.BigClasssAdvInfo;
import com.quavetra.doctor.bean.RoomCaseListInfo;
import com.quavetra.doctor.bean.RoomLiveListInfo;
import com.quavetra.doctor.bean.RoomVideoListInfo;

public class BigClassRoomContract {


    /**
     * Both tab fragments implement all five callbacks and leave empty the ones for lists they do
     * not show.
     */
    interface View extends IView {

        /**
         * The presenter calls this for an error on any of the four requests.
         */
        void onFailer(Throwable throwable);

        void onRoomVideoList(RoomVideoListInfo roomVideoListInfo);

        void onRoomLiveList(RoomLiveListInfo roomLiveListInfo);

        void onRoomCaseList(RoomCaseListInfo caseListInfo);


        void onRoomAdvList(BigClasssAdvInfo bigClasssAdvInfo);

    }

    interface Presenter {

        void getRoomVideoList(String roomId, String pageNo, String pageSize);

        void getRoomLiveList(String roomId, String pageNo, String pageSize);

        void getRoomCaseList(String roomId, String pageNo, String pageSize);

        void getRoomAdvList(String roomId, String pageNo, String pageSize);


    }
}
