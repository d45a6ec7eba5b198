/*
 * Receives the Retrofit result of a post upload, and both outcomes dismiss the fragment's dialog.
 * A body with status 1 shows a success toast, resets CreatePostFragment's form fields, image
 * preview and filter selections, and then reloads filters and clears the cache directory. A null
 * body shows a generic message; any other status shows the server's message and leaves the form as
 * entered.
 */
package app.ui3;

import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;

import com.zenderix.freewatchtube.R;

import java.util.ArrayList;

import com.zenderix.freewatchtube.Model.ReportResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostUploadCallback implements Callback<ReportResponseModel> {
    public final CreatePostFragment fragment;

    public PostUploadCallback(CreatePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<ReportResponseModel> call, Response<ReportResponseModel> response) {
        // Any exception in this block is swallowed, so if one is thrown midway, later reset steps
        // do not run.
        try {
            fragment.dialog.dismiss();
            // Retrofit gives a null body for non-2xx responses, so those show the generic string;
            // a status such as 0 shows the server's own message.
            if (response.body() == null || response.body().getStatus() != 1) {
                Toast.makeText(fragment.getActivity(), response.body() == null ? fragment.getString(R.string.something_wrong) : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(fragment.getActivity(), R.string.post_upload_sucess, Toast.LENGTH_SHORT).show();
            // Reset the form after a successful upload
            CreatePostFragment.binding.edtMovieTitle.setText("");
            CreatePostFragment.binding.edtMovieTitle.setError(null);
            CreatePostFragment.binding.edtDescription.setText("");
            CreatePostFragment.binding.edtDescription.setError(null);
            CreatePostFragment.binding.edtMovieLink.setText("");
            CreatePostFragment.binding.edtMovieLink.setError(null);
            CreatePostFragment.binding.edtLink.setText("");
            CreatePostFragment.binding.edtLink.setError(null);
            CreatePostFragment.binding.llUpload.setVisibility(View.VISIBLE);
            CreatePostFragment.binding.ivUpload.setVisibility(View.GONE);
            // The selections and lastGenre are emptied before fetchFilters runs, so the filters
            // are reloaded with nothing chosen.
            fragment.selectedLanguages = new ArrayList<>();
            fragment.selectedCategories = new ArrayList<>();
            fragment.selectedGenres = new ArrayList<>();
            fragment.lastGenre = "";
            fragment.fetchFilters();
            CreatePostFragment.isPosting = true;
            CreatePostFragment.binding.cardOne.setVisibility(View.GONE);
            // On a rejected upload the cache is not cleared here; it is cleared only on success
            // and in onFailure.
            AppUtils.clearCacheDir(fragment.getActivity());
        } catch (Exception e) {

        }
    }

    @Override
    public final void onFailure(Call<ReportResponseModel> call, Throwable t) {
        // On a transport failure no toast is shown and the entered form is kept.
        fragment.dialog.dismiss();
        AppUtils.clearCacheDir(fragment.getActivity());
    }


}
