package cn.alvonor.floatingeditor;

public final class R {
    private R() {}
    public static final class anim {
        public static final int no_change_default = 0x7f010037;
        public static final int push_bottom_in = 0x7f010040;
        public static final int push_bottom_out = 0x7f010041;
        private anim() {}
    }
    public static final class id {
        public static final int et_write = 0x7f080109;
        public static final int tv_cancel = 0x7f0804bf;
        public static final int tv_send = 0x7f080555;
        public static final int tv_title = 0x7f080570;
        private id() {}
    }
    public static final class layout {
        public static final int view_component_write = 0x7f0b01ed;
        private layout() {}
    }
    public static final class string {
        public static final int app_name = 0x7f0f001b;
        public static final int view_component_button_cancel = 0x7f0f02ea;
        public static final int view_component_button_send = 0x7f0f02eb;
        public static final int view_component_limit_max_warn = 0x7f0f02ec;
        public static final int view_component_limit_min_warn = 0x7f0f02ed;
        private string() {}
    }
    public static final class style {
        public static final int NoTitleDialogTheme = 0x7f1000ff;
        public static final int view_component_bottom_animation = 0x7f100299;
        private style() {}
    }
}
