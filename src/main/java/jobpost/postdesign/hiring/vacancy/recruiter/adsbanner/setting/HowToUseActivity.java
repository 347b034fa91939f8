/*
 * Fetches a list of how-to items from the API and shows it in a RecyclerView. setupViews wires the
 * back icon and calls loadData, which shows a loading dialog and calls ApiClient with this
 * activity as the ResponseListener. onSuccess parses the JSON into BannerResponse, and showData
 * then dismisses the dialog and binds ItemAdapter2 to the parsed data.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.ItemAdapter2;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ApiClient;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.LoadingDialog;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ResponseListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.BannerResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.HowToUseBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;

import org.json.JSONObject;

public class HowToUseActivity extends AppCompatActivity implements ResponseListener {
    public HowToUseBinding binding;

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HowToUseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
    }

    public void setupViews() {
        binding.imgBack.setOnClickListener(this::onBackClick);
        loadData();
    }

    public void loadData() {
        LoadingDialog.show(this, "Please Wait...", false);
        // The endpoint is passed in encrypted form, and request code 1 comes back as REQ_CODE,
        // which onSuccess does not check.
        ApiClient.callApi(this, this, "qAY81i1eYGyd038ViAV0Yy9rqg/CMSf+6u9Sofv9OMU=", null, 1);
    }

    /**
     * Stays null until onSuccess parses a response, and showData reads it right after that
     * assignment.
     */
    public BannerResponse data;

    @Override
    public void onSuccess(JSONObject response, int REQ_CODE) {
        data = new JsonParser().fromJson(response.toString(), BannerResponse.class);
        showData();
    }

    public void showData() {
        if (LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
        // A new layout manager and adapter are created for each response, replacing any earlier
        // adapter.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ItemAdapter2 mAdapter = new ItemAdapter2(data.getData());
        binding.recyclerView.setAdapter(mAdapter);
    }
}
