package com.example.module_hzd_legal;

public final class R {

    public static final class drawable {
        public static int dtk_bg = 2131165402;
        public static int shape_dati_number_bg = 2131165876;
        public static int shape_dati_number_bg_nor = 2131165877;
        public static int shape_dati_number_bg_sel = 2131165878;

        private drawable() {
        }
    }

    public static final class id {
        public static int bannerContainer = 2131230826;
        public static int clTag = 2131230918;
        public static int fenshubg = 2131231042;
        public static int flow = 2131231064;
        public static int flowTag = 2131231065;
        public static int flowtag = 2131231067;
        public static int ivBack = 2131231140;
        public static int ivBanner = 2131231141;
        public static int ivBanner2 = 2131231142;
        public static int ivBg = 2131231143;
        public static int ivCollect = 2131231152;
        public static int ivHead = 2131231158;
        public static int ivQd = 2131231172;
        public static int ivQx = 2131231173;
        public static int ivTab1 = 2131231177;
        public static int ivTab2 = 2131231178;
        public static int ivTab3 = 2131231179;
        public static int ivTj = 2131231180;
        public static int ivType = 2131231182;
        public static int iv_arrow = 2131231186;
        public static int iv_back = 2131231191;
        public static int iv_cover = 2131231196;
        public static int ll_empty = 2131231876;
        public static int lljx = 2131231881;
        public static int myActionBar = 2131231973;
        public static int quanbujiexi = 2131232109;
        public static int rvItem = 2131232166;
        public static int rv_qs_categories = 2131232176;
        public static int tvBack = 2131232398;
        public static int tvDate = 2131232408;
        public static int tvDesc = 2131232410;
        public static int tvDtk = 2131232414;
        public static int tvFen = 2131232416;
        public static int tvFentag = 2131232417;
        public static int tvHead = 2131232419;
        public static int tvJieXi = 2131232420;
        public static int tvLook = 2131232421;
        public static int tvNext = 2131232424;
        public static int tvNum = 2131232427;
        public static int tvOne = 2131232429;
        public static int tvPre = 2131232431;
        public static int tvQsNumber1 = 2131232434;
        public static int tvQsNumber2 = 2131232435;
        public static int tvQsRate1 = 2131232436;
        public static int tvQsRate2 = 2131232437;
        public static int tvQuestion = 2131232438;
        public static int tvRate = 2131232439;
        public static int tvSel = 2131232442;
        public static int tvTab1 = 2131232449;
        public static int tvTab2 = 2131232450;
        public static int tvTab3 = 2131232451;
        public static int tvTab4 = 2131232452;
        public static int tvThree = 2131232453;
        public static int tvTiShu = 2131232454;
        public static int tvTime = 2131232455;
        public static int tvTitle = 2131232459;
        public static int tvTitle2 = 2131232461;
        public static int tvTs = 2131232464;
        public static int tvTwo = 2131232465;
        public static int tvType = 2131232466;
        public static int tvX = 2131232470;
        public static int tv_number = 2131232516;
        public static int tv_title = 2131232537;
        public static int tvxx = 2131232540;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_my_collection = 2131427366;
        public static int activity_qs_detail = 2131427372;
        public static int activity_qs_detail_result2 = 2131427373;
        public static int activity_qs_list = 2131427374;
        public static int activity_qs_result = 2131427375;
        public static int dialog_datika = 2131427435;
        public static int dialog_fenlei = 2131427437;
        public static int dialog_tj = 2131427446;
        public static int fragment_legal_homepage = 2131427461;
        public static int item_datika = 2131427482;
        public static int item_option = 2131427496;
        public static int item_qs_error = 2131427497;
        public static int item_qs_history = 2131427498;
        public static int item_qs_type = 2131427499;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int a_banner_1 = 2131623936;
        public static int a_home_ban_1 = 2131623938;
        public static int a_hyrk_1 = 2131623939;
        public static int a_shouye_ban_2 = 2131623963;
        public static int a_shouye_ban_3 = 2131623964;
        public static int a_shouye_ban_4 = 2131623965;
        public static int a_sy_1 = 2131623966;
        public static int a_sy_2 = 2131623967;
        public static int a_sy_3 = 2131623968;
        public static int a_sy_4 = 2131623969;
        public static int aa_fenshu = 2131623986;
        public static int bg_csjg = 2131623997;
        public static int bg_cz_tc = 2131623998;
        public static int bg_dtk_cuowu = 2131623999;
        public static int bg_dtk_sel = 2131624000;
        public static int bg_xz_nor = 2131624001;
        public static int bg_xz_sel = 2131624002;
        public static int bg_zymdd = 2131624003;
        public static int bq_fxt = 2131624014;
        public static int bq_xzt = 2131624015;
        public static int btn_qbjx = 2131624016;
        public static int btn_qd = 2131624017;
        public static int btn_qx = 2131624018;
        public static int btn_tjda = 2131624019;
        public static int ic_ckjx_nor = 2131624020;
        public static int ic_ckjx_sel = 2131624021;
        public static int ic_cwy = 2131624022;
        public static int ic_dtk = 2131624023;
        public static int ic_fh = 2131624024;
        public static int ic_qbcz = 2131624025;
        public static int ic_sc = 2131624026;
        public static int ic_shoucang_nor = 2131624027;
        public static int ic_shoucang_sel = 2131624028;
        public static int ic_syt = 2131624029;
        public static int ic_wzq = 2131624030;
        public static int ic_xx_y = 2131624031;
        public static int ic_xyt = 2131624032;
        public static int ic_zqy = 2131624033;
        public static int icon_btn_practice_bg = 2131624042;
        public static int icon_jinru_hui = 2131624063;
        public static int icon_qs_collection_empty = 2131624074;
        public static int icon_qs_error_empty = 2131624075;
        public static int icon_qs_history_bg = 2131624076;
        public static int icon_qs_history_empty = 2131624077;
        public static int icon_shape_permission_white = 2131624079;

        private mipmap() {
        }
    }

    public static final class style {
        public static int DigitalNumDialog = 2131886400;

        private style() {
        }
    }

    private R() {
    }
}
