package app.ui3;

import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;

import com.zenderix.freewatchtube.R;

import java.util.ArrayList;

import uc.a0_2;
import uc.b_2;
import uc.d_2;

/**
 * Resets the create-post form after an upload responds. On either outcome it dismisses the
 * progress dialog and empties the cache directory.
 */
public final class PostUploadCallback implements d_2<Object> {
    public final CreatePostFragment fragment;

    public PostUploadCallback(CreatePostFragment httpRequest) {
        this.fragment = httpRequest;
    }

    @Override
    public final void a(b_2<Object> call, a0_2<Object> response) {
        try {
            // All resets share one try block, so an exception in any step skips every step after
            // it.
            fragment.progressDialog.dismiss();
            Toast.makeText(fragment.h(), R.string.post_upload_sucess, Toast.LENGTH_SHORT).show();
            // Reset the form after a successful upload
            CreatePostFragment.binding.titleInput.setText("");
            CreatePostFragment.binding.titleInput.setError(null);
            CreatePostFragment.binding.captionInput.setText("");
            CreatePostFragment.binding.captionInput.setError(null);
            CreatePostFragment.binding.linkInput.setText("");
            CreatePostFragment.binding.linkInput.setError(null);
            CreatePostFragment.binding.trailerInput.setText("");
            CreatePostFragment.binding.trailerInput.setError(null);
            CreatePostFragment.binding.pickImageLayout.setVisibility(View.VISIBLE);
            CreatePostFragment.binding.imagePreviewLayout.setVisibility(View.GONE);
            fragment.selectedLanguages = new ArrayList<>();
            fragment.selectedCategories = new ArrayList<>();
            fragment.selectedGenres = new ArrayList<>();
            fragment.fetchFilters();
            // isPosting and binding are static, so these writes are seen by every
            // CreatePostFragment instance.
            CreatePostFragment.isPosting = true;
            CreatePostFragment.binding.selectionLayout.setVisibility(View.GONE);
            AppUtils.clearCacheDir(fragment.h());
        } catch (Exception e) {

        }
    }

    @Override
    public final void b(b_2<Object> call, Throwable t) {
        fragment.progressDialog.dismiss();
        // The cache directory is cleared on failure too, not only after success.
        AppUtils.clearCacheDir(fragment.h());
    }


}
