package app.res;

public abstract class AnimRes
{
	/**
	 * Each field holds an animation resource id. The fields are not final, so any code can
	 * reassign them at run time.
	 */
	public static int fade_in = 0x7f01001c;

	public static int fade_in_fast = 0x7f01001d;

	public static int fade_in_v_fast = 0x7f01001e;

	public static int fade_out = 0x7f01001f;

	public static int fade_out_fast = 0x7f010020;

	public static int fade_out_v_fast = 0x7f010021;

	public static int slide_in_up = 0x7f010032;

	public static int slide_out_up = 0x7f010033;

	public static int swipe_anim_left = 0x7f010034;

	public static int swipe_anim_left_move = 0x7f010035;

	public static int swipe_anim_right = 0x7f010036;

	public static int swipe_anim_right_move = 0x7f010037;

	public static int top_move = 0x7f010038;

	public static int top_move_b = 0x7f010039;

	public static int top_move_c = 0x7f01003a;
}
