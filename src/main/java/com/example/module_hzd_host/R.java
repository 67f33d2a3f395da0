package com.example.module_hzd_host;

public final class R {
  private R() {}

  public static final class drawable {
    public static int bg_shape_style1 = 0x7f070091;

    private drawable() {}
  }

  public static final class id {
    public static int bannerContainer = 0x7f08006a;

    public static int flContainer = 0x7f080157;

    public static int flowTag = 0x7f080159;

    public static int flowTag2 = 0x7f08015a;

    public static int informationFlowContainer = 0x7f080196;

    public static int ivBack = 0x7f0801a4;

    public static int ivBanner = 0x7f0801a5;

    public static int ivBg = 0x7f0801a7;

    public static int ivHeadImg1 = 0x7f0801b7;

    public static int ivHeadImg2 = 0x7f0801b8;

    public static int ivHeadImg3 = 0x7f0801b9;

    public static int ivHeadImg4 = 0x7f0801ba;

    public static int ivPic = 0x7f0801bf;

    public static int ivTab1 = 0x7f0801c9;

    public static int ivTab2 = 0x7f0801ca;

    public static int rvList = 0x7f0805a7;

    public static int rvList2 = 0x7f0805a8;

    public static int tvMore = 0x7f0806a6;

    public static int tvMore2 = 0x7f0806a7;

    public static int tvNum = 0x7f0806ab;

    public static int tvTab1 = 0x7f0806c1;

    public static int tvTab2 = 0x7f0806c2;

    public static int tvTab3 = 0x7f0806c3;

    public static int tvTab4 = 0x7f0806c4;

    public static int tvTitle = 0x7f0806cb;

    public static int tvTitle2 = 0x7f0806cd;

    public static int tvTitle3 = 0x7f0806ce;

    public static int tvType = 0x7f0806d2;

    public static int tvZzNum = 0x7f0806d7;

    public static int tvZzTxt = 0x7f0806d8;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 0x7f0b0024;

    public static int activity_more_kc = 0x7f0b0025;

    public static int fragment_legal_kecheng = 0x7f0b0086;

    public static int fragment_legal_zixun = 0x7f0b0088;

    public static int item_legal_style1 = 0x7f0b009f;

    public static int item_legal_style2 = 0x7f0b00a0;

    public static int item_legal_style2_more = 0x7f0b00a1;

    public static int item_legal_style3 = 0x7f0b00a2;

    public static int item_legal_style4 = 0x7f0b00a3;

    private layout() {}
  }

  public static final class mipmap {
    public static int a_moban_ban_1 = 0x7f0e000d;

    public static int a_moban_ban_10 = 0x7f0e000e;

    public static int a_moban_ban_11 = 0x7f0e000f;

    public static int a_moban_ban_12 = 0x7f0e0010;

    public static int a_moban_ban_2 = 0x7f0e0011;

    public static int a_moban_ban_3 = 0x7f0e0012;

    public static int a_moban_ban_4 = 0x7f0e0013;

    public static int a_moban_ban_6 = 0x7f0e0014;

    public static int a_moban_ban_8 = 0x7f0e0015;

    public static int a_moban_ban_9 = 0x7f0e0016;

    public static int a_nyezix_ban_2 = 0x7f0e0017;

    public static int a_shouye_ban_1 = 0x7f0e001a;

    private mipmap() {}
  }
}
