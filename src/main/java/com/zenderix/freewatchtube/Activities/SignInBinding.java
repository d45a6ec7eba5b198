/*
 * Holds the sign-in screen's views: a back button, two name fields, a gender radio group with male
 * and female buttons, an image and a text for the chosen gender, and two cards. Callers build it
 * once from the inflated layout and then read the fields directly.
 */
package com.zenderix.freewatchtube.Activities;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

// The views of activity_sign_in that the sign-in screen and its listeners use
public final class SignInBinding {

    public final RelativeLayout rootView;
    public final FrameLayout btnBack;
    public final RadioButton femaleRadio;
    public final RadioGroup btnGenderGroup;
    public final RadioButton maleRadio;
    public final CardView cardFour;
    public final CardView cardThree;
    public final EditText edtUserName;
    public final EditText edtUserName2;
    public final LinearLayout genderOpt;
    public final ImageView imgArrow;
    public final ImageView genderImage;
    public final TextView genderText;

    /**
     * The arguments go by position, and several share a type (edtUserName and edtUserName2,
     * cardFour and cardThree, the two radio buttons), so swapping them compiles silently. Three
     * fields also take names that differ from their arguments: btnFemale becomes femaleRadio,
     * imgGender becomes genderImage and txtGender becomes genderText.
     */
    public SignInBinding(RelativeLayout rootView, FrameLayout btnBack, RadioButton btnFemale, RadioGroup btnGenderGroup,
            RadioButton btnMale, CardView cardFour, CardView cardThree, EditText edtUserName, EditText edtUserName2,
            LinearLayout genderOpt, ImageView imgArrow, ImageView imgGender, TextView txtGender) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.femaleRadio = btnFemale;
        this.btnGenderGroup = btnGenderGroup;
        this.maleRadio = btnMale;
        this.cardFour = cardFour;
        this.cardThree = cardThree;
        this.edtUserName = edtUserName;
        this.edtUserName2 = edtUserName2;
        this.genderOpt = genderOpt;
        this.imgArrow = imgArrow;
        this.genderImage = imgGender;
        this.genderText = txtGender;
    }
}
