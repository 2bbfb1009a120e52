/*
 * Builds a reply to the user's own comment through the API. One fresh account comments on an
 * article, and a second fresh account replies to it. The first account then logs in and sees,
 * across the comment screen's two pages, the reply, the unread marker, the article title and its
 * own comment. It answers in the floating editor, after which the marker clears and the replier's
 * own-comment list holds the answer.
 */
package com.quavetra.doctor.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavetra.doctor.AppTestBase;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.CommentInfo;
import com.quavetra.doctor.bean.MyCommentInfo;
import com.quavetra.doctor.net.api.ApiService;
import com.quavetra.doctor.net.api.CTFactory;
import com.quavetra.doctor.ui.mine.comment.CommentActivity;

import org.junit.Test;

import cn.alvonor.floatingeditor.FloatEditorActivity;

import static com.quavetra.doctor.ui.mine.MineTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My comments: replies to mine (with the unread mark) answered in the floating editor, and those I wrote. */
public class CommentTest extends AppTestBase {

    @Test
    public void repliesToMyCommentAreMarkedListedAndAnswered() {
        ApiService api = CTFactory.getControlApi();
        String author = AccountTest.registerAccount(server());
        // registerAccount stored this account's token, so the comment is posted as the author.
        api.setComment("11", "2", "0", "0", "术后双抗疗程多久？").toBlocking().first();
        String replier = AccountTest.registerAccount(server());
        String thread = null;
        // The comment's id is found by its content in the list; thread stays null if no entry
        // matches.
        for (CommentInfo.DataBean.ListBean comment : api.getCommentList("11", "2").toBlocking().first().getData().getList()) {
            if ("术后双抗疗程多久？".equals(comment.getContent())) thread = comment.getCom_id();
        }
        // The second registerAccount stored the replier's token, so the reply is posted as the
        // replier, with the found id in both places.
        api.setComment("11", "2", thread, thread, "一般十二个月").toBlocking().first();
        // Logs the author back in, so the screen shows the author's comments.
        login(author, "123456");

        CommentActivity comments = start(CommentActivity.class);
        View replies = page(comments, 0);
        waitForText(replies, "@回复了您  一般十二个月");
        assertEquals(View.VISIBLE, comments.findViewById(R.id.view_red_left_point).getVisibility());
        assertTrue(texts(replies).contains("急性心梗PCI术后管理一例"));
        waitForText(page(comments, 1), "术后双抗疗程多久？");

        tap(replies.findViewById(R.id.tv_reply));
        // The tap only records the editor's intent, so the editor is started from it as its own
        // activity.
        Intent editorIntent = nextStarted(comments);
        FloatEditorActivity editor = start(FloatEditorActivity.class, editorIntent);
        assertEquals("回复", ((TextView) editor.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) editor.findViewById(R.id.et_content)).setText("谢谢指导");
        tap(editor.findViewById(R.id.tv_submit));
        waitUntil(() -> "回复成功".equals(lastToast()));

        comments = start(CommentActivity.class);
        View marker = comments.findViewById(R.id.view_red_left_point);
        // On a fresh screen, the marker is hidden once the reply has been answered.
        waitUntil(() -> marker.getVisibility() == View.GONE);
        login(replier, "123456");
        // Logged in as the replier, the first entry of getMyComment is the author's answer,
        // flagged as a reply and carrying the article title.
        MyCommentInfo.DataBean.ListBean answer = api.getMyComment("1", "1", "10").toBlocking().first().getData().getList().get(0);
        assertEquals("谢谢指导", answer.getContent());
        assertEquals("1", answer.getIs_rep());
        assertEquals("急性心梗PCI术后管理一例", answer.getTitle());
    }
}
