package com.fendelix.zhuzhuxiawulinkupao.anzhi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int close_12x12=0x7f020001;
        public static final int close_24x24=0x7f020002;
        public static final int custom_btn_cancel=0x7f020003;
        public static final int custom_btn_close=0x7f020004;
        public static final int custom_btn_ok=0x7f020005;
        public static final int custom_msgboard=0x7f020006;
        public static final int default_splash=0x7f020007;
        public static final int dialog_cm=0x7f020008;
        public static final int egame_sdk_btn_close_selector=0x7f020009;
        public static final int egame_sdk_btn_green_selector=0x7f02000a;
        public static final int egame_sdk_btn_grey_selector=0x7f02000b;
        public static final int egame_sdk_egame_logo=0x7f02000c;
        public static final int egame_sdk_icon_arrow_right=0x7f02000d;
        public static final int egame_sdk_icon_pay_alipay=0x7f02000e;
        public static final int egame_sdk_icon_pay_more=0x7f02000f;
        public static final int egame_sdk_icon_pay_phone=0x7f020010;
        public static final int egame_sdk_list_item_selector=0x7f020011;
        public static final int egame_sdk_popup_btn_close_normal=0x7f020012;
        public static final int egame_sdk_popup_btn_close_pressed=0x7f020013;
        public static final int egame_sdk_popup_btn_green_normal=0x7f020014;
        public static final int egame_sdk_popup_btn_green_pressed=0x7f020015;
        public static final int egame_sdk_popup_btn_grey_normal=0x7f020016;
        public static final int egame_sdk_popup_btn_grey_pressed=0x7f020017;
        public static final int egame_sdk_popup_dotted_line=0x7f020018;
        public static final int egame_sdk_popup_import_box=0x7f020019;
        public static final int egame_sdk_popup_loading=0x7f02001a;
        public static final int egame_sdk_popup_orange_bg=0x7f02001b;
        public static final int egame_sdk_popup_parting=0x7f02001c;
        public static final int egame_sdk_popup_title=0x7f02001d;
        public static final int egame_sdk_popup_white_bg=0x7f02001e;
        public static final int egame_sdk_pressed=0x7f02001f;
        public static final int egame_sdk_progress_loading_style=0x7f020020;
        public static final int game_arrow_big=0x7f020021;
        public static final int game_arrow_little=0x7f020022;
        public static final int game_arrow_text=0x7f020023;
        public static final int game_businesscard_blue=0x7f020024;
        public static final int game_check_blue=0x7f020025;
        public static final int game_checkbox_mark_blue=0x7f020026;
        public static final int game_contacts=0x7f020027;
        public static final int game_grey_logo=0x7f020028;
        public static final int game_loading_blue=0x7f020029;
        public static final int game_network_blue=0x7f02002a;
        public static final int game_people_blue=0x7f02002b;
        public static final int game_piccode_refresh_touched=0x7f02002c;
        public static final int game_save_blue=0x7f02002d;
        public static final int game_show_pwd=0x7f02002e;
        public static final int game_start_logo=0x7f02002f;
        public static final int gray=0x7f020030;
        public static final int health_advice=0x7f020031;
        public static final int ic_launcher=0x7f020032;
        public static final int icon_annoucement_close=0x7f020033;
        public static final int icon_back=0x7f020034;
        public static final int icon_businesscard=0x7f020035;
        public static final int icon_checkbox=0x7f020036;
        public static final int icon_close=0x7f020037;
        public static final int icon_compact_close=0x7f020038;
        public static final int icon_edit_del=0x7f020039;
        public static final int icon_hide_pwd=0x7f02003a;
        public static final int icon_people=0x7f02003b;
        public static final int icon_piccode=0x7f02003c;
        public static final int icon_service_tel=0x7f02003d;
        public static final int install_btn_bg=0x7f02003e;
        public static final int lcwx_banner=0x7f02003f;
        public static final int lcwx_exit=0x7f020040;
        public static final int lcwx_exit_on=0x7f020041;
        public static final int lcwx_next=0x7f020042;
        public static final int lcwx_next_off=0x7f020043;
        public static final int lcwx_next_on=0x7f020044;
        public static final int lcwx_out=0x7f020045;
        public static final int lcwx_out_on=0x7f020046;
        public static final int lcwx_preview=0x7f020047;
        public static final int lcwx_preview_off=0x7f020048;
        public static final int lcwx_preview_on=0x7f020049;
        public static final int lcwx_refresh=0x7f02004a;
        public static final int lcwx_refresh_on=0x7f02004b;
        public static final int mimo_video_progress=0x7f02004c;
        public static final int play=0x7f02004d;
        public static final int popularize_ad_icon=0x7f02004e;
        public static final int popularize_icon_bg=0x7f02004f;
        public static final int press_close=0x7f020050;
        public static final int progress=0x7f020051;
        public static final int splash=0x7f020052;
        public static final int splash_default_picture=0x7f020053;
        public static final int xxl_about=0x7f020054;
        public static final int xxl_arraw_left=0x7f020055;
        public static final int xxl_billing_failure=0x7f020056;
        public static final int xxl_billing_success=0x7f020057;
        public static final int xxl_close=0x7f020058;
        public static final int xxl_logo=0x7f020059;
        public static final int xxl_pic_refresh=0x7f02005a;
        public static final int xxl_sale=0x7f02005b;
        public static final int xxl_slider_target=0x7f02005c;
        public static final int xxl_slider_thumb_nor=0x7f02005d;
        public static final int xxl_slider_thumb_prs=0x7f02005e;
        public static final int xxl_slider_thumb_suc=0x7f02005f;
    }
    public static final class id {
        public static final int action_settings=0x7f090050;
        public static final int adList=0x7f090049;
        public static final int advImage=0x7f09003f;
        public static final int alipay=0x7f09000e;
        public static final int alipay_layout=0x7f090022;
        public static final int btn_fetch=0x7f09004b;
        public static final int button=0x7f090043;
        public static final int close=0x7f090002;
        public static final int confirm=0x7f090009;
        public static final int container=0x7f09002c;
        public static final int content=0x7f090041;
        public static final int custom_service=0x7f09002b;
        public static final int fee_info_layout=0x7f090003;
        public static final int fee_tip=0x7f090008;
        public static final int fee_two_layout=0x7f090010;
        public static final int fetchAd=0x7f090048;
        public static final int full_screen=0x7f09004d;
        public static final int game_name_text=0x7f090004;
        public static final int guvivo_banner_click=0x7f090032;
        public static final int guvivo_banner_click_label=0x7f090031;
        public static final int guvivo_banner_close=0x7f090033;
        public static final int guvivo_banner_desc=0x7f090030;
        public static final int guvivo_banner_icon=0x7f09002e;
        public static final int guvivo_banner_root=0x7f09002d;
        public static final int guvivo_banner_title=0x7f09002f;
        public static final int guvivo_insert_click=0x7f090035;
        public static final int guvivo_insert_click_label=0x7f09003a;
        public static final int guvivo_insert_close=0x7f09003c;
        public static final int guvivo_insert_desc=0x7f090039;
        public static final int guvivo_insert_icon=0x7f090037;
        public static final int guvivo_insert_inner_click=0x7f090036;
        public static final int guvivo_insert_poster=0x7f09003b;
        public static final int guvivo_insert_root=0x7f090034;
        public static final int guvivo_insert_title=0x7f090038;
        public static final int icon_alipay=0x7f090023;
        public static final int icon_more=0x7f090027;
        public static final int icon_phone=0x7f09001f;
        public static final int input=0x7f090013;
        public static final int interstitialad_ad_container=0x7f09003d;
        public static final int line=0x7f09002a;
        public static final int list_layout=0x7f09001d;
        public static final int load=0x7f090045;
        public static final int loadAd=0x7f090047;
        public static final int logo=0x7f090000;
        public static final int more_layout=0x7f090026;
        public static final int morepay=0x7f09000f;
        public static final int n_content=0x7f09003e;
        public static final int number_cancel=0x7f090016;
        public static final int number_layout=0x7f090012;
        public static final int number_pay=0x7f090015;
        public static final int number_tip=0x7f090014;
        public static final int one_cancel=0x7f09000c;
        public static final int one_confirm=0x7f09000b;
        public static final int one_confirm_btn_layout=0x7f09000a;
        public static final int other_pay_layout=0x7f09000d;
        public static final int pause=0x7f09004e;
        public static final int play=0x7f09004f;
        public static final int progress=0x7f090018;
        public static final int progress_layout=0x7f090017;
        public static final int progress_tip=0x7f090019;
        public static final int result_tip=0x7f09001b;
        public static final int return_game=0x7f09001c;
        public static final int show=0x7f090044;
        public static final int sms_layout=0x7f09001e;
        public static final int splash_ad_container=0x7f090046;
        public static final int template_type=0x7f09004a;
        public static final int text=0x7f090040;
        public static final int text1_alipay=0x7f090025;
        public static final int text1_more=0x7f090029;
        public static final int text1_phone=0x7f090021;
        public static final int textView=0x7f090042;
        public static final int text_alipay=0x7f090024;
        public static final int text_more=0x7f090028;
        public static final int text_phone=0x7f090020;
        public static final int tip_layout=0x7f09001a;
        public static final int title=0x7f090001;
        public static final int tools_desc_text=0x7f090007;
        public static final int tools_name_text=0x7f090005;
        public static final int tools_price_text=0x7f090006;
        public static final int two_tip=0x7f090011;
        public static final int video=0x7f09004c;
    }
    public static final class layout {
        public static final int egame_sdk_fee_layout=0x7f030000;
        public static final int full_screen_video=0x7f030001;
        public static final int guvivo_ad_banner=0x7f030002;
        public static final int guvivo_ad_insert=0x7f030003;
        public static final int interstitialad=0x7f030004;
        public static final int layout_remoteviews=0x7f030005;
        public static final int list_item_layout=0x7f030006;
        public static final int main=0x7f030007;
        public static final int main_menu_item=0x7f030008;
        public static final int plaster_video_layout=0x7f030009;
        public static final int splashad=0x7f03000a;
        public static final int stand_news_feed_video_list_layout=0x7f03000b;
        public static final int standard_news_feed_layout=0x7f03000c;
        public static final int standard_news_feed_list_layout=0x7f03000d;
        public static final int video_item=0x7f03000e;
        public static final int video_layout=0x7f03000f;
        public static final int webview_layout=0x7f030010;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int g_class_name=0x7f060001;
    }
    public static final class style {
        public static final int Theme_AppStartLoad=0x7f070000;
    }
    public static final class xml {
        public static final int file_paths=0x7f040000;
    }
    public static final class color {
        public static final int gc_white=0x7f050000;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
}
