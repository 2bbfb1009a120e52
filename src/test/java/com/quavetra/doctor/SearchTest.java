/*
 * Types keywords into HistorySearchActivity and presses search, then checks what reaches the
 * history table and the result screen. A search with text is saved as history and starts
 * SearchListActivity. Blank text is refused with a toast, starts nothing and adds no entry.
 * History shows on a later open, the delete button clears it, and a hot word starts the results
 * directly.
 */
package com.quavetra.doctor;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.quavetra.doctor.db.HistorySearchDao;
import com.quavetra.doctor.ui.home.case_share.CaseShareDetailActivity;
import com.quavetra.doctor.ui.home.seach.HistorySearchActivity;
import com.quavetra.doctor.ui.home.seach.SearchListActivity;

import org.junit.Test;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Search from HistorySearchActivity (hot words, history in greenDAO) into SearchListActivity's four result tabs. */
public class SearchTest extends ContentTestBase {

    /**
     * A fresh screen is opened each time, so any history shown there comes from the database.
     */
    private HistorySearchActivity search(String keywords) {
        HistorySearchActivity search = start(HistorySearchActivity.class);
        ((EditText) search.findViewById(R.id.et_keywords)).setText(keywords);
        tap(search.findViewById(R.id.tv_search));
        return search;
    }

    @Test
    public void searchKeepsHistoryAndShowsCaseResults() {
        loginDoctor();
        HistorySearchActivity search = search("心梗");
        assertEquals("心梗", dao().loadAll().get(0).getTitle());
        SearchListActivity results = startNext(search, SearchListActivity.class);
        click(root(results), "病例分享");
        // Clicking the case-share tab title moves the pager to index 2 among its four tabs.
        assertEquals(2, ((ViewPager) results.findViewById(R.id.viewpager)).getCurrentItem());
        // settle lets the pager finish moving so the tab's fragment can load its results before
        // the wait.
        settle(results.findViewById(R.id.viewpager));
        waitForText(root(results), "急性心梗PCI术后管理一例");
        click(root(results), "急性心梗PCI术后管理一例");
        // The result row starts the case detail with id "11", the same case the home feed links
        // to.
        assertEquals("11", startNext(results, CaseShareDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void hotWordOpensResultsAndHistoryIsCleared() {
        loginDoctor();
        search("胰岛素泵");
        HistorySearchActivity again = start(HistorySearchActivity.class);
        waitForText(root(again), "胰岛素泵");
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_history_view).getVisibility());
        tap(again.findViewById(R.id.tv_delete));
        // Delete empties the whole table, not only the shown rows, and hides the history block.
        assertEquals(0, dao().count());
        assertEquals(View.GONE, again.findViewById(R.id.ll_history_view).getVisibility());

        click(root(again), "冠心病");
        // A hot word starts the results screen with the word itself as the keywords extra, without
        // typing.
        assertEquals("冠心病", nextStarted(again).getStringExtra("keywords"));
    }

    @Test
    public void emptyKeywordsAreRefused() {
        loginDoctor();
        // The count is taken first because history from earlier tests in the run may already be
        // there.
        long kept = dao().count();
        HistorySearchActivity search = search("  ");
        assertEquals("搜索内容不能为空", lastToast());
        assertNull(nextStarted(search));
        assertEquals(kept, dao().count());
    }

    private static HistorySearchDao dao() {
        return AppApplication.getDaoInstant().getHistorySearchDao();
    }
}
