/*
 * Holds integer ids for text entries as public static int fields of an abstract class, so it
 * cannot be instantiated directly and callers read each id as StringResources.name. Every field is
 * assigned once when the JVM initializes the class, which happens on the first read of any one of
 * them. The fields are not final, so Java does not inline them at call sites, they cannot serve as
 * switch case labels, and any code can overwrite one. Values do not follow declaration order, so
 * each id must be picked by its field name rather than computed from a neighbour.
 */
package app.res;

/** Resource ids of the app's strings. */
public abstract class StringResources {

    /**
     * cal_empty_msg (2131886172) and cal_empty_sub_msg (2131886173) are adjacent, as many
     * message/sub-message pairs below are. Nothing here is final, so a stray assignment anywhere
     * changes the id that every later reader sees, and nothing in this class would detect it.
     */
    public static int cal_empty_msg = 2131886172;
    public static int cal_empty_sub_msg = 2131886173;
    public static int cal_setting_color_group_title = 2131886174;
    public static int cal_setting_func_group_title = 2131886175;
    public static int cal_setting_sat_text_color = 2131886177;
    public static int cal_setting_sun_text_color = 2131886178;
    /**
     * Declared after the Sunday entry, yet its value 2131886176 falls between
     * cal_setting_func_group_title (2131886175) and cal_setting_sat_text_color (2131886177).
     * Sorting these fields by value will not reproduce the order in which they are listed.
     */
    public static int cal_setting_holiday_text_color = 2131886176;
    public static int cal_setting_week_start = 2131886179;
    /**
     * The Sunday option holds 2131886181 and the Monday option holds 2131886180, one lower, even
     * though Sunday is declared first. Code that maps a week-start choice to an id should name the
     * field for each choice and not assume the first declared option has the smaller value.
     */
    public static int cal_setting_week_start_sunday = 2131886181;
    public static int cal_setting_week_start_monday = 2131886180;

    /**
     * In declaration order the three diary_text_* hints are 2131886387, 2131886389 and 2131886388,
     * so the middle one declared is the largest. diary_title_hint (2131886390) is a separate field
     * from diary_text_title_hint, and the two must not be swapped.
     */
    public static int diary_text_hint = 2131886387;
    public static int diary_text_title_hint = 2131886389;
    public static int diary_text_input_hint = 2131886388;
    public static int diary_title_hint = 2131886390;
    public static int diary_del_msg = 2131886337;

    public static int diary_date_type_title = 2131886336;
    public static int diary_icon_title = 2131886353;
    /**
     * The setting_*_title fields are spread across the class rather than grouped.
     * setting_date_title (2131886727) here and setting_calendar_title (2131886726), declared much
     * further down, are numerically adjacent. Search the whole class before adding a field,
     * because Java rejects a second field with the same name at compile time.
     */
    public static int setting_date_title = 2131886727;
    public static int setting_time_title = 2131886740;
    public static int setting_font_title = 2131886730;
    public static int setting_dev_mail_title = 2131886728;

    public static int licence_setting = 2131886482;
    public static int terms_of_use = 2131886777;
    public static int setting_holiday_title = 2131886732;
    public static int holiday_down_network_err = 2131886469;
    public static int setting_title = 2131886741;

    public static int holiday_not_set = 2131886470;

    public static int permi = 2131886665;
    public static int del_success = 2131886318;
    /**
     * Success and failure messages are separate fields with no common offset between them.
     * backup_fail_msg is 2131886152 and backup_success_msg is 2131886157, a gap of 5.
     * restore_fail_msg is 2131886688 and restore_success_msg is 2131886692, a gap of 4. A caller
     * choosing by outcome has to name both fields.
     */
    public static int backup_fail_msg = 2131886152;
    public static int restore_fail_msg = 2131886688;
    public static int back_msg = 2131886143;
    public static int restore_success_msg = 2131886692;
    public static int backup_success_msg = 2131886157;
    /**
     * zip_msg (2131886804) is one below zip_standby (2131886805), while unzip_msg (2131886792) is
     * twelve lower still. These values give no ordering of the steps the names refer to.
     */
    public static int zip_standby = 2131886805;
    public static int zip_msg = 2131886804;
    public static int unzip_msg = 2131886792;

