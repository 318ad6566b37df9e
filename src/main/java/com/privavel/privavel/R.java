package com.privavel.privavel;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f050021;
    public static final int button_blue = 0x7f050028;
    public static final int button_push = 0x7f05002b;
    public static final int ic_launcher_background = 0x7f050062;
    public static final int primary_background = 0x7f0502d4;
    public static final int primary_gray_dark = 0x7f0502d7;
    public static final int primary_gray_darker = 0x7f0502d8;
    public static final int primary_gray_light = 0x7f0502d9;
    public static final int primary_gray_lighter = 0x7f0502da;
    public static final int primary_red = 0x7f0502dd;
    public static final int purple_200 = 0x7f0502e2;
    public static final int purple_500 = 0x7f0502e3;
    public static final int purple_700 = 0x7f0502e4;
    public static final int secondary_black = 0x7f0502e7;
    public static final int secondary_gray = 0x7f0502e8;
    public static final int teal_200 = 0x7f0502f3;
    public static final int teal_700 = 0x7f0502f4;
    public static final int white = 0x7f0502f7;

    private color() {}
  }

  public static final class drawable {
    public static final int background_bottom_web = 0x7f07007a;
    public static final int background_circle_white = 0x7f07007b;
    public static final int background_edit_text_common = 0x7f07007c;
    public static final int background_edittext = 0x7f07007d;
    public static final int background_edittext_cursor = 0x7f07007e;
    public static final int background_launch_edit_text_active = 0x7f07007f;
    public static final int background_launch_edit_text_inactive = 0x7f070080;
    public static final int background_low_rounded_gray_light = 0x7f070081;
    public static final int background_rounded_blue = 0x7f070082;
    public static final int background_rounded_gray_dark = 0x7f070083;
    public static final int background_rounded_gray_light = 0x7f070084;
    public static final int background_rounded_gray_lighter = 0x7f070085;
    public static final int background_rounded_white = 0x7f070086;
    public static final int background_rounded_white_2 = 0x7f070087;
    public static final int background_rounded_white_3 = 0x7f070088;
    public static final int ic_arrow = 0x7f070096;
    public static final int ic_arrow_up = 0x7f070098;
    public static final int ic_back = 0x7f070099;
    public static final int ic_button_add = 0x7f07009a;
    public static final int ic_circle_plus = 0x7f0700a1;
    public static final int ic_clipboard = 0x7f0700a3;
    public static final int ic_edit = 0x7f0700a5;
    public static final int ic_exit = 0x7f0700a6;
    public static final int ic_icon = 0x7f0700a7;
    public static final int ic_info = 0x7f0700a8;
    public static final int ic_lang_drop = 0x7f0700aa;
    public static final int ic_lang_globe = 0x7f0700ab;
    public static final int ic_launcher_background = 0x7f0700ac;
    public static final int ic_launcher_foreground = 0x7f0700ad;
    public static final int ic_list_active = 0x7f0700ae;
    public static final int ic_list_drop_down = 0x7f0700af;
    public static final int ic_list_drop_down_small = 0x7f0700b0;
    public static final int ic_list_drop_up = 0x7f0700b1;
    public static final int ic_list_drop_up_small = 0x7f0700b2;
    public static final int ic_list_inactive = 0x7f0700b3;
    public static final int ic_location = 0x7f0700b4;
    public static final int ic_lock = 0x7f0700b5;
    public static final int ic_logo = 0x7f0700b6;
    public static final int ic_menu = 0x7f0700ba;
    public static final int ic_menu_big = 0x7f0700bb;
    public static final int ic_plus = 0x7f0700c0;
    public static final int ic_refresh = 0x7f0700c1;
    public static final int ic_save = 0x7f0700c2;
    public static final int ic_show_password = 0x7f0700c4;
    public static final int ic_trash_bin = 0x7f0700c5;
    public static final int ic_user = 0x7f0700c6;
    public static final int ic_web_back = 0x7f0700c7;
    public static final int ripple_low_rounded_square = 0x7f07010f;
    public static final int ripple_rounded = 0x7f070110;
    public static final int ripple_rounded_square = 0x7f070111;

    private drawable() {}
  }

  public static final class id {
    public static final int additional_change_mode = 0x7f080047;
    public static final int dialog_login_title = 0x7f080099;
    public static final int edit_dialog = 0x7f0800af;
    public static final int edit_edittext = 0x7f0800b0;
    public static final int fragmentMain = 0x7f0800c9;
    public static final int lang_en = 0x7f0800ed;
    public static final int lang_ru = 0x7f0800ee;
    public static final int main_add_url = 0x7f0800fb;
    public static final int main_add_url_clipboard = 0x7f0800fc;
    public static final int main_add_url_confirm = 0x7f0800fd;
    public static final int main_add_url_confirm_holder = 0x7f0800fe;
    public static final int main_add_url_input = 0x7f0800ff;
    public static final int main_add_url_input_holder = 0x7f080100;
    public static final int main_add_url_separator = 0x7f080101;
    public static final int main_add_your_link_holder = 0x7f080102;
    public static final int main_add_your_link_ic = 0x7f080103;
    public static final int main_add_your_link_text = 0x7f080104;
    public static final int main_app_logo = 0x7f080105;
    public static final int main_exit_holder = 0x7f080106;
    public static final int main_graph = 0x7f080107;
    public static final int main_ic_exit = 0x7f080108;
    public static final int main_lang_drop_ic = 0x7f080109;
    public static final int main_lang_holder = 0x7f08010a;
    public static final int main_lang_icon = 0x7f08010b;
    public static final int main_lang_title = 0x7f08010c;
    public static final int main_or_text = 0x7f08010d;
    public static final int main_recycler_holder = 0x7f08010e;
    public static final int main_rv_bottom_view = 0x7f08010f;
    public static final int main_rv_button_list = 0x7f080110;
    public static final int main_rv_button_list_holder = 0x7f080111;
    public static final int main_rv_holder = 0x7f080112;
    public static final int main_rv_item_holder = 0x7f080113;
    public static final int main_rv_item_open = 0x7f080114;
    public static final int main_rv_item_title = 0x7f080115;
    public static final int main_rv_recycler_view = 0x7f080116;
    public static final int main_top_bar = 0x7f080117;
    public static final int main_url_manager_sub_text = 0x7f080118;
    public static final int main_url_manager_text = 0x7f080119;
    public static final int main_version_text = 0x7f08011a;
    public static final int menu_button_change = 0x7f080134;
    public static final int menu_button_delete = 0x7f080135;
    public static final int rv_item_arrow = 0x7f080190;
    public static final int rv_item_login_holder = 0x7f080191;
    public static final int rv_item_login_ic = 0x7f080192;
    public static final int rv_item_login_info_icon = 0x7f080193;
    public static final int rv_item_login_info_text = 0x7f080194;
    public static final int rv_item_login_inputs_holder = 0x7f080195;
    public static final int rv_item_login_login_input = 0x7f080196;
    public static final int rv_item_login_login_input_holder = 0x7f080197;
    public static final int rv_item_login_password_input = 0x7f080198;
    public static final int rv_item_login_password_input_holder = 0x7f080199;
    public static final int rv_item_login_save_button = 0x7f08019a;
    public static final int rv_item_login_show_password_ic = 0x7f08019b;
    public static final int rv_item_login_type_holder = 0x7f08019c;
    public static final int rv_item_login_type_ic = 0x7f08019d;
    public static final int rv_item_login_type_title = 0x7f08019e;
    public static final int rv_item_menu = 0x7f08019f;
    public static final int rv_item_password_ic = 0x7f0801a0;
    public static final int rv_item_password_title = 0x7f0801a1;
    public static final int rv_item_separator = 0x7f0801a2;
    public static final int rv_item_text = 0x7f0801a3;
    public static final int rv_radio_button = 0x7f0801a4;
    public static final int web_back_button = 0x7f08022e;
    public static final int web_bottom_horizontal_view = 0x7f08022f;
    public static final int web_bottom_ic_holder = 0x7f080230;
    public static final int web_link_holder = 0x7f080231;
    public static final int web_link_ic = 0x7f080232;
    public static final int web_link_text = 0x7f080233;
    public static final int web_logo_button_holder = 0x7f080234;
    public static final int web_logo_button_ic = 0x7f080235;
    public static final int web_menu_button_holder = 0x7f080236;
    public static final int web_menu_button_ic = 0x7f080237;
    public static final int web_refresh_button = 0x7f080238;
    public static final int web_view = 0x7f080239;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0b001c;
    public static final int activity_web = 0x7f0b001d;
    public static final int dialog_edit_text = 0x7f0b002e;
    public static final int rv_list_item = 0x7f0b0068;

    private layout() {}
  }

  public static final class menu {
    public static final int additional_functions_menu = 0x7f0d0000;
    public static final int entity_menu = 0x7f0d0001;
    public static final int language_menu = 0x7f0d0002;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0e0000;
    public static final int ic_launcher_foreground = 0x7f0e0001;
    public static final int ic_launcher_round = 0x7f0e0002;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int main_graph = 0x7f0f0000;

    private navigation() {}
  }

  public static final class string {
    public static final int add_url = 0x7f11001b;
    public static final int add_your_first_link = 0x7f11001c;
    public static final int app_name = 0x7f11001e;
    public static final int auto_login_available = 0x7f110020;
    public static final int cancel = 0x7f11002e;
    public static final int change_credits = 0x7f11002f;
    public static final int change_to_mobile_mode = 0x7f110030;
    public static final int change_to_pc_mode = 0x7f110031;
    public static final int change_url = 0x7f110032;
    public static final int chose_from_list = 0x7f110036;
    public static final int chosen_automatically = 0x7f110037;
    public static final int chosen_manual = 0x7f110038;
    public static final int delete_url = 0x7f11003a;
    public static final int edit_url = 0x7f11003c;
    public static final int enter_your_login = 0x7f11003d;
    public static final int enter_your_password = 0x7f11003e;
    public static final int get_your_url_s_automatically = 0x7f110044;
    public static final int https = 0x7f110046;
    public static final int isnt_link = 0x7f110048;
    public static final int login = 0x7f11004a;
    public static final int must_be_not_empty = 0x7f1100ae;
    public static final int or = 0x7f1100b1;
    public static final int password = 0x7f1100b2;
    public static final int save = 0x7f1100b8;
    public static final int setup_auto_login = 0x7f1100bd;
    public static final int this_url_is_not_a_link = 0x7f1100c1;
    public static final int url_manager_version = 0x7f1100c2;

    private string() {}
  }

  public static final class style {
    public static final int CustomTextInputTheme = 0x7f12011c;
    public static final int Theme_PrivaVel = 0x7f12021f;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f140000;
    public static final int data_extraction_rules = 0x7f140001;

    private xml() {}
  }
}
