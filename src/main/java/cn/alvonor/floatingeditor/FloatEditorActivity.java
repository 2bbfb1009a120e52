/*
 * Shows an editor layout as a full-width panel pinned to the bottom of the window and hands the
 * typed text to an EditorCallback. openEditor stores the callback in a static field and starts the
 * activity with an EditorHolder extra, so it must run before onCreate, which copies that field
 * into an instance field, inflates the holder's layout and wires its cancel and submit views to
 * onClick. Submit trims the text, keeps it within 1 to 500 characters, reports it and finishes;
 * cancel reports and finishes. onDestroy clears the static field only when the activity is
 * finishing and the field still holds this instance's callback.
 */
package cn.alvonor.floatingeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 底部弹出的输入框（主题 NoTitleDialogTheme），输入的文字交给 EditorCallback
 */
public class FloatEditorActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String KEY_EDITOR_HOLDER = "editor_holder";
    /**
     * Trimmed text shorter than this is refused with a toast and the editor stays open; with 1, an
     * entry of only spaces is refused.
     */
    private static final int MIN_LENGTH = 1;
    /**
     * Trimmed text longer than this, for example 501 characters, is refused with a toast and
     * nothing is submitted.
     */
    private static final int MAX_LENGTH = 500;
    //回调无法放进 Intent，编辑框打开期间放在静态字段里
    private static EditorCallback mEditorCallback;

    /**
     * Per-instance copy of the static callback, so a later openEditor call that replaces the
     * static field does not redirect this editor's events.
     */
    private EditorCallback mCallback;
    private EditorHolder mEditorHolder;
    private EditText etContent;

    public static void openEditor(Context context, EditorCallback editorCallback, EditorHolder editorHolder) {
        mEditorCallback = editorCallback;
        // A null holder falls back to the library's default write layout with its cancel, send and
        // text ids.
        if (editorHolder == null) {
            editorHolder = new EditorHolder(R.layout.view_component_write, R.id.tv_cancel, R.id.tv_send, R.id.et_write);
        }
        Intent intent = new Intent(context, FloatEditorActivity.class);
        intent.putExtra(KEY_EDITOR_HOLDER, editorHolder);
        // Starting an activity from a non-Activity context, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is recreated after the static field was cleared, this is null and every
        // callback call below is skipped by its null check.
        mCallback = mEditorCallback;
        mEditorHolder = (EditorHolder) getIntent().getSerializableExtra(KEY_EDITOR_HOLDER);
        setContentView(mEditorHolder.layoutResId);
        Window window = getWindow();
        // Full width, content height, bottom gravity and the bottom animation together make the
        // layout show as a panel rising from the lower edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.view_component_bottom_animation);
        // Opens the soft keyboard on entry and resizes the window so the panel stays above the
        // keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        etContent = findViewById(mEditorHolder.editTextViewId);
        findViewById(mEditorHolder.cancelViewId).setOnClickListener(this);
        findViewById(mEditorHolder.submitViewId).setOnClickListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Hands the content root to the callback once the window is attached; skipped when no
        // callback was supplied.
        if (mCallback != null) {
            mCallback.onAttached((ViewGroup) findViewById(android.R.id.content));
        }
    }

    @Override
    public void onClick(View view) {
        // The cancel id is tested first, so if a holder gave cancel and submit the same id, a tap
        // always counts as cancel.
        if (view.getId() == mEditorHolder.cancelViewId) {
            if (mCallback != null) {
                mCallback.onCancel();
            }
            finish();
        } else if (view.getId() == mEditorHolder.submitViewId) {
            // Leading and trailing whitespace is removed before the length checks and is not part
            // of the submitted text, so "  hi " is sent as "hi".
            String content = etContent.getText().toString().trim();
            if (content.length() < MIN_LENGTH) {
                Toast.makeText(this, getString(R.string.view_component_limit_min_warn, MIN_LENGTH), Toast.LENGTH_SHORT).show();
                return;
            }
            if (content.length() > MAX_LENGTH) {
                Toast.makeText(this, getString(R.string.view_component_limit_max_warn, MAX_LENGTH), Toast.LENGTH_SHORT).show();
                return;
            }
            if (mCallback != null) {
                mCallback.onSubmit(content);
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A rotation or other non-finishing destroy keeps the static callback for the recreated
        // activity; a finishing instance clears it only if openEditor has not since stored a newer
        // callback.
        if (isFinishing() && mEditorCallback == mCallback) {
            mEditorCallback = null;
        }
    }
}