    public static int loading = 2131886484;
    public static int temp_page_view_load = 2131886776;

    /**
     * Each title and its _sub field here are adjacent: 2131886145/2131886146 and
     * 2131886686/2131886687. That pairing is not a rule of the class. card_sub_folder_title
     * (2131886216) sits below card_sub_title (2131886218) even though it is declared after it.
     */
    public static int backup_download_folder = 2131886145;
    public static int backup_download_folder_sub = 2131886146;
    public static int restore_download_folder = 2131886686;
    public static int restore_download_folder_sub = 2131886687;
    public static int restore_folder_select = 2131886689;

    public static int backup = 2131886144;
    public static int restore = 2131886683;
    /**
     * ok (2131886655) and ok_button (2131886656, declared much further down) are distinct ids.
     * Using one where the other was meant selects a different entry, even though the names
     * overlap.
     */
    public static int ok = 2131886655;
    public static int cancel = 2131886189;
    public static int restore_msg = 2131886690;

    public static int download_write = 2131886402;
    public static int download_write_title = 2131886403;
    public static int download_list_intent_fail = 2131886401;

    public static int backup_setting = 2131886156;
    public static int cloud_backup_setting = 2131886249;
    public static int cloud_new_backup_alarm = 2131886255;
    public static int cloud_restore_backup = 2131886258;
    public static int cloud_restore_backup_sub = 2131886259;
    public static int restore_alart_msg = 2131886684;
    public static int backup_main_noti = 2131886155;
    public static int backup_file_send = 2131886153;
    public static int backup_file_send_sub = 2131886154;
    public static int backup_email = 2131886147;
    public static int backup_email_msg = 2131886150;
    public static int backup_email_empty_msg = 2131886149;
    public static int backup_email_subject = 2131886151;
    public static int backup_email_content = 2131886148;
    /**
     * card_list_count_2 through card_list_count_5 run from 2131886204 to 2131886207. For n from 2
     * to 5, card_list_count_2 + (n - 2) gives the matching field; for n = 4 that is 2131886204 + 2
     * = 2131886206, the value of card_list_count_4. No field exists for 1 or 6, so such arithmetic
     * is only valid inside 2 to 5.
     */
    public static int card_list_count_2 = 2131886204;
    public static int card_list_count_3 = 2131886205;
    public static int card_list_count_4 = 2131886206;
    public static int card_list_count_5 = 2131886207;

    public static int card_edit = 2131886194;
    public static int card_sub_title = 2131886218;
    public static int card_sub_folder_title = 2131886216;
    public static int card_sub_title2 = 2131886219;
    public static int card_sub_folder_title2 = 2131886217;

