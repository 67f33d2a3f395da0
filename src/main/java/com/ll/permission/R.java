package com.ll.permission;

public final class R {
    private R() {
    }

    public static final class color {
        public static int dialog_bg_color = 0x7f050099;
        public static int dialog_cancel_color = 0x7f05009a;
        public static int dialog_title_color = 0x7f05009b;

        private color() {
        }
    }

    public static final class drawable {
        public static int dialog_bg = 0x7f0700b1;
        public static int dialog_bg_dark = 0x7f0700b2;
        public static int icon_calendar = 0x7f070101;
        public static int icon_camera = 0x7f070102;
        public static int icon_microphone = 0x7f070105;
        public static int icon_orientation = 0x7f070107;
        public static int icon_photoalbum = 0x7f070108;
        public static int icon_sensor = 0x7f07010a;
        public static int icon_shutdown_01 = 0x7f07010b;
        public static int icon_store = 0x7f07010c;
        public static int icon_telephone = 0x7f07010d;
        public static int shape_cancel_btn_bg = 0x7f0702ae;
        public static int shape_confirm_btn_bg = 0x7f0702b2;
        public static int shape_icon_bg = 0x7f0702bd;

        private drawable() {
        }
    }

    public static final class id {
        public static int dialogRoot = 0x7f08010c;
        public static int ivClose = 0x7f0801ae;
        public static int ivIcon = 0x7f0801bb;
        public static int rlContent = 0x7f080599;
        public static int tvCancel = 0x7f080691;
        public static int tvConfirm = 0x7f080693;
        public static int tvContent = 0x7f080694;
        public static int tvTitle = 0x7f0806cb;
        public static int tvTop = 0x7f0806cf;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_permission_preview = 0x7f0b0072;

        private layout() {
        }
    }

    public static final class style {
        public static int StyleBaseDialog = 0x7f1201db;

        private style() {
        }
    }
}
