package app.listeners;

import io.reactivex.rxjava3.functions.Consumer;


/**
 * 백그라운드 작업에서 전달된 오류를 받아 별도 처리 없이 무시하는 Consumer 콜백 클래스입니다.
 */
public final class ReloadConsumer implements Consumer {

    /**
     * The type is stored but does not change the handling.
     */
    private final int type;

    public ReloadConsumer(int type) {
        this.type = type;
    }

    /**
     * Every error is accepted and dropped, whatever its type.
     */
    @Override
    public final void accept(Object throwable) {
        // 모든 유형에서 오류는 처리하지 않습니다.
        Throwable error = (Throwable) throwable;
    }
}
