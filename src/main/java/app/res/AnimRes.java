package app.res;

public abstract class AnimRes
{
	/**
	 * Each field holds an animation resource id. The fields are not final, so any code can
	 * reassign them at run time. The type byte is 0x02, not 0x01: aapt v1 keeps 0x7f01 for attr,
	 * so the anim ids moved there and res/values/public.xml fixes them.
	 */
	public static int fade_in = 0x7f02001c;

	public static int fade_in_fast = 0x7f02001d;

	public static int fade_in_v_fast = 0x7f02001e;

	public static int fade_out = 0x7f02001f;

	public static int fade_out_fast = 0x7f020020;

	public static int fade_out_v_fast = 0x7f020021;

	public static int slide_in_up = 0x7f020032;

	public static int slide_out_up = 0x7f020033;

	public static int swipe_anim_left = 0x7f020034;

	public static int swipe_anim_left_move = 0x7f020035;

	public static int swipe_anim_right = 0x7f020036;

	public static int swipe_anim_right_move = 0x7f020037;

	public static int top_move = 0x7f020038;

	public static int top_move_b = 0x7f020039;

	public static int top_move_c = 0x7f02003a;
}
