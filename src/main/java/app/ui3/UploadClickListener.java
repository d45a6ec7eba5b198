/*
 * Validates the create-post form held by CreatePostFragment. Once every check passes, it shows the
 * fragment's progress dialog and sends the post through ApiClient's createPost with an optional
 * thumbnail part. The reply goes to PostUploadCallback.
 */
package app.ui3;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.UserPrefs;

import com.zenderix.freewatchtube.R;

import okhttp3.MultipartBody;

/**
 * Checks the create-post form and uploads it: each empty required field shows its error, and
 * nothing is sent until all are filled.
 */
public final class UploadClickListener implements View.OnClickListener {

    public final CreatePostFragment fragment;

    public UploadClickListener(CreatePostFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Marks an empty or whitespace-only field with the required-field error and reports it
     * missing; filled fields are left untouched.
     */
    private boolean missing(EditText field) {
        if (field.getText().toString().trim().isEmpty()) {
            field.setError(fragment.getString(R.string.field_required));
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        // The |= joins keep every check running, so each empty field gets its error in one tap;
        // with || the checks would stop at the first empty field. Example: title and link empty
        // gives errors on both, and invalid ends true.
        boolean invalid = missing(CreatePostFragment.binding.edtMovieTitle);
        invalid |= missing(CreatePostFragment.binding.edtDescription);
        invalid |= missing(CreatePostFragment.binding.edtLink);
        invalid |= missing(CreatePostFragment.binding.edtMovieLink);
        if (fragment.selectedLanguages.isEmpty()) {
            CreatePostFragment.binding.llLanguageError.setVisibility(View.VISIBLE);
            invalid = true;
        }
        if (fragment.selectedCategories.isEmpty()) {
            CreatePostFragment.binding.llCatError.setVisibility(View.VISIBLE);
            invalid = true;
        }
        // A genre that is null or empty counts as missing.
        if (TextUtils.isEmpty(fragment.lastGenre)) {
            CreatePostFragment.binding.llGenreError.setVisibility(View.VISIBLE);
            invalid = true;
        }
        if (invalid) {
            return;
        }
        // Shown only after all checks pass.
        fragment.dialog.show();
        // A picked file goes through buildThumbnailPart; without one, thumbnail starts as null.
        MultipartBody.Part thumbnail = fragment.thumbnailFile == null ? null : fragment.buildThumbnailPart(fragment.thumbnailFile.getPath());
        if (thumbnail == null && fragment.pendingTitle != null) {
            // no picked image: the YouTube link's thumbnail, as the form's preview shows it
            thumbnail = MultipartBody.Part.createFormData("thumbnail", fragment.pendingTitle);
        }
        // The user token is sent with no guest fallback, and text fields are trimmed before
        // sending.
        ApiClient.getInstance().getApiService().createPost(UserPrefs.getUserToken(fragment.getActivity()),
                CreatePostFragment.binding.edtMovieTitle.getText().toString().trim(),
                CreatePostFragment.binding.edtDescription.getText().toString().trim(),
                CreatePostFragment.sharedText, CreatePostFragment.binding.edtMovieLink.getText().toString().trim(),
                fragment.languageList, fragment.categoryList, fragment.lastGenre, fragment.mediaType,
                thumbnail)
                .enqueue(new PostUploadCallback(fragment));
    }
}
