package app.listeners;

import app.sticker.TextStickerView;

// 스티커 뷰에 추가 스티커 정보를 설정하는 Runnable (예외는 무시).
public final class AddStickerInfoRunnable implements Runnable {
    public final TextStickerView target;
    public AddStickerInfoRunnable(TextStickerView target) { this.target = target; }
    @Override public void run() {
        // Any failure while setting sticker info is ignored.
        try { target.setAddStickerInfo(); } catch (Exception e) {}
    }
}
