package app.ui3;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import java.io.File;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config.AppConfig;
import app.listener.FilterListener;
import app.model.GenreInfo;
import app.ui2.CategoryAdapter2;
import app.ui2.GenreAdapter;
import app.ui2.LanguageFilterAdapter;
import app.ui4.FragmentCreatePostBinding;
import app.util.UserPrefs;

/**
 * Màn hình tạo post (create post screen)
 */

public class CreatePostFragment extends androidx.fragment.app.o {

    public String mediaType = "1";

    public static FragmentCreatePostBinding binding;
    public FirebaseAnalytics mFirebaseAnalytics;

    /**
     * dialog loading (loading spinning bar)
     */
    public ProgressDialog dialog;

    public File cacheFile;
    public File thumbnailFile;

    public ArrayList<GenreInfo> languageItems;

    public ArrayList<GenreInfo> categoryItems;
    public ArrayList<GenreInfo> genreItems;

    public LanguageFilterAdapter languageAdapter; // empty, no item (filled later)

    /**
     * Nhận sự kiện chọn language / category / genre từ các adapter
     */
    public FilterListener selectionHandler;
    public CategoryAdapter2 categoryAdapter; // empty, no item (filled later)
    public GenreAdapter genreAdapter;

    public boolean shouldRefresh = true;

    public static boolean isPosting = false;

    public static String sharedText;

    public String languageList, categoryList;

    public ArrayList<String> selectedLanguages, selectedGenres, selectedCategories;

    public String lastLanguage, lastGenre = "", lastCategory, pendingTitle;

