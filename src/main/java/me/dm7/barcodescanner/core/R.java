package me.dm7.barcodescanner.core;

public final class R {
    public static final class color {

        public static final int viewfinder_border = 2131100769;
        public static final int viewfinder_laser = 2131100770;
        public static final int viewfinder_mask = 2131100771;
    }

    public static final class id {
        public static final int camera_preview = 2131362041;
        public static final int view_finder_view = 2131365546;
    }

    public static final class integer {
        public static final int viewfinder_border_length = 2131427351;
        public static final int viewfinder_border_width = 2131427352;
    }

    public static final class layout {
        public static final int merge_camera_preview_view_finder = 2131558988;
    }
}
