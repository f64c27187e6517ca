package com.android.databinding.library;

public final class R {

    public static final class attr {
        public static final int font = 2130968796;
        public static final int fontProviderAuthority = 2130968798;
        public static final int fontProviderCerts = 2130968799;
        public static final int fontProviderFetchStrategy = 2130968800;
        public static final int fontProviderFetchTimeout = 2130968801;
        public static final int fontProviderPackage = 2130968802;
        public static final int fontProviderQuery = 2130968803;
        public static final int fontStyle = 2130968804;
        public static final int fontWeight = 2130968806;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099797;
        public static final int notification_icon_bg_color = 2131099798;
        public static final int ripple_material_light = 2131099811;
        public static final int secondary_text_default_material_light = 2131099813;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165264;
        public static final int compat_button_inset_vertical_material = 2131165265;
        public static final int compat_button_padding_horizontal_material = 2131165266;
        public static final int compat_button_padding_vertical_material = 2131165267;
        public static final int compat_control_corner_material = 2131165268;
        public static final int notification_action_icon_size = 2131165378;
        public static final int notification_action_text_size = 2131165379;
        public static final int notification_big_circle_margin = 2131165380;
        public static final int notification_content_margin_start = 2131165381;
        public static final int notification_large_icon_height = 2131165382;
        public static final int notification_large_icon_width = 2131165383;
        public static final int notification_main_column_padding_top = 2131165384;
        public static final int notification_media_narrow_margin = 2131165385;
        public static final int notification_right_icon_size = 2131165386;
        public static final int notification_right_side_padding_top = 2131165387;
        public static final int notification_small_icon_background_padding = 2131165388;
        public static final int notification_small_icon_size_as_large = 2131165389;
        public static final int notification_subtext_size = 2131165390;
        public static final int notification_top_pad = 2131165391;
        public static final int notification_top_pad_large_text = 2131165392;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230907;
        public static final int notification_bg = 2131230908;
        public static final int notification_bg_low = 2131230909;
        public static final int notification_bg_low_normal = 2131230910;
        public static final int notification_bg_low_pressed = 2131230911;
        public static final int notification_bg_normal = 2131230912;
        public static final int notification_bg_normal_pressed = 2131230913;
        public static final int notification_icon_background = 2131230914;
        public static final int notification_template_icon_bg = 2131230915;
        public static final int notification_template_icon_low_bg = 2131230916;
        public static final int notification_tile_bg = 2131230917;
        public static final int notify_panel_notification_icon_bg = 2131230918;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361807;
        public static final int action_divider = 2131361809;
        public static final int action_image = 2131361810;
        public static final int action_text = 2131361816;
        public static final int actions = 2131361817;
        public static final int async = 2131361830;
        public static final int blocking = 2131361836;
        public static final int chronometer = 2131361860;
        public static final int dataBinding = 2131361878;
        public static final int forever = 2131361929;
        public static final int icon = 2131361955;
        public static final int icon_group = 2131361956;
        public static final int info = 2131361989;
        public static final int italic = 2131361991;
        public static final int line1 = 2131362013;
        public static final int line3 = 2131362014;
        public static final int normal = 2131362038;
        public static final int notification_background = 2131362042;
        public static final int notification_main_column = 2131362043;
        public static final int notification_main_column_container = 2131362044;
        public static final int right_icon = 2131362070;
        public static final int right_side = 2131362071;
        public static final int text = 2131362144;
        public static final int text2 = 2131362145;
        public static final int time = 2131362167;
        public static final int title = 2131362168;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427343;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558469;
        public static final int notification_action_tombstone = 2131558470;
        public static final int notification_template_custom_big = 2131558477;
        public static final int notification_template_icon_group = 2131558478;
        public static final int notification_template_part_chronometer = 2131558482;
        public static final int notification_template_part_time = 2131558483;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131689619;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755297;
        public static final int TextAppearance_Compat_Notification_Info = 2131755298;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755300;
        public static final int TextAppearance_Compat_Notification_Time = 2131755303;
        public static final int TextAppearance_Compat_Notification_Title = 2131755305;
        public static final int Widget_Compat_NotificationActionContainer = 2131755474;
        public static final int Widget_Compat_NotificationActionText = 2131755475;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968796, 2130968804, 2130968805, 2130968806, 2130969124};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }

    private R() {
    }
}
