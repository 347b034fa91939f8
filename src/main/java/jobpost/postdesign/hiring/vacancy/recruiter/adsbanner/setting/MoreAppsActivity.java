/*
 * Fetches a list of promoted apps from the server and shows them as a three-column grid of names
 * and icons, where tapping one opens its redirect link. onCreate builds the grid and calls
 * loadApps only when the network is available. loadApps replaces the shared apps list with the
 * JSON reply, then attaches a new AppsAdapter. The adapter and its holders read that outer apps
 * field directly, so each bind and click sees whichever list the last successful response put
 * there.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.LoadingDialog;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.AdItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.AdsResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;

import org.json.JSONObject;

public class MoreAppsActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public AppsAdapter adapter;
    /**
     * Starts empty so the field is non-null before any response arrives, and the adapter is only
     * attached once a response gives a non-null list.
     */
    public ArrayList<AdItem> apps = new ArrayList<>();

    private void onBackClick(View v){
        onBackPressed();
    }

    public void loadApps() {
        // The dialog can't be cancelled by the user. Both onSuccess and onFinish dismiss it behind
        // an isShowing check, so whichever callback runs second finds it already gone.
        LoadingDialog.show(this, "Please Wait...",false);
        AsyncHttpClient client = new AsyncHttpClient();
        // Any "http:" in the base URL is rewritten to "https:", and the package name is appended
        // as the last path segment.
        client.get(AppUtils.getBaseUrl(this).replace("http:","https:") + "getAdsApps/" + getPackageName(), new JsonHttpResponseHandler() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                if (LoadingDialog.isShowing()) {
                    LoadingDialog.dismiss();
                }
                AdsResponse apsResponse = new JsonParser().fromJson(response.toString(), AdsResponse.class);
                // If the response carries no list, this sets apps to null and no adapter is
                // attached, so the grid stays empty.
                apps = (ArrayList<AdItem>) apsResponse.getAdsData();
                if (apps != null) {
                    adapter = new AppsAdapter();
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFinish() {
                if (LoadingDialog.isShowing()) {
                    LoadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moreapps);

        recyclerView = findViewById(R.id.recyclerview_main_list);
        recyclerView.setHasFixedSize(true);
        // GridLayoutManager is a LinearLayoutManager subclass, so the field's type accepts it.
        layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        findViewById(R.id.img_back).setOnClickListener(this::onBackClick);

        // When offline, nothing is requested and no adapter is set.
        if (AppUtils.isNetworkAvailable(this)) {
            loadApps();
        }
    }


    public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.AppViewHolder> {

        @NonNull
        @Override
        public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_moreapps, parent, false);
            return new AppViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AppViewHolder holder, int position) {
            holder.tV_name.setText(apps.get(position).getName());
            Glide.with(holder.imageApp).load(apps.get(position).getIcon()).into(holder.imageApp);
        }

        @Override
        public int getItemCount() {
            // Reads the outer list at call time, so reassigning apps changes what the grid
            // reports.
            return apps.size();
        }

        public class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TextView tV_name;
            public ImageView imageApp;

            public AppViewHolder(View view) {
                super(view);

                tV_name = view.findViewById(R.id.tv_appname);
                // A TextView must be selected for marquee scrolling to run when its ellipsize mode
                // asks for it.
                tV_name.setSelected(true);
                imageApp = view.findViewById(R.id.iv_app);

                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // The adapter position maps the tapped row back into apps. A failed launch is
                // caught, so tapping a link that no app can handle does nothing.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(getAdapterPosition()).getRedirectUrl()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
            }

        }
    }

}
