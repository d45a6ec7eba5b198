/*
 * Holds the edit-profile layout's views as final fields, so the screen and its listeners reach
 * them without repeated lookups. Every value comes in through the constructor and is stored as
 * given, with no lookup and no null check. Whoever builds the binding must therefore pass views
 * taken from one inflated layout.
 */
package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

// The views of activity_edit_profile that the edit-profile screen and its listeners use
public final class ActivityEditProfileBinding {

    public final RelativeLayout rootView;
    public final FrameLayout baseLayout;
    public final FrameLayout btnBack;
    public final RadioButton btnFemale;
    public final RadioGroup btnGenderGroup;
    public final RadioButton btnMale;
    public final RadioButton btnOther;
    public final CardView btnUpdateProfile;
    public final CardView cardFour;
    public final EditText emailInput;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final LinearLayout genderOpt;
    public final ImageView imgArrow;
    public final ImageView imgGender;
    /**
     * profileImage is a CircleImageView from the hdodenhof library, which draws its image cropped
     * to a circle.
     */
    public final CircleImageView profileImage;
    public final ImageView iveditProfile;
    public final TextView txtGender;

    /**
     * Arguments follow the layout's order, not the field order. Several are renamed on the way in
     * (edtEmail, edtFirstName, edtSecondName, imgProfile), so a caller passing views by position
     * must follow this parameter list exactly.
     */
    public ActivityEditProfileBinding(RelativeLayout rootView, FrameLayout baseLayout, FrameLayout btnBack,
            RadioButton btnFemale, RadioGroup btnGenderGroup, RadioButton btnMale, RadioButton btnOther,
            CardView btnUpdateProfile, CardView cardFour, EditText edtEmail, EditText edtFirstName,
            EditText edtSecondName, LinearLayout genderOpt, ImageView imgArrow, ImageView imgGender,
            CircleImageView imgProfile, ImageView iveditProfile, TextView txtGender) {
        this.rootView = rootView;
        this.baseLayout = baseLayout;
        this.btnBack = btnBack;
        this.btnFemale = btnFemale;
        this.btnGenderGroup = btnGenderGroup;
        this.btnMale = btnMale;
        this.btnOther = btnOther;
        this.btnUpdateProfile = btnUpdateProfile;
        this.cardFour = cardFour;
        // The layout-side ids edtEmail, edtFirstName and edtSecondName become emailInput,
        // firstNameInput and lastNameInput. Searching the code for the id names will not find
        // these fields.
        this.emailInput = edtEmail;
        this.firstNameInput = edtFirstName;
        this.lastNameInput = edtSecondName;
        this.genderOpt = genderOpt;
        this.imgArrow = imgArrow;
        this.imgGender = imgGender;
        this.profileImage = imgProfile;
        this.iveditProfile = iveditProfile;
        this.txtGender = txtGender;
    }
}
