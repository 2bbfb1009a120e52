/*
 * Opens the floating editor from a bare host activity with a callback that records its calls, and
 * judges each case by the recorded order. For each opened editor, onAttached runs first and sets
 * the title; then one of submit or cancel follows when the editor finishes. Refused input records
 * nothing further and leaves the editor open.
 */
package com.quavetra.doctor;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import cn.alvonor.floatingeditor.EditorCallback;
import cn.alvonor.floatingeditor.FloatEditorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** FloatEditorActivity.openEditor shows the editor layout and hands the typed text to the EditorCallback. */
public class FloatEditorTest extends ContentTestBase {

    /**
     * Shared by every editor a test opens, so one list shows the sequence across both editors.
     */
    private final List<String> calls = new ArrayList<>();

    /** Opens the default editor layout (view_component_write) from a screen, recording the callbacks. */
    private FloatEditorActivity open() {
        Activity host = Robolectric.setupActivity(Activity.class);
        FloatEditorActivity.openEditor(host, new EditorCallback() {
            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onSubmit(String content) {
                calls.add("submit " + content);
            }

            @Override
            public void onAttached(ViewGroup rootView) {
                ((TextView) rootView.findViewById(R.id.tv_title)).setText("回复");
                calls.add("attached");
            }
        }, null);
        // openEditor only starts an activity; startNext creates it from that intent.
        return startNext(host, FloatEditorActivity.class);
    }

    @Test
    public void editorHandsTextToCallbackOrCancels() {
        FloatEditorActivity editor = open();
        waitForText(root(editor), "回复");
        ((EditText) editor.findViewById(R.id.et_write)).setText("  写得很好 ");
        tap(editor.findViewById(R.id.tv_send));
        assertTrue(editor.isFinishing());

        FloatEditorActivity second = open();
        tap(second.findViewById(R.id.tv_cancel));
        assertTrue(second.isFinishing());
        // Each editor records attached before its outcome, and the submit entry carries the
        // trimmed text.
        assertEquals("[attached, submit 写得很好, attached, cancel]", calls.toString());
    }

    /** Empty (blank) and over-long texts are refused with their warnings and the editor stays open. */
    @Test
    public void emptyOrTooLongTextIsWarned() {
        FloatEditorActivity editor = open();
        tap(editor.findViewById(R.id.tv_send));
        assertEquals("至少输入1个字", lastToast());
        ((EditText) editor.findViewById(R.id.et_write)).setText(new String(new char[501]).replace('\0', '字'));
        tap(editor.findViewById(R.id.tv_send));
        assertEquals("最多输入500个字", lastToast());
        // Both refusals leave the editor open and add no callback beyond attached.
        assertFalse(editor.isFinishing());
        assertEquals("[attached]", calls.toString());
    }
}