    public static int diary_sub_title = 2131886383;
    public static int diary_sub_folder_title = 2131886381;
    public static int diary_sub_title2 = 2131886384;
    public static int diary_sub_folder_title2 = 2131886382;
    public static int setting_theme_title = 2131886739;
    public static int note_change = 2131886636;
    public static int note_change_msg = 2131886637;
    public static int note_no_title = 2131886638;
    public static int diary_no_title = 2131886366;
    public static int diary_change = 2131886326;
    public static int diary_change_msg = 2131886327;
    /**
     * theme_change_msg (2131886780) sits between theme_black (2131886779) and theme_white
     * (2131886781). The two theme options therefore differ by 2, not 1, and one cannot be stepped
     * to from the other.
     */
    public static int theme_black = 2131886779;
    public static int theme_white = 2131886781;
    public static int theme_change_msg = 2131886780;
    public static int main_default_comment = 2131886510;
    public static int main_comment_edit = 2131886508;
    public static int main_comment_title = 2131886509;
    public static int main_char_random_btn = 2131886507;
    public static int main_char_no_char_btn = 2131886506;
    public static int color_comment_empty = 2131886275;
    public static int color_comment_delete_msg = 2131886273;
    /**
     * main_option_sort, _asc and _desc are 2131886518, 2131886519 and 2131886520.
     * main_option_sort_update_desc, declared far below, continues the run at 2131886521, so the
     * sort options are split across the file but not across the numeric range.
     */
    public static int main_option_sort = 2131886518;
    public static int main_option_sort_asc = 2131886519;
    public static int main_option_sort_desc = 2131886520;
    public static int main_option_view = 2131886522;
    public static int color_custom_empty = 2131886279;
    public static int color_custom_delete_msg = 2131886278;
    public static int main_option_search = 2131886516;
    public static int search_result_msg = 2131886713;
    public static int search_result_msg2 = 2131886714;
    /**
     * search_sort_asc (2131886715) and search_sort_desc (2131886716) are separate from the
     * main_option_sort_* ids. A sort menu in search and one on the main list resolve to different
     * entries even if the user-facing choice is the same.
     */
    public static int search_sort_asc = 2131886715;
    public static int search_sort_desc = 2131886716;
    public static int main_option_setting = 2131886517;
    public static int main_option_album_add = 2131886511;
    public static int main_option_group_add = 2131886514;
    public static int folder_empty_msg = 2131886437;
    public static int folder_empty_sub_msg = 2131886438;
    public static int folder_max_msg = 2131886440;
    public static int folder_group_name = 2131886439;
    public static int card_empty_msg = 2131886196;
    public static int card_empty_sub_msg = 2131886197;
    public static int folder_edit_title = 2131886436;
    public static int folder_edit_name = 2131886433;
    public static int folder_edit_sample = 2131886435;
    public static int folder_delete = 2131886429;
    public static int folder_edit_name_msg = 2131886434;
    public static int folder_update_name = 2131886443;
    public static int folder_delete_msg = 2131886432;
    public static int folder_delete_check = 2131886430;
    public static int folder_delete_check2 = 2131886431;
    public static int folder_select_title = 2131886442;
    public static int check_color_title = 2131886232;
    public static int folder_color_title = 2131886428;
    public static int add = 2131886107;
    public static int diary_view_delete = 2131886392;
    public static int diary_check_title = 2131886329;
    public static int diary_check_update = 2131886330;
    public static int diary_capture = 2131886322;
    public static int diary_content_add_msg = 2131886331;
    public static int diary_content_delete = 2131886332;
    public static int diary_check_item_empty_msg = 2131886328;
    public static int diary_date_design_type = 2131886333;
    public static int diary_date_premium_type = 2131886334;
    public static int diary_date_type = 2131886335;
    public static int setting_calendar_title = 2131886726;
    public static int color_custom_tab = 2131886280;
    public static int color_sample_tab = 2131886285;
    public static int color_comment_tab = 2131886276;
    public static int color_recent_tab = 2131886284;
    public static int color_picker_alpha = 2131886282;
    public static int color_memo_max_msg = 2131886281;
    public static int color_text_custom = 2131886289;
    public static int color_sample_text = 2131886286;
    public static int gallery = 2131886460;
    public static int font_size_msg = 2131886452;
    /**
     * In declaration order these are 2131886212, 2131886213, 2131886211 and 2131886214.
     * Numerically the order is card_size_filter_1_1, _3_4, _4_3, _card, which differs from the
     * order listed here.
     */
    public static int card_size_filter_3_4 = 2131886212;
    public static int card_size_filter_4_3 = 2131886213;
    public static int card_size_filter_1_1 = 2131886211;
    public static int card_size_filter_card = 2131886214;
    public static int check_text_color_title = 2131886233;
    public static int photo_read_permi_msg = 2131886668;
    public static int menu_line_color = 2131886553;
    public static int checkbox_item_setting = 2131886235;
    public static int color_bg_custom = 2131886271;
    public static int diary_rect_line_weight_title = 2131886370;
    public static int line_item_color_title = 2131886483;
    public static int diary_rect_line_setting = 2131886369;
    public static int diary_rect_round_line_setting = 2131886371;
    public static int diary_space_title = 2131886378;
    public static int diary_space_line_title = 2131886376;
    public static int diary_space_line_weight_title = 2131886377;
    /**
     * space_height_1 is 2131886744, but space_height_10 (2131886745) comes next numerically, ahead
     * of space_height_2 (2131886746). That is where _10 falls when the names are sorted as text.
     * So space_height_1 + 9 gives 2131886753, the value of space_height_9, not _10. Index-based
     * lookups need a table built from the named fields.
     */
    public static int space_height_1 = 2131886744;
    public static int space_height_2 = 2131886746;
    public static int space_height_3 = 2131886747;
    public static int space_height_4 = 2131886748;
    public static int space_height_5 = 2131886749;
    public static int space_height_6 = 2131886750;
    public static int space_height_7 = 2131886751;
    public static int space_height_8 = 2131886752;
    public static int space_height_9 = 2131886753;
    public static int space_height_10 = 2131886745;
    public static int diary_sticker_sort_empty = 2131886380;
    public static int edit_back_msg = 2131886409;
    public static int crop_card = 2131886310;
    public static int card_bg_edit_start = 2131886190;
    public static int menu_line_space = 2131886554;
    public static int menu_bg_color = 2131886551;
    public static int menu_line = 2131886552;
    public static int menu_text_color = 2131886556;
    public static int menu_padding = 2131886555;
    public static int favorite_sort_title = 2131886421;
    public static int favorite_icon_title = 2131886420;
    public static int sticker_sort_title = 2131886760;
    /**
     * sticker_sort_min_msg (2131886759) is one above sticker_sort_max_msg (2131886758), opposite
     * to the order they are declared in. Limit checks that pick a message should name the field
     * for the bound they test.
     */
    public static int sticker_sort_min_msg = 2131886759;
    public static int sticker_sort_max_msg = 2131886758;
    public static int diary_line_space_title = 2131886364;
    public static int submit_button = 2131886766;
    public static int diary_view_my_save_title = 2131886399;
    public static int diary_view_my_save_hint = 2131886397;
    public static int diary_view_my_save = 2131886396;
    public static int diary_view_my_save_success = 2131886398;
    public static int sticker_image_paste_fail = 2131886756;
    public static int crop_photo_size_default = 2131886312;
    public static int photo_size_up_save_msg = 2131886669;
    public static int drive_permi_fail_msg = 2131886406;
    public static int save_button = 2131886705;
    public static int setting_photo_size_up_title = 2131886733;
    public static int diary_card_edit = 2131886323;
    public static int setting_restore_title = 2131886737;
    public static int setting_backup_title = 2131886723;
    public static int cloud_up_title = 2131886270;
    public static int cloud_down_title = 2131886252;
    public static int cloud_storage_msg = 2131886264;
    public static int cloud_up_date = 2131886266;
    public static int cloud_loading_msg = 2131886254;
    public static int cloud_up_msg = 2131886267;
    public static int cloud_up_msg2 = 2131886268;
    public static int cloud_down_msg = 2131886250;
    public static int sticker_use_icon_empty = 2131886765;
    public static int buy_msg = 2131886166;
    public static int buy_restore_success_msg = 2131886167;
    public static int buy_fail_msg = 2131886165;
    public static int already_buy_msg = 2131886128;
    public static int emal_title = 2131886410;
    public static int setting_calendar_group_title = 2131886725;
    public static int alpha_color_save_fail_msg = 2131886127;
    public static int card_view_filter = 2131886222;
    public static int sticker_no_photo = 2131886757;
    public static int diary_sticker_edit_start = 2131886379;
    public static int diary_tag_item_add_msg = 2131886385;
    public static int diary_item_tag = 2131886361;
    public static int diary_item_photo = 2131886359;
    public static int diary_item_text = 2131886362;
    public static int diary_item_check = 2131886354;
    public static int diary_card_edit_back_msg = 2131886324;
    public static int diary_item_icon = 2131886357;
    public static int diary_item_space = 2131886360;
    public static int diary_menu_all_change = 2131886365;
    public static int diary_font_title = 2131886343;
    public static int diary_all_font_update = 2131886321;
    public static int diary_font_size_title = 2131886342;
    public static int diary_all_font_color_update = 2131886320;
    public static int diary_frame_setting = 2131886350;
    public static int diary_frame_ratio_setting = 2131886349;
    public static int diary_frame_photo_type = 2131886347;
    public static int diary_frame_plan_type = 2131886348;
    public static int diary_frame_user_type = 2131886352;
    public static int diary_frame_life_type = 2131886344;
    public static int diary_line_color_update = 2131886363;
    public static int buy_restore_title = 2131886168;
    public static int buy_restore_title_sub = 2131886169;
    public static int card_share_pop = 2131886209;
    public static int diary_frame_margin_title = 2131886345;
    public static int diary_frame_padding_title = 2131886346;
    public static int frame_setting_title = 2131886455;
    public static int frame_setting_msg = 2131886454;
    /**
     * For cards the _y and _n favorite fields are 2131886201 and 2131886200. For diaries, further
     * down, they are 2131886395 and 2131886394. In both pairs _y is one above _n, but the two
     * pairs are unrelated ranges, so a card id never stands in for a diary one.
     */
    public static int card_info_favorite_y = 2131886201;
    public static int card_info_favorite_n = 2131886200;
    public static int card_info_memo = 2131886202;
    public static int card_info_memo_edit = 2131886203;
    public static int drive_sync_clear = 2131886408;
    public static int drive_re_permi_msg = 2131886407;
    public static int drive_permi_acct_fail_msg = 2131886405;
    public static int cloud_sync_err = 2131886265;
    /**
     * card_view_type1 and card_view_type2 (2131886223, 2131886224) are declared here, while
     * card_view_type3 and card_view_type4 appear much later. Together the four form one run from
     * 2131886223 to 2131886226. card_view_all_type (2131886220) and card_view_favorite
     * (2131886221) sit just below that run.
     */
    public static int card_view_type1 = 2131886223;
    public static int card_view_type2 = 2131886224;
    public static int check_box_add = 2131886230;
    public static int image_permi_msg = 2131886477;
    public static int diary_view_bg_color = 2131886391;
    public static int checkbox_all_item_msg = 2131886234;
    public static int padding_all_setting = 2131886657;
    public static int sticker_text_color_title = 2131886761;
    public static int sticker_bg_color_title = 2131886755;
    public static int sticker_text_edit_err_msg = 2131886763;
    public static int setting_premium = 2131886734;
    public static int setting_premium_btn = 2131886736;
    public static int setting_screen_group_title = 2131886738;
    public static int diary_temp_data_msg = 2131886386;
    public static int diary_edit_start = 2131886339;
    public static int setting_buy_restore_title = 2131886724;
    public static int cloud_down_success = 2131886251;
    public static int cloud_up_success = 2131886269;
    public static int save_success = 2131886707;
    public static int save_fail = 2131886706;
    public static int card_save_success = 2131886208;
    public static int card_gallery_save = 2131886199;
    public static int personal_title = 2131886666;
    public static int google_cal_guide_agree = 2131886464;
    public static int google_cal_guide_cancel = 2131886465;
    public static int google_cal_guide_link = 2131886466;
    public static int google_drive_guide_1 = 2131886467;
    public static int purchase_empty = 2131886681;
    public static int date_color_title = 2131886313;
    public static int date_text_color_title = 2131886314;
    public static int cloud_resync_title = 2131886263;
    public static int cloud_resync_msg = 2131886261;
    public static int cloud_resync_alert_msg = 2131886260;
    public static int cloud_resync_success = 2131886262;
    public static int checkbox_title_input = 2131886242;
    public static int check_box_update_btn = 2131886231;
    /**
     * The cloud_backup_number_clear group runs 2131886245, 2131886246, 2131886248 and 2131886247
     * in declaration order. The _success field is numerically after _msg, although it is listed
     * before it.
     */
    public static int cloud_backup_number_clear = 2131886245;
    public static int cloud_backup_number_clear2 = 2131886246;
    public static int cloud_backup_number_clear_success = 2131886248;
    public static int cloud_backup_number_clear_msg = 2131886247;

