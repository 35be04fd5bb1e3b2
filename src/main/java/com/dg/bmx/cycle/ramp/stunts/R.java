package com.dg.bmx.cycle.ramp.stunts;

public final class R {

    public static final class drawable {
        public static final int app_banner = 2130771969;
        public static final int app_icon = 2130771970;
        public static final int auth_tip_button = 2130771971;
        public static final int back = 2130771972;
        public static final int bicycle = 2130771973;
        public static final int bottom_line = 2130771974;
        public static final int close = 2130771975;
        public static final int dialog_bg_round = 2130771976;
        public static final int ic_launcher_background = 2130771977;
        public static final int ic_launcher_foreground = 2130771978;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int dialog_limit_tip = 2130903041;
        public static final int dialog_real_name = 2130903042;
        public static final int pop_count_time_tip = 2130903043;
    }

    public static final class string {
        public static final int app_name = 2131034112;
    }

    public static final class style {
        public static final int UnityThemeSelector = 2131099648;
        public static final int tipDialog = 2131099649;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130968576;
        public static final int ic_launcher_round = 2130968577;
    }

    public static final class id {
        public static final int bt_float = 2130837504;
        public static final int bt_guest_tip_enter = 2130837505;
        public static final int bt_guest_tip_quit = 2130837506;
        public static final int bt_guest_tip_real = 2130837507;
        public static final int bt_submit = 2130837508;
        public static final int chat = 2130837509;
        public static final int et_id1 = 2130837510;
        public static final int et_id2 = 2130837511;
        public static final int et_id3 = 2130837512;
        public static final int et_identify = 2130837513;
        public static final int et_name = 2130837514;
        public static final int et_phone = 2130837515;
        public static final int ib_pop_count_close = 2130837516;
        public static final int init_land = 2130837517;
        public static final int init_port = 2130837518;
        public static final int init_third = 2130837519;
        public static final int iv_auth_back = 2130837520;
        public static final int iv_auth_close = 2130837521;
        public static final int ll_auth_tip = 2130837522;
        public static final int ll_guest_tip_switch = 2130837523;
        public static final int ll_real_container = 2130837524;
        public static final int ll_tip_container = 2130837525;
        public static final int login = 2130837526;
        public static final int login2 = 2130837527;
        public static final int login3 = 2130837528;
        public static final int logout = 2130837529;
        public static final int netLink = 2130837530;
        public static final int pay = 2130837531;
        public static final int pay2 = 2130837532;
        public static final int pay3 = 2130837533;
        public static final int third_real = 2130837534;
        public static final int third_real_item = 2130837535;
        public static final int tv_guest_tip_content = 2130837536;
        public static final int tv_guest_tip_title = 2130837537;
        public static final int tv_pop_count_content = 2130837538;
        public static final int tv_real_tip = 2130837539;
        public static final int tv_real_title = 2130837540;
        public static final int tv_switch = 2130837541;
        public static final int tv_time = 2130837542;
    }
}
