package com.quavetra.doctor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.alvonor.floatingeditor.FloatEditorActivity;

import static org.junit.Assert.assertEquals;

/** Helpers of the home-area tests: press what shows a text, follow a started screen, write in the floating editor. */
abstract class ContentTestBase extends AppTestBase {

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Presses the view showing the text, or its nearest parent that takes clicks, as a tap on it would. */
    static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in:\n" + texts(root));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen the activity started last, checked to be of the type, started as the system would. */
    <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent intent = nextStarted(from);
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Opens the floating editor the activity started, types the text and presses submit. */
    FloatEditorActivity writeInEditor(Activity from, String text) {
        FloatEditorActivity editor = startNext(from, FloatEditorActivity.class);
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
        editor.findViewById(R.id.tv_submit).performClick();
        return editor;
    }
}