    /**
     * font_size1 through font_size5 run consecutively from 2131886447 to 2131886451. For n from 1
     * to 5, font_size1 + (n - 1) gives the matching field; n = 3 gives 2131886449, the value of
     * font_size3.
     */
    public static int font_size1 = 2131886447;
    public static int font_size2 = 2131886448;
    public static int font_size3 = 2131886449;
    public static int font_size4 = 2131886450;
    public static int font_size5 = 2131886451;
    public static int color_recent_empty = 2131886283;
    /**
     * Each weekday has four fields whose values run consecutively in the order plain, 2, 3, _full;
     * for Sunday that is 2131886768 to 2131886771. Days are not in sequence with each other: mon
     * starts at 2131886557 and tue at 2131886788. A day-of-week index therefore cannot be turned
     * into an id by offset.
     */
    public static int sun = 2131886768;
    public static int sun2 = 2131886769;
    public static int sun3 = 2131886770;
    public static int sun_full = 2131886771;
    public static int mon = 2131886557;
    public static int mon2 = 2131886558;
    public static int mon3 = 2131886559;
    public static int mon_full = 2131886560;
    public static int tue = 2131886788;
    public static int tue2 = 2131886789;
    public static int tue3 = 2131886790;
    public static int tue_full = 2131886791;
    public static int wed = 2131886799;
    public static int wed2 = 2131886800;
    public static int wed3 = 2131886801;
    public static int wed_full = 2131886802;
    public static int thu = 2131886782;
    public static int thu2 = 2131886783;
    public static int thu3 = 2131886784;
    public static int thu_full = 2131886785;
    public static int fri = 2131886456;
    public static int fri2 = 2131886457;
    public static int fri3 = 2131886458;
    public static int fri_full = 2131886459;
    public static int sat = 2131886701;
    public static int sat2 = 2131886702;
    public static int sat3 = 2131886703;
    public static int sat_full = 2131886704;
    /**
     * Month values do not rise with the month. january is 2131886479 but february is 2131886422,
     * lower, and june (2131886481) is above july (2131886480). A table indexed by month has to
     * list all twelve fields explicitly.
     */
    public static int january = 2131886479;
    public static int february = 2131886422;
    public static int march = 2131886527;
    public static int april = 2131886141;
    public static int may = 2131886550;
    public static int june = 2131886481;
    public static int july = 2131886480;
    public static int august = 2131886142;
    public static int september = 2131886721;
    public static int october = 2131886646;
    public static int november = 2131886645;
    public static int december = 2131886316;
    /**
     * year, month and day are individual ids (2131886803, 2131886561, 2131886315), each separate
     * from the weekday and month-name fields above. Combining them into one displayed date is up
     * to the caller.
     */
    public static int year = 2131886803;
    public static int month = 2131886561;
    public static int day = 2131886315;
    public static int total = 2131886787;
    public static int today = 2131886786;
    public static int use_guide_no_url = 2131886795;
    public static int use_guide = 2131886794;

