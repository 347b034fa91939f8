package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

/**
 * Base of the concrete bottom-bar binding (BottomNavBinding) of layout_main_bottombar. It hands
 * the six tabs (icon, tab layout, label) on to LayoutMainBottombarBinding, so the binding that
 * MainBinding gets for its included bottom bar is a LayoutMainBottombarBinding.
 */
public abstract class BaseBinding extends LayoutMainBottombarBinding {

    public BaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView imageIcon1, AppCompatImageView imageIcon2, AppCompatImageView imageIcon3,
            AppCompatImageView imageIcon4, AppCompatImageView imageIcon5, AppCompatImageView imageIcon6,
            LinearLayoutCompat tabLayout1, LinearLayoutCompat tabLayout2, LinearLayoutCompat tabLayout3,
            LinearLayoutCompat tabLayout4, LinearLayoutCompat tabLayout5, LinearLayoutCompat tabLayout6,
            CustomTextView labelText1, CustomTextView labelText2, CustomTextView labelText3,
            CustomTextView labelText4, CustomTextView labelText5, CustomTextView labelText6) {
        super(bindingComponent, root, localFieldCount, imageIcon1, imageIcon2, imageIcon3, imageIcon4,
                imageIcon5, imageIcon6, tabLayout1, tabLayout2, tabLayout3, tabLayout4, tabLayout5,
                tabLayout6, labelText1, labelText2, labelText3, labelText4, labelText5, labelText6);
    }
}
