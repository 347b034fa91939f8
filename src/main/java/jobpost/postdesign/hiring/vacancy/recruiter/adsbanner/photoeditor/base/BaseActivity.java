package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.photoeditor.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the photo editor screens: sets the screen's layout and title, then lets the subclass
 * find its views, wire its clicks and start its editor, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract boolean showsHomeAsUp();

    public abstract String getScreenTitle();

    public abstract void bindViews(Bundle savedInstanceState);

    public abstract void setupClickListeners();

    public abstract void initEditor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setTitle(getScreenTitle());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showsHomeAsUp());
        }
        bindViews(savedInstanceState);
        setupClickListeners();
        initEditor();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
