package com.example.matm;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131231049;
        public static final int ic_launcher_foreground = 2131231050;
        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689477;
        private mipmap() {
        }
    }

    public static final class style {
        public static final int Theme_Fino_matm_teldevik = 2131952184;
        public static final int Base_Theme_Fino_matm_teldevik = 2131951703;
        private style() {
        }
    }

    public static final class color {
        public static final int white = 2131100372;
        public static final int black = 2131099686;
        private color() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886273;
        private string() {
        }
    }

    public static final class id {
        public static final int main = 2131362675;
        private id() {
        }
    }

    public static final class layout {
        public static final int activity_matm_host = 2131558475;
        private layout() {
        }
    }
}
