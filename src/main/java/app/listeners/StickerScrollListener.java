package app.listeners;

import app.util.ScrollListener;
import app.util.ThemeSettings;

/**
 * 스티커 목록의 세로 스크롤 위치를 저장하는 스크롤 리스너입니다.
 */
public final class StickerScrollListener implements ScrollListener {
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // getInstance is called before the static field is written, as elsewhere for
        // ThemeSettings.
        ThemeSettings.getInstance();
        // Only the new vertical offset t is stored; horizontal values are ignored.
        ThemeSettings.stickerScrollY = t;
    }
}