    /**
     * The folder_* fields span 2131886426 (folder_change) to 2131886443 (folder_update_name).
     * folder_photo_delete (2131886441) has no album_* counterpart below.
     */
    public static int folder_change = 2131886426;
    public static int folder_change_msg = 2131886427;
    public static int folder_photo_delete = 2131886441;
    public static int text_bg_color_title = 2131886778;

    /**
     * Many album_* fields below mirror a folder_* field name for name, such as album_edit_title
     * beside folder_edit_title and album_delete_check2 beside folder_delete_check2. Their values
     * come from a different range, 2131886108 to 2131886126, so an album screen reusing a folder
     * id shows the folder entry.
     */
    public static int album_title = 2131886125;
    public static int album_group_name = 2131886121;
    public static int album_edit_title = 2131886118;
    public static int album_edit_name = 2131886115;
    public static int album_edit_sample = 2131886117;
    public static int album_delete = 2131886111;
    public static int album_color_title = 2131886110;
    public static int album_edit_name_msg = 2131886116;
    public static int album_update_name = 2131886126;
    public static int album_delete_msg = 2131886114;
    public static int album_delete_check = 2131886112;
    public static int album_delete_check2 = 2131886113;
    public static int album_empty_msg = 2131886119;
    public static int album_empty_sub_msg = 2131886120;
    /**
     * The four view options are 2131886526 (list), 2131886524 (capture), 2131886525 (group) and
     * 2131886523 (album), with main_option_view itself at 2131886522. Their numeric order differs
     * from the order they are declared in.
     */
    public static int main_option_view_list = 2131886526;
    public static int main_option_view_capture = 2131886524;
    public static int main_option_view_group = 2131886525;
    public static int main_option_view_album = 2131886523;
    public static int diary_empty_msg = 2131886340;
    public static int diary_empty_sub_msg = 2131886341;
    public static int my_template_max_msg = 2131886629;
    public static int my_template_add_info1 = 2131886624;
    public static int my_template_add_info2 = 2131886625;
    public static int del_msg = 2131886317;
    public static int search_no_keyword = 2131886711;
    public static int search_no_list = 2131886712;
    public static int search_msg = 2131886710;
    public static int search_hint_msg = 2131886708;
    public static int search_title = 2131886717;
    public static int card_share_title = 2131886210;
    public static int ok_button = 2131886656;
    public static int card_favorite_title = 2131886198;
    public static int checkbox_title_empty_msg = 2131886241;
    public static int diary_frame_template_type = 2131886351;
    public static int my_template_delete = 2131886627;
    public static int my_template_color_title = 2131886626;
    public static int my_template_empty = 2131886628;
    public static int diary_view_favorite_y = 2131886395;
    public static int diary_view_favorite_n = 2131886394;
    public static int diary_view_favorite_msg = 2131886393;
    public static int diary_item_delete = 2131886355;
    public static int diary_item_delete_fail = 2131886356;
    public static int diary_item_line = 2131886358;
    /**
     * diary_rect_round_radius_option1 to option4 run consecutively from 2131886372 to 2131886375.
     * The option number n maps to option1 + (n - 1) only within 1 to 4.
     */
    public static int diary_rect_round_radius_option1 = 2131886372;
    public static int diary_rect_round_radius_option2 = 2131886373;
    public static int diary_rect_round_radius_option3 = 2131886374;
    public static int diary_rect_round_radius_option4 = 2131886375;
    public static int diary_rect_line_set = 2131886368;
    public static int diary_rect_line_remove = 2131886367;
    public static int setting_backup_group_title = 2131886722;
    public static int setting_drive_group_title = 2131886729;
    public static int setting_func_group_title = 2131886731;
    public static int setting_premium_ad = 2131886735;
    public static int main_option_sort_update_desc = 2131886521;
    public static int checkbox_setting = 2131886239;
    public static int checkbox_size_title = 2131886240;
    /**
     * Declared as m, s, l, the checkbox size fields hold 2131886237, 2131886238 and 2131886236.
     * The smallest value belongs to checkbox_l, so size order, declaration order and value order
     * all differ.
     */
    public static int checkbox_m = 2131886237;
    public static int checkbox_s = 2131886238;
    public static int checkbox_l = 2131886236;
    public static int file_write_permi_msg = 2131886425;
    public static int file_write_permi_btn = 2131886424;
    public static int remindfolder_restore_q = 2131886682;
    public static int appfolder_restore = 2131886140;
    public static int downloadfolder_restore = 2131886404;
    public static int app_back_msg = 2131886131;
    public static int main_backup_noti_msg = 2131886504;
    public static int main_backup_noti_new_msg = 2131886505;
    public static int main_backup_noti_cancel = 2131886501;
    public static int main_backup_noti_move = 2131886503;
    public static int main_backup_noti_drive = 2131886502;
    /**
     * pm (2131886673) and am (2131886129, next) are far apart numerically. A morning/afternoon
     * choice must name each field.
     */
    public static int pm = 2131886673;

