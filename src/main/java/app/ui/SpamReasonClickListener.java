package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

public final class SpamReasonClickListener implements View.OnClickListener {

    public final CheckBox firstCheck;
    public final CheckBox secondCheck;
    public final CheckBox thirdCheck;
    public final CheckBox fourthCheck;
    public final CheckBox fifthCheck;
    public final CheckBox sixthCheck;
    public final CheckBox seventhCheck;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public SpamReasonClickListener(CheckBox firstCheck, CheckBox secondCheck, CheckBox thirdCheck, CheckBox fourthCheck, CheckBox fifthCheck, CheckBox sixthCheck, CheckBox seventhCheck, LinearLayout firstLayout, LinearLayout secondLayout) {
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.thirdCheck = thirdCheck;
        this.fourthCheck = fourthCheck;
        this.fifthCheck = fifthCheck;
        this.sixthCheck = sixthCheck;
        this.seventhCheck = seventhCheck;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public final void onClick(View v) {
        CompoundButton compoundButton = firstCheck;
        CompoundButton compoundButton2 = secondCheck;
        CompoundButton compoundButton3 = thirdCheck;
        CompoundButton compoundButton4 = fourthCheck;
        CompoundButton compoundButton5 = fifthCheck;
        CompoundButton compoundButton6 = sixthCheck;
        CompoundButton compoundButton7 = seventhCheck;
        View view2 = firstLayout;
        View view3 = secondLayout;
        MovieDetailsActivity movieDetailsActivity = MovieDetailsActivity.instance;
        compoundButton.setChecked(true);
        compoundButton2.setChecked(false);
        compoundButton3.setChecked(false);
        compoundButton4.setChecked(false);
        compoundButton5.setChecked(false);
        compoundButton6.setChecked(false);
        compoundButton7.setChecked(false);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
    }
}
