/*
 * Holds layout ids as mutable static ints with the shared prefix 0x7f0c, rising in the text order
 * of the field names from activity_app_guide at 0x7f0c001c to year_month_picker_w at 0x7f0c010d.
 * The run has breaks, so an id cannot be derived from a field's position or from a neighbour's id
 * by counting. No field is final, so any class may reassign one and every later read sees the new
 * value; none can appear as a switch case label.
 */
package app.res;

public abstract class LayoutRes
{
	/**
	 * The first entry is offset 0x1c, so no field in this class holds an id from 0x7f0c0000 to
	 * 0x7f0c001b.
	 */
	public static int activity_app_guide = 0x7f0c001c;

	public static int activity_backup = 0x7f0c001d;

	public static int activity_backup_select = 0x7f0c001e;

	public static int activity_buy_restore = 0x7f0c001f;

	public static int activity_calendar = 0x7f0c0020;

	public static int activity_calendar_option = 0x7f0c0021;

	public static int activity_calendar_pop = 0x7f0c0022;

	public static int activity_calendar_setting = 0x7f0c0023;

	public static int activity_card_detail = 0x7f0c0024;

	public static int activity_card_draw_option = 0x7f0c0025;

	public static int activity_card_edit = 0x7f0c0026;

	public static int activity_card_info_edit = 0x7f0c0027;

	public static int activity_card_list = 0x7f0c0028;

	public static int activity_cloud_alert_yn_sub = 0x7f0c0029;

	public static int activity_cloud_sync_setting = 0x7f0c002a;

	public static int activity_color_comment = 0x7f0c002b;

	public static int activity_color_select = 0x7f0c002c;

	public static int activity_cropper = 0x7f0c002d;

	public static int activity_date_type = 0x7f0c002e;

	public static int activity_diary_check_box = 0x7f0c002f;

	public static int activity_diary_check_box_setting = 0x7f0c0030;

	public static int activity_diary_check_icon = 0x7f0c0031;

	public static int activity_diary_content_frame = 0x7f0c0032;

	/**
	 * activity_diary_date_item_type sorts before activity_diary_frame, so the date layout takes
	 * 0x7f0c0033 and the frame 0x7f0c0034.
	 */
	public static int activity_diary_date_item_type = 0x7f0c0033;

	public static int activity_diary_frame = 0x7f0c0034;

	/**
	 * The _b and _w variants sit next to each other at 0x7f0c0035 and 0x7f0c0036 because their
	 * names differ only in the last letter.
	 */
	public static int activity_diary_frame_margin_b = 0x7f0c0035;

	public static int activity_diary_frame_margin_w = 0x7f0c0036;

	public static int activity_diary_frame_type = 0x7f0c0037;

	public static int activity_diary_icon = 0x7f0c0038;

	public static int activity_diary_item_option = 0x7f0c0039;

	public static int activity_diary_line_option = 0x7f0c003a;

	public static int activity_diary_list = 0x7f0c003b;

	public static int activity_diary_option = 0x7f0c003c;

	public static int activity_diary_template = 0x7f0c003d;

	public static int activity_diary_view = 0x7f0c003e;

	public static int activity_drive_agree = 0x7f0c003f;

	public static int activity_favorite_icon = 0x7f0c0040;

	public static int activity_favorite_sort = 0x7f0c0041;

	public static int activity_folder_edit = 0x7f0c0042;

	public static int activity_folder_item_select = 0x7f0c0043;

	public static int activity_font = 0x7f0c0044;

	public static int activity_holiday_setting = 0x7f0c0045;

	public static int activity_licence = 0x7f0c0046;

	public static int activity_list_radio_alert = 0x7f0c0047;

	public static int activity_main = 0x7f0c0048;

	public static int activity_main_option = 0x7f0c0049;

	public static int activity_main_title_edit = 0x7f0c004a;

	public static int activity_my_template_save = 0x7f0c004b;

	public static int activity_notice = 0x7f0c004c;

	public static int activity_notice_list = 0x7f0c004d;

	public static int activity_payment = 0x7f0c004e;

	public static int activity_personal = 0x7f0c004f;

	public static int activity_photo_detail = 0x7f0c0050;

	public static int activity_premium_list = 0x7f0c0051;

	public static int activity_product = 0x7f0c0052;

	public static int activity_restore = 0x7f0c0053;

	public static int activity_search = 0x7f0c0054;

	public static int activity_setting = 0x7f0c0055;

	public static int activity_sort = 0x7f0c0056;

	public static int activity_splash = 0x7f0c0057;

	public static int activity_sticker_icon = 0x7f0c0058;

	public static int activity_sticker_sort = 0x7f0c0059;

	public static int activity_sticker_text_edit = 0x7f0c005a;

	public static int activity_terms_of_use = 0x7f0c005b;

	public static int activity_theme = 0x7f0c005c;

	public static int activity_time_type = 0x7f0c005d;

	public static int activity_use_guide = 0x7f0c005e;

	/**
	 * The numbering breaks here: activity_use_guide is 0x7f0c005e and this is 0x7f0c0060, so
	 * 0x7f0c005f is held by no field of this class.
	 */
	public static int alert_list_view = 0x7f0c0060;

	public static int alert_select_done = 0x7f0c0061;

	public static int alert_select_yn = 0x7f0c0062;

	/**
	 * Another break: alert_select_yn is 0x7f0c0062 and this is 0x7f0c0065, three above.
	 */
	public static int bucket_activity = 0x7f0c0065;

	public static int bucket_list_item = 0x7f0c0066;

	public static int cal_diary_add_pop = 0x7f0c0067;

