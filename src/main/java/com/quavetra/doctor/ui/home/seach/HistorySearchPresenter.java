/*
 * Serves both the search screen and the result tabs. It reads saved search history from the
 * database synchronously, and it runs two network requests through DataManager, passing each
 * non-null response to the view. Network errors go to handleError, are printed, and then reach the
 * view's onFailer; a null success value is dropped without any callback.
 */
package com.quavetra.doctor.ui.home.seach;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.HotWordsInfo;
import com.quavetra.doctor.bean.SearchHistoryInfo;
import com.quavetra.doctor.db.HistorySearch;
import com.quavetra.doctor.db.HistorySearchDao;
import com.quavetra.doctor.net.DataManager;

import java.util.List;

import rx.functions.Action1;

public class HistorySearchPresenter  extends BasePresenter<HistorySearchContract.View> implements HistorySearchContract.Presenter{
    public HistorySearchPresenter(Activity activity, HistorySearchContract.View view) {
        super(activity, view);
    }
    //查询数据库数据
    @Override
    public void getSqlSearch(HistorySearchDao historySearchDao) {

        //降序查询
        List<HistorySearch> list = historySearchDao.queryBuilder().orderDesc(historySearchDao.getProperties()).build().list();
        // The query runs on the calling thread and sorts descending by every property from
        // getProperties, the first property taking precedence. The resulting list, which may be
        // empty, is passed straight to the view.
        mView.onSqlSearchData(list);
    }

    @Override
    public void getHotWords() {
        // addSubscribe hands the subscription to the base presenter; the success and error actions
        // run on whatever scheduler getHotwords delivers on.
        addSubscribe(
                DataManager.getInstance()
                        .getHotwords()
                        .subscribe(new Action1<HotWordsInfo>() {
                            @Override
                            public void call(HotWordsInfo info) {
                                if (info!=null){
                                    mView.onHotWords(info);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                handleError(e);
                                e.printStackTrace();
                                mView.onFailer(e);
                            }
                        })
        );
    }

    //网络请求
    @Override
    public void getSiteSearch(String type,String keywords,String pageNo,String pageSize) {

        // Page number and size are sent as strings; the callers build them by concatenating their
        // int counters with an empty string.
        addSubscribe(
                DataManager.getInstance()
                        .getSiteSearch(type,keywords,pageNo,pageSize)
                        .subscribe(new Action1<SearchHistoryInfo>() {
                            @Override
                            public void call(SearchHistoryInfo info) {
                                if (info!=null){
                                    mView.onSiteSearch(info);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                handleError(e);
                                e.printStackTrace();
                                mView.onFailer(e);
                            }
                        })
        );
    }


}
