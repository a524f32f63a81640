/*
 * Gathers the app's shared string keys and integer codes as static fields with no logic; code that
 * matches by value depends on the literal, so editing a value affects every match even though the
 * field name stays.
 */
package com.torvelor.sanamre.Utility;

public class Constant {

    public static final String USER_AGENT = "USER_AGENT";
    public static final int CAMERA_PICTURE = 191;
    public static final String LAST_USER_UPDATE_DATE = "last_user_update";
    public static final String LAST_USER_UPDATE_DATA = "last_user_update_data";
    public static final String LAST_USER_AD_UPDATE_DATE = "last_user_ad_update_date";
    public static final String FACEBOOK_AD_RATIO = "facebook_ad_ratio";
    public static final String GOOGLE_AD_RATIO = "google_ad_ratio";

    public static final String PROCESS_FOR_NEXT_ADD = "process_for_next_add";
    public static final String SHOW_AD_AFTER_DAYS = "show_ad_after_days";

    public static final String RELOAD_AD_VIEW = "reload_ad_view";
    public static final String NOTIFICATION_OPEN = "notification_open";
    public static final String SHOW_PROGRESS = "show_progress";
    public static final String SEND_PUSH = "send_push";
    public static final String SCREEN_INFORMATION = "screen_information";
    public static final String NINE_APPS = "nine_apps";
    public static final String LAST_META_DATE = "LAST_META_DATE";
    public static final String NOTIFICATION_GENERATE_COUNT = "notification_generate_count";
    public static final String APP_COLOR_THEME = "APP_COLOR_THEME";
    /**
     * Unlike the other keys this one and the next begin with a dot, so the literal includes that
     * character.
     */
    public static final String SPLASH_DATA = ".SPLASH_DATA";
    public static final String UPDATE_ACTION = ".UPDATE_ACTION";

    public static final String APP_NOTIFY_DATA_GENERATED = "APP_NOTIFY_DATA_GENERATED";

    public static final String INTERSTITIAL_POSITION = "interstitial_position";


    /**
     * Evaluates to 1 * 3,600,000 * 20 = 72,000,000, twenty hours if read as milliseconds; it fits
     * in an int, and since the field is not final it can be changed at runtime.
     */
    public static int Repeat_Notification_Call = 1 * 60 * 60 * 1000 * 20;

    public static final String REPEAT_TIME = "REPEAT_TIME";


    /**
     * Not final, so this key and the next can be reassigned at runtime, which would change the
     * value every reader sees.
     */
    public static String DISABLE_AD = "disable_ad";

    public static String DISABLE_ACCOUNT = "disable_account";

    public static int PLUS_ONE_REQUEST_CODE = 111;
    public static final String cropp_path = "cropp_path";
    public static final String edttext_path = "edttext_path";
    public static final String paint_path = "paint_path";
    public static final String text_path = "text_path";
    /**
     * The request codes in this class are all distinct integers, so a result can be told apart by
     * its code; a new one must not reuse any of them.
     */
    public static final int REQ_CODE_CROP_IMAGE = 393;
    public static final int REQ_CODE_EDIT_TEXT = 555;
    public static final int REQ_CODE_PAINT = 777;
    public static final int REQ_CODE_TEXT = 444;
    public static final int REQ_CODE_BIKE = 656;
    public static final int GALLERY_PICTURE = 292;
    public static final String firstTimePermission = "firstTimePermission";
    public static final String effect_position = "effect_position";
    public static final int REQ_CODE_FILTER = 999;
    public static final int FINISH = 9824;

    public static final int REQ_CODE_SHARE = 666;

    /**
     * Also not final, like the permission codes below, so any of them can be changed while the app
     * runs.
     */
    public static int REQ_CODE_MY_GALLERY = 333;
    public static final int REQ_CODE_SETTING = 222;
    public static int READ_WRITE_PERMISSION_DASHBOARD = 141;
    public static int READ_WRITE_PERMISSION_MYWORKS = 242;
    public static int READ_WRITE_PERMISSION_CAMERA = 343;
    public static int READ_WRITE_PERMISSION_GALLERY = 545;
    public static int READ_WRITE_PERMISSION = 121;
    public static int READ_WRITE_PERMISSION_ADD_PHOTO = 131;
    public static final int DEFAULT_INTENT = 108;
    public static final String activity = "activity";
    /**
     * Evaluates to 60,000, one minute if read as milliseconds.
     */
    public static final int TIMEOUT = 1000 * 60;
    public static final int AD_ROTATION = 3000;

    public static final String DIRECT_POSITION = "direct_position";

    public static final String ROTATE_DATA = "rotate_data";
    public static final String ROTATE_POSITION = "rotate_position";
    public static final String UPDATEAPPDATA = "updateappdata";

}
