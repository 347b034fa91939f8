/*
 * Holds int identifier constants grouped into nested classes by kind, plus Styleable, which pairs
 * int arrays with index constants that select entries in them. Callers read the fields directly;
 * there are no methods, no shared state and no required call order. Most fields are literal
 * compile-time constants, while a few blank finals take their values in static blocks.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.res;

public final class R2 {
  /**
   * Literal-initialized fields like this one are compile-time constants, so javac copies the value
   * into each class that reads it; a change here reaches those classes only when they are
   * recompiled.
   */
  public static final class Anim {

    public static final int anim = 2130771996;
  }

  /**
   * These six are blank finals assigned in the static block below, so they are not compile-time
   * constants: readers fetch them at run time and cannot use them as switch case labels.
   */
  public static final class Drawable2 {

    public static final int drawable_7f020003;

    public static final int drawable_7f020004;

    public static final int drawable_7f020005;

    public static final int drawable_7f020006;

    public static final int drawable_7f020007;

    public static final int drawable_7f020008;

    static {
      // Each blank final must be assigned exactly once; the values run consecutively from
      // 2130837507 to 2130837512 in declaration order.
      drawable_7f020003 = 2130837507;
      drawable_7f020004 = 2130837508;
      drawable_7f020005 = 2130837509;
      drawable_7f020006 = 2130837510;
      drawable_7f020007 = 2130837511;
      drawable_7f020008 = 2130837512;
    }
  }

  /**
   * Several Attr values reappear inside Styleable arrays, for example 2130969090 as textAttrs[5],
   * so a change to one must be copied to the other by hand.
   */
  public static final class Attr {

    public static final int attr_7f040033 = 2130968627;

    public static final int attr_7f040202 = 2130969090;

    public static final int attr_7f040204 = 2130969092;

    public static final int attr_7f040205 = 2130969093;

    public static final int attr_7f040206 = 2130969094;

    public static final int attr_7f040207 = 2130969095;

    public static final int attr_7f040208 = 2130969096;

    public static final int attr_7f040209 = 2130969097;

    public static final int attr_7f04020b = 2130969099;

    public static final int attr_7f04020c = 2130969100;

    public static final int attr_7f04020d = 2130969101;

    public static final int attr_7f0404aa = 2130969770;
  }

  public static final class Color2 {

    public static final int color_7f06034b = 2131100491;

    public static final int color_7f06034c = 2131100492;

    public static final int color_7f060362 = 2131100514;

    public static final int color_7f060365 = 2131100517;
  }

  /**
   * Two consecutive runs: dimen_7f070304 to dimen_7f07030a give 2131165956 to 2131165962, and
   * dimen_7f070620 to dimen_7f07062e give 2131166752 to 2131166766.
   */
  public static final class Dimen {

    public static final int dimen_7f070304 = 2131165956;

    public static final int dimen_7f070305 = 2131165957;

    public static final int dimen_7f070306 = 2131165958;

    public static final int dimen_7f070307 = 2131165959;

    public static final int dimen_7f070308 = 2131165960;

    public static final int dimen_7f070309 = 2131165961;

    public static final int dimen_7f07030a = 2131165962;

    public static final int dimen_7f070620 = 2131166752;

    public static final int dimen_7f070621 = 2131166753;

    public static final int dimen_7f070622 = 2131166754;

    public static final int dimen_7f070623 = 2131166755;

    public static final int dimen_7f070624 = 2131166756;

    public static final int dimen_7f070625 = 2131166757;

    public static final int dimen_7f070626 = 2131166758;

    public static final int dimen_7f070627 = 2131166759;

    public static final int dimen_7f070628 = 2131166760;

    public static final int dimen_7f070629 = 2131166761;

    public static final int dimen_7f07062a = 2131166762;

    public static final int dimen_7f07062b = 2131166763;

    public static final int dimen_7f07062c = 2131166764;

    public static final int dimen_7f07062d = 2131166765;

    public static final int dimen_7f07062e = 2131166766;
  }

  /**
   * Twelve literal constants running consecutively from 2131231116 to 2131231127.
   */
  public static final class Layout2 {

    public static final int layout_7f08018c = 2131231116;

    public static final int layout_7f08018d = 2131231117;

    public static final int layout_7f08018e = 2131231118;

    public static final int layout_7f08018f = 2131231119;

    public static final int layout_7f080190 = 2131231120;

    public static final int layout_7f080191 = 2131231121;

    public static final int layout_7f080192 = 2131231122;

    public static final int layout_7f080193 = 2131231123;

    public static final int layout_7f080194 = 2131231124;

    public static final int layout_7f080195 = 2131231125;

    public static final int layout_7f080196 = 2131231126;

    public static final int layout_7f080197 = 2131231127;
  }

  /**
   * Declaration order here is interleaved rather than sorted by value, which is harmless since
   * each field stands alone; only id_7f0a0162, pageFooter and pageHeader are blank finals, set in
   * the static block at the end.
   */
  public static final class Id {

    public static final int id_7f0a002e = 2131361838;

    public static final int id_7f0a002f = 2131361839;

    public static final int id_7f0a0030 = 2131361840;

    public static final int id_7f0a0031 = 2131361841;

    public static final int id_7f0a0032 = 2131361842;

    public static final int id_7f0a0033 = 2131361843;

    public static final int id_7f0a0034 = 2131361844;

    public static final int id_7f0a003d = 2131361853;

    public static final int id_7f0a0040 = 2131361856;

    public static final int id_7f0a0042 = 2131361858;

    public static final int id_7f0a004b = 2131361867;

    public static final int id_7f0a004c = 2131361868;

    public static final int id_7f0a0068 = 2131361896;

    public static final int id_7f0a0079 = 2131361913;

    public static final int id_7f0a00f8 = 2131362040;

    public static final int id_7f0a0126 = 2131362086;

    public static final int id_7f0a0161 = 2131362145;

    public static final int id_7f0a0162;

    public static final int id_7f0a018d = 2131362189;

    public static final int id_7f0a018e = 2131362190;

    public static final int id_7f0a01de = 2131362270;

    public static final int id_7f0a01e1 = 2131362273;

    public static final int id_7f0a0237 = 2131362359;

    public static final int id_7f0a0238 = 2131362360;

    public static final int id_7f0a02df = 2131362527;

    public static final int id_7f0a02e1 = 2131362529;

    public static final int id_7f0a0014 = 2131361812;

    public static final int id_7f0a02e2 = 2131362530;

    public static final int id_7f0a0015 = 2131361813;

    public static final int id_7f0a02e3 = 2131362531;

    public static final int id_7f0a0016 = 2131361814;

    public static final int id_7f0a0343 = 2131362627;

    public static final int id_7f0a0017 = 2131361815;

    public static final int id_7f0a0344 = 2131362628;

    public static final int id_7f0a0018 = 2131361816;

    /**
     * Gets 2131362719 in the static block; like pageHeader and id_7f0a0162, it is bound at run
     * time and is not inlined into callers.
     */
    public static final int pageFooter;

    public static final int id_7f0a0019 = 2131361817;

    public static final int id_7f0a03c2 = 2131362754;

    public static final int id_7f0a001a = 2131361818;

    public static final int id_7f0a03c3 = 2131362755;

    public static final int id_7f0a001b = 2131361819;

    public static final int id_7f0a03c4 = 2131362756;

    public static final int id_7f0a001c = 2131361820;

    public static final int id_7f0a03c5 = 2131362757;

    public static final int id_7f0a001d = 2131361821;

    public static final int id_7f0a03c9 = 2131362761;

    public static final int id_7f0a001e = 2131361822;

    public static final int id_7f0a03cb = 2131362763;

    public static final int id_7f0a001f = 2131361823;

    public static final int id_7f0a03cc = 2131362764;

    public static final int id_7f0a0020 = 2131361824;

    public static final int id_7f0a03cd = 2131362765;

    public static final int id_7f0a0021 = 2131361825;

    public static final int id_7f0a03cf = 2131362767;

    public static final int id_7f0a0022 = 2131361826;

    public static final int id_7f0a03d0 = 2131362768;

    public static final int id_7f0a0023 = 2131361827;

    public static final int id_7f0a03e6 = 2131362790;

    public static final int id_7f0a0024 = 2131361828;

    public static final int id_7f0a03e7 = 2131362791;

    public static final int id_7f0a0025 = 2131361829;

    public static final int id_7f0a0474 = 2131362932;

    public static final int id_7f0a0026 = 2131361830;

    public static final int id_7f0a0476 = 2131362934;

    public static final int id_7f0a0027 = 2131361831;

    public static final int id_7f0a0477 = 2131362935;

    public static final int id_7f0a0028 = 2131361832;

    public static final int pageHeader;

    public static final int id_7f0a0029 = 2131361833;

    public static final int id_7f0a002a = 2131361834;

    public static final int id_7f0a002b = 2131361835;

    public static final int id_7f0a002c = 2131361836;

    public static final int id_7f0a002d = 2131361837;

    static {
      id_7f0a0162 = 2131362146;
      pageFooter = 2131362719;
      pageHeader = 2131362938;
    }
  }

  /**
   * Within R2 the simple name Integer now means this nested class, so code added to this file that
   * needs java.lang.Integer must spell out the full name.
   */
  public static final class Integer {

    public static final int integer = 2131427396;
  }

  public static final class Mipmap {

    public static final int mipmap_7f0d004d = 2131558477;

    public static final int mipmap_7f0d00bc = 2131558588;

    public static final int mipmap_7f0d00bd = 2131558589;

    public static final int mipmap_7f0d00c4 = 2131558596;

    public static final int mipmap_7f0d00c5 = 2131558597;

    public static final int mipmap_7f0d00c9 = 2131558601;

    public static final int mipmap_7f0d00ca = 2131558602;
  }

  public static final class Plural {

    public static final int plural = 2131951934;
  }

  public static final class Style {

    public static final int style_7f1401d2 = 2132017618;

    public static final int style_7f1401d3 = 2132017619;

    public static final int style_7f1401d5 = 2132017621;

    public static final int style_7f1401d8 = 2132017624;

    public static final int style_7f1401da = 2132017626;

    public static final int style_7f140349 = 2132017993;

    public static final int style_7f14034a = 2132017994;
  }

  /**
   * Each array is read with index constants named after it: arrayName_N holds N, so
   * textAttrs[textAttrs_5] yields 2130969090. An index is only valid for its own array, since one
   * value can sit at different positions in different arrays.
   */
  public static final class Styleable {

    public static final int[] cardAttrs = new int[] {
      16842755,
      16842960,
      16842961
    };

    /**
     * The cardAttrs and bannerAttrs indices are blank finals set in the static block at the end;
     * the other index constants are literals.
     */
    public static final int cardAttrs_0;

    public static final int cardAttrs_1;

    public static final int cardAttrs_2;

    public static final int viewAttrs_0 = 0;

    public static final int viewAttrs_1 = 1;

    public static final int viewAttrs_2 = 2;

    public static final int viewAttrs_3 = 3;

    public static final int viewAttrs_4 = 4;

    public static final int viewAttrs_5 = 5;

    public static final int viewAttrs_6 = 6;

    public static final int viewAttrs_7 = 7;

    public static final int viewAttrs_8 = 8;

    public static final int viewAttrs_9 = 9;

    public static final int viewAttrs_10 = 10;

    public static final int viewAttrs_11 = 11;

    /**
     * bannerAttrs[bannerAttrs_1] is 16842961, which in cardAttrs sits at cardAttrs_2, not
     * cardAttrs_1, showing that indices do not carry across arrays.
     */
    public static final int[] bannerAttrs = new int[] {
      16842755,
      16842961
    };

    public static final int bannerAttrs_0;

    public static final int bannerAttrs_1;

    /**
     * Twelve entries, matching viewAttrs_0 to viewAttrs_11 declared above; inserting or removing
     * an entry shifts every later position, and those index constants would have to move with it.
     */
    public static final int[] viewAttrs = new int[] {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
    };

    /**
     * buttonAttrs[0] holds 16843173, the same value as setAttrs[0], yet each array is a separate
     * object indexed only by its own constants.
     */
    public static final int[] buttonAttrs = new int[] {
      16843173,
      16844052
    };

    public static final int buttonAttrs_0 = 0;

    public static final int buttonAttrs_1 = 1;

    /**
     * setAttrs[3] is 2130968627, the value of Attr.attr_7f040033.
     */
    public static final int[] setAttrs = new int[] {
      16843173,
      16843551,
      16844359,
      2130968627,
      2130969193
    };

    public static final int setAttrs_0 = 0;

    public static final int setAttrs_1 = 1;

    public static final int setAttrs_2 = 2;

    public static final int setAttrs_3 = 3;

    public static final int setAttrs_4 = 4;

    /**
     * Seven entries indexed by itemAttrs_0 to itemAttrs_6; the first six equal Attr.attr_7f040204
     * through attr_7f040209 in order.
     */
    public static final int[] itemAttrs = new int[] {
      2130969092,
      2130969093,
      2130969094,
      2130969095,
      2130969096,
      2130969097,
      2130969098
    };

    public static final int itemAttrs_0 = 0;

    public static final int itemAttrs_1 = 1;

    public static final int itemAttrs_2 = 2;

    public static final int itemAttrs_3 = 3;

    public static final int itemAttrs_4 = 4;

    public static final int itemAttrs_5 = 5;

    public static final int itemAttrs_6 = 6;

    /**
     * Ten entries; positions 5 to 9 equal Attr.attr_7f040202, attr_7f04020b, attr_7f04020c,
     * attr_7f04020d and attr_7f0404aa, while positions 0 to 4 match no Attr field.
     */
    public static final int[] textAttrs = new int[] {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130969090,
      2130969099,
      2130969100,
      2130969101,
      2130969770
    };

    /**
     * Example: textAttrs[textAttrs_7] selects 2130969100, the value of Attr.attr_7f04020c.
     */
    public static final int textAttrs_0 = 0;

    public static final int textAttrs_1 = 1;

    public static final int textAttrs_2 = 2;

    public static final int textAttrs_3 = 3;

    public static final int textAttrs_4 = 4;

    public static final int textAttrs_5 = 5;

    public static final int textAttrs_6 = 6;

    public static final int textAttrs_7 = 7;

    public static final int textAttrs_8 = 8;

    public static final int textAttrs_9 = 9;

    static {
      // Gives the card indices 0 to 2 and the banner indices 0 to 1; static initializers run in
      // textual order, so this runs after both arrays exist.
      cardAttrs_0 = 0;
      cardAttrs_1 = 1;
      cardAttrs_2 = 2;
      bannerAttrs_0 = 0;
      bannerAttrs_1 = 1;
    }
  }
}
