/*
 * Logs in the shared test doctor, opens an article by its id extra and waits for its title, author
 * and play count; the release note screen is opened without an id. An id the backend has no
 * article for must end in the refusal toast.
 */
package com.quavetra.doctor;

import com.quavetra.doctor.ui.home.article_detail.ArticleDetailActivity;
import com.quavetra.doctor.ui.home.article_detail.VideoArticleDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Article details (site/article-view) and the release note (site/release). */
public class ArticleTest extends ContentTestBase {

    @Test
    public void articleAndReleaseNoteAreShown() {
        loginDoctor();
        ArticleDetailActivity article = start(ArticleDetailActivity.class, "id", "1");
        waitForText(root(article), "平台认证流程说明");
        waitForText(root(article), "作者：平台公告");
        waitForText(root(article), "320次播放");
        // The article body is handed to the web view as html, so it is checked through page rather
        // than among the view texts.
        assertTrue(page(article).contains("请在“我的”中提交执业证书完成认证。"));

        VideoArticleDetailActivity release = start(VideoArticleDetailActivity.class);
        waitForText(root(release), "发布动态");
        assertTrue(page(release).contains("平台上线了新的学习专区"));
    }

    @Test
    public void unknownArticleShowsTheRefusal() {
        loginDoctor();
        start(ArticleDetailActivity.class, "id", "999");
        waitUntil(() -> "文章不存在".equals(lastToast()));
    }
}
