/*
 * Holds typed references to the views of the layout_textstikceredit layout, so calling code can
 * reach each control without looking it up by id. The static bind and inflate methods pass the
 * layout id to ViewDataBinding, which builds the concrete instance and calls the constructor with
 * the root view and each child view. The constructor first stores each view under its own field.
 * It then points a second set of fields at those same objects, so many views can be reached under
 * two, three or four names. Because of that sharing, a listener, progress value or text set
 * through one name is what every other name for that view sees.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

/**
 * Abstract, so instances come only from a subclass; the casts in the factory methods below rely on
 * ViewDataBinding returning such an instance for this layout id. Every field is final and set once
 * in the constructor, so a binding can never be pointed at a different view later.
 */
public abstract class TextStickyCreditBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView app;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView bgG;

  @NonNull
  public final AppCompatImageView bgGradient;

  @NonNull
  public final AppCompatImageView bgP;

  @NonNull
  public final AppCompatImageView bgRec;

  @NonNull
  public final AppCompatImageView bgSpec;

  @NonNull
  public final AppCompatImageView bgSticky;

  @NonNull
  public final AppCompatImageView bold;

  @NonNull
  public final AppCompatImageView bookmark;

  @NonNull
  public final AppCompatImageView bottomBody;

  @NonNull
  public final AppCompatImageView bottomBody2;

  @NonNull
  public final AppCompatImageView center;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView colorIcon;

  /**
   * The only ImageButton in the binding; unlike the image fields around it, it is not an
   * AppCompatImageView, so code that handles the image controls as one type must treat it
   * separately.
   */
  @NonNull
  public final ImageButton colorpick;

  @NonNull
  public final AppCompatImageView comments;

  @NonNull
  public final AppCompatImageView command;

  /**
   * Also reachable as editLayout and alignmentLayout, which the end of the constructor sets to
   * this same view.
   */
  @NonNull
  public final LinearLayout constuct;

  /**
   * One RecyclerView under three names: here, fontRecycler and colorRecycler. Setting an adapter
   * through any of them replaces an adapter set through another, because a RecyclerView holds a
   * single adapter.
   */
  @NonNull
  public final RecyclerView effect;

  /**
   * Also exposed as horizontalScrollView.
   */
  @NonNull
  public final HorizontalScrollView emoji;

  @NonNull
  public final AppCompatImageView font;

  @NonNull
  public final AppCompatImageView fontStyle;

  @NonNull
  public final AppCompatImageView gradient;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatImageView italic;

  @NonNull
  public final AppCompatImageView leavertext;

  @NonNull
  public final AppCompatImageView left;

  @NonNull
  public final AppCompatImageView leftBody;

  @NonNull
  public final AppCompatImageView leftBody2;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final AppCompatImageView lineSpacing;

  @NonNull
  public final AppCompatImageView linea;

  @NonNull
  public final AppCompatImageView lineb;

  /**
   * linearLayout through linearLayout10 have no alias; each is reachable only under its own name.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final AppCompatImageView ltext;

  @NonNull
  public final LinearLayout ltextAlign;

  @NonNull
  public final LinearLayout lyEmoji;

  @NonNull
  public final LinearLayout lyOpacity;

  @NonNull
  public final LinearLayout lyTransparent;

  @NonNull
  public final LinearLayout lyWidthBorder;

  @NonNull
  public final LinearLayout lyWidthSpeech;

  @NonNull
  public final LinearLayout lyWidthSticker;

  @NonNull
  public final AppCompatImageView right;

  /**
   * Also exposed as textEditLayout; ltextAlign above is a different layout despite the
   * near-identical name.
   */
  @NonNull
  public final LinearLayout rltextAlign;

  /**
   * Also exposed as relativeLayout1.
   */
  @NonNull
  public final RelativeLayout rlvMain;

  /**
   * seabarrec22, 23, 24 and 27 have no alias. Each of the others is also held under at least one
   * panel name set at the end of the constructor, for example seabarrec32 under colorsLayout,
   * colorLayout and colorList, and seabarrec38 under shadowLayout and shadowPanel.
   */
  @NonNull
  public final LinearLayout seabarrec22;

  @NonNull
  public final LinearLayout seabarrec23;

  @NonNull
  public final LinearLayout seabarrec24;

  @NonNull
  public final LinearLayout seabarrec25;

  @NonNull
  public final LinearLayout seabarrec26;

  @NonNull
  public final LinearLayout seabarrec27;

  @NonNull
  public final LinearLayout seabarrec28;

  @NonNull
  public final LinearLayout seabarrec29;

  @NonNull
  public final LinearLayout seabarrec30;

  @NonNull
  public final LinearLayout seabarrec31;

  @NonNull
  public final LinearLayout seabarrec32;

  @NonNull
  public final LinearLayout seabarrec33;

  @NonNull
  public final LinearLayout seabarrec34;

  @NonNull
  public final LinearLayout seabarrec35;

  @NonNull
  public final LinearLayout seabarrec36;

  @NonNull
  public final LinearLayout seabarrec37;

  @NonNull
  public final LinearLayout seabarrec38;

  @NonNull
  public final LinearLayout seabarrec39;

  @NonNull
  public final RelativeLayout share;

  /**
   * Also exposed as recyclerView2.
   */
  @NonNull
  public final RecyclerView sticker2;

  /**
   * Held three ways: here, as recyclerView3 and as paletteRecycler.
   */
  @NonNull
  public final RecyclerView stickerView;

  /**
   * The same seek bar as seekBar1, seekBar2 and opacitySeekBar. A change listener set through any
   * of the four replaces one set through another, since a SeekBar keeps a single
   * OnSeekBarChangeListener.
   */
  @NonNull
  public final AppCompatSeekBar textbody;

  /**
   * Also exposed as rotationSeekBar.
   */
  @NonNull
  public final AppCompatSeekBar textbodyangle;

  /**
   * Also exposed as zoomSeekBar and seekBar3.
   */
  @NonNull
  public final AppCompatSeekBar textbodyfont;

  /**
   * textbodysticker and txtTransparent have no alias.
   */
  @NonNull
  public final AppCompatSeekBar textbodysticker;

  /**
   * Aliased as seekBar5; textbodysticker3 becomes seekBar6, and the four txtWidth bars become
   * seekBar8 through seekBar11 in the order they are declared here.
   */
  @NonNull
  public final AppCompatSeekBar textbodysticker2;

  @NonNull
  public final AppCompatSeekBar textbodysticker3;

  @NonNull
  public final AppCompatSeekBar txtTransparent;

  @NonNull
  public final AppCompatSeekBar txtWidthBorder;

  @NonNull
  public final AppCompatSeekBar txtWidthSpeech;

  @NonNull
  public final AppCompatSeekBar txtWidthSticker;

  @NonNull
  public final AppCompatSeekBar txtWidthSticker2;

  /**
   * txtb is the only txt text view with no alias. Several of the others carry two tab names: txtv
   * is fontsTab and fontTab, txtr is colorsTab and colorTab, txtrs is letterSpacingTab and
   * spacingTab, txtt1 is zoomTab and scaleTab, txtyo is editTab and alignmentTab, txtyos is
   * textStyleTab and styleTab.
   */
  @NonNull
  public final CustomTextView txtb;

  @NonNull
  public final CustomTextView txtc;

  @NonNull
  public final CustomTextView txtde;

  @NonNull
  public final CustomTextView txtdes;

  /**
   * Reachable under three more names: customTextView5, opacityText and opacityValueText. Text set
   * through one shows under all of them.
   */
  @NonNull
  public final CustomTextView txtdesem;

  @NonNull
  public final CustomTextView txte;

  @NonNull
  public final CustomTextView txtemoji;

  @NonNull
  public final CustomTextView txtmo6;

  @NonNull
  public final CustomTextView txtn;

  @NonNull
  public final CustomTextView txto;

  @NonNull
  public final CustomTextView txto8;

  @NonNull
  public final CustomTextView txtopen;

  @NonNull
  public final CustomTextView txtr;

  @NonNull
  public final CustomTextView txtrs;

  @NonNull
  public final CustomTextView txtrsemb;

  @NonNull
  public final CustomTextView txtt;

  @NonNull
  public final CustomTextView txtt1;

  @NonNull
  public final CustomTextView txtt2;

  @NonNull
  public final CustomTextView txtv;

  @NonNull
  public final CustomTextView txtx;

  @NonNull
  public final CustomTextView txty;

  @NonNull
  public final CustomTextView txtyo;

  @NonNull
  public final CustomTextView txtyos;
  /**
   * From here through seekBar2 no field owns a view: the constructor points each one at a view
   * already held above, so these names add nothing but a second handle.
   */
  @NonNull
  public final CustomTextView fontsTab;
  @NonNull
  public final LinearLayout fontsLayout;
  @NonNull
  public final CustomTextView colorsTab;
  @NonNull
  public final LinearLayout colorsLayout;
  @NonNull
  public final CustomTextView curveTab;
  @NonNull
  public final LinearLayout curveLayout;
  /**
   * letterSpacingTab is txtrs while letterSpacingText is txtemoji, so the tab and the text for the
   * same setting are different views.
   */
  @NonNull
  public final CustomTextView letterSpacingTab;
  @NonNull
  public final LinearLayout letterSpacingLayout;
  @NonNull
  public final CustomTextView lineSpacingTab;
  @NonNull
  public final LinearLayout lineSpacingLayout;
  @NonNull
  public final CustomTextView rotationTab;
  @NonNull
  public final LinearLayout rotationLayout;
  @NonNull
  public final AppCompatSeekBar rotationSeekBar;
  @NonNull
  public final CustomTextView zoomTab;
  @NonNull
  public final LinearLayout zoomLayout;
  @NonNull
  public final AppCompatSeekBar zoomSeekBar;
  @NonNull
  public final CustomTextView opacityTab;
  @NonNull
  public final LinearLayout opacityLayout;
  @NonNull
  public final CustomTextView shadowTab;
  @NonNull
  public final LinearLayout shadowLayout;
  @NonNull
  public final CustomTextView backgroundTab;
  @NonNull
  public final LinearLayout backgroundLayout;
  /**
   * The background tabs and their texts are separate views: bgOpacityTab is txto8 with
   * bgOpacityText txtde, bgHeightTab is txto with bgHeightText txtc, bgWidthTab is txtopen with
   * bgWidthText txtdes.
   */
  @NonNull
  public final CustomTextView bgOpacityTab;
  @NonNull
  public final LinearLayout bgOpacityLayout;
  @NonNull
  public final CustomTextView bgWidthTab;
  @NonNull
  public final LinearLayout bgWidthLayout;
  @NonNull
  public final CustomTextView bgHeightTab;
  @NonNull
  public final LinearLayout bgHeightLayout;
  @NonNull
  public final CustomTextView textStyleTab;
  @NonNull
  public final LinearLayout textStyleLayout;
  @NonNull
  public final CustomTextView editTab;
  @NonNull
  public final LinearLayout editLayout;
  /**
   * Set to rltextAlign, not ltextAlign; the two names differ by one letter and hold different
   * layouts.
   */
  @NonNull
  public final LinearLayout textEditLayout;
  @NonNull
  public final RecyclerView fontRecycler;
  /**
   * colorTab and colorLayout repeat colorsTab and colorsLayout exactly, so either pair works on
   * the same two views.
   */
  @NonNull
  public final CustomTextView colorTab;
  @NonNull
  public final LinearLayout colorLayout;
  @NonNull
  public final CustomTextView fontTab;
  @NonNull
  public final LinearLayout fontLayout;
  @NonNull
  public final CustomTextView scaleTab;
  @NonNull
  public final CustomTextView spacingTab;
  @NonNull
  public final CustomTextView styleTab;
  @NonNull
  public final LinearLayout styleLayout;
  @NonNull
  public final LinearLayout shadowPanel;
  @NonNull
  public final CustomTextView alignmentTab;
  @NonNull
  public final LinearLayout alignmentLayout;
  @NonNull
  public final CustomTextView bgHeightText;
  @NonNull
  public final CustomTextView bgOpacityText;
  @NonNull
  public final CustomTextView bgWidthText;
  @NonNull
  public final CustomTextView letterSpacingText;
  @NonNull
  public final CustomTextView lineSpacingText;
  @NonNull
  public final CustomTextView opacityText;
  /**
   * Same view as opacityText.
   */
  @NonNull
  public final CustomTextView opacityValueText;
  @NonNull
  public final CustomTextView shadowText;
  @NonNull
  public final LinearLayout colorList;
  @NonNull
  public final RecyclerView colorRecycler;
  @NonNull
  public final RecyclerView paletteRecycler;
  /**
   * Same seek bar as seekBar2, seekBar1 and textbody.
   */
  @NonNull
  public final AppCompatSeekBar opacitySeekBar;
  @NonNull
  public final HorizontalScrollView horizontalScrollView;
  @NonNull
  public final RelativeLayout relativeLayout1;
  @NonNull
  public final AppCompatSeekBar seekBar2;
  /**
   * glowTab through colorPickerView each come from their own constructor parameter, so unlike the
   * fields just above they hold views not reachable under another name.
   */
  @NonNull
  public final CustomTextView glowTab;
  @NonNull
  public final CustomTextView glowText;
  @NonNull
  public final CustomTextView gradientTab;
  @NonNull
  public final LinearLayout gradientLayout;
  @NonNull
  public final CustomTextView sizeTab;
  @NonNull
  public final LinearLayout sizeLayout;
  @NonNull
  public final CustomTextView strokeTab;
  @NonNull
  public final CustomTextView strokeText;
  /**
   * scaleText and spacingText are their own views even though scaleTab and spacingTab alias txtt1
   * and txtrs.
   */
  @NonNull
  public final CustomTextView scaleText;
  @NonNull
  public final CustomTextView spacingText;
  @NonNull
  public final CustomTextView colorPanelTitle;
  @NonNull
  public final LinearLayout colorPickerView;
  /**
   * customTextView2 through customTextView8 alias, in order, txtc, txtde, txtdes, txtdesem, txte,
   * txtemoji and txtmo6, the same views also held as the bgHeight, bgOpacity, bgWidth, opacity,
   * shadow, letterSpacing and lineSpacing text fields.
   */
  @NonNull
  public final CustomTextView customTextView2;
  @NonNull
  public final CustomTextView customTextView3;
  @NonNull
  public final CustomTextView customTextView4;
  @NonNull
  public final CustomTextView customTextView5;
  @NonNull
  public final CustomTextView customTextView6;
  @NonNull
  public final CustomTextView customTextView7;
  @NonNull
  public final CustomTextView customTextView8;
  /**
   * customTextView22 comes from its own parameter and is not an alias.
   */
  @NonNull
  public final CustomTextView customTextView22;
  /**
   * Each imageView field is its own parameter; the numbers skip values, so there is no field for
   * every number in the range.
   */
  @NonNull
  public final AppCompatImageView imageView2;
  @NonNull
  public final AppCompatImageView imageView3;
  @NonNull
  public final AppCompatImageView imageView6;
  @NonNull
  public final AppCompatImageView imageView8;
  @NonNull
  public final AppCompatImageView imageView9;
  @NonNull
  public final AppCompatImageView imageView11;
  @NonNull
  public final AppCompatImageView imageView12;
  @NonNull
  public final AppCompatImageView imageView14;
  @NonNull
  public final AppCompatImageView imageView16;
  @NonNull
  public final AppCompatImageView imageView17;
  @NonNull
  public final AppCompatImageView imageView18;
  @NonNull
  public final AppCompatImageView imageView22;
  @NonNull
  public final AppCompatImageView imageView23;
  @NonNull
  public final AppCompatImageView imageView24;
  @NonNull
  public final AppCompatImageView imageView25;
  @NonNull
  public final AppCompatImageView imageView28;
  @NonNull
  public final AppCompatImageView imageView29;
  @NonNull
  public final AppCompatImageView imageView30;
  @NonNull
  public final AppCompatImageView imageView31;
  /**
   * recyclerView2 is sticker2 and recyclerView3 is stickerView.
   */
  @NonNull
  public final RecyclerView recyclerView2;
  @NonNull
  public final RecyclerView recyclerView3;
  /**
   * seekBar1 and seekBar2 are the same bar, textbody; there is no seekBar4 or seekBar7 field.
   */
  @NonNull
  public final AppCompatSeekBar seekBar1;
  @NonNull
  public final AppCompatSeekBar seekBar3;
  @NonNull
  public final AppCompatSeekBar seekBar5;
  @NonNull
  public final AppCompatSeekBar seekBar6;
  @NonNull
  public final AppCompatSeekBar seekBar8;
  @NonNull
  public final AppCompatSeekBar seekBar9;
  @NonNull
  public final AppCompatSeekBar seekBar10;
  @NonNull
  public final AppCompatSeekBar seekBar11;

  /**
   * Receives the root and every child view in a fixed order, which must match the order in which
   * the caller passes them. Many neighbouring parameters share a type, so a swap would still
   * compile but bind the wrong view. _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  public TextStickyCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView app, AppCompatImageView back, AppCompatImageView bgG,
      AppCompatImageView bgGradient, AppCompatImageView bgP, AppCompatImageView bgRec,
      AppCompatImageView bgSpec, AppCompatImageView bgSticky, AppCompatImageView bold,
      AppCompatImageView bookmark, AppCompatImageView bottomBody, AppCompatImageView bottomBody2,
      AppCompatImageView center, AppCompatImageView close, AppCompatImageView closeIcon,
      AppCompatImageView colorIcon, ImageButton colorpick,
      AppCompatImageView comments, AppCompatImageView command, LinearLayout constuct,
      RecyclerView effect, HorizontalScrollView emoji, AppCompatImageView font,
      AppCompatImageView fontStyle, AppCompatImageView gradient, AppCompatImageView info,
      AppCompatImageView italic, AppCompatImageView leavertext, AppCompatImageView left,
      AppCompatImageView leftBody, AppCompatImageView leftBody2, AppCompatImageView line,
      AppCompatImageView lineSpacing, AppCompatImageView linea,
      AppCompatImageView lineb, LinearLayout linearLayout, LinearLayout linearLayout1,
      LinearLayout linearLayout10, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, AppCompatImageView ltext, LinearLayout ltextAlign,
      LinearLayout lyEmoji, LinearLayout lyOpacity, LinearLayout lyTransparent,
      LinearLayout lyWidthBorder, LinearLayout lyWidthSpeech, LinearLayout lyWidthSticker,
      AppCompatImageView right, LinearLayout rltextAlign, RelativeLayout rlvMain,
      LinearLayout seabarrec22, LinearLayout seabarrec23, LinearLayout seabarrec24,
      LinearLayout seabarrec25, LinearLayout seabarrec26, LinearLayout seabarrec27,
      LinearLayout seabarrec28, LinearLayout seabarrec29, LinearLayout seabarrec30,
      LinearLayout seabarrec31, LinearLayout seabarrec32, LinearLayout seabarrec33,
      LinearLayout seabarrec34, LinearLayout seabarrec35, LinearLayout seabarrec36,
      LinearLayout seabarrec37, LinearLayout seabarrec38, LinearLayout seabarrec39,
      RelativeLayout share, RecyclerView sticker2, RecyclerView stickerView,
      AppCompatSeekBar textbody, AppCompatSeekBar textbodyangle, AppCompatSeekBar textbodyfont,
      AppCompatSeekBar textbodysticker, AppCompatSeekBar textbodysticker2,
      AppCompatSeekBar textbodysticker3, AppCompatSeekBar txtTransparent,
      AppCompatSeekBar txtWidthBorder, AppCompatSeekBar txtWidthSpeech,
      AppCompatSeekBar txtWidthSticker, AppCompatSeekBar txtWidthSticker2, CustomTextView txtb,
      CustomTextView txtc, CustomTextView txtde, CustomTextView txtdes, CustomTextView txtdesem,
      CustomTextView txte, CustomTextView txtemoji, CustomTextView txtmo6, CustomTextView txtn,
      CustomTextView txto, CustomTextView txto8, CustomTextView txtopen, CustomTextView txtr,
      CustomTextView txtrs, CustomTextView txtrsemb, CustomTextView txtt, CustomTextView txtt1,
      CustomTextView txtt2, CustomTextView txtv, CustomTextView txtx, CustomTextView txty,
      CustomTextView txtyo, CustomTextView txtyos, CustomTextView glowTab, CustomTextView glowText, CustomTextView gradientTab, LinearLayout gradientLayout, CustomTextView sizeTab, LinearLayout sizeLayout, CustomTextView strokeTab, CustomTextView strokeText, CustomTextView scaleText, CustomTextView spacingText, CustomTextView colorPanelTitle, LinearLayout colorPickerView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4, CustomTextView customTextView5, CustomTextView customTextView6, CustomTextView customTextView7, CustomTextView customTextView8, CustomTextView customTextView22, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView6, AppCompatImageView imageView8, AppCompatImageView imageView9, AppCompatImageView imageView11, AppCompatImageView imageView12, AppCompatImageView imageView14, AppCompatImageView imageView16, AppCompatImageView imageView17, AppCompatImageView imageView18, AppCompatImageView imageView22, AppCompatImageView imageView23, AppCompatImageView imageView24, AppCompatImageView imageView25, AppCompatImageView imageView28, AppCompatImageView imageView29, AppCompatImageView imageView30, AppCompatImageView imageView31, RecyclerView recyclerView2, RecyclerView recyclerView3) {
    // The superclass call has to come first in a Java constructor; it hands over the root view and
    // the count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
        // The editor reads these names for the panel's own bars (see onStickerSelected): text
        // opacity, zoom, letter and line spacing, background opacity, width and height, shadow.
        this.seekBar11 = txtWidthSticker2;
        this.seekBar10 = txtWidthSticker;
        this.seekBar9 = txtWidthSpeech;
        this.seekBar8 = txtWidthBorder;
        this.seekBar6 = textbodysticker3;
        this.seekBar5 = textbodysticker2;
        this.seekBar3 = textbodyfont;
        this.seekBar1 = textbody;
        // The editor's names for the text colour list (rvTextColor) and the text background
        // colour list (rvBgColor).
        this.recyclerView3 = stickerView;
        this.recyclerView2 = sticker2;
        // The imageView fields take parameters of the same name, one to one.
        this.imageView31 = imageView31;
        this.imageView30 = imageView30;
        this.imageView29 = imageView29;
        this.imageView28 = imageView28;
        this.imageView25 = imageView25;
        this.imageView24 = imageView24;
        this.imageView23 = imageView23;
        this.imageView22 = imageView22;
        this.imageView18 = imageView18;
        this.imageView17 = imageView17;
        this.imageView16 = imageView16;
        this.imageView14 = imageView14;
        this.imageView12 = imageView12;
        this.imageView11 = imageView11;
        this.imageView9 = imageView9;
        this.imageView8 = imageView8;
        this.imageView6 = imageView6;
        this.imageView3 = imageView3;
        this.imageView2 = imageView2;
        this.customTextView22 = customTextView22;
        // The values shown beside those bars.
        this.customTextView8 = txtmo6;
        this.customTextView7 = txtemoji;
        this.customTextView6 = txte;
        this.customTextView5 = txtdesem;
        this.customTextView4 = txtdes;
        this.customTextView3 = txtde;
        this.customTextView2 = txtc;
        // From here to glowTab the assignments copy own parameters, not aliases.
        this.colorPickerView = colorPickerView;
        this.colorPanelTitle = colorPanelTitle;
        this.spacingText = spacingText;
        this.scaleText = scaleText;
        this.strokeText = strokeText;
        this.strokeTab = strokeTab;
        this.sizeLayout = sizeLayout;
        this.sizeTab = sizeTab;
        this.gradientLayout = gradientLayout;
        this.gradientTab = gradientTab;
        this.glowText = glowText;
        this.glowTab = glowTab;
    // One field per parameter; these are the views the later alias block reads back.
    this.app = app;
    this.back = back;
    this.bgG = bgG;
    this.bgGradient = bgGradient;
    this.bgP = bgP;
    this.bgRec = bgRec;
    this.bgSpec = bgSpec;
    this.bgSticky = bgSticky;
    this.bold = bold;
    this.bookmark = bookmark;
    this.bottomBody = bottomBody;
    this.bottomBody2 = bottomBody2;
    this.center = center;
    this.close = close;
    this.closeIcon = closeIcon;
    this.colorIcon = colorIcon;
    this.colorpick = colorpick;
    this.comments = comments;
    this.command = command;
    this.constuct = constuct;
    this.effect = effect;
    this.emoji = emoji;
    this.font = font;
    this.fontStyle = fontStyle;
    this.gradient = gradient;
    this.info = info;
    this.italic = italic;
    this.leavertext = leavertext;
    this.left = left;
    this.leftBody = leftBody;
    this.leftBody2 = leftBody2;
    this.line = line;
    this.lineSpacing = lineSpacing;
    this.linea = linea;
    this.lineb = lineb;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout10 = linearLayout10;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.ltext = ltext;
    this.ltextAlign = ltextAlign;
    this.lyEmoji = lyEmoji;
    this.lyOpacity = lyOpacity;
    this.lyTransparent = lyTransparent;
    this.lyWidthBorder = lyWidthBorder;
    this.lyWidthSpeech = lyWidthSpeech;
    this.lyWidthSticker = lyWidthSticker;
    this.right = right;
    this.rltextAlign = rltextAlign;
    this.rlvMain = rlvMain;
    this.seabarrec22 = seabarrec22;
    this.seabarrec23 = seabarrec23;
    this.seabarrec24 = seabarrec24;
    this.seabarrec25 = seabarrec25;
    this.seabarrec26 = seabarrec26;
    this.seabarrec27 = seabarrec27;
    this.seabarrec28 = seabarrec28;
    this.seabarrec29 = seabarrec29;
    this.seabarrec30 = seabarrec30;
    this.seabarrec31 = seabarrec31;
    this.seabarrec32 = seabarrec32;
    this.seabarrec33 = seabarrec33;
    this.seabarrec34 = seabarrec34;
    this.seabarrec35 = seabarrec35;
    this.seabarrec36 = seabarrec36;
    this.seabarrec37 = seabarrec37;
    this.seabarrec38 = seabarrec38;
    this.seabarrec39 = seabarrec39;
    this.share = share;
    this.sticker2 = sticker2;
    this.stickerView = stickerView;
    this.textbody = textbody;
    this.textbodyangle = textbodyangle;
    this.textbodyfont = textbodyfont;
    this.textbodysticker = textbodysticker;
    this.textbodysticker2 = textbodysticker2;
    this.textbodysticker3 = textbodysticker3;
    this.txtTransparent = txtTransparent;
    this.txtWidthBorder = txtWidthBorder;
    this.txtWidthSpeech = txtWidthSpeech;
    this.txtWidthSticker = txtWidthSticker;
    this.txtWidthSticker2 = txtWidthSticker2;
    this.txtb = txtb;
    this.txtc = txtc;
    this.txtde = txtde;
    this.txtdes = txtdes;
    this.txtdesem = txtdesem;
    this.txte = txte;
    this.txtemoji = txtemoji;
    this.txtmo6 = txtmo6;
    this.txtn = txtn;
    this.txto = txto;
    this.txto8 = txto8;
    this.txtopen = txtopen;
    this.txtr = txtr;
    this.txtrs = txtrs;
    this.txtrsemb = txtrsemb;
    this.txtt = txtt;
    this.txtt1 = txtt1;
    this.txtt2 = txtt2;
    this.txtv = txtv;
    this.txtx = txtx;
    this.txty = txty;
    this.txtyo = txtyo;
    this.txtyos = txtyos;
      // These lines read this.field, and Java allows that for a final field only once it is
      // definitely assigned. This block must therefore stay after every assignment above, and
      // moving a line earlier stops compilation.
      this.fontsTab = this.txtv;
      this.fontsLayout = this.seabarrec34;
      this.colorsTab = this.txtr;
      this.colorsLayout = this.seabarrec32;
      this.curveTab = this.txtt2;
      this.curveLayout = this.seabarrec33;
      this.letterSpacingTab = this.txtrs;
      this.letterSpacingLayout = this.seabarrec35;
      this.lineSpacingTab = this.txtrsemb;
      this.lineSpacingLayout = this.seabarrec36;
      this.rotationTab = this.txtt;
      this.rotationLayout = this.seabarrec25;
      this.rotationSeekBar = this.textbodyangle;
      this.zoomTab = this.txtt1;
      this.zoomLayout = this.seabarrec26;
      this.zoomSeekBar = this.textbodyfont;
      this.opacityTab = this.txtx;
      this.opacityLayout = this.seabarrec37;
      this.shadowTab = this.txty;
      this.shadowLayout = this.seabarrec38;
      this.backgroundTab = this.txtn;
      this.backgroundLayout = this.seabarrec28;
      this.bgOpacityTab = this.txto8;
      this.bgOpacityLayout = this.seabarrec30;
      this.bgWidthTab = this.txtopen;
      this.bgWidthLayout = this.seabarrec31;
      this.bgHeightTab = this.txto;
      this.bgHeightLayout = this.seabarrec29;
      this.textStyleTab = this.txtyos;
      this.textStyleLayout = this.seabarrec39;
      this.editTab = this.txtyo;
      this.editLayout = this.constuct;
      this.textEditLayout = this.rltextAlign;
      this.fontRecycler = this.effect;
      // Repeats the colorsTab and colorsLayout assignments above under a second pair of names.
      this.colorTab = this.txtr;
      this.colorLayout = this.seabarrec32;
      this.fontTab = this.txtv;
      this.fontLayout = this.seabarrec34;
      this.scaleTab = this.txtt1;
      this.spacingTab = this.txtrs;
      this.styleTab = this.txtyos;
      this.styleLayout = this.seabarrec39;
      this.shadowPanel = this.seabarrec38;
      this.alignmentTab = this.txtyo;
      this.alignmentLayout = this.constuct;
      this.bgHeightText = this.txtc;
      this.bgOpacityText = this.txtde;
      this.bgWidthText = this.txtdes;
      this.letterSpacingText = this.txtemoji;
      this.lineSpacingText = this.txtmo6;
      this.opacityText = this.txtdesem;
      this.opacityValueText = this.txtdesem;
      this.shadowText = this.txte;
      // colorList is a third name for seabarrec32, alongside colorsLayout and colorLayout.
      this.colorList = this.seabarrec32;
      this.colorRecycler = this.effect;
      this.paletteRecycler = this.stickerView;
      this.opacitySeekBar = this.textbody;
      this.horizontalScrollView = this.emoji;
      this.relativeLayout1 = this.rlvMain;
      // seekBar2 ends up as the same bar as seekBar1 and opacitySeekBar.
      this.seekBar2 = this.textbody;
  }

  /**
   * Binds a view tree that is already inflated, using the default component from
   * DataBindingUtil. The view must be the root of layout_textstikceredit, or the cast in the
   * overload below does not hold.
   */
  public static TextStickyCreditBinding bind(@NonNull View view) {
    // getDefaultComponent returns whatever component was registered with DataBindingUtil, or null
    // if none was, and the overload below accepts null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextStickyCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view; the cast is what
    // turns the general ViewDataBinding back into this type.
    return (TextStickyCreditBinding) ViewDataBinding.bind(component, view, R.layout.layout_textstikceredit);
  }

  @NonNull
  public static TextStickyCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with a null root and
    // attachToRoot false, so the new view has no parent and LayoutInflater applies no parent
    // layout parameters to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextStickyCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters for the inflated view even when attachToRoot is false;
    // when it is true, the inflater also adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextStickyCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet the non-deprecated overloads above funnel into this method or the one
    // below, so any change here reaches every caller of inflate.
    return (TextStickyCreditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_textstikceredit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextStickyCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (TextStickyCreditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_textstikceredit, null, false, component);
  }
}
