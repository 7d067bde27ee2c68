package app.listeners;

/**
 * When run, calls displayDiary on the activity held by the callback.
 */
public final class DiaryViewRefreshRunnable3 implements Runnable {

    private final DiaryViewClickListener owner;

    public DiaryViewRefreshRunnable3(DiaryViewClickListener o) {
        this.owner = o;
    }

    @Override
    public void run() {
        owner.activity.displayDiary();
    }
}