    public static int am = 2131886129;
    public static int app_update_play_store = 2131886137;
    public static int app_guide_skip = 2131886133;
    public static int app_guide_close = 2131886132;
    public static int card_view_type3 = 2131886225;
    public static int card_view_type4 = 2131886226;
    public static int sticker_text_edit = 2131886762;

    public static int app_name = 2131886134;

    /**
     * From album_change through url_link_msg the fields are listed in alphabetical order, and
     * their values rise strictly, from 2131886108 to 2131886793. It is the longest stretch in the
     * class where declaration order matches numeric order. A field added here out of alphabetical
     * place ends that match but changes no behaviour.
     */
    public static int album_change = 2131886108;
    public static int album_change_msg = 2131886109;
    public static int album_loading = 2131886122;
    public static int album_max_msg = 2131886123;
    public static int album_select_title = 2131886124;
    public static int app_storage_write = 2131886135;
    public static int app_storage_write_title = 2131886136;
    public static int appfolder_empty = 2131886139;
    public static int banner_ad = 2131886158;
    public static int cal_add_card = 2131886170;
    public static int cal_add_diary = 2131886171;
    public static int card_draw_edit_start = 2131886191;
    public static int card_draw_line_color = 2131886192;
    public static int card_draw_line_width = 2131886193;
    public static int card_edit_bg_color = 2131886195;
    public static int card_sticker_edit_start = 2131886215;
    public static int card_view_all_type = 2131886220;
    public static int card_view_favorite = 2131886221;
    public static int cloud_backup_file_restore_msg = 2131886244;
    public static int cloud_file_err = 2131886253;
    public static int cloud_new_version_msg = 2131886256;
    public static int cloud_no_file_err = 2131886257;
    public static int color_comment_add = 2131886272;
    public static int color_comment_edit = 2131886274;
    public static int color_custom = 2131886277;
    public static int color_select_clear = 2131886287;
    public static int color_select_clear2 = 2131886288;
    public static int dev_mail_send = 2131886319;
    public static int diary_card_update_back_msg = 2131886325;
    public static int diary_edit_pop_delete = 2131886338;
    public static int down_btn = 2131886400;
    public static int file_copy_msg = 2131886423;
    /**
     * font_en, font_ja and font_ko run consecutively from 2131886444 to 2131886446, with font_use
     * at 2131886453. system_font (2131886772) lies far outside that run, so it is not part of a
     * range over the font_* ids.
     */
    public static int font_en = 2131886444;
    public static int font_ja = 2131886445;
    public static int font_ko = 2131886446;
    public static int font_use = 2131886453;
    public static int gallery_photo_select_edit = 2131886461;
    public static int gallery_photo_select_max = 2131886462;
    public static int gallery_photo_select_msg = 2131886463;
    public static int main_option_album_add_sub = 2131886512;
    public static int main_option_card_count = 2131886513;
    public static int main_option_group_add_sub = 2131886515;
    public static int network_error_msg = 2131886633;
    public static int new_version_msg = 2131886634;
    public static int notice_list_empty = 2131886639;
    public static int notice_list_title = 2131886640;
    public static int notice_title = 2131886641;
    public static int payment_btn = 2131886663;
    public static int payment_msg = 2131886664;
    public static int photo_card_edit = 2131886667;
    public static int premium_color_change_msg = 2131886675;
    public static int premium_payment_msg = 2131886676;
    public static int premium_product_ad = 2131886677;
    public static int premium_product_count = 2131886678;
    public static int premium_product_frame = 2131886679;
    public static int private_msg = 2131886680;
    public static int restore_backup_delete_msg = 2131886685;
    public static int restore_no_file_msg = 2131886691;
    public static int reward_ad = 2131886693;
    public static int sticker_text_empty = 2131886764;
    public static int system_font = 2131886772;
    /**
     * url_link_msg holds the largest value in this alphabetical run, 2131886793, one above
     * unzip_msg (2131886792) declared near the top. Placement in the file and numeric order still
     * do not line up across the class as a whole.
     */
    public static int url_link_msg = 2131886793;
}
