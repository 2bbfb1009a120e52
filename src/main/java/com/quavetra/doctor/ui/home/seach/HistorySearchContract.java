/*
 * Pairs the search screens' callback interface with the request interface their presenter
 * implements. Each Presenter request answers through one View callback, and failures of the
 * network requests come back through onFailer.
 */
package com.quavetra.doctor.ui.home.seach;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.HotWordsInfo;
import com.quavetra.doctor.bean.SearchHistoryInfo;
import com.quavetra.doctor.db.HistorySearch;
import com.quavetra.doctor.db.HistorySearchDao;

import java.util.List;

public class HistorySearchContract {


    interface View extends IView {

        void onFailer(Throwable e);

        void onSiteSearch(SearchHistoryInfo info);

        void onHotWords(HotWordsInfo info);

        //查询数据库的数据
        void onSqlSearchData(List<HistorySearch> list);
    }



    interface Presenter {

        //站内搜索
        void getSiteSearch(String type,String keywords,String pageNo,String pageSize);

        //查询数据库的数据
        void getSqlSearch(HistorySearchDao historySearchDao);

        //热门搜索界面
        void getHotWords();
    }

}
