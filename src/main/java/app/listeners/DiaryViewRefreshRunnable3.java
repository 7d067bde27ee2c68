package app.listeners;

/**
 * When run, calls refreshDiaryView on the activity held by the callback.
 */
public final class DiaryViewRefreshRunnable3 implements Runnable {

    private final DiaryViewRefreshCallback owner;

    public DiaryViewRefreshRunnable3(DiaryViewRefreshCallback o) {
        this.owner = o;
    }

    @Override
    public void run() {
        owner.activity.refreshDiaryView();
    }
}