    /**
     * Tạo phần hiển thị giao diện dựa trên hồ sơ xml
     * ... và đặt các giá trị mặc định
     */
    @Override
    public final View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_post, null, false);
        int id = R.id.btnBack;
        ImageView btnBack = (ImageView) c6.b_2.p(view, R.id.btnBack);
        if (btnBack != null) {
            id = R.id.btnPickThumbnail;
            CardView btnPickThumbnail = (CardView) c6.b_2.p(view, R.id.btnPickThumbnail);
            if (btnPickThumbnail != null) {
                id = R.id.btnUpload;
                LinearLayout btnUpload = (LinearLayout) c6.b_2.p(view, R.id.btnUpload);
                if (btnUpload != null) {
                    id = R.id.cardFive;
                    CardView cardFive = (CardView) c6.b_2.p(view, R.id.cardFive);
                    if (cardFive != null) {
                        id = R.id.cardFour;
                        CardView cardFour = (CardView) c6.b_2.p(view, R.id.cardFour);
                        if (cardFour != null) {
                            id = R.id.cardGenre;
                            CardView cardGenre = (CardView) c6.b_2.p(view, R.id.cardGenre);
                            if (cardGenre != null) {
                                id = R.id.cardMovie;
                                CardView cardMovie = (CardView) c6.b_2.p(view, R.id.cardMovie);
                                if (cardMovie != null) {
                                    id = R.id.cardOne;
                                    CardView cardOne = (CardView) c6.b_2.p(view, R.id.cardOne);
                                    if (cardOne != null) {
                                        id = R.id.cardThree;
                                        CardView cardThree = (CardView) c6.b_2.p(view, R.id.cardThree);
                                        if (cardThree != null) {
                                            id = R.id.card_title;
                                            CardView cardTitle = (CardView) c6.b_2.p(view, R.id.card_title);
                                            if (cardTitle != null) {
                                                id = R.id.cardTwo;
                                                CardView cardTwo = (CardView) c6.b_2.p(view, R.id.cardTwo);
                                                if (cardTwo != null) {
                                                    id = R.id.edtDescription;
                                                    EditText edtDescription = (EditText) c6.b_2.p(view, R.id.edtDescription);
                                                    if (edtDescription != null) {
                                                        id = R.id.edtLink;
                                                        EditText edtLink = (EditText) c6.b_2.p(view, R.id.edtLink);
                                                        if (edtLink != null) {
                                                            id = R.id.edtMovieLink;
                                                            EditText edtMovieLink = (EditText) c6.b_2.p(view, R.id.edtMovieLink);
                                                            if (edtMovieLink != null) {
                                                                id = R.id.edt_movie_title;
                                                                EditText edtMovieTitle = (EditText) c6.b_2.p(view, R.id.edt_movie_title);
                                                                if (edtMovieTitle != null) {
                                                                    id = R.id.edtTitle;
                                                                    EditText edtTitle = (EditText) c6.b_2.p(view, R.id.edtTitle);
                                                                    if (edtTitle != null) {
                                                                        id = R.id.frameThumbnail;
                                                                        FrameLayout frameThumbnail = (FrameLayout) c6.b_2.p(view, R.id.frameThumbnail);
                                                                        if (frameThumbnail != null) {
                                                                            id = R.id.ivEdit;
                                                                            ImageView ivEdit = (ImageView) c6.b_2.p(view, R.id.ivEdit);
                                                                            if (ivEdit != null) {
                                                                                id = R.id.ivUpload;
                                                                                ImageView ivUpload = (ImageView) c6.b_2.p(view, R.id.ivUpload);
                                                                                if (ivUpload != null) {
                                                                                    id = R.id.ll_cat_error;
                                                                                    LinearLayout llCatError = (LinearLayout) c6.b_2.p(view, R.id.ll_cat_error);
                                                                                    if (llCatError != null) {
                                                                                        id = R.id.ll_genre_error;
                                                                                        LinearLayout llGenreError = (LinearLayout) c6.b_2.p(view, R.id.ll_genre_error);
                                                                                        if (llGenreError != null) {
                                                                                            id = R.id.ll_language_error;
                                                                                            LinearLayout llLanguageError = (LinearLayout) c6.b_2.p(view, R.id.ll_language_error);
                                                                                            if (llLanguageError != null) {
                                                                                                id = R.id.llMovie;
                                                                                                LinearLayout llMovie = (LinearLayout) c6.b_2.p(view, R.id.llMovie);
                                                                                                if (llMovie != null) {
                                                                                                    id = R.id.llSwitch;
                                                                                                    LinearLayout llSwitch = (LinearLayout) c6.b_2.p(view, R.id.llSwitch);
                                                                                                    if (llSwitch != null) {
                                                                                                        id = R.id.llUpload;
                                                                                                        LinearLayout llUpload = (LinearLayout) c6.b_2.p(view, R.id.llUpload);
                                                                                                        if (llUpload != null) {
                                                                                                            id = R.id.llWebseries;
                                                                                                            LinearLayout llWebseries = (LinearLayout) c6.b_2.p(view, R.id.llWebseries);
                                                                                                            if (llWebseries != null) {
                                                                                                                id = R.id.recCategory;
                                                                                                                RecyclerView recCategory = (RecyclerView) c6.b_2.p(view, R.id.recCategory);
                                                                                                                if (recCategory != null) {
                                                                                                                    id = R.id.recGenre;
                                                                                                                    RecyclerView recGenre = (RecyclerView) c6.b_2.p(view, R.id.recGenre);
                                                                                                                    if (recGenre != null) {
                                                                                                                        id = R.id.recLanguage;
                                                                                                                        RecyclerView recLanguage = (RecyclerView) c6.b_2.p(view, R.id.recLanguage);
                                                                                                                        if (recLanguage != null) {
                                                                                                                            id = R.id.tvMovie;
                                                                                                                            TextView tvMovie = (TextView) c6.b_2.p(view, R.id.tvMovie);
                                                                                                                            if (tvMovie != null) {
                                                                                                                                id = R.id.tvWebseries;
                                                                                                                                TextView tvWebseries = (TextView) c6.b_2.p(view, R.id.tvWebseries);
                                                                                                                                if (tvWebseries != null) {
                                                                                                                                    id = R.id.txtCategory;
                                                                                                                                    TextView txtCategory = (TextView) c6.b_2.p(view, R.id.txtCategory);
                                                                                                                                    if (txtCategory != null) {
                                                                                                                                        id = R.id.txtGenre;
                                                                                                                                        TextView txtGenre = (TextView) c6.b_2.p(view, R.id.txtGenre);
                                                                                                                                        if (txtGenre != null) {
                                                                                                                                            id = R.id.txtLanguage;
                                                                                                                                            TextView txtLanguage = (TextView) c6.b_2.p(view, R.id.txtLanguage);
                                                                                                                                            if (txtLanguage != null) {
                                                                                                                                                id = R.id.txtTitle;
                                                                                                                                                TextView txtTitle = (TextView) c6.b_2.p(view, R.id.txtTitle);
                                                                                                                                                if (txtTitle != null) {
                                                                                                                                                    id = R.id.txtUpload;
                                                                                                                                                    TextView txtUpload = (TextView) c6.b_2.p(view, R.id.txtUpload);
                                                                                                                                                    if (txtUpload != null) {
                                                                                                                                                        binding = new FragmentCreatePostBinding((LinearLayout) view, btnBack, btnPickThumbnail, btnUpload, cardOne, edtDescription, edtLink, edtMovieLink, edtMovieTitle, frameThumbnail, ivEdit, ivUpload, llCatError, llGenreError, llLanguageError, llMovie, llUpload, llWebseries, recCategory, recGenre, recLanguage, tvMovie, tvWebseries, txtCategory, txtGenre);

                                                                                                                                                        languageItems = new ArrayList<>();
                                                                                                                                                        categoryItems = new ArrayList<>();
                                                                                                                                                        genreItems = new ArrayList<>();

                                                                                                                                                        selectedLanguages = new ArrayList<>();
                                                                                                                                                        selectedGenres = new ArrayList<>();
                                                                                                                                                        selectedCategories = new ArrayList<>();

                                                                                                                                                        dialog = new ProgressDialog(h());
                                                                                                                                                        dialog.setIndeterminateDrawable(h().getResources().
                                                                                                                                                                getDrawable(R.drawable.gradient_progress));
                                                                                                                                                        dialog.setMessage("Please Wait...");
                                                                                                                                                        dialog.setCancelable(false);

                                                                                                                                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(V());

                                                                                                                                                        fetchFilters(); // get categories, genres,...

                                                                                                                                                        selectionHandler = new FilterListener() {

                                                                                                                                                            /**
                                                                                                                                                             * Click vô 1 item trong recycler_view: Category
                                                                                                                                                             */
                                                                                                                                                            @Override
                                                                                                                                                            public void onCategorySelected(String category) {
                                                                                                                                                                lastCategory = category;
                                                                                                                                                                if (selectedCategories.contains(lastCategory)) {
                                                                                                                                                                    selectedCategories.remove(lastCategory);
                                                                                                                                                                } else {
                                                                                                                                                                    selectedCategories.add(lastCategory);
                                                                                                                                                                }

                                                                                                                                                                // duyệt qua từng item trong list:
                                                                                                                                                                StringBuilder stringBuilder = new StringBuilder("");
                                                                                                                                                                for (String item : selectedCategories) {
                                                                                                                                                                    stringBuilder.append(item);
                                                                                                                                                                    stringBuilder.append(",");
                                                                                                                                                                }
                                                                                                                                                                if (selectedCategories.size() >= 1) {
                                                                                                                                                                    binding.llCatError.setVisibility(View.GONE);
                                                                                                                                                                }

                                                                                                                                                                // store the result to attribute at first
                                                                                                                                                                categoryList = stringBuilder.toString();
                                                                                                                                                                if (categoryList.length() > 0) {
                                                                                                                                                                    categoryList = categoryList.substring(0, categoryList.length() - 1); // remove the trailing comma
                                                                                                                                                                }
                                                                                                                                                            }

                                                                                                                                                            @Override
                                                                                                                                                            public void onGenreSelected(String genre) {
                                                                                                                                                                lastGenre = genre;
                                                                                                                                                                if (genre.length() != 0) {
                                                                                                                                                                    binding.llGenreError.setVisibility(View.GONE);
                                                                                                                                                                }
                                                                                                                                                            }

                                                                                                                                                            /**
                                                                                                                                                             * Click vô 1 item trong recycler_view: Language
                                                                                                                                                             */
                                                                                                                                                            @Override
                                                                                                                                                            public void onLanguageSelected(String language) {
                                                                                                                                                                lastLanguage = language;
                                                                                                                                                                if (selectedLanguages.contains(lastLanguage)) {
                                                                                                                                                                    selectedLanguages.remove(lastLanguage);
                                                                                                                                                                } else {
                                                                                                                                                                    selectedLanguages.add(lastLanguage);
                                                                                                                                                                }
                                                                                                                                                                StringBuilder stringBuilder = new StringBuilder("");
                                                                                                                                                                for (String item : selectedLanguages) {
                                                                                                                                                                    stringBuilder.append(item);
                                                                                                                                                                    stringBuilder.append(",");
                                                                                                                                                                }

                                                                                                                                                                // 1 vòng lặp duyệt -> loại bỏ các giá trị trùng trong ArrayList
                                                                                                                                                                ArrayList<String> listWithoutDuplicates = new ArrayList<>();
                                                                                                                                                                for (String item : selectedLanguages) {
                                                                                                                                                                    if (!listWithoutDuplicates.contains(item)) {
                                                                                                                                                                        listWithoutDuplicates.add(item);
                                                                                                                                                                    }
                                                                                                                                                                }

                                                                                                                                                                if (selectedLanguages.size() >= 1) {
                                                                                                                                                                    binding.llLanguageError.setVisibility(View.GONE);
                                                                                                                                                                }

                                                                                                                                                                // store the result to attribute at first
                                                                                                                                                                languageList = stringBuilder.toString();
                                                                                                                                                                if (languageList.length() > 0) {
                                                                                                                                                                    languageList = languageList.substring(0, languageList.length() - 1); // remove the trailing comma
                                                                                                                                                                }

                                                                                                                                                                // duyệt qua từng item trong list:
                                                                                                                                                                for (String item : selectedCategories) {
                                                                                                                                                                    stringBuilder.append(item);
                                                                                                                                                                    stringBuilder.append(",");
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        };

                                                                                                                                                        languageAdapter = new LanguageFilterAdapter(k(), languageItems, selectionHandler);

                                                                                                                                                        categoryAdapter = new CategoryAdapter2(k(), categoryItems, selectionHandler);

                                                                                                                                                        genreAdapter = new GenreAdapter(k(), genreItems, selectionHandler);

                                                                                                                                                        // cho set vị trí trong recycler_view:
                                                                                                                                                        GridLayoutManager layoutManager = new GridLayoutManager(2);
                                                                                                                                                        layoutManager.e1(0);
                                                                                                                                                        /**
                                                                                                                                                         * {recLanguage}
                                                                                                                                                         */
                                                                                                                                                        binding.recLanguage.setLayoutManager(layoutManager);
                                                                                                                                                        binding.recLanguage.setMotionEventSplittingEnabled(false);

                                                                                                                                                        /**
                                                                                                                                                         * recCategory
                                                                                                                                                         */
                                                                                                                                                        layoutManager = new GridLayoutManager(2);
                                                                                                                                                        layoutManager.e1(0);
                                                                                                                                                        binding.recCategory.setLayoutManager(layoutManager);
                                                                                                                                                        binding.recCategory.setMotionEventSplittingEnabled(false);
                                                                                                                                                        /**
                                                                                                                                                         * recGenre
                                                                                                                                                         */
                                                                                                                                                        layoutManager = new GridLayoutManager(2);
                                                                                                                                                        layoutManager.e1(0);
                                                                                                                                                        binding.recGenre.setLayoutManager(layoutManager);
                                                                                                                                                        binding.recGenre.setMotionEventSplittingEnabled(false);

                                                                                                                                                        binding.recLanguage.setAdapter(languageAdapter);
                                                                                                                                                        binding.recCategory.setAdapter(categoryAdapter);
                                                                                                                                                        binding.recGenre.setAdapter(genreAdapter);

                                                                                                                                                        binding.btnBack.setOnClickListener(new HomeBackClickListener(this)); // click button back

                                                                                                                                                        // initialize filter segment to show movie as default (and hide webseries):
                                                                                                                                                        binding.tvMovie.setTextColor(p().getColor(R.color.white));
                                                                                                                                                        binding.llMovie.setBackgroundResource(R.drawable.switch_movie_selected);
                                                                                                                                                        binding.llWebseries.setBackground(p().getDrawable(R.drawable.switch_series_unselected));
                                                                                                                                                        binding.tvWebseries.setTextColor(p().getColor(R.color.color_gray_tab_text));

                                                                                                                                                        // click Movie/Series:
                                                                                                                                                        binding.llWebseries.setOnClickListener(new SeriesTabClickListener(this));

                                                                                                                                                        binding.llMovie.setOnClickListener(new MovieTabClickListener(this));

                                                                                                                                                        binding.edtLink.addTextChangedListener(new YoutubeUrlWatcher(this));

                                                                                                                                                        binding.ivEdit.setOnClickListener(new UploadClickListener2(this));

                                                                                                                                                        binding.btnUpload.setOnClickListener(new UploadClickListener(this));

                                                                                                                                                        LinearLayout root = binding.rootView;
                                                                                                                                                        return root;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @Override
    public final void H() {
        this.W = true;
        if (AppConfig.mode == 0) {
            binding.edtLink.setText(null);
            binding.edtLink.setError(null);
            binding.edtMovieTitle.setText(null);
            binding.edtMovieTitle.setError(null);
            binding.edtMovieLink.setText(null);
            binding.edtMovieLink.setError(null);
            binding.edtDescription.setText(null);
            binding.edtDescription.setError(null);
            binding.cardOne.setVisibility(View.GONE);
            binding.llGenreError.setVisibility(View.GONE);
            binding.llCatError.setVisibility(View.GONE);
            binding.llLanguageError.setVisibility(View.GONE);
            selectedLanguages.clear();
            selectedCategories.clear();
            selectedGenres.clear();
            fetchFilters();
        } else {
            AppConfig.mode = 1;
        }
    }


    @Override
    public final void J() {
        W = true;
        Bundle bundle = null;
        bundle = androidx.appcompat.widget.p0_2.c("Page", "Create Post");
        mFirebaseAnalytics.a(bundle, "PageView");
        binding.llUpload.setVisibility(View.VISIBLE);
        binding.btnPickThumbnail.setVisibility(View.GONE);
        binding.llGenreError.setVisibility(View.GONE);
        binding.llCatError.setVisibility(View.GONE);
        binding.llLanguageError.setVisibility(View.GONE);
    }

    /**
     * Build file ảnh thumbnail
     */
    public final ic.t_2.b_2 buildThumbnailPart(String pathname) {
        File file = new File(pathname);
        if (!file.exists()) {
            return null;
        }

        // mime types:
        String mimeType = URLConnection.guessContentTypeFromName(file.getName());
        ic.s_2 mediaType = null;
        try {
            // media type
            mediaType = ic.s_2.a(mimeType);
        } catch (IllegalArgumentException ignored) {
        }
        // body -> file:
        ic.a0_2 fileRequestBody = new ic.a0_2(mediaType, file);
        // thumbnail -> ảnh thu nhỏ
        return ic.t_2.b_2.b("thumbnail", file.getName(), fileRequestBody);
    }

    @Override
    public final void I(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        if (requestCode == 72 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // loading image
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, 71);
        }
    }

    @Override
    public final void a0(boolean z) {
        super.a0(z);
        if (z) {
            Log.e("isVisibleToUser", "dada");
        }

    }

    /**
     * Fetch <code>language</code>, <code>category</code> & <code>genre</code> from remote server
     */
    public final void fetchFilters() {
        String url = "http://203.0.113.10:8010/showfilter";
        c3.b_2 request = new c3.b_2(1, url, new y2.j_2.b_2() {
            @Override
            public final void a(Object result) {
                String response = (String) result;
                languageItems.clear();
                categoryItems.clear();
                genreItems.clear();

                /**
                 * Get result as a -> chuỗi response (data dạng json format)
                 * => Phân biệt lấy ra
                 */
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("status") == 1) {
                        JSONArray languagesArray = object.getJSONArray("language");
                        for (int i = 0; i < languagesArray.length(); i++) {
                            GenreInfo genreInfo = new GenreInfo();
                            genreInfo.language = (String) languagesArray.get(i);
                            languageItems.add(genreInfo);
                        }
                        JSONArray categoryArray = object.getJSONArray("category");
                        for (int i = 0; i < categoryArray.length(); i++) {
                            GenreInfo categoryInfo = new GenreInfo();
                            categoryInfo.category = (String) categoryArray.get(i);
                            categoryItems.add(categoryInfo);
                        }
                        JSONArray genreArray = object.getJSONArray("genre");
                        for (int i = 0; i < genreArray.length(); i++) {
                            GenreInfo genreInfo = new GenreInfo();
                            genreInfo.genre = (String) genreArray.get(i);
                            genreItems.add(genreInfo);
                        }
                        categoryAdapter.f();
                        languageAdapter.f();
                        genreAdapter.f();
                    }

                } catch (Exception e) {
                    Log.e("ContentValues", "onMovieDataResponse: ", e);
                }

            }

        }, new EmptyErrorListener()) {

            /**
             * post 1 chuỗi trống
             */
            @Override
            public final Map<String, String> m() {
                return new HashMap<>();
            }

            @Override
            public final Map<String, String> k() {
                HashMap<String, String> headers = new HashMap<String, String>();
                String token = UserPrefs.isLoggedIn(CreatePostFragment.this.h()) ? UserPrefs.getUserToken(CreatePostFragment.this.h()) : UserPrefs.getToken(CreatePostFragment.this.h());
                headers.put("auth", token);
                return headers;
            }
        };

        d3.g_2.c(AppClass.appContext).a(request);
    }

    /**
     * pick thumbnail
     */
    @Override
    public final void y(int requestCode, int resultCode, Intent intent) {
        super.y(requestCode, resultCode, intent);

        if (requestCode == 71 && resultCode == Activity.RESULT_OK) {
            try {
                ContentResolver contentResolver = h().getContentResolver();
                InputStream inputStream = contentResolver.openInputStream(intent.getData());
                Bitmap imageBitmap = BitmapFactory.decodeStream(inputStream);
                thumbnailFile = new File(intent.getData().getPath());
                Log.e("8745214587", "onActivityResult: " + thumbnailFile);
                if (!thumbnailFile.isFile()) {
                    thumbnailFile = null;
                }
                binding.llUpload.setVisibility(View.GONE);
                binding.ivEdit.setVisibility(View.VISIBLE);
                binding.ivUpload.setVisibility(View.VISIBLE);
                com.bumptech.glide.b_2.g(h()).j(imageBitmap).z(binding.ivUpload);
            } catch (Exception e) {
                Toast.makeText(h(), R.string.something_wrong, Toast.LENGTH_SHORT).show();
                Log.e("ContentValues", "onActivityResult: ", e);
            }
        }
    }
}
