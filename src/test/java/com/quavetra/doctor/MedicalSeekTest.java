/*
 * Opens the medical-seek list as a fresh doctor and picks one of the listed requests. In its
 * detail, the test checks the author line and the web body, then collects, likes and comments
 * through the floating editor.
 */
package com.quavetra.doctor;

import android.view.View;

import com.quavetra.doctor.ui.home.medical_seek.MedicalSeekDetailActivity;
import com.quavetra.doctor.ui.home.medical_seek.MedicalSeekListActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** Medical seeks, listed (site/article-list type 3) and in detail with like, collect and comments. */
public class MedicalSeekTest extends ContentTestBase {

    @Test
    public void medicalSeekIsOpenedCollectedAndCommented() {
        newDoctor();
        MedicalSeekListActivity list = start(MedicalSeekListActivity.class);
        // Waiting for another request's title first makes sure the list has loaded before a
        // different row is clicked.
        waitForText(root(list), "求助：妊娠糖尿病的血糖目标");
        click(root(list), "求助：顽固性高血压如何调整用药");
        MedicalSeekDetailActivity detail = startNext(list, MedicalSeekDetailActivity.class);
        View root = root(detail);
        waitForText(root, "作者:陈医生");
        assertTrue(page(detail).contains("160/100mmHg"));

        tap(detail.findViewById(R.id.ll_collect));
        waitForText(root, "已收藏");
        tap(detail.findViewById(R.id.ll_zan));
        waitForText(root, "已赞");
        tap(detail.findViewById(R.id.ll_comment));
        writeInEditor(detail, "可加用螺内酯");
        waitForText(root, "可加用螺内酯");
    }
}
