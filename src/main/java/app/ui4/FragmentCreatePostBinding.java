/*
 * Keeps the views of the create-post layout as final fields, each assigned exactly once by the
 * constructor from the matching argument. It does no lookup and no checking of its own: whoever
 * builds it must pass the views in declaration order, and every later read goes straight to the
 * stored references.
 */
package app.ui4;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_create_post that the create-post page uses. */
public final class FragmentCreatePostBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView btnBack;
    /**
     * Two CardView fields of the same type; the constructor tells them apart only by position
     * (btnPickThumbnail comes before cardOne).
     */
    @NonNull
    public final CardView btnPickThumbnail;
    @NonNull
    public final LinearLayout btnUpload;
    @NonNull
    public final CardView cardOne;
    /**
     * The four EditText fields share one type, so a caller that swaps two of them (for example
     * edtLink and edtMovieLink) still compiles but binds text to the wrong field; the order is
     * edtDescription, edtLink, edtMovieLink, edtMovieTitle.
     */
    @NonNull
    public final EditText edtDescription;
    @NonNull
    public final EditText edtLink;
    @NonNull
    public final EditText edtMovieLink;
    @NonNull
    public final EditText edtMovieTitle;
    @NonNull
    public final FrameLayout frameThumbnail;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivUpload;
    /**
     * The three error rows and llMovie, llUpload, llWebseries are all LinearLayouts and are
     * matched to arguments purely by position, as are btnUpload and rootView.
     */
    @NonNull
    public final LinearLayout llCatError;
    @NonNull
    public final LinearLayout llGenreError;
    @NonNull
    public final LinearLayout llLanguageError;
    @NonNull
    public final LinearLayout llMovie;
    @NonNull
    public final LinearLayout llUpload;
    @NonNull
    public final LinearLayout llWebseries;
    /**
     * The three RecyclerViews arrive in the order recCategory, recGenre, recLanguage; a swapped
     * argument would compile and fill the wrong list.
     */
    @NonNull
    public final RecyclerView recCategory;
    @NonNull
    public final RecyclerView recGenre;
    @NonNull
    public final RecyclerView recLanguage;
    /**
     * Four TextViews that again rely on argument order: tvMovie, tvWebseries, txtCategory,
     * txtGenre.
     */
    @NonNull
    public final TextView tvMovie;
    @NonNull
    public final TextView tvWebseries;
    @NonNull
    public final TextView txtCategory;
    @NonNull
    public final TextView txtGenre;


    public FragmentCreatePostBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull CardView btnPickThumbnail, @NonNull LinearLayout btnUpload, @NonNull CardView cardOne, @NonNull EditText edtDescription, @NonNull EditText edtLink, @NonNull EditText edtMovieLink, @NonNull EditText edtMovieTitle, @NonNull FrameLayout frameThumbnail, @NonNull ImageView ivEdit, @NonNull ImageView ivUpload, @NonNull LinearLayout llCatError, @NonNull LinearLayout llGenreError, @NonNull LinearLayout llLanguageError, @NonNull LinearLayout llMovie, @NonNull LinearLayout llUpload, @NonNull LinearLayout llWebseries, @NonNull RecyclerView recCategory, @NonNull RecyclerView recGenre, @NonNull RecyclerView recLanguage, @NonNull TextView tvMovie, @NonNull TextView tvWebseries, @NonNull TextView txtCategory, @NonNull TextView txtGenre) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnPickThumbnail = btnPickThumbnail;
        this.btnUpload = btnUpload;
        this.cardOne = cardOne;
        this.edtDescription = edtDescription;
        this.edtLink = edtLink;
        this.edtMovieLink = edtMovieLink;
        this.edtMovieTitle = edtMovieTitle;
        this.frameThumbnail = frameThumbnail;
        this.ivEdit = ivEdit;
        this.ivUpload = ivUpload;
        this.llCatError = llCatError;
        this.llGenreError = llGenreError;
        this.llLanguageError = llLanguageError;
        this.llMovie = llMovie;
        this.llUpload = llUpload;
        this.llWebseries = llWebseries;
        this.recCategory = recCategory;
        this.recGenre = recGenre;
        this.recLanguage = recLanguage;
        this.tvMovie = tvMovie;
        this.tvWebseries = tvWebseries;
        this.txtCategory = txtCategory;
        this.txtGenre = txtGenre;
    }
}
