package app.res;

/** Resource ids of the styles that the code names. */
public abstract class StyleRes {

    /**
     * Literal ids. They must equal the ids the resource build gives these styles, or a lookup gets
     * another style or none.
     */
    public static int AppDialog = 0x7f130000;
    public static int AppDialogTheme1 = 0x7f130001;
    public static int FastScrollTheme = 0x7f130002;
    public static int MyProgressTheme = 0x7f130003;
}