	public static int calendar_day_item = 0x7f0c0068;

	public static int calendar_diary_list_item = 0x7f0c0069;

	public static int calendar_pop_day_item = 0x7f0c006a;

	public static int calendar_week_start_pop = 0x7f0c006b;

	public static int card_count_pop = 0x7f0c006c;

	public static int card_draw_option_item = 0x7f0c006d;

	public static int card_ratio_size_pop = 0x7f0c006e;

	public static int card_share_more_pop = 0x7f0c006f;

	public static int card_view_detail = 0x7f0c0070;

	public static int card_view_filter_pop = 0x7f0c0071;

	public static int card_view_type_pop = 0x7f0c0072;

	public static int cloud_alert_yn_dialog = 0x7f0c0073;

	/**
	 * The sub variant follows the plain dialog directly at 0x7f0c0074, since cloud_alert_yn_d
	 * sorts before cloud_alert_yn_s.
	 */
	public static int cloud_alert_yn_sub_dialog = 0x7f0c0074;

	/**
	 * Jumps to 0x7f0c0079, five above cloud_alert_yn_sub_dialog.
	 */
	public static int comment_color_item = 0x7f0c0079;

	public static int count_picker_b = 0x7f0c007a;

	public static int count_picker_w = 0x7f0c007b;

	public static int custom_color_item = 0x7f0c007e;

	public static int custom_dialog = 0x7f0c007f;

	/**
	 * The widest early break: custom_dialog is 0x7f0c007f and this is 0x7f0c008f, 16 above, so
	 * 0x7f0c0080 through 0x7f0c008e are held by no field here.
	 */
	public static int diary_check_box_item = 0x7f0c008f;

	public static int diary_check_menu_more_pop = 0x7f0c0090;

	public static int diary_date_item_type_item = 0x7f0c0091;

	public static int diary_date_menu_more_pop = 0x7f0c0092;

	public static int diary_frame_list_item = 0x7f0c0093;

	public static int diary_icon_menu_more_pop = 0x7f0c0094;

	public static int diary_image_menu_more_pop = 0x7f0c0095;

	public static int diary_item_option_item = 0x7f0c0096;

	public static int diary_item_select_pop = 0x7f0c0097;

	public static int diary_line_option_item = 0x7f0c0098;

	public static int diary_template_list_item = 0x7f0c0099;

	public static int diary_template_tab_item = 0x7f0c009a;

	public static int diary_text_menu_more_pop = 0x7f0c009b;

	public static int diary_view_sort_pop = 0x7f0c009c;

	public static int diary_view_type_pop = 0x7f0c009d;

	public static int download_list_item = 0x7f0c009e;

	/**
	 * Skips 0x7f0c009f after download_list_item at 0x7f0c009e.
	 */
	public static int favorite_sort_list_item = 0x7f0c00a0;

	public static int folder_item_select_item = 0x7f0c00a1;

	public static int folder_photo_delete_pop = 0x7f0c00a2;

	/**
	 * fragment_card_main, fragment_diary_main and fragment_diary_template run without a break at
	 * 0x7f0c00a3 to 0x7f0c00a5.
	 */
	public static int fragment_card_main = 0x7f0c00a3;

	public static int fragment_diary_main = 0x7f0c00a4;

	public static int fragment_diary_template = 0x7f0c00a5;

	public static int gallery_activity = 0x7f0c00a6;

	public static int gridview_item = 0x7f0c00a7;

	public static int home_backup_noti_pop = 0x7f0c00a8;

	public static int icon_photo_item = 0x7f0c00a9;

	/**
	 * Lands at 0x7f0c00ad, four above icon_photo_item at 0x7f0c00a9.
	 */
	public static int list_radio_alert_item = 0x7f0c00ad;

	/**
	 * Next at 0x7f0c00b3, six above list_radio_alert_item.
	 */
	public static int main_backup_noti_pop = 0x7f0c00b3;

	public static int main_card_album_item = 0x7f0c00b4;

	public static int main_card_date_item = 0x7f0c00b5;

	public static int main_card_item = 0x7f0c00b6;

	public static int main_char_pop = 0x7f0c00b7;

	public static int main_diary_folder_item = 0x7f0c00b8;

	public static int main_diary_list_item = 0x7f0c00b9;

	public static int main_diary_thumb_item = 0x7f0c00ba;

	/**
	 * The double underscore in this name is kept as it stands; the id 0x7f0c00c9 is 15 above
	 * main_diary_thumb_item at 0x7f0c00ba.
	 */
	public static int materialcolorpicker__layout_color_picker = 0x7f0c00c9;

	public static int notice_list_item = 0x7f0c00ea;

	/**
	 * The largest break: notice_list_item is 0x7f0c00ea and this is 0x7f0c0102, 24 above.
	 */
	public static int search_diary_list_item = 0x7f0c0102;

	public static int search_more_pop = 0x7f0c0103;

	public static int select_dialog2 = 0x7f0c0104;

	/**
	 * Four above select_dialog2 at 0x7f0c0104.
	 */
	public static int sort_list_item = 0x7f0c0108;

	public static int sticker_photo_item = 0x7f0c0109;

	public static int sticker_sort_list_item = 0x7f0c010a;

	/**
	 * The last pair, _b at 0x7f0c010c and _w at 0x7f0c010d, follows sticker_sort_list_item at
	 * 0x7f0c010a and ends the class; count_picker_b and count_picker_w pair the same way at
	 * 0x7f0c007a and 0x7f0c007b.
	 */
	public static int year_month_picker_b = 0x7f0c010c;

	public static int year_month_picker_w = 0x7f0c010d;
}
