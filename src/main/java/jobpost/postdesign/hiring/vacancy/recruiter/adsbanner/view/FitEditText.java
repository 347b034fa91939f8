/*
 * Refits the text size after every text change and every width change by stepping down from the
 * size read at construction until the widest line fits the inner width, stopping at about a third
 * of that size. Each fit starts again from the starting size, so shorter text grows back.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit field that shrinks its text size so that the longest line fits the field's width, down to
 * a third of the size it started with, and grows back as the text gets shorter.
 */
public class FitEditText extends AppCompatEditText {

    private float maxTextSize;
    /**
     * Keeps fitText from running again while a fit is under way.
     */
    private boolean fitting;

    public FitEditText(Context context) {
        super(context);
        init();
    }

    public FitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The size from the layout attributes is the upper bound for every fit; the sizes fitText
        // sets never change it.
        maxTextSize = getTextSize();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                fitText();
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only width affects fitting, so a change in height alone skips the work.
        if (w != oldw) {
            fitText();
        }
    }

    private void fitText() {
        int available = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Before the first layout the width is 0, so the first real fit comes from onSizeChanged.
        if (fitting || available <= 0 || maxTextSize <= 0f) {
            return;
        }
        fitting = true;
        // A copy, so trying out sizes does not change the paint the view draws with.
        TextPaint paint = new TextPaint(getPaint());
        CharSequence text = getText();
        String[] lines = (text != null ? text.toString() : "").split("\n");
        float minSize = maxTextSize / 3f;
        float size = maxTextSize;
        // Steps of 1 px: from 60 px it tries 60, 59 and so on down to 21; if none fits, the loop
        // ends at 20, the first size at or below the limit.
        while (size > minSize) {
            paint.setTextSize(size);
            float widest = 0f;
            for (String line : lines) {
                widest = Math.max(widest, paint.measureText(line));
            }
            if (widest <= available) {
                break;
            }
            size -= 1f;
        }
        // A change under half a pixel is skipped, which avoids a relayout with no visible
        // difference.
        if (Math.abs(getTextSize() - size) > 0.5f) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        fitting = false;
    }
}
