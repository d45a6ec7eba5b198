/*
 * Looks up every view of the profile confirmation layout by id from one root view and stores each
 * one in a final field under its own name. For example, firstNameText holds edtFirstName and
 * saveButton holds btnUpdateProfile. Because the constructor does the lookups itself, the caller
 * only needs to pass the inflated root, and all fields are ready once it returns.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zenderix.freewatchtube.R;

import de.hdodenhof.circleimageview.CircleImageView;

// The views of the profile confirmation screen (it shares activity_edit_profile's layout)
public final class ActivityProfileConfirmationBinding {

    public final RelativeLayout rootView;
    public final FrameLayout btnBack;
    public final TextView title;
    public final CircleImageView profileImageView;
    public final ImageView editImage;
    public final EditText firstNameText;
    public final EditText lastNameText;
    public final EditText emailText;
    public final CardView genderCard;
    public final TextView genderText;
    public final ImageView genderImage;
    public final ImageView expandArrow;
    public final LinearLayout expandLayout;
    public final RadioGroup genderGroup;
    public final RadioButton maleRadio;
    public final RadioButton femaleRadio;
    public final RadioButton otherRadio;
    public final CardView saveButton;

    /**
     * root must be the RelativeLayout at the top of the inflated layout; any other view type
     * throws ClassCastException here. A null root passes the cast but then fails at the first
     * findViewById.
     */
    public ActivityProfileConfirmationBinding(View root) {
        rootView = (RelativeLayout) root;
        // findViewById returns null when the id is not in root's tree, and no check follows, so
        // any field may end up null. The return type is inferred from the field, so a view of the
        // wrong class throws ClassCastException at its assignment.
        btnBack = root.findViewById(R.id.btnBack);
        title = root.findViewById(R.id.txtTitle);
        profileImageView = root.findViewById(R.id.imgProfile);
        editImage = root.findViewById(R.id.iveditProfile);
        firstNameText = root.findViewById(R.id.edtFirstName);
        lastNameText = root.findViewById(R.id.edtSecondName);
        emailText = root.findViewById(R.id.edtEmail);
        // The gender controls come from cardFour (the card), genderOpt (the options panel),
        // btnGenderGroup and the three radio ids. They are kept under descriptive names, so the
        // layout ids and the field names differ.
        genderCard = root.findViewById(R.id.cardFour);
        genderText = root.findViewById(R.id.txtGender);
        genderImage = root.findViewById(R.id.imgGender);
        expandArrow = root.findViewById(R.id.imgArrow);
        expandLayout = root.findViewById(R.id.genderOpt);
        genderGroup = root.findViewById(R.id.btnGenderGroup);
        maleRadio = root.findViewById(R.id.btnMale);
        femaleRadio = root.findViewById(R.id.btnFemale);
        otherRadio = root.findViewById(R.id.btnOther);
        saveButton = root.findViewById(R.id.btnUpdateProfile);
    }
}
