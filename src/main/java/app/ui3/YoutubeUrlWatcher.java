/*
 * Watches the link field in the create-post screen. On each change it takes an 11-character
 * YouTube video ID from the trimmed link and stores it in the static
 * CreatePostFragment.sharedText. It then loads that video's thumbnail and swaps the upload
 * controls for the thumbnail frame. It reads the field through the static binding, and uses the
 * passed text only for the youtu check.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class YoutubeUrlWatcher implements TextWatcher {

    public final CreatePostFragment fragment;

    public YoutubeUrlWatcher(CreatePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        // Get edited URL from UI
        String enteredUrl = CreatePostFragment.binding.edtLink.getText().toString().trim();

        try {
            // Extract YouTube video ID (11 chars)
            if (enteredUrl.contains("https://youtu.be/")) {
                CreatePostFragment.sharedText = enteredUrl
                        .replace("https://youtu.be/", "")
                        .substring(0, 11);
            } else if (enteredUrl.contains("v=")) {
                // Takes the 11 characters after v=, so watch?v=abcdefghijk&t=5 gives abcdefghijk.
                // Fewer than 11 characters after v= throws and exits through the catch.
                CreatePostFragment.sharedText = enteredUrl.substring(enteredUrl.indexOf("v=") + 2, enteredUrl.indexOf("v=") + 13);
            } else {
                // Other text is treated as ending with the ID, so its last 11 characters are kept.
                // Text shorter than 11 characters throws.
                CreatePostFragment.sharedText = enteredUrl
                        .substring(enteredUrl.length() - 11);
            }

            // Load thumbnail using Glide
           com.bumptech.glide.Glide
                    .with(fragment.getActivity())
                    .load("http://img.youtube.com/vi/"
                            + CreatePostFragment.sharedText
                            + "/0.jpg")
                    .into(CreatePostFragment.binding.ivUpload);

        } catch (Exception ignored) {
            return; // Safe exit if URL invalid
        }

        // Basic domain check
        if (!s.toString().contains("youtu")) {
            // The youtu check uses the raw text s, not the trimmed copy. Without youtu, the
            // preview card is hidden.
            CreatePostFragment.binding.cardOne.setVisibility(View.GONE);
        } else {
            CreatePostFragment.binding.cardOne.setVisibility(View.VISIBLE);
        }

        // Build full thumbnail URL + reset UI visibility
        fragment.pendingTitle =
               "http://img.youtube.com/vi/"
                        + CreatePostFragment.sharedText
                        + "/0.jpg";

        // Reached only when extraction and the Glide call did not throw. The upload area and
        // picker button are hidden while the thumbnail frame and image are shown.
        CreatePostFragment.binding.llUpload.setVisibility(View.GONE);
        CreatePostFragment.binding.btnPickThumbnail.setVisibility(View.GONE);
        CreatePostFragment.binding.frameThumbnail.setVisibility(View.VISIBLE);
        CreatePostFragment.binding.ivUpload.setVisibility(View.VISIBLE);
    }

    @Override public void afterTextChanged(Editable s) { }
}
