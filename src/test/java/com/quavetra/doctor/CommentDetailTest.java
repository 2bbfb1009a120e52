/*
 * Seeds a comment on case 11 through the control api, then, from the case share, replies to it,
 * follows it into its detail screen, likes it and answers there in the floating editor.
 */
package com.quavetra.doctor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetra.doctor.net.api.CTFactory;
import com.quavetra.doctor.ui.home.case_share.CaseShareDetailActivity;
import com.quavetra.doctor.ui.video.comment_detail.CommentDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A comment's detail (course/comment-view) with its replies, like and reply, reached from a case share. */
public class CommentDetailTest extends ContentTestBase {

    @Test
    public void commentIsRepliedLikedAndAnswered() {
        newDoctor();
        // The call blocks, so the comment exists before the share screen loads its list.
        CTFactory.getControlApi().setComment("11", "2", "0", "0", "心电图改变典型吗").toBlocking().first();
        CaseShareDetailActivity share = start(CaseShareDetailActivity.class, "id", "11");
        waitForText(root(share), "心电图改变典型吗");
        click(root(share), "心电图改变典型吗");
        writeInEditor(share, "同感");
        // Waits until the list row holding this comment shows the one-reply link, meaning the
        // reply was saved and the list reloaded; the row is the direct RecyclerView child whose
        // texts include the comment followed by a newline.
        waitUntil(() -> texts(find(root(share), v -> v.getParent() instanceof RecyclerView && texts(v).contains("心电图改变典型吗\n"))).contains("查看1条回复 >"));
        click(root(share), "心电图改变典型吗");

        CommentDetailActivity detail = startNext(share, CommentDetailActivity.class);
        View root = root(detail);
        waitForText(root, "同感");
        waitForText(root, "查看1条回复");
        // Tapping the like count is expected to raise it from zero to 1.
        tap(detail.findViewById(R.id.tv_zan_num));
        waitForText(root, "1");
        click(root, "回复");
        writeInEditor(detail, "谢谢交流");
        waitForText(root, "谢谢交流");
        assertEquals("回复成功", lastToast());
    }
}
