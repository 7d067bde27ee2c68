package app.listeners;

import android.widget.EditText;

import app.util.AppUtils;

/**
 * EditText 텍스트를 다시 설정하는 Runnable
 * NULL 값을 빈 문자열로 변환하고 커서 위치를 복원합니다.
 */
public final class TrimTextRunnable implements Runnable {
    public final EditText editText;

    public TrimTextRunnable(EditText editText) {
        this.editText = editText;
    }

    /**
     * setText moves the cursor, so the old start position is restored afterwards. If the new text
     * is shorter, setSelection throws and the error is ignored.
     */
    @Override
    public void run() {
        try {
            int cursorPosition = editText.getSelectionStart();
            editText.setText(AppUtils.nvl(editText.getText().toString()));
            editText.setSelection(cursorPosition);
        } catch (Exception ignored) {}
    }
}
