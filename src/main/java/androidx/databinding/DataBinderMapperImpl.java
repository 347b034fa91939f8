/*
 * Resolves Android data binding layouts to binding objects for one app. A root view's tag such as
 * "layout/fragment_home_0" is turned into a layout resource id by getLayoutId, which looks the
 * stripped name up in two parallel arrays. getDataBinder then compares that id against each layout
 * constant in turn and constructs the binding class paired with it, passing the component and view
 * through unchanged. Tags and ids the tables do not know yield 0 or null rather than an exception.
 * The overload for several root views and the BR name lookup return null for every input.
 */
package androidx.databinding;

import android.view.View;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;

/**
 * The layout-to-binding mapper that the databinding compiler generates in an app and that
 * DataBindingUtil loads by this name. Every layout of the app with a binding class maps to its
 * concrete binding; a root view carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout names as they appear between the "layout/" prefix and the "_0" suffix of a root tag.
     * Entry i must name the same layout as LAYOUT_IDS[i]. getLayoutId matches the name here and
     * answers from the other array by index, so inserting, removing or reordering a name in only
     * one of the two arrays makes every later name resolve to a different layout's id. Matching is
     * exact and case-sensitive.
     */
    private static final String[] LAYOUT_NAMES = {
            "activity_aboutus",
            "activity_addlogo",
            "activity_background",
            "activity_categoryposter",
            "activity_create_poster",
            "activity_discoverposter",
            "activity_draft",
            "activity_eraser",
            "activity_feedback",
            "activity_gradient",
            "activity_howtouse",
            "activity_imagsave",
            "activity_inapp",
            "activity_pick_color",
            "activity_poster",
            "activity_postereditview",
            "activity_repostereditview",
            "activity_search",
            "activity_setting",
            "activity_shapecrop",
            "activity_splash",
            "activity_sticker",
            "activity_tag_poster",
            "add_text_popup",
            "fragment_background",
            "fragment_bg_search",
            "fragment_categorylist",
            "fragment_collection",
            "fragment_custom",
            "fragment_gradient",
            "fragment_home",
            "fragment_mydesign",
            "fragment_pattern",
            "fragment_pixabuyimage",
            "fragment_search",
            "include_bg_changer_main",
            "layout_adbanner",
            "layout_bgblur",
            "layout_bgcolor",
            "layout_bgeffect",
            "layout_error",
            "layout_imagestickeredit",
            "layout_main_bottombar",
            "layout_nativebanner",
            "layout_snackbar_collection",
            "layout_textstikceredit",
            "native_layout",
            "row_card_cat_img",
            "row_card_cat_myimg",
            "row_collection",
            "row_view_aspect_ratio_cat_img",
            "row_view_aspect_ratio_cat_myimg",
    };
    /**
     * Resource ids aligned by index with LAYOUT_NAMES. A layout that appears in both arrays but
     * has no branch in getDataBinder still resolves from its tag, yet gets a null binding. A
     * layout with a branch but no array entry can only be bound by passing its id directly.
     */
    private static final int[] LAYOUT_IDS = {
            R.layout.activity_aboutus,
            R.layout.activity_addlogo,
            R.layout.activity_background,
            R.layout.activity_categoryposter,
            R.layout.activity_create_poster,
            R.layout.activity_discoverposter,
            R.layout.activity_draft,
            R.layout.activity_eraser,
            R.layout.activity_feedback,
            R.layout.activity_gradient,
            R.layout.activity_howtouse,
            R.layout.activity_imagsave,
            R.layout.activity_inapp,
            R.layout.activity_pick_color,
            R.layout.activity_poster,
            R.layout.activity_postereditview,
            R.layout.activity_repostereditview,
            R.layout.activity_search,
            R.layout.activity_setting,
            R.layout.activity_shapecrop,
            R.layout.activity_splash,
            R.layout.activity_sticker,
            R.layout.activity_tag_poster,
            R.layout.add_text_popup,
            R.layout.fragment_background,
            R.layout.fragment_bg_search,
            R.layout.fragment_categorylist,
            R.layout.fragment_collection,
            R.layout.fragment_custom,
            R.layout.fragment_gradient,
            R.layout.fragment_home,
            R.layout.fragment_mydesign,
            R.layout.fragment_pattern,
            R.layout.fragment_pixabuyimage,
            R.layout.fragment_search,
            R.layout.include_bg_changer_main,
            R.layout.layout_adbanner,
            R.layout.layout_bgblur,
            R.layout.layout_bgcolor,
            R.layout.layout_bgeffect,
            R.layout.layout_error,
            R.layout.layout_imagestickeredit,
            R.layout.layout_main_bottombar,
            R.layout.layout_nativebanner,
            R.layout.layout_snackbar_collection,
            R.layout.layout_textstikceredit,
            R.layout.native_layout,
            R.layout.row_card_cat_img,
            R.layout.row_card_cat_myimg,
            R.layout.row_collection,
            R.layout.row_view_aspect_ratio_cat_img,
            R.layout.row_view_aspect_ratio_cat_myimg,
    };

    /**
     * Maps a layout id to a binding for a single root view by testing the id against one layout
     * constant per branch, top to bottom. Distinct layouts have distinct resource ids, so at most
     * one branch matches and the order of the branches does not change the result. Each lookup
     * costs one comparison per branch until a match. The component c is handed as is to whichever
     * constructor runs.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        if (layoutId == R.layout.activity_aboutus) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ActivityAboutUsBindingImpl(c, view);
        } else if (layoutId == R.layout.activity_addlogo) {
            // The binding class of a layout does not follow its name here: activity_addlogo builds
            // AdsPagerBinding. To locate or change the binding of a layout, go by its branch, not
            // by the class name.
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.AdsPagerBinding(c, view);
        } else if (layoutId == R.layout.activity_background) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.BackgroundPickerBinding(c, view);
        } else if (layoutId == R.layout.activity_categoryposter) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.PosterSearchBindingImpl(c, view);
        } else if (layoutId == R.layout.activity_create_poster) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ActivityEditorBinding(c, view);
        } else if (layoutId == R.layout.activity_discoverposter) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.AdBannerBinding(c, view);
        } else if (layoutId == R.layout.activity_draft) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ActivityDraftBindingImpl(c, view);
        } else if (layoutId == R.layout.activity_eraser) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.CutoutBinding(c, view);
        } else if (layoutId == R.layout.activity_feedback) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.FeedbackBindingImpl(c, view);
        } else if (layoutId == R.layout.activity_gradient) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.GradientBinding(c, view);
        } else if (layoutId == R.layout.activity_howtouse) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.HowToUseBindingImpl(c, view);
        } else if (layoutId == R.layout.activity_imagsave) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ImageSaveLayoutBindingImpl(c, view);
        } else if (layoutId == R.layout.activity_inapp) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.PurchaseBinding(c, view);
        } else if (layoutId == R.layout.activity_pick_color) {
            // activity_pick_color maps to ColorPickerBinding, while layout_bgcolor maps to
            // ColorPickerBinding2 further down; the similar names belong to different layouts.
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ColorPickerBinding(c, view);
        } else if (layoutId == R.layout.activity_poster) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.MainBinding(c, view);
        } else if (layoutId == R.layout.activity_postereditview) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.DiscoverCardsBinding(c, view);
        } else if (layoutId == R.layout.activity_repostereditview) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ShareCardBindingImpl(c, view);
        } else if (layoutId == R.layout.activity_search) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.SearchBindingImpl(c, view);
        } else if (layoutId == R.layout.activity_setting) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.SettingsBinding(c, view);
        } else if (layoutId == R.layout.activity_shapecrop) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ActivityShapecropBindingImpl(c, view);
        } else if (layoutId == R.layout.activity_splash) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.RefreshItemBinding(c, view);
        } else if (layoutId == R.layout.activity_sticker) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ActivityStickerBindingImpl(c, view);
        } else if (layoutId == R.layout.activity_tag_poster) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.SearchPosterBinding(c, view);
        } else if (layoutId == R.layout.add_text_popup) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.AddTextPopupBindingImpl(c, view);
        } else if (layoutId == R.layout.fragment_background) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.AdsBannerBinding(c, view);
        } else if (layoutId == R.layout.fragment_bg_search) {
            // Three similarly named classes serve three layouts: activity_search builds
            // SearchBindingImpl, fragment_bg_search builds SearchBinding3 and
            // fragment_pixabuyimage builds SearchBinding2.
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.SearchBinding3(c, view);
        } else if (layoutId == R.layout.fragment_categorylist) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.SearchListBinding(c, view);
        } else if (layoutId == R.layout.fragment_collection) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.TabPagerBinding(c, view);
        } else if (layoutId == R.layout.fragment_custom) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.CollectionListBinding(c, view);
        } else if (layoutId == R.layout.fragment_gradient) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.FragmentGradientBindingImpl(c, view);
        } else if (layoutId == R.layout.fragment_home) {
            // fragment_home builds LayoutErrorTabBinding, while layout_error itself builds
            // RefreshBinding further down.
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutErrorTabBinding(c, view);
        } else if (layoutId == R.layout.fragment_mydesign) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.DraftItemBinding(c, view);
        } else if (layoutId == R.layout.fragment_pattern) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.FragmentPatternBindingImpl(c, view);
        } else if (layoutId == R.layout.fragment_pixabuyimage) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.SearchBinding2(c, view);
        } else if (layoutId == R.layout.fragment_search) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.FragmentSearchBindingImpl(c, view);
        } else if (layoutId == R.layout.include_bg_changer_main) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.BottomBarBinding(c, view);
        } else if (layoutId == R.layout.layout_adbanner) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutAdbannerBindingImpl(c, view);
        } else if (layoutId == R.layout.layout_bgblur) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.BlurFilterBinding(c, view);
        } else if (layoutId == R.layout.layout_bgcolor) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ColorPickerBinding2(c, view);
        } else if (layoutId == R.layout.layout_bgeffect) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.OverlayEffectBinding(c, view);
        } else if (layoutId == R.layout.layout_error) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.RefreshBinding(c, view);
        } else if (layoutId == R.layout.layout_imagestickeredit) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.StickerEditBinding(c, view);
        } else if (layoutId == R.layout.layout_main_bottombar) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.BottomNavBinding(c, view);
        } else if (layoutId == R.layout.layout_nativebanner) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutNativeBannerAdBinding(c, view);
        } else if (layoutId == R.layout.layout_snackbar_collection) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.CollectionItemBinding(c, view);
        } else if (layoutId == R.layout.layout_textstikceredit) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.TextEditBinding(c, view);
        } else if (layoutId == R.layout.native_layout) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.NativeAdBinding(c, view);
        } else if (layoutId == R.layout.row_card_cat_img) {
            // The two row_card_cat layouts build AspectRatioCatBindingImpl and
            // AspectRatioCatBinding. The two row_view_aspect_ratio layouts below build
            // LikeCardBinding and ActionCardBinding, so here too the class names do not follow the
            // layout names.
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.AspectRatioCatBindingImpl(c, view);
        } else if (layoutId == R.layout.row_card_cat_myimg) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.AspectRatioCatBinding(c, view);
        } else if (layoutId == R.layout.row_collection) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.RowCollectionBindingImpl(c, view);
        } else if (layoutId == R.layout.row_view_aspect_ratio_cat_img) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LikeCardBinding(c, view);
        } else if (layoutId == R.layout.row_view_aspect_ratio_cat_myimg) {
            return new jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ActionCardBinding(c, view);
        }
        // Reached for any id without a branch, including the 0 that getLayoutId returns for an
        // unknown tag. The null tells the caller that this mapper has no binding for the id.
        return null;
    }

    /**
     * Ignores both the id and the views, so even a layout listed above gets null through this
     * overload; binding has to go through the single-view form.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has a <merge> root, so there is never a binding over several roots.
        return null;
    }

    /**
     * Turns a root tag into a layout id. Example: "layout/fragment_home_0" passes both checks and
     * loses its first seven and last two characters, giving "fragment_home". That name is found in
     * LAYOUT_NAMES, so the method returns R.layout.fragment_home. "layout/fragment_home_1" fails
     * the suffix check and returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A tag that passes both checks is at least nine characters long, because the prefix ends
        // in '/' and cannot share characters with "_0". This keeps the substring below from
        // getting an end index before its start.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Seven characters come off the front and two off the end; "layout/_0" leaves an empty
        // name, which matches no entry.
        String name = tag.substring("layout/".length(), tag.length() - 2);
        // A linear scan that returns on the first match, so a duplicated name would always resolve
        // to its earlier index.
        for (int i = 0; i < LAYOUT_NAMES.length; i++) {
            if (LAYOUT_NAMES[i].equals(name)) {
                return LAYOUT_IDS[i];
            }
        }
        // 0 is never a valid resource id, so it stands for an unknown or malformed tag.
        return 0;
    }

    /**
     * Every id gives null, so no BR id can be turned into a name through this mapper.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no variables, so there are no BR ids to name.
        return null;
    }
}
